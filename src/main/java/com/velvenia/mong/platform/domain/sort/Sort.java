/*
 * Comparison contract over MOIStruct values; SortPair treats any order other than DESC as
 * ascending.
 */
package com.velvenia.mong.platform.domain.sort;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.io.Serializable;

public interface Sort extends Serializable {
    public static final int ASC = 0;
    public static final int DESC = 1;

    public int compare(MOIStruct o1, MOIStruct o2, boolean strict);
}
