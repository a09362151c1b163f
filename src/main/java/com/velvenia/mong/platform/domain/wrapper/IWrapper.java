/*
 * Declares the tree node contract: parent and child links, the wrapped content, and dot-joined
 * paths built from content names.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIBase;

import java.util.List;

/**
 * 包装接口
 */
public interface IWrapper {
    IWrapper getParent();

    List<IWrapper> getChildren();

    MOIBase getContent();

    void setContent(MOIBase content);

    void addChild(IWrapper child);

    void addChildren(List<IWrapper> children);

    void setParent(IWrapper parent);

    boolean hasChild();

    String getPath();

    String getPathText();
}
