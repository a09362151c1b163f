/*
 * Declares a remote service contract for analysing MOIs, so each method throws RemoteException and
 * is called through a remote stub. The three relation lookups (analyze, getRelations,
 * getRelationsInh) take an int direction matching the constants below. Most listing queries take
 * start and size for paging and have a Count sibling with the same filters minus paging, which
 * callers pair to work out page totals. The later composition, response-time and independent-data
 * methods drop SessionException from their throws clauses.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIComposition;
import com.velvenia.mong.platform.domain.MOIDRelation;
import com.velvenia.mong.platform.domain.MOIData;
import com.velvenia.mong.platform.domain.MOIDataRevision;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOINode;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.MOISimpleDRelation;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Analysis Service that analyzes the MOIs.
 */
public interface AnalysisService extends Remote {
    /**
     * Direction.
     */
    int DIRECTION_FORWARD = 1;
    /**
     * Interface fields are implicitly public static final, so callers pass 1 for forward or 2 for
     * backward as the direction argument.
     */
    int DIRECTION_BACKWARD = 2;

    /**
     * Retrieve the relations of a MOI.
     *
     * @param jData          A JData.
     * @param jRelationType  JRelationType. Null if retrieve all the relationships.
     * @param direction      Direction of the relationships.
     * @param isHierarchical Retrieve sub-layers.
     * @return DRelations.
     */
    List<MOIDRelation> analyze(final MOIData jData,
                               final MOIRelationType jRelationType, final int direction, final boolean isHierarchical)
            throws RemoteException, MOException, SessionException;

    /**
     * Retrieve the JMRelations recursively.
     *
     * @param jModel    A JMModel.
     * @param type      Relation type
     * @param direction Direction of the MRelation
     * @return JMRelations.
     */
    List<MOIMRelation> getRelations(MOIModel jModel, MOIRelationType type, int direction)
            throws RemoteException, MOException, SessionException;

    /**
     * Retrieve the JMRelations recursively.
     *
     * @param jModel    A JMModel.
     * @param type      Relation type
     * @param direction Direction of the MRelation
     * @return JMRelations.
     */
    List<MOIMRelation> getRelationsInh(MOIModel jModel, MOIRelationType type, int direction)
            throws RemoteException, MOException, SessionException;

    /**
     * Paged query over one model and a list of attributes; anlyzeOverlapAttributeCount takes the
     * same model and attributes without start and size, so its total matches the pages.
     */
    List<MOINode> anlyzeOverlapAttribute(MOIModel jModel, List<MOIAttribute> jAttributes, int start, int size)
            throws RemoteException, MOException, SessionException;

    Long anlyzeOverlapAttributeCount(MOIModel jModel, List<MOIAttribute> jAttributes)
            throws RemoteException, MOException, SessionException;

    /**
     * This overload returns names mapped to Long values rather than nodes; the overload taking
     * levelName returns MOINode lists.
     */
    Map<String, Long> anlyzeOverlapName(List<MOIModel> jModels, int start, int size)
            throws RemoteException, MOException, SessionException;

    /**
     * Takes the same model list as the map-returning overload, minus paging.
     */
    Long anlyzeOverlapNameCount(List<MOIModel> jModels)
            throws RemoteException, MOException, SessionException;

    List<MOINode> anlyzeOverlapName(List<MOIModel> jModels, String levelName, int start, int size)
            throws RemoteException, MOException, SessionException;

    /**
     * Count matching the levelName overload above, with the same model list and level name.
     */
    Long anlyzeOverlapNameCount(List<MOIModel> jModels, String levelName)
            throws RemoteException, MOException, SessionException;

    /**
     * Pairs with anlyzeLackRelationCount, which takes the same model and MOIMRelation.
     */
    List<MOINode> anlyzeLackRelation(MOIModel jModel, MOIMRelation jMRelation, int start, int size)
            throws RemoteException, MOException, SessionException;

