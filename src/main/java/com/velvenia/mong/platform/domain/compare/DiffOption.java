package com.velvenia.mong.platform.domain.compare;

/**
 * 差异比较选择属性
 * 代表哪些属性要做差异比较
 */
public class DiffOption {

    /**
     * 无
     */
    public static final int NONE = 0;

    /**
     * 比较继承属性
     */
    public static final int ATTR_INHERIT = 1;

    /**
     * 比较继承关系
     */
    public static final int RELATION_INHERIT = 2;

    /**
     * 比较所有的属性级联关系
     */
    public static final int CASCADE_ALL = 4;
}
