/*
 * Regular-expression test on an attribute's string form. The pattern is compiled once in the
 * constructor, case-insensitively by default, and it must match the whole string, not just part of
 * it.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Like extends OP<String> {

    private static final long serialVersionUID = 8205010716298530892L;

    private boolean ignoreCase = true;

    private Pattern pattern;

    Like(OPName name, String value, boolean ignoreCase) {
        super(name, value);

        this.ignoreCase = ignoreCase;
        if (value != null) {
            try {
                this.pattern = Pattern.compile(value, ignoreCase ? Pattern.CASE_INSENSITIVE : 0);
            } catch (Exception e) {
                // Reports a bad regex at construction as IllegalArgumentException rather than at
                // match time.
                throw new IllegalArgumentException("Invalid pattern: " + value, e);
            }
        }
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    @Override
    public boolean match(MOIStruct o, boolean strict) {
        Object ov = o.get(name.getName());
        // A null value leaves pattern null, so such a Like matches nothing; a missing attribute
        // also never matches.
        if (pattern == null || ov == null)
            return false;

        Matcher matcher = pattern.matcher(ov.toString());

        return matcher.matches();
    }

    /**
     * Shows the constructor rejecting an unclosed bracket: compilation fails and the wrapped
     * exception is caught.
     */
    public static void main(String[] args) {
        try {
            new Like(ProtoName.DISPLAY_NAME, "[", true);
        } catch (RuntimeException e) {
            System.out.println("Catch.");
        }
    }
}
