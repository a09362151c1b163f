/*
 * Negation of IN with no missing-attribute guard: a null list, or a missing attribute with no null
 * element in the list, makes it match.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.List;

public class NotIN<T> extends OP<List<T>> {

    private static final long serialVersionUID = -6277354518750791584L;

    NotIN(OPName name, List<T> value) {
        super(name, value);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        return !new IN<T>(name, value).match(o, strict);
    }
}
