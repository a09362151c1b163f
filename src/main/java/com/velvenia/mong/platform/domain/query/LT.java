/*
 * Less-than test: it matches only when comparing the attribute with the value gives a negative
 * result; a null result never matches.
 */
package com.velvenia.mong.platform.domain.query;

public class LT<T> extends UnitaryOP<T> {

    private static final long serialVersionUID = -2915034936136829487L;

    LT(OPName name, T value) {
        super(name, value);
    }

    @Override
    protected boolean checkResult(Integer result) {
        if (result == null)
            return false;
        return result.intValue() < 0;
    }

}
