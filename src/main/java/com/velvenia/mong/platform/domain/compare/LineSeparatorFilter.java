/*
 * Singleton that rejects a difference between two strings differing only in line endings; any pair
 * that is not two strings is accepted.
 */
package com.velvenia.mong.platform.domain.compare;

/**
 * 行分隔符过滤器，过滤字符串中的行分隔符差异
 */
public class LineSeparatorFilter implements DifferenceFilter {

    private static final LineSeparatorFilter instance = new LineSeparatorFilter();

    public static LineSeparatorFilter getInstance() {
        return instance;
    }

    private LineSeparatorFilter() { }

    private static final String LF = "\n";
    private static final String CR = "\r";
    private static final String CRLF = "\r\n";

    public boolean accept(MOIDifference diff) {
        Object fv = diff.getFirstValue();
        Object lv = diff.getLastValue();
        // 目前只支持字符串的差异过滤
        if ((fv instanceof String) && (lv instanceof String)) {
            // CRLF is replaced before CR, otherwise "\r\n" would become two LFs; "a\r\nb" and
            // "a\rb" both become "a\nb".
            String fs = ((String) fv).replace(CRLF, LF).replace(CR, LF);
            String ls = ((String) lv).replace(CRLF, LF).replace(CR, LF);
            return !fs.equals(ls);
        }
        return true;
    }
}
