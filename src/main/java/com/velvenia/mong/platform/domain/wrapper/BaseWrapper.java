/*
 * Forms the shared tree node for all content wrappers: each node keeps an ordered list of children
 * and a link to its parent. Subclasses hold the real content by overriding setContent and
 * getContent, which here do nothing and return null. getPath and getPathText climb the parent
 * chain, joining each level's content name or name text with dots.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIBase;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 基础包装类
 */
public abstract class BaseWrapper implements IWrapper, Serializable {
    private static final long serialVersionUID = 7411674139633083646L;

    /**
     * 子节点
     */
    protected List<IWrapper> children = new LinkedList<IWrapper>();

    /**
     * 父节点
     */
    protected IWrapper parent;

    /**
     * 增加子节点
     *
     * @param child child
     */
    public void addChild(IWrapper child) {
        children.add(child);
        // Sets the back link so that path building on the child can climb to this node.
        child.setParent(this);
    }

    /**
     * 增加子节点
     *
     * @param children children
     */
    public void addChildren(List<IWrapper> children) {
        for (IWrapper child : children) {
            this.addChild(child);
        }
    }

    public List<IWrapper> getChildren() {
        // Returns a copy, so callers can change the list without changing this node's children.
        List<IWrapper> result = new LinkedList<IWrapper>();
        result.addAll(children);
        return result;
    }

    public IWrapper getParent() {
        return parent;
    }

    public void setParent(IWrapper parent) {
        this.parent = parent;
    }

    public void setContent(MOIBase content) {
    }

    public MOIBase getContent() {
        return null;
    }

    public boolean hasChild() {
        return children.size() > 0;
    }

    public String getPath() {
        String s = this.getContent().getName();
        // Builds the path from the top down: a parent named sales with a child named order gives
        // sales.order.
        if (this.parent != null) {
            return s = (this.getParent()).getPath() + "." + s;
        } else {
            return s;
        }
    }

    public String getPathText() {
        String s = this.getContent().getNameText();
        if (this.parent != null) {
            return s = this.getParent().getPathText() + "." + s;
        } else {
            return s;
        }
    }
}
