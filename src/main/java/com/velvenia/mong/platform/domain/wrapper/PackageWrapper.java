/*
 * Wraps a package in the domain tree and splits its children by type: model wrappers go into the
 * inherited children list, while sub-package wrappers go into a separate childPackages list. As a
 * result, getChildren, hasChild and getModelCount see models only. Paths are rebuilt from package
 * parents alone, so the domain name never appears in them.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIPackage;

import java.util.LinkedList;
import java.util.List;

/**
 * Package 包装类
 */
public class PackageWrapper extends BaseWrapper {
    private static final long serialVersionUID = -7465145604183459854L;

    private MOIPackage pack;
    private List<PackageWrapper> childPackages = new LinkedList<PackageWrapper>();

    @Override
    public void setContent(MOIBase pack) {
        this.pack = (MOIPackage) pack;
    }

    @Override
    public MOIBase getContent() {
        return this.pack;
    }

    /**
     * Counts only models, since addChild never places packages in children.
     */
    public int getModelCount() {
        return this.children.size();
    }

    @Override
    public void addChild(IWrapper child) {
        if (child instanceof ModelWrapper) {
            super.addChild(child);
        } else if (child instanceof PackageWrapper) {
            this.childPackages.add((PackageWrapper) child);
            // Sets the parent directly, because super.addChild would put the package into the
            // model list.
            child.setParent(this);
        } else {
            throw new IllegalArgumentException("Child must be PackageWrapper or ModelWrapper!");
        }
    }

    public List<PackageWrapper> getChildPackages() {
        List<PackageWrapper> result = new LinkedList<PackageWrapper>();
        result.addAll(this.childPackages);
        return result;
    }

    @Override
    public String getPath() {
        // With package a under a domain and b under a, a gives a and b gives a.b.
        String parentPath = "";
        if (this.parent instanceof PackageWrapper) {
            parentPath = ((PackageWrapper) this.parent).getPath() + ".";
        }
        return parentPath + this.pack.getName();
    }

    @Override
    public String getPathText() {
        String parentPath = "";
        if (this.parent instanceof PackageWrapper) {
            parentPath = ((PackageWrapper) this.parent).getPathText() + ".";
        }
        return parentPath + this.pack.getNameText();
    }

    public boolean containsChildPackage(PackageWrapper pw) {
        // Matches by equals, which these wrappers do not override, so only the same instance is
        // found.
        return this.childPackages.contains(pw);
    }

}
