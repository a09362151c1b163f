/*
 * Less-or-equal test: it matches when comparing the attribute with the value gives zero or a
 * negative result; a null result never matches.
 */
package com.velvenia.mong.platform.domain.query;

public class LE<T> extends UnitaryOP<T> {

    private static final long serialVersionUID = 4998665349930105671L;

    LE(OPName name, T value) {
        super(name, value);
    }

    @Override
    protected boolean checkResult(Integer result) {
        if (result == null)
            return false;
        return result.intValue() <= 0;
    }

}
