/*
 * Inclusive range test: it matches when the attribute is at least value and at most value2,
 * reusing GE and LE with the same strict flag.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

public class Between<T> extends OP<T> {

    private static final long serialVersionUID = -283898183266085129L;

    T value2;

    Between(OPName name, T value, T value2) {
        super(name, value);
        this.value2 = value2;
    }

    public T getValue2() {
        return value2;
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        return new GE<T>(name, value).match(o, strict) && new LE<T>(name, value2).match(o, strict);
    }

}
