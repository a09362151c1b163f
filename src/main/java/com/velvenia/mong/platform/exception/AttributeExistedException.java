/*
 * MOException subclass that passes the caller's message unchanged to its parent constructor.
 */
package com.velvenia.mong.platform.exception;

import com.velvenia.metaone.mgr.exception.MOException;

 public class AttributeExistedException extends MOException {

	public AttributeExistedException(String msg) {
		super(msg);
	}
}
