/*
 * Compares by several SortPair keys in list order, and the first non-zero result decides.
 */
package com.velvenia.mong.platform.domain.sort;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.ArrayList;
import java.util.List;

public class SortList implements ProtoSort {

    private static final long serialVersionUID = -8632334364191235955L;

    List<SortPair> pairs;

    /**
     * Copies the given list, so later changes to it do not affect this sorter; null gives an empty
     * list.
     */
    SortList(List<SortPair> pairs) {
        this.pairs = new ArrayList<SortPair>();
        if (pairs != null) {
            this.pairs.addAll(pairs);
        }
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it affect later
     * comparisons.
     */
    public List<SortPair> getPairs() {
        return pairs;
    }

    public int compare(MOIStruct o1, MOIStruct o2, boolean strict) {
        for (SortPair sp : pairs) {
            int result = sp.compare(o1, o2, strict);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
