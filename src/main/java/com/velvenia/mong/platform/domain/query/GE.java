/*
 * Greater-or-equal test: it matches when comparing the attribute with the value gives zero or a
 * positive result; a null result never matches.
 */
package com.velvenia.mong.platform.domain.query;

public class GE<T> extends UnitaryOP<T> {

    private static final long serialVersionUID = -5387086111800578823L;

    GE(OPName name, T value) {
        super(name, value);
    }

    @Override
    protected boolean checkResult(Integer result) {
        if (result == null)
            return false;
        return result.intValue() >= 0;
    }

}
