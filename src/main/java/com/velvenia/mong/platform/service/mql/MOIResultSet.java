package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;

import java.math.BigDecimal;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Blob;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * A table of data representing a database result set. This interface is an alternative and a subset of java.sql.ResultSet. 
 */
public interface MOIResultSet extends Remote {

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Object in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Object getObject(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Booolean in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Boolean getBoolean(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Short in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Short getShort(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Integer in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Integer getInt(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Long in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Long getLong(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Float in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Float getFloat(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Double in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Double getDouble(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an String in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public String getString(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Date in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Date getDate(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Object in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Object getObject(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Boolean in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Boolean getBoolean(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Short in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Short getShort(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Integer in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Integer getInt(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Long in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Long getLong(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Float in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Float getFloat(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Double in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Double getDouble(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an String in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public String getString(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Date in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public Date getDate(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor forward one row from its current position. A ResultSet cursor is initially positioned before the first row; the first call to the method next makes the first row the current row; the second call makes the second row the current row, and so on.
	 * @return false if there are no more rows; true otherwise
	 */
	public boolean next() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Releases this ResultSet object's database and metadata service resources immediately instead of waiting for this to happen when it is automatically closed. The closing of a ResultSet object does not close the MOIStatement object from which it was generated. 
	 */
	public void close() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the number, types and properties of this ResultSet object's columns.
	 * @return the description of a ResultSet object's columns
	 */
	public MOIResultSetMetaData getMetaData() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor to the given row number in this ResultSet object. If the row number is positive, the cursor moves to the given row number with respect to the beginning of the result set. The first row is row 1, the second is row 2, and so on. If the given row number is negative, the cursor moves to an absolute row position with respect to the end of the result set. 
	 * @param row
	 * @return true if the cursor is on the result set; false otherwise
	 */
	public boolean absolute(int row) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor to the end of this ResultSet object, just after the last row. This method has no effect if the result set contains no rows.
	 */
	public void afterLast() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor to the front of this ResultSet object, just before the first row. This method has no effect if the result set contains no rows.
	 *
	 */
	public void beforeFirst() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Maps the given ResultSet column label to its ResultSet column index.
	 * @param columnLabel columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column index of the given column label
	 */
	public int findColumn(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor to the first row in this ResultSet object.
	 * @return true if the cursor is on a valid row; false if there are no rows in the result set
	 */
	public boolean first() throws RemoteException,MoDBException,MoTimeoutException,MOException;
	
	/**
	 * Like the other getters here, this returns a boxed or object type, so a SQL NULL comes back
	 * as null rather than as 0 or false. Column indexes start at 1, as the sibling getters
	 * document. The interface extends Remote, so RMI requires every method to declare
	 * RemoteException. Any call, even one that only reads the current row, can fail for transport
	 * reasons as well as with MoDBException, MoTimeoutException or MOException. wasNull is still
	 * offered for callers written against the java.sql.ResultSet pattern.
	 */
	public BigDecimal getBigDecimal(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an BigDecimal in the Java programming language.
	 * @param columnLabel the label for the column specified with the SQL AS clause. If the SQL AS clause was not specified, then the label is the name of the column.
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */	
	public BigDecimal getBigDecimal(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an BigDecimal in the Java programming language.
	 * @param columnIndex value between 1 and the number of columns in the current row
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gets the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an BigDecimal in the Java programming language.
	 * @param columnLabel
	 * @return the column value; if the value is a SQL NULL, the value returned is null
	 */
	public BigDecimal getBigDecimal(String columnLabel, int scale) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the Blob at the specified column.
	 * @param columnIndex number of the specified column
	 * @return Blob object
	 */
	public Blob getBlob(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the Blob at the specified column.
	 * @param columnLabel label for the specified column
	 * @return Blob object
	 */
	public Blob getBlob(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the bytes at the specified column.
	 * @param columnIndex number of the specified column
	 * @return bytes object
	 */
	public byte[] getBytes(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the bytes at the specified column.
	 * @param columnLabel label for the specified column
	 * @return bytes object
	 */
	public byte[] getBytes(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the concurrency mode of this ResultSet object.
	 * @return concurrency mode
	 */
	public int getConcurrency() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the name of the SQL cursor used by this ResultSet object.
	 * @return
	 */
	public String getCursorName() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves as java.sql.Date object the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Date in the Java programming language.
	 * @param columnIndex
	 * @param cal
	 * @return
	 */
	public Date getDate(int columnIndex, Calendar cal) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves as java.sql.Date object the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Date in the Java programming language.
	 * @param columnLabel
	 * @param cal
	 * @return
	 */	
	public Date getDate(String columnLabel, Calendar cal) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the current row number.
	 * @return the current row number
	 */	
	public int getRow() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Time object in the Java programming language.
	 * @param columnIndex
	 * @return
	 */
	public Time getTime(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Time object in the Java programming language.
	 * @param columnLabel
	 * @return
	 */
	public Time getTime(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Time object in the Java programming language.
	 * @param columnIndex
	 * @param cal
	 * @return
	 */	
	public Time getTime(int columnIndex, Calendar cal) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Time object in the Java programming language.
	 * @param columnLabel
	 * @param cal
	 * @return
	 */
	public Time getTime(String columnLabel, Calendar cal) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Timestamp object in the Java programming language.
	 * @param columnIndex
	 * @return
	 */
	public Timestamp getTimestamp(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Timestamp object in the Java programming language.
	 * @param columnLabel
	 * @return
	 */
	public Timestamp getTimestamp(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Timestamp object in the Java programming language.
	 * @param columnIndex
	 * @param cal
	 * @return
	 */
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an Timestamp object in the Java programming language.
	 * @param columnLabel
	 * @param cal
	 * @return
	 */
	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the type of this ResultSet object.
	 * @return
	 */
	public int getType() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an URL object in the Java programming language.
	 * @param columnIndex
	 * @return
	 */
	public URL getURL(int columnIndex) throws RemoteException,MoDBException,MoTimeoutException,MOException;
	
	/**
	 * Retrieves the value of the designated column of the designated column of the designated column in the current row of this ResultSet object as an URL object in the Java programming language.
	 * @param columnLabel
	 * @return
	 */
	public URL getURL(String columnLabel) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves whether the cursor is after the last row in this ResultSet object.
	 * @return true if the cursor is after the last row; false if the cursor is at any other position or the result set contains no rows
	 */
	public boolean isAfterLast() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves whether the cursor is before the first row in this ResultSet object.
	 * @return true if the cursor is before the first row; false if the cursor is at any other position or the result set contains no rows
	 */
	public boolean isBeforeFirst() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves whether the cursor is on the first row of this ResultSet object.
	 * @return true if the cursor is on the first row; false otherwise
	 */
	public boolean isFirst() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves whether the cursor is on the last row of this ResultSet object.
	 * @return true if the cursor is on the last row; false otherwise
	 */
	public boolean isLast() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor to the last row in this ResultSet object.
	 * @return
	 */
	public boolean last() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor to the previous row in this ResultSet object.
	 * @return true if the cursor is now on a valid row; false if it is off the result set
	 */
	public boolean previous() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Refreshes the current row.
	 */
	public void refreshRow() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Moves the cursor a relative number of rows, either positive or negative.
	 * @param rows
	 * @return
	 */
	public boolean relative(int rows) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gives a hint as to the direction in which the rows in this ResultSet object will be processed.
	 * @param direction
	 */
	public void setFetchDirection(int direction) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Gives the driver a hint as to the number of rows that should be fetched from the database when more rows are needed for this ResultSet object.
	 * @param rows
	 */
	public void setFetchSize(int rows) throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the fetch direction for this ResultSet object.
	 * @return
	 */
	public int getFetchDirection() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Retrieves the fetch size for this ResultSet object.
	 * @return
	 */
	public int getFetchSize() throws RemoteException,MoDBException,MoTimeoutException,MOException;

	/**
	 * Reports whether the last column read had a value of SQL NULL. 
	 * @return
	 */
	public boolean wasNull() throws RemoteException,MoDBException,MoTimeoutException,MOException;
}
