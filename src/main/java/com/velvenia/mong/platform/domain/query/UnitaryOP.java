/*
 * Shared match logic for the ordering operators: it reads the attribute, rejects nulls and
 * unsupported types, compares the two values through MOITypeSupport, and lets each subclass judge
 * the comparison result.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;
import com.velvenia.mong.platform.domain.util.MOITypeSupport;

public abstract class UnitaryOP<T> extends OP<T> {

    private static final long serialVersionUID = 4110313458956891670L;

    UnitaryOP(OPName name, T value) {
        super(name, value);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        Object ov = o.get(name.getName());

        if (value == null || ov == null)
            return false;

        // Illegal value in the matched object
        if (!MOITypeSupport.isSupport(ov))
            return false;
        
        // Illegal value in query
        if (!MOITypeSupport.isSupport(value)) {
            return false;
        }
        
        // Strict mode also requires the two values to be type-compatible before they are compared;
        // loose mode compares them directly.
        if (strict) {
            return this.strictCheck(ov, value);
        }
        
        return this.looseCheck(ov, value);
    }

    protected boolean strictCheck(Object v1, Object v2) {
        if (!MOITypeSupport.isCompatible(v1, v2)) {
            return false;
        }

        return this.looseCheck(v1, v2);
    }

    protected boolean looseCheck(Object v1, Object v2) {
        return checkResult(MOITypeSupport.compare(v1, v2));
    }

    /**
     * Receives compare's result, which may be null, and each subclass maps it to true or false.
     */
    protected abstract boolean checkResult(Integer result);
}
