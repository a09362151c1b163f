/*
 * Base for the AND and OR combinators; it keeps the caller's list of child criteria by reference.
 */
package com.velvenia.mong.platform.domain.query;

import java.util.List;

public abstract class OPList implements Criteria {

    private static final long serialVersionUID = 2818295780298548619L;

    protected List<Criteria> ops;

    OPList(List<Criteria> ops) {
        this.ops = ops;
    }

    public List<Criteria> getOPs() {
        return ops;
    }
}
