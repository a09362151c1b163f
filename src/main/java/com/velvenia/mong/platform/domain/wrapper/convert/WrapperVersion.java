/*
 * Registers the known wrapper format versions in ascending order, so the last entry is the newest.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class WrapperVersion {
	
	public static final int VERSION_0 = 0;
	public static final int VERSION_1 = 1;
	
	private static List<Integer> versions;
	
	static {
		versions = new ArrayList<Integer>();
		versions.add(VERSION_0);
		versions.add(VERSION_1);
	}
	
	/**
	 * Relies on the list staying ascending; a new version must be appended last.
	 */
	public static int getLatestVersion() {
		return versions.get(versions.size() - 1);
	}
	
	public static Collection<Integer> getVersions() {
		// Returns a copy, so callers cannot change the registry.
		return new LinkedList<Integer>(versions);
	}
}
