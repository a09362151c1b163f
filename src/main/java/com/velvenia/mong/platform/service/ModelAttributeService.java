package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.mong.platform.domain.DataFormater;
import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIEnum;
import com.velvenia.mong.platform.domain.MOIIndex;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIModelDecorator;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.progress.MOIProgressIntf;
import com.velvenia.mong.platform.domain.sort.Sort;
import com.velvenia.mong.platform.exception.AttributeExistedException;
import com.velvenia.mong.platform.exception.AttributeNotFoundException;
import com.velvenia.mong.platform.exception.NoPrivilegeException;
import com.velvenia.mong.platform.exception.SessionException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Defines some important services of model and attribute
 *
 */
public interface ModelAttributeService extends Remote {

    /**
     * Gets MOIPackage to which above model belongs.
     * If model is under schema domain, it returns default package under database
     *
     * @param model the model instance
     * @return the MOIPackage object (The package model belongs to)
     * @throws MOException
     */
    MOIPackage getMPackage(MOIModel model) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    /**
     * String-id form of getMPackage. Every method on this interface declares RemoteException,
     * because RMI requires that of any method on a Remote interface; removing it from a signature
     * breaks remote export.
     */
    MOIPackage getMPackage(String modelStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;        
    /**
     * Gets attribute instance from a model.
     *
     * @param model the model object
     * @param attrName the attribute name
     * @return MOIAttribute object
     */
    MOIAttribute getAttribute(MOIModel model, String attrName) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    
    /**
     * This overload is keyed by the model's string id instead of a model object. Its exception
     * list is the same as the object form, so callers can switch between them without changing
     * their catch blocks.
     */
    MOIAttribute getAttribute(String modelStrId, String attrName) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    
    /**
     * Inh variant of getAttribute. Compare getAttributesInh, whose comment says it includes the ID
     * attribute and inherited attributes.
     */
    MOIAttribute getAttributeInh(MOIModel model, String attrName) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    
    /**
     * String-id form of getAttributeInh, with the same exception list as the object form.
     */
    MOIAttribute getAttributeInh(String modelStrId, String attrName) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Gets all attributes from a model
     *
     * @param model
     * @return list of MOIAttribute objects
     */
    List<MOIAttribute> getAttributes(MOIModel model) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    /**
     * String-id form of getAttributes. Its signature makes no promise about the order of the
     * returned list.
     */
    List<MOIAttribute> getAttributes(String modelStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;    
    /**
     * The caller-supplied Sort governs the order of the result. Apart from that argument, it
     * matches the overload above.
     */
    List<MOIAttribute> getAttributes(String modelStrId, Sort sort) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    
    /**
     * Gets all attributes from a model, including attribute "ID" and the inherited attributes
     * @param modelStrId
     * @throws RemoteException
     * @throws MOException
     * @throws SessionException
     * @throws MoDBException
     * @throws MoTimeoutException
     * @throws MONotFoundException
     */
    List<MOIAttribute> getAttributesInh(String modelStrId)
    throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Sorted form of getAttributesInh(String). The Sort argument sets the order of the returned
     * list.
     */
    List<MOIAttribute> getAttributesInh(String modelStrId, Sort sort)
    throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Object form of getAttributesInh, with the same exceptions as the string-id forms.
     */
    List<MOIAttribute> getAttributesInh(MOIModel model)
    throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    

    /**
     * This returns a MOIModel instead of void. The signature does not say whether the argument
     * object is changed, so callers should work with the returned instance. It lists
     * MOExistedException, ValidationException and NoPrivilegeException, which the lookup methods
     * here do not.
     */
    MOIModel create(MOIModel model, List<MOIAttribute> attributes)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException,
			MOExistedException, ValidationException, NoPrivilegeException;
    
    
    /**
     * Deletes an model or interface
     *
     * model parameter can be instance of MOIModelDecorator too after getModelById
     *
     * @param model
     */
    void delete(MOIModel model)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException;
                                                
    /**
     * Id form of delete. Unlike the progress-reporting overload below, it lists MoDBException,
     * MoTimeoutException and MONotFoundException as separate declared exceptions.
     */
    void delete(String modelStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
	 * Deletes an model or interface. reports progress to the progress
	 * 
	 * @param modelStrId
	 * @param progress
	 */
    void delete(String modelStrId, MOIProgressIntf progress) throws RemoteException, MOException, SessionException;
                                              
    /**
     * Single-argument update. It declares the same exceptions as the overloads that also take an
     * attribute list.
     */
    void update(MOIModel model)
    		throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOExistedException, ValidationException, NoPrivilegeException;
                            

    /**
     * Updates a model entity with attributes specified by input parameter attributes
     *
     * @param model
     * @param attributes
     * @throws MOExistedException
     * @throws ValidationException
     * @throws NoPrivilegeException
     */       
    void update(MOIModel model, List<MOIAttribute> attributes)
    		throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOExistedException, ValidationException, NoPrivilegeException;

    /**
     * This is the only update overload that returns a value, a MOIModelDecorator, and it also
     * takes the names of attributes to remove. delete(MOIModel) notes that a decorator may be
     * passed back in where a model is expected.
     */
    MOIModelDecorator update(MOIModel model, List<MOIAttribute> attributes, List<String> deletedAttrNames)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException,
			MOExistedException, ValidationException, NoPrivilegeException;

    /**
     * update indexes defined on a model. It firstly delete all existing indexes defined on the model
     * and add the indexes from arrayList indexes.
     *
     * @param modelStrId
     * @param indexes
     */
    void updateIndexs(String modelStrId, List<MOIIndex> indexes) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, ValidationException, NoPrivilegeException;

    /**
     * Adds one Index to the model
     *
     * @param modelStrId
     * @param index
     */
    void addIndex(String modelStrId, MOIIndex index) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOExistedException, ValidationException;

    /**
     * Deletes one index from a model according to index name
     *
     * @param modelStrId
     * @param indexName
     */
    void deleteIndexByName(String modelStrId, String indexName) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * deletes an index from a model according to index fields
     *
     * @param modelStrId
     * @param attrNames
     */
    void deleteIndexByAttrs(String modelStrId, List<String> attrNames) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Updates one index on a model according name. index includes new information
     * Base on index name, search and obtain indexes from dictionary database
     *
     * @param modelStrId
     * @param index
     */
    void updateIndexByName(String modelStrId, MOIIndex index) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOExistedException, ValidationException, NoPrivilegeException;

    /**
     * Updates one index on a model according index fields. index includes new information
     * Base on index fields, search and obtain indexes from dictionary database
     *
     * @param modelStrId
     * @param index
     */
    void updateIndexByAttrs(String modelStrId, MOIIndex index) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOExistedException, ValidationException, NoPrivilegeException;

    /**
     * Gets an index from a model according to index name
     * base on index name, search and obtain indexes from dictionary database
     *
     * @param modelStrId
     * @param indexName
     */
    MOIIndex getIndexByName(String modelStrId, String indexName) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Gets an index from a model according to index fields.
     * base on index fields, search and obtain indexes from dictionary database
     *
     * @param modelStrId
     * @param attrNames
     */
    MOIIndex getIndexByAttrs(String modelStrId, List<String> attrNames) throws RemoteException, MOException, SessionException;

    /**
     * Adds an attribute to a model
     *
     * @param modelStrId
     * @param attribute
     */
    void addAttr(String modelStrId, MOIAttribute attribute) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, AttributeExistedException;

    /**
     * Updates an attribute for a model based on attribute name
     *
     * @param modelStrId
     * @param attribute
     */
    void updateAttr(String modelStrId, MOIAttribute attribute) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOExistedException, AttributeNotFoundException, NoPrivilegeException;

    /**
     * Updates an attribute for a model based on attribute id
     *
     * @param attribute
     */
    void updateAttrById(MOIAttribute attribute) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, MOExistedException, NoPrivilegeException;


    /**
     * Deletes an attribute for a model based on attribute name
     *
     * @param modelStrId
     * @param attrName
     */
    void deleteAttrByName(String modelStrId, String attrName) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException, AttributeNotFoundException;

    /**
     * Deletes an attribute for a model based on attribute id
     *
     * @param attrId
     */
    void deleteAttrByID(String attrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Gets indexes for a model.
     *
     * @param modelStrId
     * @return list of MOIIndex
     */
    List<MOIIndex> getIndexs(String modelStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Gets a model instance by its id
     *
     * @param modelStrId :String the id of model
     * @return MOIModel object
     */
    MOIModel getModel(String modelStrId) throws RemoteException, MOException, SessionException,
                       MoDBException, MoTimeoutException, MONotFoundException;        
             
    /**
     * Lookup by parent package and model name. Unlike getModel(String), it does not declare
     * MONotFoundException, so callers cannot rely on that exception type to signal a missing name.
     */
    MOIModel getModel(MOIPackage parentPackage, String modelName) throws RemoteException, MOException, SessionException,
                                   MoDBException, MoTimeoutException;
            
    /**
     * Lookup by package path and model name. Like the package-object form, it declares no
     * MONotFoundException.
     */
    MOIModel getModel(String packagePath, String modelName) throws RemoteException, MOException, SessionException,
    															   MoDBException, MoTimeoutException;

   /**
     * Gets models child package
     *
     * @param pkg :MOIPackage parent package
     * @return list of MOIModel objects
     */
    List<MOIModel> getModels(MOIPackage pkg) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    /**
     * This returns an int count for the package identified by moiPackageId. getCountOfData returns
     * a long instead.
     */
    int getModelCount(String moiPackageId) throws RemoteException,
    MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    /**
     * String-id form of getModels. The signature sets no order for the list.
     */
    List<MOIModel> getModels(String moiPackageId) throws RemoteException,
			MOException, SessionException, MoDBException,
			MoTimeoutException, MONotFoundException;    
    /**
     * The Sort argument sets the order of the returned models.
     */
    List<MOIModel> getModels(String moiPackageId, Sort sort) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;  
    /**
     * Gets a model object from its full path base on the package structure
     *
     * @param modelPath full path of model. e.g. /testRoot/testInmpl/testModel
     * @return MOIModel object
     */
    MOIModel getModelByPath(String modelPath) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;
    /**
     * Here the caller chooses activeOnly explicitly. The one-argument overload above leaves the
     * flag out of its signature.
     */
    MOIModel getModelByPath(String modelPath, boolean activeOnly) throws RemoteException, MOException, SessionException,
    MoDBException, MoTimeoutException;
             
    /**
     * Gets the full package path of a model including its name 
     *  
     * @param model: MOIModel
     * @return full path of this model. e.g. /testRoot/testInmpl/testModel 
     */
    String getPath(MOIModel model) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    /**
     * String-id form of getPath. It takes no activeOnly flag.
     */
    String getPath(String modelStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    /**
     * Like getModelByPath(String, boolean), this overload lets the caller pass activeOnly.
     */
    String getPath(String modelStrId, boolean activeOnly) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Object form of the inheritance test documented on the string-id overload below. The argument
     * order matters: descendant first, ancestor second. Swapping the two asks the reverse
     * question.
     */
    boolean isInheritedFrom(MOIModel descModel, MOIModel ancestorModel)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * to test if a model inherits from a parent model even it is indirect.
     *
     * @param descModelStrId     model to check
     * @param ancestorModelStrId     model of its ancestor
     * @return     if model inherits from the ancestor model
     */
    boolean isInheritedFrom(String descModelStrId, String ancestorModelStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    /**
     * This returns a long, so counts above Integer.MAX_VALUE (2147483647) still fit.
     * getModelCount's int would not hold such a count.
     */
    long getCountOfData(MOIModel model) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
        
    /**
     * This returns only whether the model has data. getCountOfData gives the number itself.
     */
    boolean hasData(MOIModel model) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * get the model that "attribute" belongs to.It may be different from the
	 * latest model activated
	 *
	 * @param attribute
	 *            MOIAttribute instance
	 * @return MOIModel
	 */
    MOIModel getModel(MOIAttribute attribute)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException;

	/**
	 * 
	 * Look for "attribute" in the latest version of the model
	 *
	 * @param attributeName
	 *            name of the attribute
	 * @return MOIAttribute
	 */
    MOIAttribute getAttribute(String attributeName)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MONotFoundException;        

    /**
     * This accepts any Collection of ids, for example a List or a Set. Unlike getModel(String), it
     * does not declare MONotFoundException.
     */
    List<MOIModel> getModelList(Collection<String> modelIds) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;
    /**
     * Sorted form of getModelList. The Sort argument sets the order of the returned models.
     */
    List<MOIModel> getModelList(Collection<String> modelIds, Sort sort) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;    
    

    /**
     * Navigates relationship. Gets models that are related with targetId.
     * This method is different from the interface getTargets. There are 2 situations for targetId
     * 1. if targetId belongs to "schema" domain, then it will traverse to the right side along the
     * relationship where the length of path equals 2 and model of targetId is at right.
     * e.g. it navigates to get models linked with source 2 if relationship 1 exists between
     * 2 and 3 where 1, 2 and 3 belongs to "schema" domain
     * 2. if targetId belongs to other domains, then it will traverse to the right side along
     * the relationship where there is no length restriction.
     *
     * @param targetId model Id of target model. it is put at right side to navigate
     * @param relationType full path of relation type.
     * navigate along all relation types if this parameter is not set.
     * @param navigateDerviedRelation: whether navigate along recursive relation
     * @param navigateInheritedMDef whether intfs will navigate along recursive relations, dynamic attributes are to be navigated
     * @return list of MOIModel whose free ends belong to schema domain
     *
     */
    List<MOIModel> getSources(String targetId, String relationType,
                                         boolean navigateDerviedRelation,
                                         boolean navigateInheritedMDef, boolean OpmSpecialOn)
                                         throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

     /**
     * Navigates relationship. Gets models that are related with sourceId.
     * This method is different from the interface getSources. There are 2 situations for sourceId
     * 1. if sourceId belongs to "schema" domain, then it will traverse to the left side along the
     * relationship where the length of path equals 2 and model of sourceId is at left.
     * e.g. it navigates to get models linked with source 2 if relationship 1 exists between
     * 2 and 3 where 1, 2 and 3 belongs to "schema" domain
     * 2. if sourceId belongs to other domains, then it will traverse to the left side along
     * the relationship where there is no length restriction.
     *
     * @param sourceId model Id of source model. it is put at left side to navigate
     * @param relationType full path of relation type
     * @param navigateDerviedRelation: whether navigate along recursive relation
     * @param navigateInheritedMDef whether intfs will navigate along recursive relations
     * @param OpmSpecialOn if Opm special on
     * @return list of MOIModel whose free ends belong to schema domain
     *
     */
    List<MOIModel> getTargets(String sourceId, String relationType,
                                 boolean navigateDerviedRelation, boolean navigateInheritedMDef,
                                 boolean OpmSpecialOn) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
    * navigate along schema relation if possible to get target
    * Navigates along relation paths from modelStrId to get models which are far away with its relation relationType from modelStrId.
    * If relation with relationType is empty, traverse along all relation
    *
    * @param modelStrId
    * @param relationType     relation type its target model is happened to be database model
    * @param isIntf
    * @return list of MOIModel which are reachable along path schema relation
    */

   List<MOIModel> getSources(String modelStrId, String relationType, boolean isIntf)
   throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

   /**
    * Takes the same parameters and declares the same exceptions as getSources(String, String,
    * boolean). Only the name marks the RelationTypeInheritance variant.
    */
   List<MOIModel> getSourcesWithRelationTypeInheritance(String modelStrId, String relationType, boolean isIntf)
   throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

   /**
    * Takes the same parameters and exceptions as getSources(String, String, boolean). This is the
    * ModelInheritance variant.
    */
   List<MOIModel> getSourcesWithModelInheritance(String modelStrId, String relationType, boolean isIntf)
   throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

   /**
    * Takes the same parameters and exceptions as getSources(String, String, boolean). This is the
    * variant named WithInheritance.
    */
   List<MOIModel> getSourcesWithInheritance(String modelStrId, String relationType, boolean isIntf)
   throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

   /**
   * navigate along schema relation if possible.
   * e.g.
   *  if c2 is subtype of c1 (following relation contains) where
   *  rel contains(c1, e)
   *  rel contains(c2, e)
   *  get all entities linked with c2 where an element like below appears in the path
   *                     contains  contains
   *   2 <========> A <=====> c1 <=======> v <========> 1 <
   *                      ^                               /
   *                       \             contains       /
   *                        3=========================> u
   */
   List<MOIModel> getAllSources(String descModelStrId, boolean isIntf)
   throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

   /**
   * navigate along relation which has data type at right.
   * It obtains all databases linked with model with descModelStrId including the new sub-databases
   *
   * @param descModelStrId model Id of descendant model from the right end of the relation
   * @param isIntf
   * @return list of MOIModel (of database) whose free ends are on the left side with datatype at right
   */
    List<MOIModel> getAllSourcesOfDataRelation(String descModelStrId, boolean isIntf)
	throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

  /**
     * navigate along schema relation if possible to get source
      * Navigates along relation paths from modelStrId to get models which are far away with its relation relationType from modelStrId.
      * If relation with relationType is empty, traverse along all relation
      *
      * @param modelStrId
      * @param relationType     relation type its source model is happened to be database model
      * @param isIntf
      * @return list of MOIModel which are reachable along path schema relation
      */

    List<MOIModel> getTargets(String modelStrId, String relationType, boolean isIntf)
    throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * Takes the same parameters as getTargets(String, String, boolean). Like that method, and
     * unlike the matching getSources variant, it declares no MONotFoundException.
     */
    List<MOIModel> getTargetsWithRelationTypeInheritance(String modelStrId, String relationType, boolean isIntf)
    throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * ModelInheritance variant of getTargets. Like the other three-argument getTargets forms, it
     * declares no MONotFoundException.
     */
    List<MOIModel> getTargetsWithModelInheritance(String modelStrId, String relationType, boolean isIntf)
    throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * WithInheritance variant of getTargets. Unlike getSourcesWithInheritance, it declares no
     * MONotFoundException.
     */
    List<MOIModel> getTargetsWithInheritance(String modelStrId, String relationType, boolean isIntf)
    throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * navigate along schema relation if possible.
     * e.g.
     *  if c1 is subtype of c2 (following relation refer_to) where
     *  rel refer_to(1, c1)
     *  rel refer_to(c1, 4)
     *  get all entities linked with c1 where an element like below appears in the path
     *                     refer_to  refer_to
     *   2 <=====> A <=====> c2 <=======> v <=======> 4 <
     *                      ^                            /
     *                       \            refer_to     /
     *                        3========================> u
     */
     List<MOIModel> getAllTargets(String descModelStrId, boolean isIntf)
     throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

     /**
      * navigate along relation which has data type at left.
      * It obtains all databases linked with model with descModelStrId including the new sub-databases
      *
      * @param descModelStrId model Id of descendant model from the left end of the relation
      * @param isIntf
      * @return list of MOIModel (of database) whose free ends are on the right side without datatype at left
      */
     List<MOIModel> getAllTargetsOfDataRelation(String descModelStrId, boolean isIntf)
	throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * The parameter is a schema domain id. An id that is not found is declared as
     * MONotFoundException.
     */
    public MOIDomain getDomain(String schemaDomainStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * This takes a formater id and declares MONotFoundException for an id it cannot resolve.
     */
    public DataFormater getDataFormater(String formaterStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * This returns the created enum, and callers should keep that instance. MOExistedException is
     * declared for a create that collides with an existing one.
     */
    MOIEnum create(MOIEnum moEnum)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MOExistedException,
			ValidationException, NoPrivilegeException;

    /**
     * Unlike create(MOIEnum), this also declares MONotFoundException, since the enum being updated
     * must already be resolvable.
     */
    void update(MOIEnum moEnum)
			throws RemoteException, MOException, SessionException,
			MoDBException, MoTimeoutException, MOExistedException,
			ValidationException, MONotFoundException, NoPrivilegeException;

    /**
     * Lookup by id. It declares MONotFoundException.
     */
    public MOIEnum getEnum(String enumObjStrId) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;

    /**
     * Lookup by name. Unlike getEnum, it does not declare MONotFoundException, so a missing name
     * is not signalled by that type.
     */
    public MOIEnum getEnumByName(String name) throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;

    /**
     * Takes no arguments and declares neither MONotFoundException nor NoPrivilegeException.
     */
    List<MOIEnum> getAllEnums() throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException;
   
    /**
     * This returns the decorator type that update(MOIModel, List, List) also returns. That type
     * may be passed to delete(MOIModel).
     */
    MOIModelDecorator getModelDecorator(String modelStrId)
	throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    
    /**
     * attrNames is a List, so the order in which the caller builds it is the order passed. The
     * type does not exclude duplicate names.
     */
    void saveModelAttrsSeq(String modelStrId, List<String> attrNames)
	throws RemoteException, MOException, SessionException, MoDBException, MoTimeoutException, MONotFoundException;
    
    /**
     * This declares only RemoteException and MOException, so any other failure must arrive as an
     * MOException.
     */
    public List<MOIModel> getRootModelsUnderDomain(String schemaDomainStrId)
			throws RemoteException, MOException;
    
}
