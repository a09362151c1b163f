package com.velvenia.metaone.sm.exception;

import com.velvenia.metaone.mgr.exception.MOException;

/**
 * Failure of the security manager: users, groups, roles and their privileges.
 */
public class SMException extends MOException
{
	private static final long serialVersionUID = -3381574096527219618L;

	public SMException(String msg)
	{
		super(msg);
	}
}
