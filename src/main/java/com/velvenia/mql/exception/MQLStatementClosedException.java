package com.velvenia.mql.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * Thrown when a closed MQL statement is used.
 */
public class MQLStatementClosedException extends MOException
{
	private static final long serialVersionUID = 7560972913304491188L;

	public MQLStatementClosedException(String msg)
	{
		super(msg);
	}
}
