/*
 * Serializable pairing of an entry's RDN with its parent's RDN, plus a name and a display name,
 * all fixed by the constructor and exposed only through getters.
 */
package com.velvenia.mong.platform.domain;

import java.io.Serializable;

public class MOIComposition implements Serializable {
	private String RDN;
	private String parentRDN;
	private String name;
	private String displayName;
	
	public MOIComposition(String RDN, String parentRDN, String name,
			String displayName) {
		this.RDN = RDN;
		this.parentRDN = parentRDN;
		this.name = name;
		this.displayName = displayName;
	}

	public String getRDN() {
		return RDN;
	}
	public String getParentRDN() {
		return parentRDN;
	}
	public String getName() {
		return name;
	}
	public String getDisplayName() {
		return displayName;
	}
}
