/*
 * Holds the accepted revision action codes and checks a code against them; MOIRevision.setActType
 * calls checkValid before storing.
 */
package com.velvenia.mong.platform.domain.revision;

import com.velvenia.mong.platform.domain.MOIAssert;

import java.util.Set;
import java.util.TreeSet;

public class MOIRevisionActType {
    public static final int CREATE = 1;
    public static final int MODIFY = 2;
    public static final int DELETE = 4;

    /**
     * Filled once in the static block; membership in this set is all that checkValid tests.
     */
    private static Set<Integer> actTypes = new TreeSet<Integer>();

    static {
        actTypes.add(CREATE);
        actTypes.add(MODIFY);
        actTypes.add(DELETE);
    }

    public static void checkValid(int actType) {
        MOIAssert.assertTrue(actTypes.contains(actType), "Unknown action type: " + actType);
    }
}
