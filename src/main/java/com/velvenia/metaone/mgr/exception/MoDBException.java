/*
 * MOException built only from a cause, so its message is the cause's toString().
 */
package com.velvenia.metaone.mgr.exception;

public class MoDBException extends MOException
{
	private static final long serialVersionUID = -8933343288062023780L;

	public MoDBException(Throwable t)
	{
		super(t);
	}
}
