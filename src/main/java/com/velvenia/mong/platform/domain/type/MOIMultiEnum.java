/*
 * Holds a set of int enum codes in a TreeSet, so duplicates collapse and iteration, toString and
 * getValues run in ascending order.
 */
package com.velvenia.mong.platform.domain.type;

import com.velvenia.mong.platform.domain.MOIAssert;

import java.util.Set;
import java.util.TreeSet;

public class MOIMultiEnum extends MOIEnumValue {
	
	private static final long serialVersionUID = 3556049868164566229L;

	public static final String SEPTOR = ",";

	private Set<Integer> values = new TreeSet<Integer>();
	
	/**
	 * A null varargs array gives an empty set; new MOIMultiEnum(3,1,3) holds {1,3}.
	 */
	public MOIMultiEnum(int...vs) {
		if(vs!=null) {
			for(int v:vs) {
				values.add(v);
			}
		}
	}

	public MOIMultiEnum(Set<Integer> vs) {
		MOIAssert.assertNotNull(vs);
		for(int v:vs) {
			values.add(v);
		}
	}

	/**
	 * Returns a copy, so changes by the caller leave this value untouched.
	 */
	public Set<Integer> getValues() {
		return new TreeSet<Integer>(values);
	}
	
	public int size() {
		return values.size();
	}
	
	public boolean contains(int value) {
		return values.contains(value);
	}
	
	public boolean isMulti() {
		return true;
	}
	
	public boolean equals(Object o) { 
		if(o==this) {
			return true;
		}
		if(!(o instanceof MOIMultiEnum)) {
			return false;
		}
		MOIMultiEnum ev = (MOIMultiEnum)o;
        return ev.values.equals(values); 
    }

	/**
	 * Joins the codes in ascending order with SEPTOR, so {3,1} prints as 1,3.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		int count = 0;
		for(int v:values) {
			if(count>0) {
				sb.append(SEPTOR);
			}
			sb.append(v);
			count++;
		}
		return sb.toString();
	}

}
