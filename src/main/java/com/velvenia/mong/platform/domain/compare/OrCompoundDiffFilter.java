/*
 * Accepts a difference as soon as one added filter accepts it; with no filters added it rejects
 * everything.
 */
package com.velvenia.mong.platform.domain.compare;

/**
 * 组合 diff filter, or 关系
 */
public class OrCompoundDiffFilter extends CompoundDiffFilter {

    public boolean accept(MOIDifference diff) {
        for (DifferenceFilter filter : filters) {
            if (filter.accept(diff)) return true;
        }
        return false;
    }
}
