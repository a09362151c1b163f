/*
 * Integer outcome codes: SUCCESS is 0, and each failure reason has its own value from 1 to 5.
 */
package com.velvenia.mong.platform.domain.revision;

public class MOIRevisionResult {
    public static final int SUCCESS = 0;
    public static final int FAIL_NO_ANCESTOR = 1;

    public static final int FAIL_NO_SOURCE = 2;
    public static final int FAIL_NO_TARGET = 3;
    public static final int FAIL_NO_DIFF = 4;

    public static final int FAIL_NO_HISTORY = 5;
}
