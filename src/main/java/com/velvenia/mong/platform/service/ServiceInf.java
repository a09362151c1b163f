/*
 * Remote service contract whose methods all declare RemoteException, since it extends
 * java.rmi.Remote. Factory methods hand out analysis, relation, data, full-text search, revision,
 * data revision and MQL services. A domain and a revision-recording flag can be read and set, and
 * close ends the service. Most methods also declare SessionException and
 * ConnectionInvalidException, so callers handle an expired session or lost connection on each
 * call.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.sm.exception.SMException;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.exception.ConnectionInvalidException;
import com.velvenia.mong.platform.exception.NoDataPrivilegeException;
import com.velvenia.mong.platform.exception.ServiceCreateException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/*
 * Service interface
 */
public interface ServiceInf extends Remote{

	public AnalysisService createAnalysisService() throws RemoteException, SessionException, ConnectionInvalidException,
			MOException;

	public DRelationService createDRelationService() throws RemoteException, SessionException,
			ConnectionInvalidException, MOException;

	public DataService createDataService() throws RemoteException, SessionException, ConnectionInvalidException,
			MOException;

	public FullTextSearchService createFullTextSearchService() throws RemoteException, SessionException,
			ConnectionInvalidException, MOException;

	public RevisionService createRevisionService() throws RemoteException, SessionException, ConnectionInvalidException, MOException;

    /**
     * Lacks the public modifier, but interface methods are implicitly public, so its access
     * matches the others.
     */
    DataRevisionService createDataRevisionService() throws RemoteException, SessionException,
    ConnectionInvalidException, MOException;

	public MOIDomain getDomain() throws RemoteException, SMException, SessionException, NoDataPrivilegeException,
			MOException, ConnectionInvalidException,MOException;

	public void setDomain(MOIDomain domain) throws RemoteException, SessionException, ConnectionInvalidException, MOException;

	public boolean isRecordingRevision() throws RemoteException, SessionException;

	public void setRecordingRevision(boolean isRecordingRevision) throws RemoteException, SessionException, ConnectionInvalidException, MOException;

	public void close() throws RemoteException, MOException, SMException, SessionException;
	
	/**
	 * Unlike the other factory methods it declares ServiceCreateException and not MOException, so
	 * a failed creation needs its own catch.
	 */
	public MQLService createMQLService() throws RemoteException, ConnectionInvalidException, ServiceCreateException, SessionException; 
}
