/*
 * Java RMI interface for handing out MOIConnection objects; every call may throw RemoteException,
 * and the two connection methods also declare database, timeout and general MOException failures.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.mong.platform.service.mql.MOIConnection;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * 元数据查询语言远程服务接口
 * 
 */
public interface MQLService extends Remote {

    public MOIConnection createConnection() throws RemoteException, MoDBException, MoTimeoutException, MOException;

    /**
     * Hands back all connections as one List in a single remote call.
     */
    public List<MOIConnection> getAllConnections() throws RemoteException, MoDBException, MoTimeoutException,
	    MOException;

    /**
     * 获取当前服务中存在的连接个数
     * 
     * @return 存在连接的个数
     * @throws RemoteException
     */
    public int getConnectionSize() throws RemoteException;

}
