/*
 * Declares the remote operations on domains: create, update and delete, lookup by name, listing
 * all domains or their nodes, fetching the default domain, and listing models for one domain or
 * for all. Every method declares RemoteException, as java.rmi.Remote requires, and also
 * MOException and SessionException. Database, timeout, validation and privilege exceptions vary
 * from method to method.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOINode;
import com.velvenia.mong.platform.domain.progress.MOIProgressIntf;
import com.velvenia.mong.platform.domain.sort.Sort;
import com.velvenia.mong.platform.exception.NoDataPrivilegeException;
import com.velvenia.mong.platform.exception.NoPrivilegeException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface for managing domains.
 */
public interface DomainService extends Remote {
	/**
	 * create returns an MOIDomain instead of void and, like update, declares MOExistedException.
	 */
	public MOIDomain create(MOIDomain domain) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException;
	
	public void delete(MOIDomain domain) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, NoPrivilegeException, MOException;
	
	public void delete(String domainName) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, NoPrivilegeException, MOException;
	
	/**
	 * This progress overload of delete declares only RemoteException, MOException and
	 * SessionException, fewer than the other two deletes.
	 */
	public void delete(String domainName, MOIProgressIntf progress) throws RemoteException, MOException, SessionException;
	
	public void update(MOIDomain domain) throws RemoteException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MoTimeoutException, MOExistedException, MOException;
	
	/**
	 * getDomain and getDomainByName both take one String. Only getDomain lists MONotFoundException
	 * and ValidationException.
	 */
	public MOIDomain getDomain(String domainName) throws RemoteException, MOException, ValidationException, SessionException, NoDataPrivilegeException, MoDBException, MoTimeoutException, MONotFoundException;
	
	public MOIDomain getDomainByName(String name) throws RemoteException, MOException, SessionException, NoDataPrivilegeException, MoDBException, MoTimeoutException;
	
	public List<MOIDomain> getAllDomains() throws RemoteException,  MOException, SessionException, MoDBException, MoTimeoutException; 
	
	public List<MOIDomain> getAllDomains(Sort sort) throws RemoteException,  MOException, SessionException, MoDBException, MoTimeoutException; 
	
	public List<MOINode> getAllDomainNodes() throws RemoteException,  MOException, SessionException, MoDBException, MoTimeoutException;
	
	public MOIDomain getDefaultDomain() throws RemoteException,  MOException, SessionException, NoDataPrivilegeException, MoTimeoutException, MoDBException;
	
	/**
	 * The no-argument getAllModels lists NoDataPrivilegeException, and the domainName form does
	 * not.
	 */
	public List<MOIModel> getAllModels(String domainName) throws RemoteException,  MOException, SessionException, MoDBException, MoTimeoutException; 
	
	public List<MOIModel> getAllModels() throws RemoteException,  MOException, SessionException, MoDBException, MoTimeoutException, NoDataPrivilegeException;
}
