package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Column description returned by MOIResultSet.getMetaData. Every column argument is a column
 * number in the same 1-based numbering as MOIResultSet's columnIndex. The interface extends
 * Remote, so each method declares RemoteException and every lookup can fail for transport reasons,
 * not only because of the column number.
 */
public interface MOIResultSetMetaData extends Remote{
	/**
	 * Returns the number of columns in this ResultSet object.
	 * @return
	 */
	public int getColumnCount() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Get the designated column's name.
	 * @param column
	 * @return
	 */
	public String getColumnName(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Returns the fully-qualified name of the Java class whose instances are manufactured if the method ResultSet.getObject is called to retrieve a value from the column. 
	 * @param column
	 * @return
	 */
	public String getColumnClassName(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Returns the designated column's suggested title for use in numberings and headings.
	 * @param column
	 * @return
	 */
	public String getColumnLabel(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Indicates the designated column's normal maximum width in characters.
	 * @param column
	 */
	public int getColumnDisplaySize(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Get the designated column's specified column precision. Precision is the total number of digits used by a number.
	 * @param column
	 * @return
	 */
	public int getPrecision(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the designated column's number of digits to the right of the decimal point.
	 * @param column
	 * @return
	 */
	public int getScale(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the designated column's SQL type.
	 * @param column
	 * @return
	 */
	public int getColumnType(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the designated column's database-specific type name.
	 * @param column
	 * @return
	 */
	public String getColumnTypeName(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Indicates whether the designated column can be used in a where clause.
	 * @param column
	 * @return
	 */
	public boolean isSearchable(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Indicates whether values in the designated column are signed numbers.
	 * @param column
	 */
	public boolean isSigned(int column) throws RemoteException,MoDBException,MoTimeoutException,MOException;
}
