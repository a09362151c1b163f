/*
 * Declares the remote contract for relation types: walking their inheritance hierarchy up and
 * down, looking them up by name or by path, creating, updating and deleting them, and finding
 * those that link two models. Most queries come in pairs of overloads, one taking an
 * MOIRelationType and one taking a String name, with the same return type and declared exceptions.
 * Because the interface extends java.rmi.Remote, every method declares RemoteException, which
 * callers must handle alongside the session, database, timeout and not-found exceptions each
 * method lists.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.MOITreeNode;
import com.velvenia.mong.platform.domain.progress.MOIProgressIntf;
import com.velvenia.mong.platform.exception.NoPrivilegeException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * RelationType service. It supports the following operations:
 * <ul>
 * <li>Query the type inheritance hierarchy.
 * <li>Query the descendants of MORelationType.
 * <li>Create, update and delete relation types.
 * </ul>
 */
public interface RelationTypeService extends Remote
{
	/**
	 * Returns one MOIRelationType rather than a list, so the signature allows at most a single
	 * parent per type; the String overload below declares the same exceptions.
	 */
	public MOIRelationType getParentRT(MOIRelationType type)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public MOIRelationType getParentRT(String name)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * Unlike getParentRT, the result is a List, so it can carry more than one level of the
	 * hierarchy in a single remote call.
	 */
	public List<MOIRelationType> getAncestorRTs(MOIRelationType type)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public List<MOIRelationType> getAncestorRTs(String name)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * getChildRTs returns a flat List, whereas getDescendantRTs below returns an MOITreeNode,
	 * which can keep the nesting of the whole subtree rather than flattening it.
	 */
	public List<MOIRelationType> getChildRTs(MOIRelationType type)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public List<MOIRelationType> getChildRTs(String name)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public MOITreeNode getDescendantRTs(MOIRelationType type)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public MOITreeNode getDescendantRTs(String name)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * Takes the data for the new type and returns an MOIRelationType; besides the lookup
	 * exceptions it declares MOExistedException, ValidationException and NoPrivilegeException, the
	 * same extra set that update declares.
	 */
	public MOIRelationType create(MOIRelationType relationTypeData)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException,
			MOExistedException, ValidationException, MONotFoundException, NoPrivilegeException;

	/**
	 * Declares one exception fewer than delete(String): NoPrivilegeException is not in its throws
	 * clause.
	 */
	public void delete(MOIRelationType type)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public void delete(String name)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, NoPrivilegeException;

	/**
	 * Takes an MOIProgressIntf alongside the name and narrows the throws clause to
	 * RemoteException, MOException and SessionException, so database, timeout, not-found and
	 * privilege cases are not separately declared here.
	 */
	public void delete(String name, MOIProgressIntf progress)
			throws RemoteException, MOException, SessionException;

	public void update(MOIRelationType type)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException,
			MOExistedException, ValidationException, MONotFoundException, NoPrivilegeException;

	public MOIRelationType getRT(String name)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * Unlike getRT, this path lookup does not list MONotFoundException in its throws clause.
	 */
	public MOIRelationType getRTByPath(String path)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

	public String getPath(MOIRelationType type)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public String getPath(String name)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * In both overloads the first argument is the child and the second the parent; swapping them
	 * asks the opposite question.
	 */
	public boolean isInheritedFrom(MOIRelationType child, MOIRelationType parent)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public boolean isInheritedFrom(String child, String parent)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * Neither of these two argument-free accessors lists MONotFoundException; one returns a flat
	 * List and the other an MOITreeNode.
	 */
	public List<MOIRelationType> getDataRelationTypes()
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

	public MOITreeNode getDataRelationTypeTree()
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

	/**
	 * Both models are passed as Strings in source-then-target order; the WithInheritance variant
	 * below has the same parameters and exceptions.
	 */
	public List<MOIRelationType> getRTsBetween2Model(String sourceModel, String targetModel)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	public List<MOIRelationType> getRTsBetween2ModelWithInheritance(String sourceModel, String targetModel)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * Adds a third String, linkType, and returns a boolean instead of a list of types.
	 */
	public boolean isRTExistsBetween2Model(String sourceModel, String targetModel, String linkType)
			throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
}
