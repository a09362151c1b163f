/*
 * Wraps a model together with its attributes and indexes, each kept in its own list and returned
 * only as copies.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIIndex;
import com.velvenia.mong.platform.domain.MOIModel;

import java.util.LinkedList;
import java.util.List;

/**
 * Model 包装类
 */
public class ModelWrapper extends BaseWrapper {
    private static final long serialVersionUID = -2677301420351807590L;

    private MOIModel model;
    private List<MOIAttribute> attrs = new LinkedList<MOIAttribute>();
    private List<MOIIndex> indexs = new LinkedList<MOIIndex>();

    @Override
    public MOIBase getContent() {
        return this.model;
    }

    @Override
    public void setContent(MOIBase model) {
        this.model = (MOIModel) model;
    }

    public void addAttrs(List<MOIAttribute> attrs) {
        // Appends to the current attributes, so repeated calls accumulate.
        this.attrs.addAll(attrs);
    }

    public List<MOIAttribute> getAttrs() {
        List<MOIAttribute> result = new LinkedList<MOIAttribute>();
        result.addAll(this.attrs);
        return result;
    }

    public void addIndexs(List<MOIIndex> indexs) {
        // Replaces rather than appends: the previous indexes are discarded and the given list is
        // copied.
        this.indexs = new LinkedList<MOIIndex>(indexs);
    }

    public List<MOIIndex> getIndexs() {
        // Either branch hands out a fresh list, so changes by callers do not reach this wrapper.
        if (this.indexs == null) {
            return new LinkedList<MOIIndex>();
        } else {
            return new LinkedList<MOIIndex>(this.indexs);
        }
    }
}
