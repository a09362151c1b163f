package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.MOIChangeLog;
import com.velvenia.mong.platform.domain.MOIRedoLog;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * As a java.rmi.Remote interface, every method must declare RemoteException. Arguments and results
 * cross the wire, so they must be serializable or remote.
 */
public interface ChangeService extends Remote {
    /**
     * Get all ChangeLogs.
     *
     * @param startPoint      Start point of fetch.
     * @param endPoint        End point of fetch.
     * @param metaOneConfigId The configuration id.
     * @return a list of ChangeLogs.
     */
    List<MOIChangeLog> getAllChangeLog(int startPoint, int endPoint, long metaOneConfigId) throws RemoteException, MOException;

    MOIChangeLog getOldestChangeLog() throws RemoteException, MOException;

    /**
     * Get all ChangeLogs count.
     *
     * @return int count.
     */
    int getAllChangeLogCount(long metaoneConfigId) throws RemoteException, MOException;

    /**
     * @return current system time in milliseconds
     */
    long getCurrentSysTime() throws RemoteException;

    /**
     * Paged by startPoint and pageSize, unlike getAllChangeLog, whose second argument is an end
     * point.
     */
    List<MOIRedoLog> getAllRedoLogs(int startPoint, int pageSize, long metaoneConfigId) throws RemoteException, MOException;

    int getAllRedoLogsCount(long metaoneConfigId) throws RemoteException, MOException;

    long getMostRecentlyRedoLogID() throws RemoteException, MOException;

    long getOldestRedoLogID() throws RemoteException, MOException;
}
