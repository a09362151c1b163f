/*
 * Negation of EQ: with value 5 it matches an object lacking the attribute, while with null it
 * matches only objects that have the attribute.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

public class NEQ<T> extends OP<T> {

    private static final long serialVersionUID = -2646270386031210504L;

    NEQ(OPName name, T value) {
        super(name, value);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        return !new EQ<T>(name, value).match(o, strict);
    }

}
