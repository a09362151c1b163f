/*
 * Logical OR over child criteria that returns on the first match; an empty list matches no object.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.List;

public class OrList extends OPList {

    private static final long serialVersionUID = 7064385891643866743L;

    OrList(List<Criteria> ops) {
        super(ops);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        for (Criteria c : ops) {
            if (c.match(o, strict))
                return true;
        }
        return false;
    }

}
