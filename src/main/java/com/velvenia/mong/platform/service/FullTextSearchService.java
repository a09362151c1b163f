/*
 * Remote keyword search over MOIData, declared for Java RMI so every call may throw
 * RemoteException; searchData pairs a paged list form with an int form that takes the same
 * filters.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.MOIData;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface FullTextSearchService extends Remote {
    List<MOIData> searchData(List<String> keywords, int start, int pageSize) throws RemoteException, MOException;

    int searchData(List<String> keywords) throws RemoteException, MOException;

    List<String> getHightLightKeyWords(List<String> keywords) throws RemoteException;

    /**
     * Adds a list of model names to the inputs of the paged search.
     */
    List<MOIData> searchData(List<String> keyWords, List<String> modelNames, int start, int pageSize)
	    throws RemoteException, MOException;

    int searchData(List<String> keyWords, List<String> modelNames) throws RemoteException, MOException;
}