    Long anlyzeLackRelationCount(MOIModel jModel, MOIMRelation jMRelation)
            throws RemoteException, MOException, SessionException;

    /**
     * Unpaged overload that returns a map keyed by String with Long values; the overload taking
     * actType returns paged rows instead.
     */
    Map<String, Long> anlyzeActType(String application, Date startTime, Date endTime)
            throws RemoteException, MOException, SessionException;

    /**
     * records is a boxed Long, unlike the int start and size used by the paged methods.
     */
    List<Map<String, Object>> anlyzeLastest(String user, String activityType, Long records)
            throws RemoteException, MOException, SessionException;

    List<Map<String, Object>> anlyzeActType(String application, String actType, Date from, Date to, int start, int size)
            throws RemoteException, MOException, SessionException;

    /**
     * Takes the same application, activity type and date range as the paged row overload.
     */
    Long anlyzeActTypeCount(String application, String actType, Date from, Date to)
            throws RemoteException, MOException, SessionException;

    /**
     * Returns a single revision for one data id, not a list.
     */
    MOIDataRevision getLatestRevision(String dataId)
            throws RemoteException, MOException, SessionException;

    /**
     * Rows come back as maps of column name to value; anlyzeRelationshipCount takes only the first
     * three filters, without relation type or ordering.
     */
    List<Map<String, Object>> anlyzeRelationship(String modelName, String dataType, String dDataName, String dRelationType, String orderBy, int start, int size)
            throws RemoteException, MOException, SessionException;

    Long anlyzeRelationshipCount(String modelName, String dataType, String dDataName)
            throws RemoteException, MOException, SessionException;

    /**
     * Same parameter shape as anlyzeRelationship, and its count method likewise takes only model,
     * type and name.
     */
    List<Map<String, Object>> anlyzeRelationshipWithDomain(String modelName, String dataType, String dDataName, String dRelationType, String orderBy, int start, int size)
            throws RemoteException, MOException, SessionException;

    Long anlyzeRelationshipWithDomainCount(String modelName, String dataType, String dDataName)
            throws RemoteException, MOException, SessionException;

    List<Map<String, Object>> anlyzeRelationshipWithdescendant(String modelName, String dataType, String dDataName, String descendantName, int start, int size)
            throws RemoteException, MOException, SessionException;

    Long anlyzeRelationshipWithdescendantCount(String modelName, String dataType, String dDataName)
            throws RemoteException, MOException, SessionException;

    /**
     * Overload keyed by level names instead of model, type and data name.
     */
    List<Map<String, Object>> anlyzeRelationshipWithdescendant(String modelName, List<String> domainMoiLevelNames, String descendantLevelName, int start, int size)
            throws RemoteException, MOException, SessionException;

    /**
     * From here on, methods declare only RemoteException and MOException, with no
     * SessionException.
     */
    Map<String, String> getAllCompositions(int start, int size)
            throws RemoteException, MOException;

    int getAllCompositionsEndPoint()
            throws RemoteException, MOException;

    int getAllCompositionsStartPoint()
            throws RemoteException, MOException;

    long getDBResponeTime()
            throws RemoteException, MOException;

    /**
     * Paged by start and size; getTotalCompositionsCount takes the same paleIds list.
     */
    List<MOIComposition> getTotalCompositions(int start, int size, List<String> paleIds)
            throws RemoteException, MOException;

    long getTotalCompositionsCount(List<String> paleIds)
            throws RemoteException, MOException;

    List<MOISimpleDRelation> getAllDRelation(int start, int size, String modelName)
            throws RemoteException, MOException;

    /**
     * Pairs with getIndependentDatasCount, which takes the same modelName and from.
     */
    List<String> getIndependentDatas(String modelName, String from, int start, int size)
            throws RemoteException, MOException;

    long getIndependentDatasCount(String modelName, String from)
            throws RemoteException, MOException;

}
