package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.progress.MOIProgressIntf;
import com.velvenia.mong.platform.exception.NoPrivilegeException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * MRelation远程服务接口。
 */
public interface MRelationService extends Remote {
    /**
     * 创建一个MRelation。
     * 
     * @param mRelation
     * @return 创建好的MRelation对象。
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws ValidationException
     * @throws MoDBException
     * @throws MOExistedException
     * @throws NoPrivilegeException
     * @throws MOException
     * @throws MONotFoundException
     */
    public MOIMRelation create(MOIMRelation mRelation) throws RemoteException, MoTimeoutException, SessionException,
	    ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException,
	    MONotFoundException;

    /**
     * 删除指定的MRelation
     * 
     * @param mRelation
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws NoPrivilegeException
     * @throws MOException
     * @throws MONotFoundException
     */
    public void delete(MOIMRelation mRelation) throws RemoteException, MoTimeoutException, SessionException,
	    MoDBException, NoPrivilegeException, MOException, MONotFoundException;

    /**
     * Delete the MOIMRelation by name.
     * 
     * @param name
     *            MOIMRelation name.
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws NoPrivilegeException
     * @throws MOException
     * @throws MONotFoundException
     */
    public void delete(String name) throws RemoteException, MoTimeoutException, SessionException, MoDBException,
	    NoPrivilegeException, MOException, MONotFoundException;

    /**
     * 根据提供的name删除一个MOIMRelation，并通过MOIProgressIntf反馈删除进度。
     * 
     * @param name
     *            MRelation的名称。
     * @throws RemoteException
     * @throws MOException
     * @throws SessionException
     */
    public void delete(String name, MOIProgressIntf monitor) throws RemoteException, MOException,
	    SessionException;

    /**
     * 更新MRelation
     * 
     * @param mRelation
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws ValidationException
     * @throws MoDBException
     * @throws MOExistedException
     * @throws NoPrivilegeException
     * @throws MOException
     * @throws MONotFoundException
     */
    public void update(MOIMRelation mRelation) throws RemoteException, MoTimeoutException, SessionException,
	    ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException,
	    MONotFoundException;

    /**
     * 根据relation名获取MRelation对象。
     * 
     * @param name
     * @return found mRelation.
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public MOIMRelation getMRelation(String name) throws RemoteException, MoTimeoutException, SessionException,
	    MoDBException, MOException, MONotFoundException;

    /**
     * 根据source model、target model和relation type获取MRelation对象。
     * 
     * @param sourceModel
     * @param targetModel
     * @param relationType
     * @return the found MOIMRelation
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public MOIMRelation getMRelation(MOIModel sourceModel, MOIModel targetModel, MOIRelationType relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * 根据输入的source model name、target model name和relation type name获取对应的MRelation对象。
     * 
     * @param sourceModel
     * @param targetModel
     * @param relationType
     * @return the MOIMRelation found.
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public MOIMRelation getMRelation(String sourceModel, String targetModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * 根据输入的source model name、target model name和relation type name获取对应的MRelation对象，
     * 如果在传入的source model和target model中没有找到：就沿着model的继承链找。 同样的，如果传入的relation type中没有找到：就沿着relation
     * type的继承链找。
     * 
     * @param sourceModel
     * @param targetModel
     * @param relationType
     * @return
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public MOIMRelation getMRelationWithInheritance(String sourceModel, String targetModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * Read relations by relation type
     * 
     * @param relationType
     * @return matched Relations
     */
    public List<MOIMRelation> getRelations(MOIRelationType relationType) throws RemoteException,
	    MoTimeoutException, SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * Read relations by relation type
     * 
     * @param relationTypeName
     *            relation type
     * @return matched Relations
     */
    public List<MOIMRelation> getRelations(String relationTypeName) throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * 获取所有的MRelation。
     * 
     * @return get all MRelatoins by domain
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getAllRelationsByDomain() throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException;

