package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.mong.platform.domain.MOIDRelation;
import com.velvenia.mong.platform.domain.MOIData;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.query.Criteria;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * DRelation Service that manages DRelation persistence.
 */
public interface DRelationService extends Remote {
    /**
     * Create a drelation.
     */
    MOIDRelation create(MOIDRelation jDRelation) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException,
            MOExistedException, ValidationException, MONotFoundException;


    /**
     * Create drelations.
     */
    List<MOIDRelation> createBatch(Collection<MOIDRelation> jDRelations) throws RemoteException, MOException, SessionException, MoDBException,
            MoTimeoutException, MOExistedException, ValidationException, MONotFoundException;

    /**
     * Delete a drelation.
     */
    void delete(String id) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Delete a drelation.
     */
    void delete(MOIDRelation jDRelation) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Update a drelation.
     */
    void update(MOIDRelation jDRelation) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MOExistedException,
            ValidationException, MONotFoundException;

    /**
     * Update multiple drelations.
     */
    void updateTargetRelations(String sourceID, Collection<String> jDRelations, String relationName) throws RemoteException, MOException, SessionException,
            MoDBException, MoTimeoutException, ValidationException, MONotFoundException;

    /**
     * Update multiple drelations.
     */
    void updateSourceRelations(String targetID, Collection<String> jDRelations, String relationName) throws RemoteException, MOException, SessionException,
            MoDBException, MoTimeoutException, ValidationException, MONotFoundException;

    /**
     * Get a DRelation.
     */
    MOIDRelation getDRelation(String id) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Get a DRelation.
     */
    MOIDRelation getDRelation(MOIData source, MOIData target, MOIRelationType relationType) throws RemoteException, MOException,
            SessionException, MoDBException, MoTimeoutException;

    /**
     * Get a DRelation.
     */
    MOIDRelation getDRelation(String sourceName, String targetName, String relationName) throws RemoteException, MOException, SessionException,
            MoDBException, MoTimeoutException;


    /**
     * Get all target DRelations of the given source.
     */
    List<MOIDRelation> getTargetDRelations(String source, String relationName) throws RemoteException, MOException, SessionException, MoDBException,
            MoTimeoutException;

    /**
     * Get all target DRelations of the given source.
     */
    List<MOIDRelation> getTargetDRelations(String source, String relationName, boolean excludeVersion) throws RemoteException, MOException,
            SessionException, MoDBException, MoTimeoutException;

    /**
     * Get all source DRelations of the given target.
     */
    List<MOIDRelation> getSourceDRelations(String target, String relationName) throws RemoteException, MOException, SessionException, MoDBException,
            MoTimeoutException;

    /**
     * Get all source DRelations of the given target.
     */
    List<MOIDRelation> getSourceDRelations(String target, String relationName, boolean excludeVersion) throws RemoteException, MOException,
            SessionException, MoDBException, MoTimeoutException;

    /**
     * Get all target DRelations of the given source.
     */
    List<MOIDRelation> getAllTargetDRelations(String source) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * Get all source DRelations of the given target.
     */
    List<MOIDRelation> getAllSourceDRelations(String target) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * Get DRelations.
     */
    List<MOIDRelation> getDRelationsBetween2Data(String dataIDa, String dataIDb) throws RemoteException, MOException, SessionException, MoDBException,
            MoTimeoutException;

    /**
     * Get all DRelations between two data.
     */
    List<MOIDRelation> getAllDRelationsBetween2Data(String dataIdA, String dataIdB) throws RemoteException, MOException, SessionException, MoDBException,
            MoTimeoutException;

    /**
     * Test if can build DRelation by given source data, target data and relation name.
     */
    boolean canBuildDRelation(String sourceDataID, String targetDataID, String relationName) throws RemoteException, MOException, SessionException,
            MoDBException, MoTimeoutException;

    /**
     * Get ALL DRelations.
     */
    List<MOIDRelation> getAllDRelations() throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * Find DRelations.
     */
    List<MOIDRelation> getDRelations(int startpoint, int pagesize) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * Find DRelations.
     */
    List<MOIDRelation> findDRelations(String dataID, Criteria criteria, boolean isSource, int startpoint, int pagesize) throws RemoteException, MOException,
            SessionException;

    /**
     * Gets all DRelations.
     */
    List<MOIDRelation> getAllDRelation(String dataID, String nameRelationName, boolean isHierarchical, boolean isSource, int startpoint, int pagesize)
            throws RemoteException, MOException, SessionException;

    /**
     * Get the count of DRelations between the given source and target, recursively.
     */
    int getDRelationCountRecursively(String sourceID, String targetID, String relationName) throws RemoteException, MOException, SessionException;
}
