/*
 * MOException for an item that already exists, built from a message with an optional cause.
 */
package com.velvenia.metaone.mgr.exception;

public class MOExistedException extends MOException
{
	private static final long serialVersionUID = -2015356477837378225L;

	public MOExistedException(String msg)
	{
		super(msg);
	}

	public MOExistedException(String msg, Throwable t)
	{
		super(msg, t);
	}
}
