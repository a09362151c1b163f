/*
 * Keeps an ordered list of child filters that subclasses combine in accept; add and remove assert
 * a non-null filter, and getFilters returns a copy.
 */
package com.velvenia.mong.platform.domain.compare;

import com.velvenia.mong.platform.domain.MOIAssert;

import java.util.LinkedList;
import java.util.List;

/**
 * 组合 diff filter
 */
public abstract class CompoundDiffFilter implements DifferenceFilter {

    protected List<DifferenceFilter> filters = new LinkedList<DifferenceFilter>();

    public void addFilter(DifferenceFilter filter) {
        MOIAssert.assertNotNull(filter);
        filters.add(filter);
    }

    public void removeFilter(DifferenceFilter filter) {
        MOIAssert.assertNotNull(filter);
        // Removes only the first equal entry, so a filter added twice is still applied once.
        filters.remove(filter);
    }

    public List<DifferenceFilter> getFilters() {
        return new LinkedList<DifferenceFilter>(filters);
    }

    public void clear() {
        filters.clear();
    }
}
