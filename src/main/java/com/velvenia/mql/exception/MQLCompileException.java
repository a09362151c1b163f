package com.velvenia.mql.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * Thrown when MQL statement text cannot be compiled.
 */
public class MQLCompileException extends MOException
{
	private static final long serialVersionUID = -1130488016254783214L;

	public MQLCompileException(String msg)
	{
		super(msg);
	}
}
