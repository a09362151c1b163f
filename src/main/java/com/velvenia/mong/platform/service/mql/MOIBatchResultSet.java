/*
 * Remote interface for reading query rows in batches, where getContent returns each row as an
 * Object array, nextBatch returns a boolean, and close ends use.
 */
package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface MOIBatchResultSet extends Remote {
	public boolean nextBatch() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	public List<Object[]> getContent() throws RemoteException;

	public void close() throws RemoteException, MOException;
}
