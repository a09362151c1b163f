/*
 * Collects action type codes to exclude from revisions; because they are kept in a set, adding a
 * code twice keeps one entry.
 */
package com.velvenia.mong.platform.domain.revision;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

public class MOIRevisionFilter implements Serializable {

    private Set<Integer> excludeActTypes;

    public MOIRevisionFilter() {
        excludeActTypes = new TreeSet<Integer>();
    }

    public void excludeActType(int at) {
        excludeActTypes.add(at);
    }

    /**
     * Returns a copy, so callers cannot change the filter through it.
     */
    public Set<Integer> getExcludeActTypes() {
        return new TreeSet<Integer>(excludeActTypes);
    }
}
