package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.mql.exception.MQLCompileException;
import com.velvenia.mql.exception.MQLStatementClosedException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.SQLWarning;

public interface MOIStatement extends Remote {

	/**
	 * Executes the given statement, which returns a single MOIResultSet object. 
	 * @param sql MQL Query
	 * @return a MOIResultSet object that contains the data produced by the query; never null
	 */
	public MOIResultSet executeQuery(String sql) throws RemoteException, MOException,MQLCompileException,MoDBException,MoTimeoutException,MQLStatementClosedException;

	/**
	 * Declares the same exceptions as executeQuery, including MQLCompileException. The
	 * configuration and execute methods below do not declare it.
	 */
	public MOIBatchResultSet executeBatchQuery(String sql,int rowBatch) throws RemoteException, MOException,MQLCompileException,MoDBException,MoTimeoutException,MQLStatementClosedException;
	/**
	 * Releases this Statement object's MO MDR and its ResultSet object's resources immediately instead of waiting for this to happen when it is automatically closed. Calling the method close on a Statement object that is already closed has no effect.
	 */
	public void close() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * Retrieves the direction for fetching rows from database tables that is the default for result sets generated from this Statement object. 
	 * @return
	 */
	public int getFetchDirection() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * Retrieves the number of result set rows that is the default fetch size for result sets generated from this Statement object. 
	 * @return
	 */
	public int getFetchSize() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * Retrieves the maximum number of bytes that can be returned for character and binary column values in a result set. This limit applies only to BINARY, VARBINARY, LONGVARBINARY, CHAR, VARCHAR, and LONGVARCHAR columns. Any
	 * columns exceeding the limit are disgarded.
	 * @return
	 */
	public int getMaxFieldSize() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * Retrieves the maximum number of rows that a ResultSet object can contain. 
	 * @return
	 */
	public int getMaxRows() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	/**
	 * Retrieves the number of seconds the driver will wait for a Statement object to execute.
	 * @return
	 */
	public int getQueryTimeout() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * A hint for result sets created from this statement, read back through getFetchDirection.
	 */
	public void setFetchDirection(int direction) throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public void setFetchSize(int rows) throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * The limit is in bytes and applies only to the binary and character column types listed on
	 * getMaxFieldSize.
	 */
	public void setMaxFieldSize(int max) throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public void setMaxRows(int max) throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * The value is in seconds, the same unit getQueryTimeout reports.
	 */
	public void setQueryTimeout(int seconds) throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public void setEscapeProcessing(boolean enable) throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public void setCursorName(String name) throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	/**
	 * Returns the first warning reported by calls on this Statement object. Subsequent Statement object warnings will be chained to this SQLWarning object. The warning chain is automatically cleared each time a statement is (re)executed. 
	 * @return
	 */
	public SQLWarning getWarnings() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public int getResultSetType()throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public int getResultSetHoldability() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public int getResultSetConcurrency() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public MOIResultSet getResultSet()throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public boolean getMoreResults()throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public boolean getMoreResults(int current)throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public MOIResultSet getGeneratedKeys() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public void cancel() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public void clearWarnings()throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	/**
	 * Unlike executeQuery, the execute overloads do not declare MQLCompileException,
	 * MoTimeoutException or MQLStatementClosedException.
	 */
	public boolean execute(String sql)throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public boolean execute(String sql,int autoGeneratedKeys)throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public boolean execute(String sql,int columnIndexes[])throws RemoteException,MOException,MoDBException,MQLStatementClosedException;

	public boolean execute(String sql,String columnNames[])throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
	public int getUpdateCount() throws RemoteException,MOException,MoDBException,MQLStatementClosedException;
	
}
