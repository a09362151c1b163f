/*
 * Greater-than test: it matches only when comparing the attribute with the value gives a positive
 * result; a null result never matches.
 */
package com.velvenia.mong.platform.domain.query;

public class GT<T> extends UnitaryOP<T> {

    private static final long serialVersionUID = -8513243737176342284L;

    GT(OPName name, T value) {
        super(name, value);
    }

    @Override
    protected boolean checkResult(Integer result) {
        if (result == null)
            return false;
        return result.intValue() > 0;
    }

}
