package com.velvenia.mong.platform.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * Thrown when the session's user lacks the privilege an operation needs.
 */
public class NoPrivilegeException extends MOException
{
	private static final long serialVersionUID = 2915860379186423713L;

	public NoPrivilegeException(String msg)
	{
		super(msg);
	}
}
