/*
 * MOException that either takes a fixed message from MoMessageUtil under connection.invalid or
 * wraps an underlying cause.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.common.util.MoMessageUtil;
import com.velvenia.metaone.mgr.exception.MOException;

/**
 * ConnectionInvalidException
 * 
 */
public class ConnectionInvalidException extends MOException {
    
    private static final long serialVersionUID = -8883237506422386994L;
    
    public ConnectionInvalidException() {
        super(MoMessageUtil.getMessage("connection.invalid"));
    }
    
    public ConnectionInvalidException(Throwable t) {
        // The cause is passed on unchanged, and no lookup message is built.
        super(t);
    }
    
}
