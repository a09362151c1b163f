package com.velvenia.mong.platform.service;

import com.velvenia.mong.platform.listener.SecurityListener;
import com.velvenia.mong.platform.listener.SessionListener;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 会话上下文远程接口,提供对会话监听的管理能力。
 * 
 */
public interface MOISessionContext extends Remote {
    /**
     * 注册Session的监听器。
     * 
     * @param listener
     *            session监听器。
     * @throws RemoteException
     */
    public void registerSessionListener(SessionListener listener) throws RemoteException;

    /**
     * 去掉指定的session监听器。
     * 
     * @param listener
     *            session监听器。
     * @throws RemoteException
     */
    public void unregisterSessionListener(SessionListener listener) throws RemoteException;

    /**
     * 去掉所有的Session监听器。
     * 
     * @throws RemoteException
     */
    public void unregisterAllSessionListeners() throws RemoteException;

    /**
     * 注册Security的监听器。
     * 
     * @param listener
     *            security监听器。
     * @throws RemoteException
     */
    public void registerSecurityListener(SecurityListener listener) throws RemoteException;

    /**
     * 去掉指定的Security监听器。
     * 
     * @param listener
     *            security监听器。
     * @throws RemoteException
     */
    public void unregisterSecurityListener(SecurityListener listener) throws RemoteException;

    /**
     * 去掉所有的Security监听器。
     * 
     * @throws RemoteException
     */
    public void unregisterAllSecurityListeners() throws RemoteException;

}
