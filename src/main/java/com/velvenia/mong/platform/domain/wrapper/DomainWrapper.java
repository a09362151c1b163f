/*
 * Wraps one domain whose children are package wrappers, and answers path queries over the package
 * tree beneath it. Package paths are gathered by depth-first recursion through each package's
 * child packages, either as a sorted set of paths or as a map from path to wrapper.
 * getIncludePackagePathes uses that map to add every ancestor package of the requested paths.
 * Relation wrappers are kept in a separate list and handed out only as copies.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIDomain;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Domain 包装类
 */

public class DomainWrapper extends BaseWrapper {
    private static final long serialVersionUID = -4001465794197042612L;

    private MOIDomain domain;
    private List<RelationWrapper> relationWrappers = new LinkedList<RelationWrapper>();


    @Override
    public void setContent(MOIBase content) {
        this.domain = (MOIDomain) content;
    }

    @Override
    public MOIBase getContent() {
        return this.domain;
    }

    /**
     * Every direct child is cast to PackageWrapper, so a child of any other type throws
     * ClassCastException; the TreeSet sorts the paths and drops duplicates.
     */
    public Collection<String> getPackPathes(boolean excludeNoModel) {
        Set<String> result = new TreeSet<String>();
        Iterator<IWrapper> iter = this.children.iterator();
        while (iter.hasNext()) {
            PackageWrapper pw = (PackageWrapper) iter.next();
            this.populatePackagesMap(pw, result, excludeNoModel);
        }
        return result;
    }

    private void populatePackagesMap(PackageWrapper pw, Set<String> result, boolean excludeNoModel) {
        // The test reduces to keeping every package when excludeNoModel is false, and otherwise
        // only packages holding models. Recursion continues either way, so with package a empty
        // and a.b holding two models, excluding yields only a.b.
        if (!excludeNoModel || (excludeNoModel && pw.getModelCount() > 0)) {
            result.add(pw.getPath());
        }
        Iterator<PackageWrapper> iter = pw.getChildPackages().iterator();
        while (iter.hasNext()) {
            this.populatePackagesMap(iter.next(), result, excludeNoModel);
        }
    }

    private Map<String, PackageWrapper> collectPackagesMap() {
        Map<String, PackageWrapper> result = new HashMap<String, PackageWrapper>();
        Iterator<IWrapper> iter = this.children.iterator();
        while (iter.hasNext()) {
            PackageWrapper pw = (PackageWrapper) iter.next();
            this.collectPackages(pw, result);
        }
        return result;
    }

    private void collectPackages(PackageWrapper pw, Map<String, PackageWrapper> result) {
        // A later package with an equal path replaces the earlier one in the map.
        result.put(pw.getPath(), pw);
        Iterator<PackageWrapper> iter = pw.getChildPackages().iterator();
        while (iter.hasNext()) {
            this.collectPackages(iter.next(), result);
        }
    }

    public Collection<String> getIncludePackagePathes(Collection<String> srcPackPathes) {
        Set<String> result = new HashSet<String>();
        result.addAll(srcPackPathes);
        //父包类要显示
        Map<String, PackageWrapper> map = this.collectPackagesMap();
        Iterator<String> iter = srcPackPathes.iterator();
        while (iter.hasNext()) {
            String path = iter.next();
            // A path absent from the map gives null here, and the next getPath call then throws
            // NullPointerException.
            PackageWrapper pw = map.get(path);
            while (true) {
                String path2 = pw.getPath();
                result.add(path2);
                // Climbing stops at the first parent that is not a package, such as this domain,
                // so a.b.c adds a.b.c, a.b and a.
                if (pw.getParent() instanceof PackageWrapper) {
                    pw = (PackageWrapper) pw.getParent();
                } else {
                    break;
                }
            }
        }
        return result;
    }

    public void addRelationWrapper(RelationWrapper rw) {
        this.relationWrappers.add(rw);
    }

    public void addRelationWrappers(List<RelationWrapper> rws) {
        for (RelationWrapper rw : rws) {
            this.addRelationWrapper(rw);
        }
    }

    public List<RelationWrapper> getRelationWrappers() {
        List<RelationWrapper> result = new LinkedList<RelationWrapper>();
        result.addAll(this.relationWrappers);
        return result;
    }
}
