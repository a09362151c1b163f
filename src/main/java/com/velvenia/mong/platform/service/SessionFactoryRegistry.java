package com.velvenia.mong.platform.service;

import com.velvenia.mong.platform.domain.AppInfo;
import com.velvenia.mong.platform.domain.MOIHeartBeater;
import com.velvenia.mong.platform.domain.MOIVersion;
import com.velvenia.mong.platform.domain.SessionInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Remote interface for the session registry. Every call may cross the network, so any method can
 * fail with RemoteException even when the registry itself is healthy.
 */
public interface SessionFactoryRegistry extends Remote {
	/**
	 * Registers a heart beater of the given installation version and creates
	 * a session factory for it.
	 * 
	 * @param moiHeartBeater
	 *            heart beater of the registering party
	 * @param moVersion
	 *            version of this installation
	 * @return a SessionFactory
	 * @throws RemoteException
	 */
	public SessionFactory createSessionFactory(MOIHeartBeater moiHeartBeater, MOIVersion moVersion) throws RemoteException;

	/**
	 * Get all registered application info.
	 * 
	 * @return A list of application info
	 * @throws RemoteException
	 */
	public List<AppInfo> getAppInfos() throws RemoteException;

	/**
	 * Unlike the other methods, this one has no doc comment; it is the only one here returning a
	 * context rather than a factory or info objects.
	 */
	public MOISessionContext getSessionContext() throws RemoteException;

	/**
	 * get all registered sessions
	 * 
	 * @return session infos
	 * @throws RemoteException
	 */
	public Collection<SessionInfo> getAllSessionInfos() throws RemoteException;

	/**
	 * Takes and returns nothing, so its only outcomes are a normal return or a RemoteException. A
	 * caller can use it to test that the registry is reachable.
	 */
	public void ping() throws RemoteException;
}
