package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.progress.MOIProgressIntf;
import com.velvenia.mong.platform.domain.sort.Sort;
import com.velvenia.mong.platform.exception.NoPrivilegeException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Defines some important methods of package
 * 
 * 
 */
public interface PackageService extends Remote {

	/**
	 * Gets parent package instance which is above pkg.
	 * 
	 * @param pkg
	 *            MOIPackage
	 * @return MOIPackage parent package
	 * @throws MOException
	 */
	MOIPackage getParentPackage(MOIPackage pkg) throws RemoteException,
			MOException, SessionException, MoDBException, MoTimeoutException,
			MONotFoundException;

	/**
	 * String-id form of getParentPackage. It declares the same exceptions as the object form.
	 */
	MOIPackage getParentPackage(String moiPackageId) throws RemoteException,
			MOException, SessionException, MoDBException, MoTimeoutException,
			MONotFoundException;

	
	
	/**
	 * Gets all child packages which under pkg.
	 * 
	 * @param pkg
	 *            MOIPackage
	 * @return List of MOIPackage
	 * @throws MOException
	 */
	List<MOIPackage> getChildPackages(MOIPackage pkg) throws RemoteException,
			MOException, SessionException;

	/**
	 * Unlike the MOIPackage overload above, this id form also declares MoDBException,
	 * MoTimeoutException and MONotFoundException.
	 */
	List<MOIPackage> getChildPackages(String moiPackageId)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * The Sort argument sets the order of the child packages. Otherwise this matches the id form
	 * above.
	 */
	List<MOIPackage> getChildPackages(String moiPackageId, Sort sort)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * Gets all top level packages from repository.
	 * 
	 * @return List of MOIPackage
	 * @throws MOException
	 */
	List<MOIPackage> getRootPackages() throws RemoteException, MOException,
			SessionException;
	/**
	 * Sorted form of getRootPackages(). The different name keeps it apart from
	 * getRootPackages(String, Sort).
	 */
	List<MOIPackage> getRootPackagesBySort(Sort sort) throws RemoteException, MOException,
					SessionException;    
	/**
	 * Gets all all packages from existing domain
	 * 
	 * @param domainId
	 * @return List of MOIPackage
	 * @throws MOException
	 */
	List<MOIPackage> getRootPackages(String domainId) throws RemoteException,
			MOException, SessionException;
	/**
	 * Sorted form of getRootPackages(String). The Sort argument sets the order of the list.
	 */
	List<MOIPackage> getRootPackages(String domainId, Sort sort) throws RemoteException, MOException, SessionException;

	/**
	 * This returns the created package, and callers should use that instance. It is the only
	 * method here that declares both MOExistedException and MONotFoundException on a create.
	 */
	MOIPackage create(MOIPackage pkg) throws RemoteException,
			MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException,
			MOException, MONotFoundException;
	
	/**
	 * Deletes an package
	 * 
	 * @param moiPackageId
	 */
	void delete(String moiPackageId) throws RemoteException,
			MoTimeoutException, SessionException, ValidationException,
			MoDBException, NoPrivilegeException, MOException, MONotFoundException;
	

	/**
	 * Delete a package
	 * 
	 * @param packageStrId
	 * @param callback
	 * @throws MOException
	 * @throws SessionException
	 */
    public void delete(String packageStrId, MOIProgressIntf callback)
    		throws RemoteException, MOException, SessionException;
      
	/**
	 * Deletes an package. Generally, it is similar as delete by package
	 * id.
	 * 
	 * @param pkg
	 *            Package to be deleted
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws NoPrivilegeException
	 * @throws MONotFoundException
	 * @throws MOException
	 */

	void delete(MOIPackage pkg) throws RemoteException,
			MoTimeoutException, SessionException, ValidationException,
			MoDBException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * This declares MOExistedException, so an update can fail with that type as well as a create.
	 */
	void update(MOIPackage pkg) throws RemoteException,
			SessionException, ValidationException, NoPrivilegeException,
			MoDBException, MoTimeoutException, MOExistedException, MOException,
			MONotFoundException;	
	    
	/**
	 * Unusually for a getter, this declares ValidationException as well as MONotFoundException.
	 */
	public MOIPackage getPackage(String packageStrId)
			throws RemoteException, MOException, ValidationException,
			SessionException, MoDBException, MoTimeoutException,
			MONotFoundException;

	/**
	 * Returns the package located by path
	 * 
	 * @param path
	 * @return package
	 * @throws RemoteException
	 * @throws SessionException
	 * @throws MOException
	 * @throws MoTimeoutException
	 * @throws MoDBException
	 */
	MOIPackage getPackageByPath(String path) throws RemoteException,
			MOException, SessionException, MoDBException, MoTimeoutException;

	/**
	 * Here the caller passes activeOnly. getPackageByPath(String) has no such parameter.
	 */
	MOIPackage getPackageByPath(String relPath, boolean activeOnly)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException;

	
	/**
	 * Gets absolute path of pkg.
	 * 
	 * @param pkg
	 *            MOIPackage
	 * @return String abs path
	 * @throws MOException
	 */
	String getPath(MOIPackage pkg) throws RemoteException, MOException,
			SessionException, MoDBException, MoTimeoutException,
			MONotFoundException;

	/**
	 * String-id form of getPath. It declares the same exceptions as the object form.
	 */
	String getPath(String moiPackageId) throws RemoteException, MOException,
			SessionException, MoDBException, MoTimeoutException,
			MONotFoundException;

	/**
	 * This flag is named displayAllVersion, not activeOnly as on the path lookups.
	 */
	String getPath(String moiPackageId, boolean displayAllVersion)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * Gets all models or interfaces under a package.
	 * 
	 * @param packageStrId
	 *            id of the package
	 * @param recursive
	 *            true recursively get all models/interfaces
	 * @return map of models
	 * @throws MOException
	 */
	Map<String, MOIModel> getDescendantModels(String packageStrId,
			boolean recursive) throws RemoteException, MOException,
			SessionException, MoDBException, MoTimeoutException,
			MONotFoundException;

}
