/*
 * Compares two structs on one named property, read through each struct's get override, and yields
 * -1, 0 or 1, negated for DESC. doCompare orders null before non-null, and values MOITypeSupport
 * supports before unsupported ones. Two supported values go through MOITypeSupport.compare. When
 * they cannot be compared that way, a fixed ranking of Number, then String, then anything else
 * decides.
 */
package com.velvenia.mong.platform.domain.sort;

import com.velvenia.mong.platform.domain.MOIStruct;
import com.velvenia.mong.platform.domain.query.OPName;
import com.velvenia.mong.platform.domain.util.MOITypeSupport;

public class SortPair implements ProtoSort {

    private static final long serialVersionUID = -4165113127745487891L;

    OPName name;
    int order;

    SortPair(OPName name, int order) {
        this.name = name;
        this.order = order;
    }

    public OPName getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Because of the later negation, under DESC nulls and unsupported values end up first. For
     * example, a doCompare of 7 becomes 1, then -1.
     */
    public int compare(MOIStruct o1, MOIStruct o2, boolean strict) {
        // normalize the result to 1/0/-1
        int result = doCompare(o1, o2, strict);
        if (result > 0) {
            result = 1;
        } else if (result < 0) {
            result = -1;
        }

        if (order == Sort.DESC) {
            if (result != 0) {
                // reverse the result
                return -result;
            }
        }

        return result;
    }

    private int doCompare(MOIStruct o1, MOIStruct o2, boolean strict) {
        // Both structs must be non-null, since get is called on them directly. For an MOIRevision,
        // the name goes through its typed getters.
        Object v1 = o1.get(name.getName());
        Object v2 = o2.get(name.getName());

        if (v1 == null && v2 == null) {
            return 0;
        } else if (v1 == null && v2 != null) {
            return -1;
        } else if (v1 != null && v2 == null) {
            return 1;
        } else {

            // both are not null;

            if (MOITypeSupport.isSupport(v1)) {
                if (MOITypeSupport.isSupport(v2)) {
                    // In strict mode, MOITypeSupport.isCompatible must accept the pair first.
                    // Loose mode asks MOITypeSupport.compare directly and falls back to priority
                    // only when it returns null.
                    if (strict) {
                        return strictCompare(v1, v2);
                    } else {
                        return looseCompare(v1, v2);
                    }
                } else {
                    return -1; // supported values sort before unsupported ones
                }
            } else {
                if (MOITypeSupport.isSupport(v2)) {
                    return 1; // unsupported values sort after supported ones
                } else {
                    // neither are supported
                    // not support = not support
                    return 0;
                }
            }
        }
    }

    private int strictCompare(Object v1, Object v2) {
        if (MOITypeSupport.isCompatible(v1, v2)) {
            return looseCompare(v1, v2);
        } else {
            // both are supported but incompatible
            return incompatibleCompare(v1, v2);
        }
    }

    private int looseCompare(Object v1, Object v2) {
        Integer result = MOITypeSupport.compare(v1, v2);
        if (result == null) {
            // both are supported but even can not get a compatible type
            return incompatibleCompare(v1, v2);
        } else {
            return result.intValue();
        }
    }

    private int incompatibleCompare(Object v1, Object v2) {
        int p1 = getPriority(v1);
        int p2 = getPriority(v2);
        if (p1 < p2) {
            return -1;
        } else if (p1 > p2) {
            return 1;
        }
        return 0;
    }

    // Get priority for incompatible type comparing
    private int getPriority(Object v) {
        // For example, Integer 5 against String "a" gives 1 against 2, so the number sorts first;
        // any two values in the same group tie at 0.
        int p = 0;
        if (v instanceof Number) {
            p = 1;
        } else if (v instanceof String) {
            p = 2;
        } else {
            p = 3;
        }

        return p;
    }

}
