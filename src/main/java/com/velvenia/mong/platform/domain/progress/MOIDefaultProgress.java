/*
 * Receives progress, error and completion callbacks over RMI and lets local threads block until
 * completion arrives. The object is exported as soon as it is constructed, so a remote producer
 * can call onProgress, onError and onComplete on it. A bit mask chosen at construction decides
 * which callbacks are echoed to the console. The completed flag is the only shared state: the
 * object's monitor guards it, onComplete sets it and reset clears it, and the notifyAll in
 * onComplete wakes the waiting methods.
 */
package com.velvenia.mong.platform.domain.progress;

import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.mong.platform.event.ProgressCompleteEvent;
import com.velvenia.mong.platform.event.ProgressErrorEvent;
import com.velvenia.mong.platform.event.ProgressEvent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class MOIDefaultProgress extends UnicastRemoteObject implements MOIProgressIntf {

    /**
     * Bits for the flag mask, combined with OR: for example PRINT_PROGRESS | PRINT_COMPLETE = 5
     * prints progress and completion lines but no errors.
     */
    public static final int PRINT_PROGRESS = 0x0001;
    public static final int PRINT_ERROR = 0x0002;
    public static final int PRINT_COMPLETE = 0x0004;

    private static final long serialVersionUID = -1863480741419649680L;

    /**
     * Read and written only in synchronized methods, so waiters see the update made by onComplete.
     */
    private boolean completed = false;

    /**
     * Mask of PRINT_* bits; the no-argument constructor leaves it at 0, which prints nothing.
     */
    private int flag = 0;

    public MOIDefaultProgress() throws RemoteException {
        super();
    }

    public MOIDefaultProgress(int flag) throws RemoteException {
        super();
        this.flag = flag;
    }

    private boolean isPrintComplete() {
        return (flag & PRINT_COMPLETE) != 0;
    }

    private boolean isPrintProgress() {
        return (flag & PRINT_PROGRESS) != 0;
    }

    private boolean isPrintError() {
        return (flag & PRINT_ERROR) != 0;
    }

    @Override
    public boolean isCanceled() throws RemoteException {
        return false;
    }

    @Override
    public synchronized void onComplete(ProgressCompleteEvent evt) {
        // Set before notifyAll so that a woken waiter finds the flag true and leaves its loop.
        completed = true;
        if (isPrintComplete()) {
            StringBuffer sb = new StringBuffer();
            sb.append("Complete message: ");
            sb.append(evt.getMessage());
            sb.append(", data object: ");
            sb.append(evt.getDataObject());
            System.out.println(sb.toString());
        }

        // Wakes every thread blocked in either waitForComplete; calling it needs the monitor,
        // which this synchronized method holds.
        notifyAll();
    }

    @Override
    public void onError(ProgressErrorEvent evt) {
        if (isPrintError()) {
            String errMsg = evt.getErrMessage();
            if (errMsg != null)
                System.err.println("Error Message: " + errMsg);
            Exception error = evt.getError();
            if (error != null) {
                System.err.println("Error: ");
                error.printStackTrace();
            }
        }
    }

    @Override
    public void onProgress(ProgressEvent evt) {
        if (isPrintProgress()) {
            StringBuffer sb = new StringBuffer();
            sb.append("Progress message: ");
            sb.append(evt.getMessage());
            sb.append(", progress value: ");
            sb.append(evt.getProgressValue());
            System.out.println(sb.toString());
        }

    }

    @Override
    public synchronized boolean isCompleted() throws RemoteException {
        return completed;
    }

    @Override
    public synchronized void waitForComplete() throws RemoteException {
        // The loop re-tests the flag after each wake-up, so only a completion or an interrupt
        // releases the caller. An interrupt returns with the thread's interrupt flag set again.
        while (!completed) {
            try {
                wait();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public synchronized void waitForComplete(long timeout) throws RemoteException, MoTimeoutException {
        // restTime shrinks by the elapsed time after each wake-up: with timeout 1000 and a wake-up
        // at 400 ms, the next wait is 600 ms.
        long restTime = timeout;
        long start = System.currentTimeMillis();
        while (!completed) {
            try {
                wait(restTime);
            } catch (InterruptedException ex) {
            }

            long end = System.currentTimeMillis();
            long costTime = end - start;
            // Throws only while still incomplete once the full timeout has elapsed; a completion
            // that arrives before the deadline returns normally.
            if (!completed && costTime >= timeout){
                throw new MoTimeoutException();
            }

            restTime = timeout - costTime;
        }
    }

    @Override
    public synchronized void reset() throws RemoteException {
        // Clears the flag so the same object can track another run; it wakes no one.
        completed = false;
    }
}
