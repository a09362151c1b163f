/*
 * Stateless singleton that accepts a difference when it or any descendant has unequal first and
 * last values, by calling hasDiffCascade.
 */
package com.velvenia.mong.platform.domain.compare;

/**
 * 默认的 diff filter，如果 diff 级联有差异，就返回 true，否则返回 false
 */
public class DefaultDiffFilter implements DifferenceFilter {

    private static final DefaultDiffFilter instance = new DefaultDiffFilter();

    public static DefaultDiffFilter getInstance() {
        return instance;
    }

    private DefaultDiffFilter() { }

    public boolean accept(MOIDifference diff) {
        return diff.hasDiffCascade();
    }
}
