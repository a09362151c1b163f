/*
 * MOException for an unsupported operation, carrying only a caller message.
 */
package com.velvenia.metaone.mgr.exception;

public class MoOperationNotSupportException extends MOException
{
	private static final long serialVersionUID = -5935660050722958343L;

	public MoOperationNotSupportException(String msg)
	{
		super(msg);
	}
}
