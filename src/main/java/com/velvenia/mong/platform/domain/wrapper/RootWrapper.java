/*
 * Sits at the top of the wrapper tree, holding domain and enum wrappers as children plus the
 * relation type wrapper. The typed getters scan the children and keep only those of the requested
 * type, preserving insertion order.
 */
package com.velvenia.mong.platform.domain.wrapper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 根包装类
 */
public class RootWrapper extends BaseWrapper {
    private static final long serialVersionUID = 3210815882439247245L;

    /**
     * Stored apart from the children rather than as a tree node, and null until set.
     */
    private RelationTypeWrapper relationTypeWrapper;

    public RelationTypeWrapper getRelationTypeWrapper() {
        return this.relationTypeWrapper;
    }

    public void setRelationTypeWrapper(RelationTypeWrapper relationTypeWrapper) {
        this.relationTypeWrapper = relationTypeWrapper;
    }

    public List<DomainWrapper> getDomainWrappers() {
        List<DomainWrapper> result = new LinkedList<DomainWrapper>();

        // Children of other types are skipped rather than rejected.
        for (Iterator<IWrapper> it = this.children.iterator(); it.hasNext(); ) {
            IWrapper wrapper = it.next();
            if (wrapper instanceof DomainWrapper) {
                result.add((DomainWrapper) wrapper);
            }
        }
        return result;
    }

    public List<EnumWrapper> getEnumWrappers() {
        List<EnumWrapper> result = new LinkedList<EnumWrapper>();

        for (Iterator<IWrapper> it = this.children.iterator(); it.hasNext(); ) {
            IWrapper wrapper = it.next();
            if (wrapper instanceof EnumWrapper) {
                result.add((EnumWrapper) wrapper);
            }
        }
        return result;
    }

    public DomainWrapper getDomainWrapper() {
        // Returns the first domain added, or null when the root has no domain.
        List<DomainWrapper> dws = this.getDomainWrappers();
        return dws.isEmpty() ? null : dws.get(0);
    }
}
