/*
 * Declares the remote contract for revision history: reading revisions of an item by inspector id
 * and time point, its parent, child, source and target revisions, lists of meta, model and
 * relation revisions, creating and editing tags and tag lines, committing revision items against
 * an MOIRevisionTip, and looking up base lines by date or id. Many list queries take an int start
 * together with a size, count or length, and several take an MOIRevisionFilter. Extending
 * java.rmi.Remote makes RemoteException part of every signature; most methods also list session,
 * database, timeout and MOException failures.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.mong.platform.domain.MOIBaseLine;
import com.velvenia.mong.platform.domain.MOIRevisionTip;
import com.velvenia.mong.platform.domain.MOITag;
import com.velvenia.mong.platform.domain.MOITagLine;
import com.velvenia.mong.platform.domain.revision.MOIRevision;
import com.velvenia.mong.platform.domain.revision.MOIRevisionFilter;
import com.velvenia.mong.platform.domain.revision.MOIRevisionItem;
import com.velvenia.mong.platform.domain.revision.MOITimePoint;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Revision service. It supports the following operations:
 * <ul>
 * <li>Query meta revisions.
 * <li>Query revision streams.
 * <li>Create tag and tag line.
 * <li>Commit revision items.
 * <li>Query tag.
 * </ul>
 */
public interface RevisionService extends Remote
{
	/**
	 * Keyed by an inspector id with no time point, while getRevision below takes an id plus an
	 * MOITimePoint; unlike getCurrentRevision and getPreviousRevision, this one does not list
	 * MONotFoundException.
	 */
	public MOIRevision getLatestRevision(String inspectorId)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public MOIRevision getRevision(String id, MOITimePoint tp)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	public MOIRevision getCurrentRevision(String inspectorId)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	public MOIRevision getPreviousRevision(String inspectorId) throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	/**
	 * Two getRevisions overloads take an id: this one is bounded by two time points and lists
	 * MONotFoundException, while the one below takes only start and size and does not.
	 */
	public List<MOIRevision> getRevisions(String id, MOITimePoint tp1, MOITimePoint tp2, int start, int size)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	public List<MOIRevision> getRevisions(String id, int start, int size)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public MOIRevision getParentRevision(String id, MOITimePoint tp)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	/**
	 * Takes one id, a time point, a collection of names, start, size and a filter;
	 * getChildRevisionsBatch below takes a List of ids in place of the single id, returns a Map of
	 * String to revision lists, and does not list MONotFoundException.
	 */
	public List<MOIRevision> getChildRevisions(String id, MOITimePoint tp, Collection<String> names, int start,
			int size, MOIRevisionFilter filter)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	public Map<String, List<MOIRevision>> getChildRevisionsBatch(List<String> nList, MOITimePoint tp,
			Collection<String> names, int start, int size, MOIRevisionFilter filter)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	/**
	 * A third getRevisions overload, selected by a time point and an ns String rather than an id,
	 * with the filter as its last argument.
	 */
	public List<MOIRevision> getRevisions(MOITimePoint tp, String ns, int start, int size, MOIRevisionFilter filter)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	/**
	 * getSources and getTargets share the same parameters (inspector id, relType, time point and
	 * filter) and the same exceptions; only the method name differs.
	 */
	public List<MOIRevision> getSources(String inspectgorId, String relType, MOITimePoint tp,
			MOIRevisionFilter filter)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	public List<MOIRevision> getTargets(String inspectgorId, String relType, MOITimePoint tp,
			MOIRevisionFilter filter)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	/**
	 * create and update are overloaded on MOITag and MOITagLine; only the MOITag create lists
	 * MONotFoundException, while both updates list it together with MOExistedException.
	 */
	public MOITag create(MOITag tag)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException, MOExistedException;

	public MOITagLine create(MOITagLine tagLine)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MOExistedException;

	public void update(MOITag tag)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException, MOExistedException;

	public void update(MOITagLine tagLine)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException, MOExistedException;

	/**
	 * Takes a tag line name String as its only argument rather than an MOITagLine object.
	 */
	public void delete(String tagLineName) throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	/**
	 * Two getTag overloads: one takes a single tag id, the other a tag line name plus a tag name.
	 */
	public MOITag getTag(String tagId) throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	public MOITag getTag(String tagLineName, String tagName)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	/**
	 * getTagLine by id lists MONotFoundException, while getTagLineByName below does not.
	 */
	public MOITagLine getTagLine(String tagLineId)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	public MOITagLine getTagLineByName(String tagLineName)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public List<MOITagLine> getAllTagLines() throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public List<MOITag> getTags(String tagLindId)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException, MONotFoundException;

	/**
	 * The single-item commit returns an int; the collection overload below returns a Map from
	 * String to Integer, and both take the same MOIRevisionTip.
	 */
	public int commit(MOIRevisionItem item, MOIRevisionTip tip) throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public Map<String, Integer> commit(Collection<MOIRevisionItem> items, MOIRevisionTip tip)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public MOIBaseLine getCeilBaseLine(Date date) throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public MOIBaseLine getFloorBaseLine(Date date) throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	/**
	 * Two getBaseLines overloads: a Date range with start and size, or a line id String with
	 * start, length and an int version.
	 */
	public List<MOIBaseLine> getBaseLines(Date from, Date to, int start, int size)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	public List<MOIBaseLine> getBaseLines(String lindId, int start, int length, int version)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MOException;

	/**
	 * Takes a long id, unlike the String ids used by the revision queries above.
	 */
	public List<MOIRevision> getRevisionsOfBaseLine(long id)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOException;

	/**
	 * getAllMetaRevision and getAllMetaRevisionCount take the same type, tag, date range, name and
	 * filter; the list form adds start and count, while the count form drops them and returns a
	 * long.
	 */
	public List<MOIRevision> getAllMetaRevision(String type, String tag, Date from, Date to, int start, int count,
			String name,
			MOIRevisionFilter filter)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOException;

	public long getAllMetaRevisionCount(String type, String tag, Date from, Date to, String name,
			MOIRevisionFilter filter)
			throws RemoteException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOException;

	/**
	 * Declares only RemoteException and MOException; the two overloads differ in their bounds,
	 * Date objects here and long values below, and in their first String, tag here and type below.
	 */
	public List<MOIRevision> getAllModelRevisions(String tag, Date from, Date to, int start, int count)
			throws RemoteException, MOException;

	public List<MOIRevision> getAllModelRevisions(String type, long from, long to, int start, int count)
			throws RemoteException, MOException;

	/**
	 * Same pairing of Date and long bounds as getAllModelRevisions, but both overloads take a tag
	 * String first; like those, only RemoteException and MOException are declared.
	 */
	public List<MOIRevision> getAllMRelationRevisions(String tag, Date from, Date to, int start, int count)
			throws RemoteException, MOException;

	public List<MOIRevision> getAllMRelationRevisions(String tag, long from, long to, int start, int count)
			throws RemoteException, MOException;

}
