/*
 * MOException whose fixed message is looked up through MoMessageUtil under the key
 * password.invalid.
 */
package com.velvenia.metaone.sm.exception;

import com.velvenia.common.util.MoMessageUtil;
import com.velvenia.metaone.mgr.exception.MOException;

public class SMPasswordInvalidException extends MOException
{
	public SMPasswordInvalidException()
	{
		super(MoMessageUtil.getMessage("password.invalid"));
	}
}
