/*
 * MOException raised with a caller message when no processor is found.
 */
package com.velvenia.metaone.mgr.exception;

public class NoProcessorFoundException extends MOException
{
	private static final long serialVersionUID = 5209586140012885590L;

	public NoProcessorFoundException(String msg)
	{
		super(msg);
	}
}
