/*
 * MOException whose only constructor takes a caller-supplied message and passes it unchanged to
 * the parent constructor.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * XmlParseException
 *
 */
public class XmlParseException extends MOException {

	private static final long serialVersionUID = -4985286557750808714L;

	/**
     * 
     * @param msg
     */
    public XmlParseException(String msg) {
        super(msg);
    }
}
