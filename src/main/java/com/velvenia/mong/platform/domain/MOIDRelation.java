/*
 * Describes a relation between two data entries, storing the source and target data ids, a
 * relation type id and an mRelation id in the inherited map under MOI_ keys, next to the base
 * identity fields. Constructors chain from the shortest form to the nine-argument one, filling
 * omitted arguments with null and the timestamp with -1. Keyed get and set send the relation keys
 * to the typed accessors and hand everything else to MOIBase.
 */
package com.velvenia.mong.platform.domain;

public class MOIDRelation extends MOIBase {
    private static final long serialVersionUID = -7271301771105106728L;

    public MOIDRelation() {        
    }
    
    public MOIDRelation(String sourceDataId, String targetDataId, String relationTypeId) {
        // Only source, target and relation type are given, so id, mRelationId, name, display name
        // and description all end up null.
        this(null, sourceDataId, targetDataId, relationTypeId);
    }
    public MOIDRelation(String id, String sourceDataId, String targetDataId, String relationTypeId) {
        this(id, sourceDataId, targetDataId, relationTypeId, null);
    }
    public MOIDRelation(String id, String sourceDataId, String targetDataId, String relationTypeId, 
            String mRelationId) {
        this(id, sourceDataId, targetDataId, relationTypeId, mRelationId, null, null, null);
    }
    
    public MOIDRelation(String id, String sourceDataId, String targetDataId, String relationTypeId, 
            String mRelationId, String name, String displayName, String description) {
        // -1 is the timestamp used whenever the caller does not supply one.
        this(id, sourceDataId, targetDataId, relationTypeId, mRelationId, 
                name, displayName, description, -1L);
    }
    
    public MOIDRelation(String id, String sourceDataId, String targetDataId, String relationTypeId, 
            String mRelationId, String name, String displayName, String description, long timestamp) {
        // The four-argument base constructor takes no modelId or timestamp, so the timestamp is
        // applied afterwards through the inherited setTimestamp.
        super(id, name, displayName, description);
        this.setSourceDataId(sourceDataId);
        this.setTargetDataId(targetDataId);
        this.setRelationTypeId(relationTypeId);
        this.setMRelationId(mRelationId);
        this.setTimestamp(timestamp);
    }
    
    public String getSourceDataId() {
        return DataFormater.toString(map.get("MOI_SOURCE_DATA_ID"));
    }
    public void setSourceDataId(String sourceDataId) {
        map.put("MOI_SOURCE_DATA_ID", sourceDataId);
    }
    public String getTargetDataId() {
        return DataFormater.toString(map.get("MOI_TARGET_DATA_ID"));
    }
    public void setTargetDataId(String targetDataId) {
        map.put("MOI_TARGET_DATA_ID", targetDataId);
    }
    public String getRelationTypeId() {
        return DataFormater.toString(map.get("MOI_RELATION_TYPE_ID"));
    }
    public void setRelationTypeId(String relationTypeId) {
        map.put("MOI_RELATION_TYPE_ID", relationTypeId);
    }
    public String getMRelationId() {
        return DataFormater.toString(map.get("MOI_MRELATION_ID"));
    }
    public void setMRelationId(String mRelationId) {
        map.put("MOI_MRELATION_ID", mRelationId);
    }

    /**
     * MOI_TIMESTAMP is answered here through getTimestamp. The other four keys return their
     * converted string values, and unknown keys fall through to MOIBase.
     */
    public Object get(String key) {
        if ("MOI_SOURCE_DATA_ID".equals(key)) {
            return getSourceDataId();
        } else if ("MOI_TARGET_DATA_ID".equals(key)) {
            return getTargetDataId();
        } else if ("MOI_RELATION_TYPE_ID".equals(key)) {
            return getRelationTypeId();
        } else if ("MOI_MRELATION_ID".equals(key)) {
            return getMRelationId();
        } else if ("MOI_TIMESTAMP".equals(key)) {
            return getTimestamp();
        }
        return super.get(key);
    }
    
    /**
     * Values for the four relation keys are converted to strings before they are stored.
     * MOI_TIMESTAMP and any other key go to MOIBase.set unchanged.
     */
    public void set(String key, Object value) {
        if ("MOI_SOURCE_DATA_ID".equals(key)) {
            setSourceDataId(DataFormater.toString(value));
        } else if ("MOI_TARGET_DATA_ID".equals(key)) {
            setTargetDataId(DataFormater.toString(value));
        } else if ("MOI_RELATION_TYPE_ID".equals(key)) {
            setRelationTypeId(DataFormater.toString(value));
        } else if ("MOI_MRELATION_ID".equals(key)) {
            setMRelationId(DataFormater.toString(value));
        } else {
            super.set(key, value);
        }
    }
}
