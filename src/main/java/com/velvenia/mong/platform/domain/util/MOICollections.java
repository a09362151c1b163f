/*
 * Filters and sorts collections of MOIStruct objects, handing matching to Criteria and ordering to
 * Sort, each given the same strict flag.
 */
package com.velvenia.mong.platform.domain.util;

import com.velvenia.mong.platform.domain.MOIStruct;
import com.velvenia.mong.platform.domain.query.Criteria;
import com.velvenia.mong.platform.domain.sort.Sort;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class MOICollections {
	
	/**
	 * Returns a new list of the matching elements in the input's iteration order; the input is not
	 * changed.
	 */
	public static List<? extends MOIStruct> filter(Collection<? extends MOIStruct> os, Criteria c, boolean strict) {
		List<MOIStruct> result = new LinkedList<MOIStruct>();
		for(MOIStruct o:os) {
			if(c.match(o,strict)) {
				result.add(o);
			}
		}
		return result;
	}
	
	/**
	 * Sorts a copy and leaves the input as is; Collections.sort is stable, so elements that Sort
	 * ranks equal keep their input order.
	 */
	public static List<? extends MOIStruct> sort(Collection<? extends MOIStruct> os, Sort sort, boolean strict) {
		List<MOIStruct> result = new LinkedList<MOIStruct>(os);
		Collections.sort(result, new MOIComparator(sort,strict));
		return result;
	}
	
	private static class MOIComparator implements Comparator<MOIStruct> {
		
		private Sort sort;
		private boolean strict;
		
		private MOIComparator(Sort sort, boolean strict) {
			this.sort = sort; 
			this.strict = strict;
		}

		@Override
		public int compare(MOIStruct o1, MOIStruct o2) {
			return sort.compare(o1, o2, strict);
		}

	}

}
