/*
 * Returned by MOIPreparedStatement.getParameterMetaData, it reports details of each statement
 * parameter by int index: count, Java class name, SQL type code and name, mode, precision, scale,
 * nullability and sign. Every method declares RemoteException and the three MO exceptions.
 */
package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;

import java.rmi.RemoteException;

public interface MOIParameterMetaData {
	public String getParameterClassName(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public int getParameterCount() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public int getParameterMode(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public int getParameterType(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public String getParameterTypeName(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public int getPrecision(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public int getScale(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * isNullable returns an int rather than a boolean, so it can report more than two states; the
	 * codes are not defined here.
	 */
	public int isNullable(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public boolean isSigned(int param) throws RemoteException, MoDBException, MoTimeoutException, MOException;
}
