package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;

import java.rmi.RemoteException;

/**
 * Connection service.
 */
public interface Connection extends ServiceInf {
    /**
     * commit the data change.
     */
    void commit() throws RemoteException, MOException;

    /**
     * Rollback the data change.
     */
    void rollback() throws RemoteException, MOException;

    /**
     * Get the current session.
     *
     * @return A session.
     */
    MOISession getSession() throws RemoteException;
}
