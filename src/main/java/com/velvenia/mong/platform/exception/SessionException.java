package com.velvenia.mong.platform.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * Thrown when the session behind a call is closed or no longer valid.
 */
public class SessionException extends MOException
{
	private static final long serialVersionUID = 6263148019427125345L;

	public SessionException(String msg)
	{
		super(msg);
	}
}
