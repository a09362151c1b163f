/*
 * Accepts a difference only when every added filter accepts it; with no filters added it accepts
 * everything.
 */
package com.velvenia.mong.platform.domain.compare;

/**
 * 组合 diff filter, and 关系
 */
public class AndCompoundDiffFilter extends CompoundDiffFilter {

    public boolean accept(MOIDifference diff) {
        for (DifferenceFilter filter : filters) {
            if (!filter.accept(diff)) return false;
        }
        return true;
    }
}
