/*
 * RMI remote object that reports a name; extending UnicastRemoteObject exports it on construction.
 * heartbeat has an empty body, so a remote call to it only succeeds or fails through RMI itself.
 */
package com.velvenia.mong.platform.domain;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class HeartBeater extends UnicastRemoteObject implements MOIHeartBeater
{

	private static final long serialVersionUID = 7259261558265153430L;
	
	private String name;

	public HeartBeater() throws RemoteException
	{
		// Default name is "App" plus current millis times a random factor in [0,1), truncated;
		// e.g. 1000 ms times 0.5 gives "App500".
		this("App" + (long)(System.currentTimeMillis() * Math.random()));
	}
	
	public HeartBeater(String name) throws RemoteException
	{
		this.name = name;
	}

	@Override
	public void heartbeat() throws RemoteException
	{
	}

	@Override
	public String getName() throws RemoteException
	{
		return name;
	}
}
