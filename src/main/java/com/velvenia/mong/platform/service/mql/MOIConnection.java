/*
 * Remote connection from which plain statements, prepared statements and database metadata are
 * obtained, each as another MOI type that later calls go through. All methods but isClosed declare
 * the MO database, timeout and general exceptions besides RemoteException.
 */
package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.mql.exception.MQLCompileException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MOIConnection extends Remote {

	public MOIStatement createStatement() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * The int codes are bare values with no constants here;
	 * MOIDataBaseMetaData.supportsResultSetType and supportsResultSetConcurrency take the same
	 * ints.
	 */
	public MOIStatement createStatement(int resultSetType, int resultSetConcurrency) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public MOIStatement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws RemoteException, MoDBException, MoTimeoutException,
			MOException;

	/**
	 * Only the prepareStatement overloads add MQLCompileException, so problems in the SQL text can
	 * surface at preparation, before any execution.
	 */
	public MOIPreparedStatement prepareStatement(String sql) throws RemoteException, MoDBException, MoTimeoutException, MQLCompileException, MOException;

	public MOIPreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws RemoteException, MoDBException, MoTimeoutException,
			MQLCompileException, MOException;

	public MOIPreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws RemoteException, MoDBException,
			MoTimeoutException, MQLCompileException, MOException;

	public MOIDataBaseMetaData getMetaData() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	void close() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean isClosed() throws RemoteException;
}
