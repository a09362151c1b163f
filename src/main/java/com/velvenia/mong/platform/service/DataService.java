/*
 * Declares the RMI contract for data items addressed by id, name, path or UUID, with parent,
 * child, descendant, ancestor and link relations. It covers creating items singly, in batches or
 * under a parent given by id or path, then deleting, updating, moving and reading them back.
 * Because it extends java.rmi.Remote, every method declares RemoteException, so any call can fail
 * in transport as well as through the domain exceptions listed. Results come back as MOIData,
 * MOIBase or MOINode depending on the method. Paged overloads take start and end ints alongside
 * Criteria, Sort or ProtoSort, in positions that differ between method families.
 */
package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIData;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOINode;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.progress.MOIProgressIntf;
import com.velvenia.mong.platform.domain.query.Criteria;
import com.velvenia.mong.platform.domain.sort.ProtoSort;
import com.velvenia.mong.platform.domain.sort.Sort;
import com.velvenia.mong.platform.exception.NoDataPrivilegeException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface DataService extends Remote{
	/**
	 * Interface fields are implicitly public, static and final, so this is a shared constant and
	 * the explicit modifiers add nothing. The trailing marker asks Sonar analysis to skip this
	 * line. Separator parameters elsewhere are plain Strings, so nothing makes callers pass this
	 * value.
	 */
	public static final String DEFAULT_PATH_SEPARATOR = "/";//NOSONAR
	
	/**
	 * Returns an MOIData, whereas createT below returns a String for the same argument. Both
	 * declare MOExistedException and ValidationException as well as the privilege and session
	 * exceptions.
	 */
	public MOIData create(MOIData data) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	
	public String createT(MOIData data) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	
	/**
	 * Takes the parent id and the name as separate arguments besides the data. The next overload
	 * adds a boolean named asyn, and the String[] form takes parentPathes with a multi flag
	 * instead of a single parent id.
	 */
	public MOIData create(String parentId, String name, MOIData data) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	public MOIData create(String parentId, String name, MOIData data,boolean asyn) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	public MOIData create(String[] parentPathes, MOIData data,boolean multi) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	
	/**
	 * createBatch returns a List of MOIData, while createBatchWithoutReturn takes the same list
	 * and returns nothing, so no result list travels back over RMI.
	 */
	public List<MOIData> createBatch(List<MOIData> datas) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	public void createBatchWithoutReturn(List<MOIData> datas) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	
	/**
	 * createWithPP comes in two argument orders. In one, the MOIData comes first and the String
	 * after it is a parentPath. In the other, parentId comes first and the String after the data
	 * is a name.
	 */
	public MOIData createWithPP(MOIData data,String parentPath) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	public MOIData createWithPP(MOIData data,String parentPath,boolean multi) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;

	public MOIData createWithPP(String parentId, MOIData data, String name) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	public MOIData createWithPP(String parentId, MOIData data, String name,boolean multi) throws RemoteException, NoDataPrivilegeException, MOException, SessionException, ValidationException,MOExistedException;
	
	/**
	 * delete(MOIData) and delete(String) both accept null, so a bare null argument does not
	 * compile without a cast; the same holds for the two timeout overloads below.
	 */
	public void delete(MOIData data) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	public void delete(MOIData data, long timeout) throws RemoteException, NoDataPrivilegeException, MOException, SessionException,RemoteException;
	
	public void delete(String id) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	public void delete(String id, long timeout) throws NoDataPrivilegeException, MOException, SessionException,RemoteException;
	
	/**
	 * Of the two-argument deletes, only this one can take null as its second argument, because the
	 * timeout variants use a primitive long.
	 */
	public void delete(String id,MOIProgressIntf progress) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;

	/**
	 * The update overloads declare MOExistedException, as the create methods do; move and delete
	 * do not.
	 */
	public void update(MOIData data) throws RemoteException, NoDataPrivilegeException, MOException, SessionException,MOExistedException;

	public void update(MOIData data, List<String> fields) throws RemoteException, NoDataPrivilegeException, MOException, SessionException,MOExistedException;
	
	/**
	 * Identifies the item by parentId and name instead of through the data argument, and also
	 * takes newName and a multi flag.
	 */
	public void update(String parentId, String name,MOIData data,String newName ,boolean multi) throws RemoteException, NoDataPrivilegeException, MOException, SessionException,MOExistedException;

	/**
	 * Both move overloads return an MOIData. One takes the two ids, the other the data and parent
	 * objects.
	 */
	public MOIData move(String id, String parentId) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;

	public MOIData move(MOIData data, MOIData parent) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;

	/**
	 * Returns MOIBase, while getDataByName returns MOIData and getNode returns MOINode, so these
	 * lookups give callers different static types.
	 */
	public MOIBase getData(String id) throws RemoteException, MOException,NoDataPrivilegeException,SessionException;
	
	public MOINode getNode(String id) throws RemoteException, MOException,NoDataPrivilegeException,SessionException;

	public List<MOINode> getNodeList(List<String> idList) throws RemoteException, MOException,NoDataPrivilegeException,SessionException;
	
	/**
	 * One getDataByName scopes the name with a parentId, and the other takes the name alone; both
	 * return MOIData.
	 */
	public MOIData getDataByName(String parentId,String name) throws RemoteException, MOException, NoDataPrivilegeException, SessionException;
	
	public MOIData getDataByName(String name) throws RemoteException, MOException, NoDataPrivilegeException, SessionException;
	
	/**
	 * getPath has six overloads. Those with a separator return one String, and those without
	 * return a String[]; each shape exists with and without a boolean filter. Because both MOIData
	 * and String id first arguments exist, getPath(null, sep) is ambiguous at compile time.
	 */
	public String getPath(MOIData data,String separator) throws RemoteException, MOException,NoDataPrivilegeException,SessionException;
	
	public String getPath(MOIData data,String separator,boolean filter) throws RemoteException, MOException,NoDataPrivilegeException,SessionException;
	
	public String getPath(String id,String separator) throws RemoteException, MOException,NoDataPrivilegeException,SessionException;
	
	public String getPath(String id,String separator,boolean filter) throws RemoteException, MOException,NoDataPrivilegeException,SessionException;
	
	public String[] getPath(String id) throws RemoteException,MOException,NoDataPrivilegeException,SessionException;
	
	public String[] getPath(String id,boolean filter) throws RemoteException,MOException,NoDataPrivilegeException,SessionException;
	
	/**
	 * getPathes takes a list of ids and returns a Map of String to String rather than a list, so
	 * results are not matched to the input by position.
	 */
	public Map<String,String> getPathes(List<String> idList, String separator) throws RemoteException,MOException,NoDataPrivilegeException,SessionException;
	
	public Map<String,String> getPathes(List<String> idList, String separator,boolean filter) throws RemoteException,MOException,NoDataPrivilegeException,SessionException;
	
	/**
	 * getChildPathes takes a single id and returns a List of String, unlike the Map returned by
	 * getPathes.
	 */
	public List<String> getChildPathes(String id, String separator) throws RemoteException,MOException,NoDataPrivilegeException,SessionException;
	
	public List<String> getChildPathes(String id, String separator,boolean filter) throws RemoteException,MOException,NoDataPrivilegeException,SessionException;

	/**
	 * getDataByPath has five overloads: one path String, with or without a separator and filter,
	 * or pre-split String[] elements, with or without filter. getDataByPath(null) needs a cast,
	 * because both the String and String[] forms match.
	 */
	public MOIBase getDataByPath(String path) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	public MOIBase getDataByPath(String path,String separator,boolean filter) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	public MOIBase getDataByPath(String path,String separator) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	public MOIBase getDataByPath(String[] pathes) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	public MOIBase getDataByPath(String[] pathes,boolean filter) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	/**
	 * Batch forms of getDataByPath. One takes whole path Strings plus a separator, the other a
	 * List of pre-split arrays. Both return List<MOIBase> and take the filter flag.
	 */
	public List<MOIBase> getDatasByPathes(List<String> pathes,String separator,boolean filter) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;
	
	public List<MOIBase> getDatasByPathElements(List<String[]> pathesList,boolean filter) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;

	/**
	 * getParent takes an id or the child object and returns MOIBase. These two overloads are the
	 * last in the interface to declare NoDataPrivilegeException.
	 */
	public MOIBase getParent(String id) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;

	public MOIBase getParent(MOIData child) throws RemoteException, NoDataPrivilegeException, MOException, SessionException;

	/**
	 * From here on, no method lists NoDataPrivilegeException in its throws clause.
	 * getChildren(null) is ambiguous between the MOIData and String overloads.
	 */
	public List<MOIData> getChildren(MOIData parent) throws RemoteException,  MOException, SessionException;

	public List<MOIData> getChildren(String parentId) throws RemoteException,  MOException, SessionException;
	
	/**
	 * The second argument picks the type filter: a single dataType String here, a MOIRelationType
	 * next, or a List of types further down. A bare null in that position matches several
	 * overloads and needs a cast.
	 */
	public List<MOIData> getChildren(String parentId, String dataType) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getChildren(String parentId, MOIRelationType relType) throws RemoteException, MOException, SessionException;
	
	/**
	 * getChildNodes returns MOINode where getChildren returns MOIData. The ProtoSort and
	 * List<String> two-argument forms both accept null, so a null second argument needs a cast.
	 */
	public List<MOINode> getChildNodes(String parentId) throws RemoteException, MOException, SessionException;

	public List<MOINode> getChildNodes(String parentId,ProtoSort protoSort) throws RemoteException,  MOException, SessionException;
	
	/**
	 * All count methods in this interface return int, so a total above Integer.MAX_VALUE cannot be
	 * expressed.
	 */
	public int getChildNodesCount(String parentId) throws RemoteException,  MOException, SessionException;
	
	public int getChildrenCount(String parentId) throws RemoteException,  MOException, SessionException;
	
	public int getChildrenCountWithoutPrivilegeCheck(String parentId) throws RemoteException,  MOException, SessionException;
	
	/**
	 * Paged form with start and end ints. Where ProtoSort is given it comes after the range,
	 * whereas getChildNodePage takes it before checkPrivilege and Pagesize.
	 */
	public List<MOINode> getChildNodes(String parentId, int start, int end) throws RemoteException, MOException, SessionException;
	
	public List<MOINode> getChildNodes(String parentId, int start, int end,ProtoSort protoSort) throws RemoteException, MOException, SessionException;
	
	/**
	 * getAllChildNodes has the same (String, List<String>) parameters as the getChildNodes
	 * overload below and differs only in name.
	 */
	public List<MOINode> getAllChildNodes(String parentId, List<String> dataTypes) throws RemoteException, MOException, SessionException;
	
	public List<MOINode> getChildNodes(String parentId, List<String> dataTypes) throws RemoteException, MOException, SessionException;
	
	public List<MOINode> getChildNodes(String parentId, List<String> dataTypes,ProtoSort protoSort) throws RemoteException, MOException, SessionException;
	
	/**
	 * The widest getChildNodes form: type list, start, end, ProtoSort and an explicit
	 * checkPrivilege flag. The count that follows takes the same type list and flag but no range
	 * or sort.
	 */
	public List<MOINode> getChildNodes(String parentId, List<String> dataTypes, int start, int end, ProtoSort protoSort,boolean checkPrivilege) throws RemoteException, MOException, SessionException;
	
	public int getChildNodesCount(String parentId, List<String> dataTypes,boolean checkPrivilege) throws RemoteException, MOException, SessionException;
	
	/**
	 * The getChildren paging overloads mirror getChildNodes but return MOIData. The checkPrivilege
	 * flag appears only on the forms that take a type list.
	 */
	public List<MOIData> getChildren(String parentId, int start, int end) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getChildren(String parentId, List<String> dataTypes) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getChildren(String parentId, List<String> dataTypes, boolean checkPrivilege) throws RemoteException, MOException, SessionException;

	public List<MOIData> getChildren(String parentId, List<String> dataTypes, int start, int end, ProtoSort protoSort,boolean checkPrivilege) throws RemoteException, MOException, SessionException;
	
	/**
	 * Root listings take no arguments and come as MOIData or as MOINode.
	 */
	public List<MOIData> getRoots() throws RemoteException, MOException, SessionException;
	
	public List<MOINode> getRootNodes() throws RemoteException, MOException, SessionException;
	
	/**
	 * getDatas counts come in four forms: with or without Criteria, each also under a
	 * WithoutPrivilegeCheck name.
	 */
	public int getDatasCount(String parentId) throws RemoteException, MOException, SessionException;
	
	public int getDatasCountWithoutPrivilegeCheck(String parentId) throws RemoteException, MOException, SessionException;
	
	public int getDatasCount(String parentId, Criteria criteria) throws RemoteException, MOException, SessionException;
	
	public int getDatasCountWithoutPrivilegeCheck(String parentId, Criteria criteria) throws RemoteException, MOException, SessionException;
	
	/**
	 * getDatas overloads combine paging, Criteria and Sort. The sort-only forms carry the separate
	 * name getDatasBySort, so getDatas(id, null) resolves only to the Criteria overload.
	 */
	public List<MOIData> getDatas(String parentId) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getDatas(String parentId, int start, int end) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getDatas(String parentId, Criteria criteria) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getDatasBySort(String parentId, Sort orders) throws RemoteException, MOException, SessionException;
	
	/**
	 * In the paged getDatas forms, start and end come straight after parentId, before Criteria and
	 * Sort; the getChildren overload near the end of the interface puts them last.
	 */
	public List<MOIData> getDatas(String parentId, int start, int end, Criteria criteria) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getDatasBySort(String parentId,int start, int end, Sort order) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> getDatas(String parentId, Criteria criteria, Sort orders) throws RemoteException, MOException, SessionException;

	public List<MOIData> getDatas(String parentId, int start, int end, Criteria criteria, Sort orders) throws RemoteException, MOException, SessionException;

	/**
	 * Fetches several ids in one call and returns MOIBase elements. Unlike getNodeList, it
	 * declares no NoDataPrivilegeException.
	 */
	public List<MOIBase> getDataList(List<String> idList) throws RemoteException, MOException, SessionException;
	
	/**
	 * getTargets and getSources are paired overloads that take a link type as one String or as a
	 * List. The three-argument forms add either a Collection of linkedTypes or a resultType
	 * String, so a null third argument needs a cast.
	 */
	public List<MOIBase> getTargets(String id, String type) throws RemoteException, MOException, SessionException;

	public List<MOIBase> getSources(String id, String type) throws RemoteException, MOException, SessionException;
	
	public List<MOIBase> getTargets(String id, List<String> types) throws RemoteException, MOException, SessionException;

	public List<MOIBase> getSources(String id, List<String> types) throws RemoteException, MOException, SessionException;
	
	public List<MOIBase> getTargets(String id, String type,Collection<String> linkedTypes) throws RemoteException, MOException, SessionException;

	public List<MOIBase> getSources(String id, String type,Collection<String> linkedTypes) throws RemoteException, MOException, SessionException;
	
	public List<MOIBase> getTargets(String id, String type,String resultType) throws RemoteException, MOException, SessionException;

	public List<MOIBase> getSources(String id, String type,String resultType) throws RemoteException, MOException, SessionException;
	
	/**
	 * The name-count methods go from the name alone, to an exact flag, to an exact flag plus a
	 * masks Collection. The WithoutPrivilegeCheck variants repeat the same three shapes.
	 */
	public int findDatasCountByName(String name) throws RemoteException, MOException, SessionException;
	
	public int findDatasCountByName(String name,boolean exact) throws RemoteException, MOException, SessionException;
	
	public int findDatasCountByName(String name,boolean exact, Collection<String> masks) throws RemoteException, MOException, SessionException;
	
	public int findDatasCountByNameWithoutPrivilegeCheck(String name) throws RemoteException, MOException, SessionException;
	
	public int findDatasCountByNameWithoutPrivilegeCheck(String name,boolean exact) throws RemoteException, MOException, SessionException;
	
	public int findDatasCountByNameWithoutPrivilegeCheck(String name,boolean exact, Collection<String> masks) throws RemoteException, MOException, SessionException;
	
	/**
	 * The list forms add start and end between the name and the exact flag; masks appear only in
	 * the five-argument overload.
	 */
	public List<MOIData> findDatasByName(String name) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDatasByName(String name,boolean exact) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDatasByName(String name, int start, int end) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDatasByName(String name, int start, int end,boolean exact) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDatasByName(String name, int start, int end,boolean exact, Collection<String> masks) throws RemoteException, MOException, SessionException;

	/**
	 * findDatas and findDatasCount take Criteria with masks and also declare ValidationException,
	 * MoDBException and MoTimeoutException. The count has a checkPrivilege flag, which the list
	 * form lacks. In the list form, start and end follow the ProtoSort.
	 */
	public List<MOIData> findDatas(Criteria criteria, ProtoSort protoSort, int start, int end, Collection<String> masks) throws RemoteException, MOException, SessionException, ValidationException, MoDBException, MoTimeoutException;
	
	public int findDatasCount(Criteria criteria,Collection<String> masks,boolean checkPrivilege) throws RemoteException,MOException, SessionException, ValidationException, MoDBException, MoTimeoutException;

	/**
	 * Returns MOIBase elements and takes a recursive flag; the trailing marker silences a Sonar
	 * warning on this line.
	 */
	public List<MOIBase> getAncestors(String id,boolean recursive) throws RemoteException, MOException, SessionException;//NOSONAR

	/**
	 * findDescendants takes a mask String plus Criteria, Sort or both, with optional start and end
	 * between the mask and Criteria. The sort-only forms are named findDescendantsBySort.
	 */
	public List<MOIData> findDescendants(String id, String mask, Criteria criteria) throws RemoteException, MOException, SessionException;//NOSONAR
	
	public int findDescendantsCount(String id, String mask, Criteria criteria) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDescendantsBySort(String id, String mask, Sort orders) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDescendants(String id, String mask, int start,int end,Criteria criteria) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDescendantsBySort(String id, String mask, int start,int end,Sort orders) throws RemoteException, MOException, SessionException;

	public List<MOIData> findDescendants(String id, String mask, Criteria criteria, Sort orders) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDescendants(String id, String mask, int start,int end,Criteria criteria, Sort orders) throws RemoteException, MOException, SessionException;
	
	/**
	 * This form drops the mask, takes ProtoSort instead of Sort and puts start and end last. It is
	 * the only findDescendants list overload that declares ValidationException, MoDBException and
	 * MoTimeoutException. Its count takes a checkPrivilege flag.
	 */
	public List<MOIData> findDescendants(String id, Criteria criteria, ProtoSort protoSort, int start, int end) throws RemoteException, MOException, SessionException, ValidationException, MoDBException, MoTimeoutException;
	
	public int findDescendantsCount(String id, Criteria criteria, boolean checkPrivilege) throws RemoteException, MOException, SessionException, ValidationException, MoDBException, MoTimeoutException;
	
	/**
	 * The name-based descendant searches take a type String and a fullText flag; the list overload
	 * adds start and end after the flag.
	 */
	public int findDescendantsCountByName(String id, String type, boolean fullText) throws RemoteException, MOException, SessionException;
	
	public int findDescendantsCountByNameWithoutPrivilegeCheck(String id, String type, boolean fullText) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDescendantsByName(String id, String type, boolean fullText) throws RemoteException, MOException, SessionException;
	
	public List<MOIData> findDescendantsByName(String id, String type,boolean fullText, int start, int end) throws RemoteException, MOException, SessionException;
	
	/**
	 * getDescendantCount takes either the id with a mask and Criteria or the id alone, and each
	 * shape also has a WithoutPrivilegeCheck name. It has the same (id, mask, Criteria) parameters
	 * as findDescendantsCount.
	 */
	public int getDescendantCount(String id, String mask, Criteria criteria) throws RemoteException, MOException, SessionException;
	
	/**
	 * hasDescendant and hasChildren return a boolean for an id passed as reference plus a list of
	 * datatypes.
	 */
	public boolean hasDescendant(String reference,List<String> datatypes) throws RemoteException, MOException,SessionException;

	public boolean hasChildren(String reference,List<String> datatypes) throws RemoteException, MOException,SessionException;
	
	public int getDescendantCountWithoutPrivilegeCheck(String id, String mask, Criteria criteria) throws RemoteException,MOException,SessionException;

	public int getDescendantCount(String id) throws RemoteException, MOException, SessionException;
	
	public int getDescendantCountWithoutPrivilegeCheck(String id) throws RemoteException,MOException,SessionException;

	public String getFullID(String id) throws RemoteException, MOException, SessionException;

	public MOIDomain getDomain(String id) throws RemoteException, MOException, SessionException;

	/**
	 * getModelPathesByDatas and getModelIdsByDatas take a Collection of ids and return
	 * Map<String,String>. getModelPathByData handles a single id and, like getModelPathesByDatas,
	 * takes a filter flag.
	 */
	public List<MOIData> getAllDatasByModel(String id) throws RemoteException, MOException, SessionException;

	public Map<String,String> getModelPathesByDatas(Collection<String> idList, boolean filter) throws RemoteException, MOException, SessionException;

	public String getModelPathByData(String data, boolean filter) throws RemoteException, MOException, SessionException;

	public Map<String,String> getModelIdsByDatas(Collection<String> idList) throws RemoteException, MOException, SessionException;

	/**
	 * The only lookup here keyed by a primitive long instead of a String id.
	 */
	public MOIData getDataByUUID(long uuid) throws RemoteException, MOException, SessionException;

	/**
	 * getDescendantModels takes a domain String and returns MOIModel elements; the second overload
	 * adds the withDomainModel flag.
	 */
	public List<MOIModel> getDescendantModels(String domain) throws RemoteException, MOException, SessionException;
	
	public List<MOIModel> getDescendantModels(String domain,boolean withDomainModel) throws RemoteException,MOException,SessionException;
	
	/**
	 * Both page methods return int and take a Pagesize int. getPage takes it second, while
	 * getChildNodePage takes it last, after the ProtoSort and checkPrivilege arguments.
	 */
	public int getPage(String reference, int Pagesize,ProtoSort protoSort)throws RemoteException,MOException,SessionException;

	public int getChildNodePage(String reference, List<String> dataTypes,ProtoSort protoSort,boolean checkPrivilege,int Pagesize)throws RemoteException,MOException,SessionException;
	
	/**
	 * This getChildren overload takes a single dataType, Criteria and Sort, with start and end
	 * last. The other paged getChildren forms put start and end right after the id or the type
	 * list.
	 */
	public List<MOIData> getChildren(String reference, String dataType, Criteria criteria,
			Sort sort, int start, int end) throws RemoteException,MOException,SessionException;
	
	/**
	 * The sorted and descending-sorted child node listings take only an id, optionally with start
	 * and end. getSortedPage and getDescSortedPage take the same id with a Pagesize.
	 */
	public List<MOINode> getSortedChildNodes(String id) throws RemoteException,MOException,SessionException;
	
	public List<MOINode> getDescSortedChildNodes(String id) throws RemoteException,MOException,SessionException;
	
	public List<MOINode> getSortedChildNodes(String id, int start, int end) throws RemoteException,MOException,SessionException;
	
	public List<MOINode> getDescSortedChildNodes(String id, int start, int end) throws RemoteException,MOException,SessionException;
	
	public int getSortedPage(String reference, int Pagesize) throws RemoteException,SessionException,MOException;
	
	public int getDescSortedPage(String reference, int Pagesize) throws RemoteException,SessionException,MOException;
	
	/**
	 * getTargetDatas and getSourceDatas page linked data using a linkedTypes list, a Sort, and
	 * start and end; their counts take the same id and list without the sort or range.
	 */
	public List<MOIBase> getTargetDatas(String id, List<String> linkedTypes, Sort sort, int start, int end) throws RemoteException,SessionException,MOException;
	
	public int getTargetDatasCount(String id, List<String> linkedTypes) throws RemoteException,SessionException,MOException;
	
	public List<MOIBase> getSourceDatas(String id, List<String> linkedTypes, Sort sort, int start, int end) throws RemoteException,SessionException,MOException;
	
	public int getSourceDatasCount(String id, List<String> linkedTypes)throws RemoteException,SessionException,MOException;
	
	/**
	 * findTargets, findSources and their counts take a linkType, a dataType and Criteria. These
	 * four are the only methods in the interface whose throws clause omits SessionException.
	 */
	public List<MOIBase> findTargets(String id, String linkType, String dataType,Criteria criteria,int start, int end) throws MOException, RemoteException;
	
	public List<MOIBase> findSources(String id, String linkType, String dataType,Criteria criteria,int start, int end) throws MOException, RemoteException;
	
	public int findTargetsCount(String id, String linkType, String dataType,Criteria criteria) throws MOException, RemoteException;
	
	public int findSourcesCount(String id, String linkType, String dataType,Criteria criteria) throws MOException, RemoteException;

}
