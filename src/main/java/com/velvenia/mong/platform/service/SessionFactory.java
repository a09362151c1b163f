/*
 * Remote entry point for sessions. createSession logs in with a username and password, and
 * getSessionInfos, killSession, ping and isValid let a client list, end or check sessions.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.sm.exception.SMException;
import com.velvenia.mong.platform.domain.SessionInfo;
import com.velvenia.mong.platform.exception.PasswordInvalidException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

public interface SessionFactory extends Remote{
	
	/**
	 * PasswordInvalidException is declared apart from SessionException, so a rejected login can be
	 * caught on its own.
	 */
	public MOISession createSession(String username, String password) throws RemoteException, SMException,
			PasswordInvalidException, SessionException, MOException;
	
	public MOISessionContext getSessionContext() throws RemoteException;
	
	public Collection<SessionInfo> getSessionInfos() throws RemoteException;
	
	public boolean killSession(long sessionId ) throws RemoteException;
	
    public void ping() throws RemoteException;
    
    public boolean isValid() throws RemoteException;

}
