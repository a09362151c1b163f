/*
 * MOException for a timeout; the no-argument form leaves the message null.
 */
package com.velvenia.metaone.mgr.exception;

public class MoTimeoutException extends MOException
{
	private static final long serialVersionUID = 3969870826076928189L;

	public MoTimeoutException()
	{
	}

	public MoTimeoutException(String msg)
	{
		super(msg);
	}
}
