/*
 * Common base for enum values holding one int code or a set of them.
 */
package com.velvenia.mong.platform.domain.type;

public abstract class MOIEnumValue extends MOIUserType {
	private static final long serialVersionUID = 2001571867184434337L;
	
	public abstract boolean isMulti();
	
	public abstract boolean contains(int value);
}
