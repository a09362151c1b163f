/*
 * MOException whose message MoMessageUtil builds from the model.attribute.name.not.found key, with
 * the attribute name as its single argument.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.common.util.MoMessageUtil;
import com.velvenia.metaone.mgr.exception.MOException;

public class ModelAttributeNotFoundException extends MOException {
    
    public ModelAttributeNotFoundException(String attrName) {
        super(MoMessageUtil.getMessage("model.attribute.name.not.found", new String[] { attrName }));
    }
    
}
