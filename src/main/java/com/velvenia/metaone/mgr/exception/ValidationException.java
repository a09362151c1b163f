package com.velvenia.metaone.mgr.exception;

/**
 * Thrown when an object to be stored breaks a rule of its model or relation type.
 */
public class ValidationException extends MOException
{
	private static final long serialVersionUID = 4404935287402372781L;

	public ValidationException(String msg)
	{
		super(msg);
	}
}
