/*
 * RMI remote interface for heartbeat calls and for reporting a name.
 */
package com.velvenia.mong.platform.domain;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MOIHeartBeater extends Remote {
    void heartbeat() throws RemoteException;
    
    String getName() throws RemoteException;
}
