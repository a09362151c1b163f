/*
 * Collects the string keys under which domain objects keep their properties in their maps, plus
 * the reserved field names of the query language in plain and double-quoted form. Each map key's
 * value equals its constant name; for example, MOI_NAME is "MOI_NAME".
 */
package com.velvenia.mong.platform.domain;

public class MOIKeyStore {
    /**
     * Shared keys; MOIIndexAttr stores its name under MOI_NAME. Changing a string makes data
     * already stored under the old key unreachable through the constant.
     */
    public static final String MOI_ID = "MOI_ID";
    public static final String MOI_NAME = "MOI_NAME";
    public static final String MOI_DISPLAY_NAME = "MOI_DISPLAY_NAME";
    public static final String MOI_DESCRIPTION = "MOI_DESCRIPTION";

    public static final String MOI_MODEL_ID = "MOI_MODEL_ID";
    public static final String MOI_SEQ = "MOI_SEQ";
    public static final String MOI_TIMESTAMP = "MOI_TIMESTAMP";
    public static final String MOI_PDN = "MOI_PDN";

    public static final String MOI_CREATEDDATE = "MOI_CREATEDDATE";
    public static final String MOI_LASTUPDATEDDATE = "MOI_LASTUPDATEDDATE";

    public static final String MOI_IS_NOT_NULL = "MOI_IS_NOT_NULL";
    public static final String MOI_DEFAULT_VALUE = "MOI_DEFAULT_VALUE";
    public static final String MOI_DATA_TYPE = "MOI_DATA_TYPE";
    public static final String MOI_MIN = "MOI_MIN";
    public static final String MOI_MAX = "MOI_MAX";
    public static final String MOI_ENUM_ID = "MOI_ENUM_ID";

    public static final String MOI_NUM = "MOI_NUM";

    public static final String MOI_ACTOR = "MOI_ACTOR";
    public static final String MOI_ACT_TIME = "MOI_ACT_TIME";
    public static final String MOI_COMMENT = "MOI_COMMENT";

    // Node related
    public static final String MOI_PARENT_ID = "MOI_PARENT_ID";
    public static final String MOI_PARENT_PATH = "MOI_PARENT_PATH";
    public static final String MOI_UUID = "MOI_UUID";

    // MRelation
    public static final String MOI_SOURCE_DATA_ID = "MOI_SOURCE_DATA_ID";
    public static final String MOI_TARGET_DATA_ID = "MOI_TARGET_DATA_ID";
    public static final String MOI_RELATION_TYPE_ID = "MOI_RELATION_TYPE_ID";
    public static final String MOI_MRELATION_ID = "MOI_MRELATION_ID";

    // Model
    public static final String MOI_MULTI_VALUES = "MOI_MULTI_VALUES";
    public static final String MOI_ENUM_ITEMS = "MOI_ENUM_ITEMS";
    public static final String MOI_VALUE = "MOI_VALUE";

    // Index
    public static final String MOI_INDEX_TYPE = "MOI_INDEX_TYPE";
    public static final String MOI_INDEX_ATTRS = "MOI_INDEX_ATTRS";
    public static final String MOI_SORT_TYPE = "MOI_SORT_TYPE";

    // Package
    public static final String MOI_PACKAGE_ID = "MOI_PACKAGE_ID";

    // Session
    public static final String MOI_MODEL = "MOI_MODEL";
    public static final String MOI_ATTRS = "MOI_ATTRS";
    public static final String MOI_INDEXS = "MOI_INDEXS";

    // RT
    public static final String MOI_LIMITATION = "MOI_LIMITATION";
    /**
     * MOIMRelation stores its source and target model ids under these keys, its limitation under
     * MOI_LIMITATION above, and its relation type under MOI_RELATION_TYPE_ID from the relation
     * group.
     */
    public static final String MOI_SOURCE_MODEL_ID = "MOI_SOURCE_MODEL_ID";
    public static final String MOI_TARGET_MODEL_ID = "MOI_TARGET_MODEL_ID";
    public static final String MOI_PARENT_PACKAGE_ID = "MOI_PARENT_PACKAGE_ID";
    public static final String MOI_LAYOUT = "MOI_LAYOUT";
    public static final String MOI_PARENT_RT_ID = "MOI_PARENT_RT_ID";

    // MotMetaInfo related
    public static final String MOI_IS_ABSTRACT = "MOI_IS_ABSTRACT";
    public static final String MOI_IS_BUILTIN = "MOI_IS_BUILTIN";

    public static final String MOI_BASE_LINE = "MOI_BASE_LINE";

    // Sys
    public static final String MOI_STATE = "MOI_STATE";

    // MQL_RESERVE
    private static final String QUOTE = "\"";
    /**
     * Reserved names start with $. MQL_DISPLAY_NAME and MQL_PARENT_ID drop the underscore their
     * MOI_ counterparts have, while MQL_PARENT_FULL_ID keeps it.
     */
    public static final String MQL_ID = "$ID";
    public static final String MQL_FULL_ID = "$FULL_ID";
    public static final String MQL_NAME = "$NAME";
    public static final String MQL_DISPLAY_NAME = "$DISPLAYNAME";
    public static final String MQL_PARENT_ID = "$PARENTID";
    public static final String MQL_UUID = "$UUID";
    public static final String MQL_PARENT_FULL_ID = "$PARENT_FULL_ID";

    /**
     * Each FIELD constant wraps its name in double quotes; MQL_ID_FIELD is the five characters
     * "$ID" including both quotes. As compile-time constants, these and the other fields here are
     * inlined into classes that use them, so changed values need those classes recompiled.
     */
    public static final String MQL_ID_FIELD = QUOTE + MQL_ID + QUOTE;
    public static final String MQL_FULL_ID_FIELD = QUOTE + MQL_FULL_ID + QUOTE;
    public static final String MQL_NAME_FIELD = QUOTE + MQL_NAME + QUOTE;
    public static final String MQL_DISPLAY_NAME_FIELD = QUOTE + MQL_DISPLAY_NAME + QUOTE;
    public static final String MQL_PARENT_ID_FIELD = QUOTE + MQL_PARENT_ID + QUOTE;
    public static final String MQL_UUID_FIELD = QUOTE + MQL_UUID + QUOTE;
    public static final String MQL_PARENT_FULL_ID_FIELD = QUOTE + MQL_PARENT_FULL_ID + QUOTE;
}
