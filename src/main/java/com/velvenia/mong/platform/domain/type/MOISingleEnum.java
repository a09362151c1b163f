/*
 * Holds a single int enum code; it contains only that code and prints as its decimal form.
 */
package com.velvenia.mong.platform.domain.type;

public class MOISingleEnum extends MOIEnumValue {
	
	private static final long serialVersionUID = 5572888203461383421L;
	
	private int value;
	
	public MOISingleEnum(int value) { 
		this.value = value; 
	}
	
	public int getValue() { 
		return value; 
	}
	
	public boolean isMulti() {
		return false;
	}
	
	public boolean contains(int value) {
		return value==this.value;
	}
	
	/**
	 * Equal only to another MOISingleEnum with the same code, so a MOIMultiEnum holding just that
	 * code is not equal.
	 */
	public boolean equals(Object o) { 
		if(o==this) {
			return true;
		}
		if(!(o instanceof MOISingleEnum)) {
			return false;
		}
		MOISingleEnum ev = (MOISingleEnum)o;
        return ev.value==value; 
    }
	
	public String toString() {
		return String.valueOf(value);
	}

}
