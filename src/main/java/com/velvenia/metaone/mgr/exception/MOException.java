/*
 * Checked base exception for the manager layer; each constructor hands its message and cause
 * unchanged to Exception.
 */
package com.velvenia.metaone.mgr.exception;

public class MOException extends Exception
{
	private static final long	serialVersionUID	= -5799541906061601682L;

	public MOException()
	{
		super();
	}

	public MOException(Throwable cause)
	{
		super(cause);
	}

	public MOException(String message)
	{
		super(message);
	}

	public MOException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
