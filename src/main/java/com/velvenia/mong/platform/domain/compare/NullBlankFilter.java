/*
 * Singleton filter that rejects a difference when one value is null and the other an empty string,
 * treating them as equal; every other pair, including null against "  ", is accepted.
 */
package com.velvenia.mong.platform.domain.compare;

/**
 * 过滤 null 和空字符串的差异
 */
public class NullBlankFilter implements DifferenceFilter {

    private static final NullBlankFilter instance = new NullBlankFilter();

    public static NullBlankFilter getInstance() {
        return instance;
    }

    private NullBlankFilter() { }

    public boolean accept(MOIDifference diff) {
        Object fv = diff.getFirstValue();
        Object lv = diff.getLastValue();
        if (fv == null && lv != null && (lv instanceof String) && ((String) lv).length() == 0) {
            return false;
        }
        if (lv == null && fv != null && (fv instanceof String) && ((String) fv).length() == 0) {
            return false;
        }
        return true;
    }
}
