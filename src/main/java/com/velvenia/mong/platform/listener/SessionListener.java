package com.velvenia.mong.platform.listener;

import com.velvenia.mong.platform.event.SessionCreatedEvent;
import com.velvenia.mong.platform.event.SessionDestroyEvent;

import java.rmi.RemoteException;

/**
 * SessionListener
 * 
 */
public interface SessionListener extends BaseListener {

    /**
     * on session created
     * 
     * @param event
     * @throws RemoteException
     */
    public void created(SessionCreatedEvent event) throws RemoteException;

    /**
     * on session destroyed
     * 
     * @param event
     * @throws RemoteException
     */
    public void destroy(SessionDestroyEvent event) throws RemoteException;

}
