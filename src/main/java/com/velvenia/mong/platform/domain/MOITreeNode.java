/*
 * Builds a tree of MOIBase contents in which each node keeps a parent link and an ordered list of
 * children. addChild and removeChild update both sides of the link. getChildren hands out a copy,
 * and the path methods climb parent links to join names from the root down with dots.
 */
package com.velvenia.mong.platform.domain;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MOITreeNode implements Serializable {
	private static final long serialVersionUID = 5252375791945143032L;
	private MOIBase content;
    private MOITreeNode parent;
    private List<MOITreeNode> children = new LinkedList<MOITreeNode>();

    public MOITreeNode() {
        super();
    }

    public MOITreeNode(MOIBase content) {
        super();
        this.content = content;
    }

    public MOITreeNode(MOIBase content, List<MOITreeNode> children) {
        super();
        this.content = content;
        Iterator<MOITreeNode> iter = children.iterator();
        while(iter.hasNext()){
            addChild(iter.next());
        }
    }

    /**
     * @return the content
     */
    public MOIBase getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(MOIBase content) {
        this.content = content;
    }

    /**
     * Returns a new list, so adding to or removing from it leaves the tree untouched. Use addChild
     * or removeChild to change the tree.
     */
    public List<MOITreeNode> getChildren() {
        List<MOITreeNode> result = new LinkedList<MOITreeNode>();
        result.addAll(children);
        return result;
    }

    /**
     * A child already under another node keeps its place in that node's list; only its parent
     * pointer moves here.
     */
    public void addChild(MOITreeNode child) {
        children.add(child);
        child.setParent(this);
    }

    /**
     * The parent link is cleared even when the child was not in this node's list.
     */
    public void removeChild(MOITreeNode child) {
        children.remove(child);
        child.setParent(null);
    }

    /**
     * @return the parent
     */
    public MOITreeNode getParent() {
        return parent;
    }

    /**
     * @param parent the parent to set
     */
    public void setParent(MOITreeNode parent) {
        this.parent = parent;
    }

    public boolean containsChild(MOITreeNode child) {
        return children.contains(child);
    }

    /**
     * Recurses to the root first. For example, a root named "a" with a child "b" gives "a.b" for
     * the child.
     */
    public String getPath() {
        String parentPath = "";
        if (parent != null) {
            parentPath = parent.getPath() + ".";
        }
        return parentPath + getContent().getName();
    }
    public String getPathText() {
        String parentPath = "";
        if (parent != null) {
            parentPath = parent.getPathText() + ".";
        }
        return parentPath + getContent().getNameText();
    }

    public boolean hasChild() {
        return !children.isEmpty();
    }
}
