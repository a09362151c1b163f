/*
 * Subset test for multi-valued enums: it matches when every value of the query's enum is also
 * present in the object's attribute.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;
import com.velvenia.mong.platform.domain.type.MOIMultiEnum;

public class EnumContain extends OP<MOIMultiEnum> {

    private static final long serialVersionUID = 3029772718783910377L;

    EnumContain(OPName name, MOIMultiEnum value) {
        super(name, value);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        Object ov = o.get(name.getName());
        // Both missing counts as a match; only one missing does not.
        if (ov == null && value == null)
            return true;

        if (ov == null || value == null)
            return false;

        if (ov instanceof MOIMultiEnum) {
            MOIMultiEnum mm = (MOIMultiEnum) ov;
            return mm.getValues().containsAll(value.getValues());
        } else {
            // An attribute of any other type never matches.
            return false;
        }
    }

}
