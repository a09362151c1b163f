/*
 * MOException with four constructor forms (none, cause, message, and message with cause), each
 * handing its arguments straight to the parent constructor.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * NoDataPrivilegeException
 *
 */
public class NoDataPrivilegeException extends MOException {
    
	private static final long serialVersionUID = -7546926274971362524L;

    public NoDataPrivilegeException() {
        // No message or cause is set, so the parent's no-argument constructor decides both.
        super();
    }

    /**
     * 
     * @param cause
     */
    public NoDataPrivilegeException(Throwable cause) {
        super(cause);
    }

    /**
     * 
     * @param message
     */
    public NoDataPrivilegeException(String message) {
        super(message);
    }

    /**
     * 
     * @param message
     * @param cause
     */
    public NoDataPrivilegeException(String message, Throwable cause) {
        super(message, cause);
    }

}
