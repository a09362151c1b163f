/*
 * A tag-base node whose only addition is a constructor that sets name, display name and
 * description through inherited setters.
 */
package com.velvenia.mong.platform.domain;

public class MOITagLine extends MOITagBase {

	private static final long serialVersionUID = 2704209011433832740L;
	
	public MOITagLine() {
		super();
	}
	
	public MOITagLine(String name, String displayName,
			String descrption) {
		
		super();
		setName(name);
		setDisplayName(displayName);
		setDescription(descrption);
	}
	


}
