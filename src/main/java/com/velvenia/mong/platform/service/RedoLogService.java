/*
 * Remote interface for reading redo log records and transaction states. It reports the latest
 * transaction id in each of three states (committed, rolled back, unresolved) and the sets of ids
 * in each state from a starting id. It also returns a transaction's log records in pages and
 * checks a single id's state.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.MOIRedoLog;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * <p>RedoLog Service. Retrieves redo log records.</p>
 * 
 *
 */
public interface RedoLogService extends Remote{

    public Long getMostRecentlyCommitedTransactionId() throws RemoteException;

    public Long getMostRecentlyRollbackedTransactionId() throws RemoteException;

    public Long getMostRecentlyUnResolvedTransationId() throws RemoteException;

    public Set<Long> getCommitedTransactionIds(Long startTransactionId) throws RemoteException;

    public Set<Long> getRollbackedTransactionIds(Long startTransactionId) throws RemoteException;

    public Set<Long> getUnResolvedTransationIds(Long startTransactionId) throws RemoteException;

    /**
     * Records for one transaction are returned a page at a time, chosen by start and limit.
     */
    public List<MOIRedoLog> getRedoLogs(Long transactionId, int start, int limit) throws RemoteException, MOException;

    boolean checkCommitedTransactionId(Long transactionId) throws RemoteException;

    boolean checkRollbackedTransactionId(Long transactionId) throws RemoteException;

    boolean checkUnresolvedTransactionId(Long transactionId) throws RemoteException;
	
}
