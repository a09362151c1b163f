/*
 * Prepared form of MOIStatement, returned by MOIConnection.prepareStatement. Callers bind values
 * by parameter index through the setters and run executeQuery for an MOIResultSet or execute for a
 * boolean result. getMetaData describes the result columns and getParameterMetaData the
 * parameters. Every method declares MQLStatementClosedException alongside RemoteException,
 * MOException and MoDBException.
 */
package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.mql.exception.MQLStatementClosedException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

public interface MOIPreparedStatement extends MOIStatement {

	MOIResultSet executeQuery() throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	/**
	 * The setters take boxed types such as Short and Integer rather than primitives, so a Java
	 * null can be passed; setNull instead gives an SQL type code for the null.
	 */
	public void setShort(int parameterIndex, Short value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setInt(int parameterIndex, Integer value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setLong(int parameterIndex, Long value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setFloat(int parameterIndex, Float value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setDouble(int parameterIndex, Double value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setDate(int parameterIndex, Date value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setBoolean(int parameterIndex, Boolean value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setString(int parameterIndex, String value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setObject(int parameterIndex, Object value) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void clearParameters() throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	boolean execute() throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	MOIResultSetMetaData getMetaData() throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setBigDecimal(int parameterIndex, BigDecimal x) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	/**
	 * This overload carries a Calendar alongside the Date, while the other setDate takes the Date
	 * alone.
	 */
	void setDate(int parameterIndex, Date x, Calendar cal) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	void setNull(int parameterIndex, int sqlType) throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

	MOIParameterMetaData getParameterMetaData() throws RemoteException, MOException, MoDBException, MQLStatementClosedException;

}
