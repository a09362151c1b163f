package com.velvenia.mong.platform.domain.compare;

/**
 * 差异过滤器
 * 向子类提供过滤差异的能力，有些差异，用户并不关心，这时就可以通过这个类来进行过滤
 */
public interface DifferenceFilter {

    /**
     * 是否认可这个差异，如果是就返回 true，否则返回 false
     */
    boolean accept(MOIDifference diff);
}
