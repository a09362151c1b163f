/*
 * MOException that can only be built from a cause, which is passed unchanged to the parent; there
 * is no message-only form.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * ServiceCreateException
 *
 */
public class ServiceCreateException extends MOException {

	private static final long serialVersionUID = -5342517678339285935L;

	/**
     * 
     * @param cause
     */
    public ServiceCreateException(Throwable cause) {
        super(cause);
    }

}
