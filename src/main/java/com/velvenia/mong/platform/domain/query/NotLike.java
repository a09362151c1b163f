/*
 * Negated pattern test: it matches attributes that are present and whose string form does not
 * fully match the pattern; a missing attribute never matches.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

public class NotLike extends Like {

    private static final long serialVersionUID = -7239755698735370691L;

    NotLike(OPName name, String value, boolean ignoreCase) {
        super(name, value, ignoreCase);
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        Object ov = o.get(name.getName());
        if (ov == null)
            return false;

        return !super.match(o, strict);
    }

}
