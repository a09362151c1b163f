/*
 * Represents a data entry of a model. Besides the inherited identity fields, it keeps a parent id,
 * a parent path and a UUID in the inherited map, plus a separate HashMap of named attribute
 * values. The typed getX and setX pairs all go through getAttribute and setAttribute, converting
 * the value with DataFormater on the way out or in. Equality and hashing extend the base versions
 * with the contents of the attribute map.
 */
package com.velvenia.mong.platform.domain;

import com.velvenia.mong.platform.domain.type.MOIByteArray;
import com.velvenia.mong.platform.domain.type.MOIMultiEnum;
import com.velvenia.mong.platform.domain.type.MOISingleEnum;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MOIData extends MOIBase {
    private static final long serialVersionUID = -3409536122866739049L;
    
    /**
     * Attribute values keyed by attribute name. They are kept apart from the inherited map, so
     * keyed get and set never reach these entries.
     */
    protected Map<String, Object> attributeNameValueMap = new HashMap<String, Object>();
    
    public MOIData() {        
    }
    
    public MOIData(String modelId, String name) {
        // Id and parent id are left null, and the chain continues with UUID -1 and seq -1 until it
        // reaches the seven-argument constructor.
        this(null, null, modelId, name);
    }
    
    public MOIData(String id, String parentId, String modelId, String name) {
        this(id, parentId, modelId, name, null);
    }
    
    public MOIData(String id, String parentId, String modelId, String name, 
            String displayName) {
        this(id, parentId, modelId, -1L, name, displayName);
    }
    
    public MOIData(String id, String parentId, String modelId, long uuid, 
            String name, String displayName) {
        this(id, parentId, modelId, uuid, name, displayName, -1L);
    }
    
    public MOIData(String id, String parentId, String modelId, long uuid, 
            String name, String displayName, long seq) {
        // The base receives a null description, and the UUID and parent id are then stored in the
        // inherited map.
        super(id, name, displayName, null, modelId, seq);
        this.setUUID(uuid);
        this.setParentId(parentId);
    }
    
    public MOIData(String id, String parentId, String modelId, long uuid, 
            String name, String displayName, long seq,long timestamp) {
        super(id, name, displayName, null, modelId, seq, timestamp);
        this.setUUID(uuid);
        this.setParentId(parentId);
    }
    
    public MOIData(String id, String parentId, String modelId, long uuid, 
            String name, String displayName, long seq,long timestamp,long createdDate,long lastUpdatedDate) {
        super(id, name, displayName, null, modelId, seq, timestamp, createdDate,lastUpdatedDate);
        this.setUUID(uuid);
        this.setParentId(parentId);
    }
    
    public String getParentId() {
        return DataFormater.toString(map.get("MOI_PARENT_ID"));
    }
    public void setParentId(String parentId) {
        map.put("MOI_PARENT_ID", parentId);
    }
    /**
     * MOI_PARENT_PATH has typed accessors only. Keyed get and set do not handle it here and send
     * it to the superclass.
     */
    public String getParentPath() {
        return DataFormater.toString(map.get("MOI_PARENT_PATH"));
    }
    public void setParentPath(String parentPath) {
        map.put("MOI_PARENT_PATH", parentPath);
    }
    public long getUUID() {
        return DataFormater.toLong(map.get("MOI_UUID"));
    }
    public void setUUID(long uuid) {
        map.put("MOI_UUID", uuid);
    }
    
    /**
     * Returns the live map rather than a copy, so callers can change the attributes directly.
     */
    public Map<String, Object> getAttributeNameValueMap() {
        return attributeNameValueMap;
    }
    public Object getAttribute(String attrName) {
        return attributeNameValueMap.get(attrName);
    }
    
    /**
     * Returns null rather than an empty collection when there are no attributes; otherwise it
     * returns a live view of the map's values.
     */
    public Collection<Object> getAttributes() {
        if (attributeNameValueMap == null || attributeNameValueMap.isEmpty()) {            
            return null;
        }
        return attributeNameValueMap.values();
    }
    
    /**
     * Get first attribute. 
     * Warning: order of attribute is not guaranteed, so please use this method 
     * only when there is a single attribute.
     */
    public Object getAttribute() {
        // HashMap order decides which value comes first. With no attributes, the null from
        // getAttributes yields null here instead of an exception.
        Collection<Object> values = getAttributes();
        if (values != null) {            
            return values.iterator().next();
        } else {
            return null;
        }
    }

    /**
     * Each typed getter reads the raw stored value and converts it on read, so a missing attribute
     * reaches DataFormater as null.
     */
    public Short getShort(String attrName) {
        return DataFormater.toShort(getAttribute(attrName));
    }
    /**
     * Each typed setter converts before storing, so the map holds the converted type rather than
     * the caller's object.
     */
    public void setShort(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toShort(value));
    }
    public Integer getInt(String attrName) {
        return DataFormater.toInt(getAttribute(attrName));
    }
    public void setInt(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toInt(value));
    }
    public Long getLong(String attrName) {
        return DataFormater.toLong(getAttribute(attrName));
    }
    public void setLong(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toLong(value));
    }
    public Float getFloat(String attrName) {
        return DataFormater.toFloat(getAttribute(attrName));
    }
    public void setFloat(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toFloat(value));
    }
    public Double getDouble(String attrName) {
        return DataFormater.toDouble(getAttribute(attrName));
    }
    public void setDouble(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toDouble(value));
    }
    public String getString(String attrName) {
        return DataFormater.toString(getAttribute(attrName));
    }
    public void setString(String attrName, Object value) {
        // Unlike the other setters, this one does its own conversion: null is stored as null, and
        // anything else is stored as its toString() text, so the Integer 42 becomes "42".
        if (value == null) {
            setAttribute(attrName, null);
        } else {
            setAttribute(attrName, value.toString());
        }
    }
    public Boolean getBoolean(String attrName) {
        return DataFormater.toBoolean(getAttribute(attrName));
    }
    public void setBoolean(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toBoolean(value));
    }
    public Date getDate(String attrName) {
        return DataFormater.toDate(getAttribute(attrName));
    }
    public Date getDate(String attrName, String pattern) {
        return DataFormater.toDate(getAttribute(attrName), pattern);
    }
    public void setDate(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toDate(value));
    }
    public void setDate(String attrName, Object value, String pattern) {
        setAttribute(attrName, DataFormater.toDate(value, pattern));
    }
    
    public void setSingleEnum(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toSingleEnum(value));
    }
    
    public MOISingleEnum getSingleEnum(String attrName) {
        return DataFormater.toSingleEnum(getAttribute(attrName));   
    }
    
    public void setMultiEnum(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toMultiEnum(value));
    }
    
    public MOIMultiEnum getMultiEnum(String attrName) {
        return DataFormater.toMultiEnum(getAttribute(attrName));
    }
    
    public void setByteArray(String attrName, Object value) {
        setAttribute(attrName, DataFormater.toByteArray(value));
    }
    
    public MOIByteArray getByteArray(String attrName) {
        return DataFormater.toByteArray(getAttribute(attrName));
    }
    
    /**
     * A plain put that replaces any earlier value for the name and stores the value without
     * conversion.
     */
    public void setAttribute(String attrName, Object value) {
        attributeNameValueMap.put(attrName, value);
    }
    
    public void setAttribute(String attrName, String dataType, Object value) {
        setAttribute(attrName, dataType, value, null);
    }
    
    /**
     * Conversion by declared data type is left to DataFormater.setAttribute, which receives this
     * object. patternMap may be null, as it is in the three-argument form.
     */
    public void setAttribute(String attrName, String dataType, 
            Object value, Map<String, String> patternMap) {
        DataFormater.setAttribute(this, attrName, dataType, value, patternMap);
    }
    
    public void removeAttribute(String attrName) {
        // A null name is ignored rather than passed to the map.
        if (attrName == null) {
            return;
        }
        attributeNameValueMap.remove(attrName);
    }
    
    public Collection<String> getAttributeNames() {
        // Copies the names into a TreeSet, so the result is sorted in natural order and changing
        // it does not affect the attributes.
        Set<String> keySet = attributeNameValueMap.keySet();
        Set<String> result = new TreeSet<String>();
        result.addAll(keySet);
        return result;
    }
    
    @Override
    public String getSubString() {
        // Supplies the attribute map's text as an extra fragment, starting with a comma separator.
        StringBuilder sb = new StringBuilder();
        sb.append(", attributeNameValueMap=").append(attributeNameValueMap);
        return sb.toString();
    }
    
    /**
     * Only MOI_PARENT_ID and MOI_UUID are handled here; attribute names are not looked up by this
     * method.
     */
    public Object get(String key) {
        if ("MOI_PARENT_ID".equals(key)) {
            return getParentId();
        } else if ("MOI_UUID".equals(key)) {
            return getUUID();
        } else {
            return super.get(key);
        }
    }
    
    /**
     * The parent id is stored as a string and the UUID as a long after conversion. Other keys,
     * including MOI_PARENT_PATH, go to MOIBase.
     */
    public void set(String key, Object value) {
        if ("MOI_PARENT_ID".equals(key)) {
            setParentId(DataFormater.toString(value));
        } else if ("MOI_UUID".equals(key)) {
            setUUID(DataFormater.toLong(value));
        } else {
            super.set(key, value);
        }
    }
    
    public boolean equals(Object o) {
        // Attribute maps are compared only after the base comparison succeeds, and they must then
        // hold equal values under the same names.
        if (super.equals(o)) {
            MOIData data = (MOIData)o;
            return data.attributeNameValueMap.equals(this.attributeNameValueMap);
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // Entries are summed, so the result does not depend on HashMap iteration order. An entry
        // whose key hashes to 5 and whose value hashes to 2 adds 500 + 2000 = 2500. A null value
        // adds only the key term, and int overflow wraps silently.
        int result = super.hashCode();
        for(Map.Entry<String, Object> entry : attributeNameValueMap.entrySet()) {
            result += 100 * entry.getKey().hashCode();
            if (entry.getValue() != null) {
                result += 1000 * entry.getValue().hashCode();
            }
        }
        return result;
    }
}
