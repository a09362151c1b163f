/*
 * Remote contract for a progress listener: a producer pushes events through the on* methods, while
 * a consumer polls isCompleted or blocks in waitForComplete, optionally bounded by a timeout that
 * raises MoTimeoutException.
 */
package com.velvenia.mong.platform.domain.progress;

import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.mong.platform.event.ProgressCompleteEvent;
import com.velvenia.mong.platform.event.ProgressErrorEvent;
import com.velvenia.mong.platform.event.ProgressEvent;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MOIProgressIntf extends Remote {

    public boolean isCanceled() throws RemoteException;

    public boolean isCompleted() throws RemoteException;

    public void waitForComplete() throws RemoteException;

    public void waitForComplete(long timeout) throws RemoteException, MoTimeoutException;

    public void onProgress(ProgressEvent evt) throws RemoteException;

    public void onComplete(ProgressCompleteEvent evt) throws RemoteException;

    public void onError(ProgressErrorEvent evt) throws RemoteException;

    /**
     * Returns the listener to its not-completed state for reuse.
     */
    public void reset() throws RemoteException;

}
