/*
 * Declares the RMI contract for comparing a source and a target domain, package or model, each
 * comparison returning an MOIDifference. Callers pass ids, or names or paths in the ByName and
 * ByPath forms, along with an int rule. The two ByPath forms also take an isLogger flag.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.compare.MOIDifference;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DifferenceCompareService extends Remote{
	public MOIDifference compareDomain(String sourceId,String targetId,int rule) throws RemoteException, SessionException,MOException;
	
	public MOIDifference compareDomainByName(String sourceName,String targetName, int rule) throws RemoteException, SessionException,MOException;
	
	public MOIDifference comparePackage(String sourceId,String targetId,int rule) throws RemoteException, SessionException,MOException;
	
	public MOIDifference comparePackageByPath(String sourcePath,String targetPath,boolean isLogger,int rule) throws RemoteException, SessionException,MOException;
	
	public MOIDifference compareModel(String sourceId,String targetId,int rule) throws RemoteException, SessionException,MOException;
	
	public MOIDifference compareModelByPath(String sourcePath,String targetPath,boolean isLogger,int rule) throws RemoteException, SessionException,MOException;
}
