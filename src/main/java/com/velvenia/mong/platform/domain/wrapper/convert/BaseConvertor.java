/*
 * Holds the element and attribute names that later convertors share, so each one reads and writes
 * the same vocabulary through AbstractConvertor's helpers. Version_0_Convertor does not extend
 * this class and keeps its own names, for example dataType where these use dt, and fully qualified
 * class names for wrapper elements.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

public abstract class BaseConvertor extends AbstractConvertor {
	/**
	 * Names for the tree structure: content nodes, their children and parent links, and the
	 * relation-type tree.
	 */
	protected static final String DOMAIN = "domain";
	protected static final String PACKAGE = "pack";
	protected static final String MODEL = "model";
	protected static final String ATTRS = "attrs";
	protected static final String ATTR = "attr";
	protected static final String INDEXS = "indexs";
	protected static final String INDEX = "index";
	protected static final String CHILDREN = "children";
	protected static final String PARENT = "parent";
	protected static final String CONTENT = "content";
	protected static final String RELATION_TYPE_WRAPPER = "relationTypeWrapper";
	protected static final String RT_TREE = "rtTree";

	/**
	 * Short names for attribute details, key-value pairs, enumerations and indexes; kv, dt and
	 * idxAttr are used as written.
	 */
	protected static final String KEY_VALUE = "kv";
	protected static final String KEY = "key";
	protected static final String DATA_TYPE = "dt";
	protected static final String ENUM_WRAPPERS = "enumWrappers";
	protected static final String ENUM_WRAPPER = "enumWrapper";
	protected static final String ATTR_VALUES = "attrValues";
	protected static final String ENUM = "enum";
	protected static final String ENUM_ITEM = "item";
	protected static final String INDEX_ATTR = "idxAttr";

	/**
	 * Plain element names for the wrapper hierarchy and for relation paths, used where version 0
	 * writes fully qualified class names.
	 */
	protected static final String DOMAIN_WRAPPERS = "domainWrappers";
	protected static final String DOMAIN_WRAPPER = "domainWrapper";
	protected static final String PACK_WRAPPERS = "packWrappers";
	protected static final String PACK_WRAPPER = "packWrapper";
	protected static final String MODEL_WRAPPER = "modelWrapper";
	protected static final String MODEL_WRAPPERS = "modelWrappers";
	protected static final String RELATION_WRAPPERS = "relationWrappers";
	protected static final String RELATION_WRAPPER = "relationWrapper";
	protected static final String RT_PATH = "rtPath";
	protected static final String SOURCE_MODEL_PATH = "sourceModelPath";
	protected static final String TARGET_MODEL_PATH = "targetModelPath";
}
