/*
 * Equality test that first handles nulls and plain equals, then falls back to the comparison path
 * in UnitaryOP.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

public class EQ<T> extends UnitaryOP<T> {

    private static final long serialVersionUID = -9074056365425430602L;

    EQ(OPName name, T value) {
        super(name, value);
    }

    @Override
    protected boolean checkResult(Integer result) {
        if (result == null)
            return false;
        return result.intValue() == 0;
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {

        // Null on both sides counts as equal, so an EQ with a null value matches an object that
        // lacks the attribute.
        Object ov = o.get(name.getName());

        if (value == null && ov == null)
            return true;
        if (value == null || ov == null)
            return false;
        if (value.equals(ov))
            return true;

        // When equals fails, the comparison path can still match if compare returns 0.
        return super.match(o, strict);
    }
}
