/*
 * Logical AND over child criteria that stops at the first failure; an empty list matches every
 * object.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.List;

public class AndList extends OPList {

    private static final long serialVersionUID = -4305198785587910923L;

    AndList(List<Criteria> ops) {
        super(ops);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        for (Criteria c : ops) {
            if (!c.match(o, strict))
                return false;
        }
        return true;
    }
}
