package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.MOIDataRevision;
import com.velvenia.mong.platform.domain.query.Criteria;
import com.velvenia.mong.platform.domain.sort.Sort;
import com.velvenia.mong.platform.exception.SessionException;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for providing the service of data revisions.
 *
 * @see MOIDataRevision
 */
public interface DataRevisionService extends Remote {
    /**
     * Get the data revision according to the input parameter data id.
     *
     * @param id The id of the data revision to be retrieved.
     * @return The <i>MgDataRevision</i> relevant to the input parameter data id.
     */
    MOIDataRevision getRevision(String id) throws RemoteException, MOException, SessionException;

    /**
     * Get all of the data revisions related to the input parameter data object.
     *
     * @param dataId The id of the data relevant.
     * @return All the data revision related to the input parameter data object.
     */
    List<MOIDataRevision> getRevisions(String dataId) throws RemoteException, MOException, SessionException;

    /**
     * Get the data revisions related to the input parameter data object, starting at fromIndex.
     *
     * @param dataId    The id of the data object relevant.
     * @param fromIndex From index.
     * @param size      Data revisions to be retrieved.
     * @return The data revisions related to the input parameter data object, starting at fromIndex.
     */
    List<MOIDataRevision> getRevisions(String dataId, int fromIndex, int size) throws RemoteException, MOException, SessionException;

    /**
     * Get the data revisions related to the input parameter data object, starting at fromIndex, with sorting.
     *
     * @param dataId    The id of the data object relevant.
     * @param fromIndex From index.
     * @param size      Data revisions to be retrieved.
     * @param sortExpression   The sort expression.
     * @return The data revisions related to the input parameter data object, starting at fromIndex.
     */
    List<MOIDataRevision> getRevisions(String dataId, int fromIndex, int size, Sort sortExpression) throws RemoteException, MOException, SessionException;

    /**
     * Get the revision count of the given data.
     *
     * @param dataId The id of the data.
     * @return The count of the revisions.
     */
    long getRevisionCount(String dataId) throws RemoteException, MOException, SessionException;

    /**
     * Count the MgDataRevision by the <i>Criteria</i>.
     *
     * @param criteria The <i>Criteria</i> of data revision.
     * @return The count of the MgDataRevision found by the criteria.
     */
    long getRevisionCount(Criteria criteria) throws RemoteException, MOException, SessionException;

    /**
     * Get MgDataRevisions by the <i>Criteria</i>.
     *
     * @param criteria The <i>Criteria</i> of data revision.
     * @param fromVoid Where to start getting.
     * @param size     The number limit of the return values.
     * @return The MgDataRevisions found by the criteria.
     */
    List<MOIDataRevision> getRevisions(Criteria criteria, int fromVoid, int size) throws RemoteException, MOException, SessionException;

    /**
     * Get MgDataRevisions by the <i>Criteria</i>.
     *
     * @param criteria The <i>Criteria</i> of data revision.
     * @param fromVoid Where to start getting.
     * @param size     The number limit of the return values.
     * @param sortExpression   The sort expression.
     * @return The MgDataRevisions found by the criteria.
     */
    List<MOIDataRevision> getRevisions(Criteria criteria, Sort sortExpression, int fromVoid, int size) throws RemoteException, MOException, SessionException;

    /**
     * Get the latest revisions by date, MgDataRevisions.actTime, between <i>from</i> and <i>to</i>.
     *
     * @param begin    The from date
     * @param end      The to date
     * @param fromVoid Where to start getting.
     * @param size     The number limit of the return values.
     * @return The MgDataRevisions found.
     */
    List<MOIDataRevision> getLatestRevisions(Date begin, Date end, int fromVoid, int size) throws RemoteException, MOException, SessionException;

    /**
     * Get the latest revisions by date, MgDataRevisions.actTime, between <i>from</i> and <i>to</i>.
     *
     * @param fromActTime The from time
     * @param toActTime   The to time
     * @param fromVoid    Where to start getting.
     * @param size        The number limit of the return values.
     * @return The MgDataRevisions found.
     */
    List<MOIDataRevision> getLatestRevisions(long fromActTime, long toActTime, int fromVoid, int size) throws RemoteException,
            MOException, SessionException;

    /**
     * Get the latest revisions by date, MgDataRevisions.actTime, between <i>from</i> and <i>to</i>.
     *
     * @param dataIDs  Data from which to obtain.
     * @param begin    The from date
     * @param end      The to date
     * @param fromVoid Where to start getting.
     * @param size     The number limit of the return values.
     * @return The MgDataRevisions found.
     */
    List<MOIDataRevision> getLatestRevisions(List<String> dataIDs, Date begin, Date end, int fromVoid, int size) throws RemoteException,
            MOException, SessionException;

