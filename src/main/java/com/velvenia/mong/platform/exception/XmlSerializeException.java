/*
 * MOException with a single constructor that forwards the caller's message unchanged to the parent
 * constructor.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * XmlSerializeException
 *
 */
public class XmlSerializeException extends MOException {

	private static final long serialVersionUID = -1773682139920314594L;

	/**
     * 
     * @param msg
     */
    public XmlSerializeException(String msg) {
        super(msg);
    }
}
