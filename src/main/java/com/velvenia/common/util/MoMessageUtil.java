package com.velvenia.common.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the messages, looked up by key in the bundle com/velvenia/common/util/messages.
 * Called from exception constructors, so an unknown key yields the key itself.
 */
public class MoMessageUtil {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.velvenia.common.util.messages");

    public static String getMessage(String key) {
        try {
            return BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public static String getMessage(String key, String[] args) {
        return MessageFormat.format(getMessage(key), (Object[]) args);
    }
}
