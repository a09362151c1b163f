package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.progress.MOIProgressIntf;
import com.velvenia.mong.platform.domain.wrapper.RootWrapper;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * 元模型导入导出的远程服务接口
 */
public interface ExchangeService extends Remote {

    /**
     * 导入输入的模型到文件中
     * 
     * @param root
     * @param fileName
     * @throws RemoteException
     * @throws MOException
     * @throws SessionException
     */
    public void importModels(RootWrapper root, String fileName) throws RemoteException, MOException,
	    SessionException;

    /**
     * 导入指定的模型到文件中
     * 
     * @param root
     * @param modelNames
     * @param fileName
     * @throws RemoteException
     * @throws SessionException
     * @throws MOException
     */
    public void importModels(RootWrapper root, Collection<String> modelNames, String fileName) throws RemoteException,
	    SessionException, MOException;

    /**
     * Variant of importModels(root, fileName) that also takes a progress monitor. Under Java RMI
     * the monitor is sent to the server as a serialized copy unless it is an exported remote
     * object. With a copy, progress calls made on the server never reach the caller's instance.
     */
    public void importModels(RootWrapper root, String fileName, final MOIProgressIntf monitor)
	    throws RemoteException, MOException, SessionException;

    /**
     * Variant of importModels(root, modelNames, fileName) with a progress monitor. The same RMI
     * rule applies: export the monitor if the caller must see progress.
     */
    public void importModels(RootWrapper root, Collection<String> modelNames, String fileName,
	    final MOIProgressIntf monitor) throws RemoteException, SessionException, MOException;

    /**
     * 导出所有模型的元模型信息到指定的路径
     * 
     * @param fileName
     * @throws RemoteException
     * @throws MOException
     * @throws SessionException
     */
    public RootWrapper exportModels(String fileName) throws RemoteException, MOException,
	    SessionException;

    /**
     * 导出指定的模型的元模型信息到指定的路径
     * 
     * @param fileName
     * @param modelNames
     * @throws RemoteException
     * @throws SessionException
     * @throws MOException
     */
    public RootWrapper exportModels(String fileName, Collection<String> modelNames) throws RemoteException,
	    SessionException, MOException;
}
