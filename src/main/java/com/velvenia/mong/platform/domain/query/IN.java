/*
 * Membership test: it matches when any element equals the attribute under EQ's rules, so a null
 * element matches a missing attribute.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.List;

public class IN<T> extends OP<List<T>> {

    private static final long serialVersionUID = -3775534285489247952L;

    IN(OPName name, List<T> value) {
        super(name, value);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        // A null list matches nothing; an empty list falls through the loop and also matches
        // nothing.
        if (value == null)
            return false;

        for (T v : value) {
            if (new EQ<T>(name, v).match(o, strict))
                return true;
        }
        return false;
    }
}
