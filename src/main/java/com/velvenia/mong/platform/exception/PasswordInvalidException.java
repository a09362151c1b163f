/*
 * MOException with only a no-argument constructor, so its message always comes from MoMessageUtil
 * under the password.invalid key.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.common.util.MoMessageUtil;
import com.velvenia.metaone.mgr.exception.MOException;

/**
 * PasswordInvalidException
 * 
 */
public class PasswordInvalidException extends MOException {
    
    private static final long serialVersionUID = 4496488242842147700L;
    
    public PasswordInvalidException() {
        super(MoMessageUtil.getMessage("password.invalid"));
    }
    
}
