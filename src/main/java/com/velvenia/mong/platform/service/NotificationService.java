/*
 * Remote interface through which clients add or remove MOIListener callbacks for metadata events,
 * either one at a time or all at once.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.mong.platform.service.notification.MOIListener;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface NotificationService extends Remote {
	void registerMetadataListener(MOIListener listener) throws RemoteException;

	void unRegisterMetadataListener(MOIListener listener)

	throws RemoteException;

	public void unRegisterAllMetadataListeners() throws RemoteException;
}
