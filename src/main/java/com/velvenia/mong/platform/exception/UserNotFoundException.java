/*
 * MOException whose message MoMessageUtil builds from the user.not.found key, with the given user
 * string as its single argument.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.common.util.MoMessageUtil;
import com.velvenia.metaone.mgr.exception.MOException;

/**
 * UserNotFoundException
 * 
 */
public class UserNotFoundException extends MOException {
    
    private static final long serialVersionUID = -1312500225157946189L;
    
    public UserNotFoundException(String user) {
        super(MoMessageUtil.getMessage("user.not.found", new String[] { user }));
    }
    
}