    /**
     * Get the latest revisions by date, MgDataRevisions.actTime, between <i>from</i> and <i>to</i>.
     *
     * @param dataIDs     Data from which to obtain.
     * @param fromActTime The from time
     * @param toActTime   The to time
     * @param fromVoid    Where to start getting.
     * @param size        The number limit of the return values.
     * @return The MgDataRevisions found.
     */
    List<MOIDataRevision> getLatestRevisions(List<String> dataIDs, long fromActTime, long toActTime, int fromVoid, int size) throws RemoteException,
            MOException, SessionException;

    /**
     * Get revisions of the specific data since the begin time.
     *
     * @param dataId The id of the data.
     * @param begin  The begin time of this query.
     * @param end    The end time of the query.
     * @return The revisions got from the query.
     */
    List<MOIDataRevision> getRevisionsByDate(String dataId, final Date begin, final Date end) throws RemoteException, MOException, SessionException;

    /**
     * Get revisions of the specific data since the begin time.
     *
     * @param dataId   The id of the data.
     * @param begin    The begin time of this query.
     * @param end      The end time of the query.
     * @param fromVoid Where to start getting the revision.
     * @param size     The size to be got by this query.
     * @return The revisions got from the query.
     */
    List<MOIDataRevision> getRevisionsByDate(String dataId, final Date begin, final Date end, int fromVoid, int size) throws RemoteException,
            MOException, SessionException;

    /**
     * Get revisions of the specific data since the begin time.
     *
     * @param dataId   The id of the data.
     * @param begin    The begin time of this query.
     * @param end      The end time of the query.
     * @return The revisions got from the query.
     */
    List<MOIDataRevision> getRevisionsByDate(String dataId, final long begin, final long end) throws RemoteException, MOException, SessionException;

    /**
     * Get revisions of the specific data since the begin time.
     *
     * @param dataId   The id of the data.
     * @param begin    The begin time of this query.
     * @param end      The end time of the query.
     * @param fromVoid Where to start getting the revision.
     * @param size     The size to be got by this query.
     * @param sortExpression   The sort expression.
     * @return The revisions got from the query.
     */
    List<MOIDataRevision> getRevisionsByDate(String dataId, final long begin, final long end, int fromVoid, int size, Sort sortExpression) throws RemoteException,
            MOException, SessionException;

    /**
     * @param dataId   The id of the data.
     * @param begin    The begin time of this query.
     * @param end      The end time of the query.
     * @return The revisions count.
     */
    long getRevisionsCountByDate(String dataId, final long begin, final long end) throws RemoteException,
            MOException, SessionException;

    /**
     * Count the revisions of the given data filtered by user, activity type, application and time range.
     */
    long getRevisionsCount(String dataId, final String userID, final String activityType, final String application, Date start, Date end)
            throws RemoteException, MOException;

    /**
     * Get the revisions of the given data filtered by user, activity type, application and time range, paged.
     */
    List<MOIDataRevision> getRevisions(String dataId, final String userID, final String activityType, final String application, Date start, Date end,
                                       int startPoint, int pageSize) throws RemoteException, MOException;

    /**
     * Get the date of the latest revision.
     */
    Date getLatestRevisionDate() throws RemoteException, MOException;

    /**
     * Get the act times of the compound revisions of the given data.
     */
    Set<Long> getCompoundRevisionActTime(String dataID) throws RemoteException, MOException;

    /**
     * Get the compound revision of the given data at the given act time.
     */
    List<MOIDataRevision> getCompoundRevision(String dataID, long revisionActTime)
            throws RemoteException, MOException, IOException, ClassNotFoundException;

    /**
     * Get the data changes of the given data within the time range, paged.
     */
    List<MOIDataRevision> getDataChange(String dataID, List<String> levelNames, long startTime, long endTime, int startPoint, int pageSize)
            throws RemoteException, MOException, IOException, ClassNotFoundException;

    /**
     * Count the data changes of the given data within the time range.
     */
    int getDataChangeCount(String dataID, List<String> levelNames, long startTime, long endTime)
            throws RemoteException, MOException, IOException, ClassNotFoundException;

    /**
     * Find the revisions of the descendants of the given data within the time range, paged.
     */
    List<MOIDataRevision> findDescendantRevisions(String dataID, String relationName, long startTime, long endTime, int startPoint, int pageSize)
            throws RemoteException, MOException;

    /**
     * Count the revisions of the descendants of the given data within the time range.
     */
    int findDescendantRevisionsCount(String dataID, String relationName, long startTime, long endTime)
            throws RemoteException, MOException;
}
