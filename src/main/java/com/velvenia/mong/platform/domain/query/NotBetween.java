/*
 * Outside-range test that negates Between, but an object lacking the attribute never matches, so
 * it is not the exact complement of Between.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

public class NotBetween<T> extends Between<T> {

    private static final long serialVersionUID = -7665641430800485994L;
    
    NotBetween(OPName name, T value, T value2) {
        super(name, value, value2);
    }
    
    @Override
    public boolean match(MOIStruct o, boolean strict) {
        Object ov = o.get(name.getName());
        if (ov == null)
            return false;
        
        return !super.match(o, strict);
    }

}
