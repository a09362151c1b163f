/*
 * Accepts a difference when all added filters accept it or, failing that, when the same holds for
 * any descendant, checked depth-first.
 */
package com.velvenia.mong.platform.domain.compare;

/**
 * 级联的 and filter
 */
public class AndCascadeCompoundDiffFilter extends AndCompoundDiffFilter {

    @Override
    public boolean accept(MOIDifference diff) {
        // 自己或任意一个子节点 accept，就返回 true
        if (super.accept(diff)) return true;

        for (MOIDifference childDiff : diff.getChildren()) {
            if (this.accept(childDiff)) return true;
        }

        return false;
    }
}
