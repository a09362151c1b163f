/*
 * MOException whose message comes from MoMessageUtil rather than the caller, chosen by one of two
 * keys.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.common.util.MoMessageUtil;
import com.velvenia.metaone.mgr.exception.MOException;

/**
 * AttributeNotFoundException
 * 
 */
public class AttributeNotFoundException extends MOException {

    private static final long serialVersionUID = -7803286028246120701L;

    /**
     * The no-argument form uses the attribute.name.null key with no arguments.
     */
    public AttributeNotFoundException() {
        super(MoMessageUtil.getMessage("attribute.name.null"));
    }

    public AttributeNotFoundException(String attrName) {
        // The name becomes the single element of the argument array.
        super(MoMessageUtil.getMessage("attribute.name.not.found", new String[] { attrName }));
    }

}
