/*
 * Extends UmModel with a separate attribute map whose entries are checked on the way in. Keys must
 * be non-null Strings, and each value must be either a Map, whose keys and values are checked
 * recursively by the same rules, or one of the exact types getDataType names. setAttribute stores
 * a value or, given null, removes the key; getValueMap returns a shallow copy; getSubString
 * renders the map as ", attrMap=...".
 */
package com.velvenia.mong.platform.um;

import com.velvenia.mong.platform.domain.DataFormater;
import com.velvenia.mong.platform.domain.MOIAssert;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A UM model that carries extra attributes of primitive types, Date or
 * nested maps in a value map.
 */
public class UmExtendModel extends UmModel {

    private static final long serialVersionUID = 1189983064064176899L;
    public static final String DT_MAP = "Map";
    
    // extend
    protected Map<String, Object> valueMap = new HashMap<String, Object>();

    public UmExtendModel(long id, String RDN, String name, String desc) {
        super(id, RDN, name, desc);
    }
    
    private void validateKey(Object key) {
        MOIAssert.assertNotNull(key, "Key can not be null!");
        // Compares the exact class, so a nested map whose key is, for example, an Integer fails
        // here.
        MOIAssert.assertEquals(key.getClass(), String.class, "Key class should be String.");
    }
    
    private void validateType(Object value) {
        if (DataFormater.matchClass(value, Map.class)) {
            Map map = (Map)value;
            for (Object key : map.keySet()) {
                validateKey(key);
            }
            for (Object v : map.values()) {
                validateType(v);
            }
        }
        else {
            // Any non-map value passes only if getDataType gives it a name: an Integer yields
            // "Integer", while a List or a java.sql.Timestamp yields null and fails.
            MOIAssert.assertNotNull(getDataType(value), "Invalid value type: " + value.getClass().getName() + ", it should be primitive types and Date.");
            
        }
    }
    
    public void setAttribute(String name, Object value) {
        validateKey(name);
        // A null value is treated as a removal, so this method never stores null.
        if (value != null) {
            validateType(value);
            valueMap.put(name, value);
        }
        else {
            removeAttribute(name);
        }        
    }
    
    public Object getAttribute(String name) {
        validateKey(name);
        return valueMap.get(name);
    }
    
    public void removeAttribute(String name) {
        validateKey(name);
        valueMap.remove(name);
    }
    
    public void clearAttributes() {
        valueMap.clear();
    }
    
    public Map<String, Object> getValueMap() {
        // The copy is shallow: adding or removing keys on the result leaves this model unchanged,
        // but nested maps and Date values are shared with it.
        return new HashMap<String, Object>(valueMap);
    }    
    
    public boolean hasAttribute() {
        return !valueMap.isEmpty();
    }   
    
    @Override
    protected String getSubString() {
        
        return  ", attrMap=" + this.valueMap;
    }

    /**
     * Checks for a Map first through DataFormater.matchClass, then compares exact classes with ==,
     * so a subclass of Date, or a Byte or Character, gets null.
     */
    public static String getDataType(Object value) {
        if (DataFormater.matchClass(value, Map.class)) {
            return DT_MAP;
        }        
        Class clazz = value.getClass();
        if (clazz == Short.class) {
            return "Short";
        }
        else if (clazz == Integer.class) {
            return "Integer";
        }
        else if (clazz == Long.class) {
            return "Long";
        }
        else if (clazz == Float.class) {
            return "Float";
        }
        else if (clazz == Double.class) {
            return "Double";
        }
        else if (clazz == String.class) {
            return "String";
        }
        else if (clazz == Boolean.class) {
            return "Boolean";
        }
        else if (clazz == Date.class) {
            return "Date";
        }
        else {
            return null;
        }
    }
}
