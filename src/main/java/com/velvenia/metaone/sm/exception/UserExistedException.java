/*
 * MOExistedException for a user that already exists, carrying only a message.
 */
package com.velvenia.metaone.sm.exception;

import com.velvenia.metaone.mgr.exception.MOExistedException;

public class UserExistedException extends MOExistedException
{
	public UserExistedException(String msg)
	{
		super(msg);
	}
}
