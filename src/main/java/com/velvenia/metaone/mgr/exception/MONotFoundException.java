/*
 * MOException for a missing item; each constructor forwards the optional message and cause
 * unchanged, so the no-argument form has a null message.
 */
package com.velvenia.metaone.mgr.exception;

public class MONotFoundException extends MOException
{
	private static final long serialVersionUID = -5161634518767724445L;

	public MONotFoundException()
	{
		super();
	}

	public MONotFoundException(Throwable cause)
	{
		super(cause);
	}

	public MONotFoundException(String message)
	{
		super(message);
	}

	public MONotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