    /**
     * 获取所有的MRelation。
     * 
     * @param domain
     * @return get all MOIMRelations by domain
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getAllRelationsByDomain(String domain) throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException;

    /**
     * 获取所有的MRelation。
     * 
     * @return all MOIMRelations
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getAllRelations() throws RemoteException, MoTimeoutException, SessionException,
	    MoDBException, MOException;

    /**
     * 根据提供的source model的名称，获取以source model为source的relations。
     * 
     * @param sourceModel
     * @param relationType
     * @param withModelInheritance
     * @param withRelationTypeInheritance
     * @return
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getSourceRelations(String sourceModel, String relationType, boolean withModelInheritance,
	    boolean withRelationTypeInheritance) throws RemoteException, MoTimeoutException, SessionException,
	    MoDBException, MOException, MONotFoundException;

    /**
     * 根据提供的source model的名称，获取以source model为source的relations。
     * 
     * @param sourceModel
     * @return found MOIMRelations
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getSourceRelations(String sourceModel, String relationType) throws RemoteException,
	    MoTimeoutException, SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * 根据提供的source model的名称，获取以source model为source的relations，考虑relation type的继承。
     * 
     * @param sourceModel
     * @param relationType
     * @return
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getSourceRelationsWithRelationTypeInheritance(String sourceModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * 根据提供的source model的名称，获取以source model为source的relations，如果这个model还有继承关系，要考虑继承的。
     * 
     * @param sourceModel
     * @param relationType
     * @return the MRelations whose source is sourceModel or inherit from the
     *         sourceModel
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getSourceRelationsWithModelInheritance(String sourceModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * Get source relations by relation type name.
     * 
     * @return the MRelations whose source is sourceModel or inherit from the
     *         sourceModel, and whose relation type is the relationType or
     *         inherit from the relationType.
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getSourceRelationsWithInheritance(String sourceModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * 根据source model名获取source model是这个的MRelation。
     * 
     * @param sourceModel
     * @return the MRelations whose source is sourceModel
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getSourceRelations(String sourceModel) throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * This takes the same single name as getSourceRelations(String) but is a separate remote
     * method. Callers must not treat the two as interchangeable.
     */
    public List<MOIMRelation> getAllSourceRelations(String sourceModel) throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * This is the general form of the two-argument target lookups. By name, flags false/false
     * match getTargetRelations(targetModel, relationType). true/false matches
     * getTargetRelationsWithModelInheritance, false/true matches
     * getTargetRelationsWithRelationTypeInheritance, and true/true matches
     * getTargetRelationsWithInheritance. The four-argument getSourceRelations mirrors this for the
     * source side.
     */
    public List<MOIMRelation> getTargetRelations(String targetModel, String relationType, boolean withModelInheritance,
	    boolean withRelationTypeInheritance) throws RemoteException, MoTimeoutException, SessionException,
	    MoDBException, MOException, MONotFoundException;

    /**
     * 根据提供的target model的名称，获取以target model为target的relations。
     * 
     * @param targetModel
     * @return found MOIMRelations.
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getTargetRelations(String targetModel, String relationType) throws RemoteException,
	    MoTimeoutException, SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * 根据提供的target model的名称，获取以target model为target的relations，如果这个model还有继承关系，要考虑继承的。
     * 
     * @param targetModel
     * @return the MRelations whose target is targetModel or inherit from the
     *         targetModel.
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getTargetRelationsWithInheritance(String targetModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * 根据提供的target model的名称，获取以target model为target的relations，考虑relation type的继承。
     * 
     * @param targetModel
     * @return the MRelations whose target is targetModel
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getTargetRelationsWithRelationTypeInheritance(String targetModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * 根据提供的target model的名称，获取以target model为target的relations，如果这个model还有继承关系，要考虑继承的。
     * 
     * @param targetModel
     * @return get target relations by target model name
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getTargetRelationsWithModelInheritance(String targetModel, String relationType)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException,
	    MONotFoundException;

    /**
     * 根据提供的target model的名称，获取以target model为target的relations。
     * 
     * @param targetModel
     * @return get target relations
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     * @throws MONotFoundException
     */
    public List<MOIMRelation> getTargetRelations(String targetModel) throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * This takes the same single name as getTargetRelations(String) but is a separate remote
     * method. Callers must not treat the two as interchangeable.
     */
    public List<MOIMRelation> getAllTargetRelations(String targetModel) throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException, MONotFoundException;

    /**
     * get MRelations by names.
     * 
     * @param ids
     * @return
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getMRelationList(Collection<String> ids) throws RemoteException, MoTimeoutException,
	    SessionException, MoDBException, MOException;

    /**
     * 根据提供source和target模型的名称，获取以source模型为source，target模型为target的relations。
     * 
     * @param sourceModel
     * @param targetModel
     * @return
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getMRelations(String sourceModel, String targetModel) throws RemoteException,
	    MoTimeoutException, SessionException, MoDBException, MOException;

    /**
     * 获取以source model继承链为source。target model继承链为target的relation。(如果允许继承的话)
     * 
     * @param sourceModel
     * @param targetModel
     * @param withInheritance
     * @return
     * @throws RemoteException
     * @throws MoTimeoutException
     * @throws SessionException
     * @throws MoDBException
     * @throws MOException
     */
    public List<MOIMRelation> getMRelations(String sourceModel, String targetModel, boolean withInheritance)
	    throws RemoteException, MoTimeoutException, SessionException, MoDBException, MOException;
}
