/*
 * Represents one named integer value of an enumeration. The value is stored under MOI_VALUE in the
 * inherited map and can be reached through the typed accessors or through keyed get and set.
 */
package com.velvenia.mong.platform.domain;

public class MOIEnumItem extends MOIBase {
    private static final long serialVersionUID = 6182511450721730122L;

    public MOIEnumItem() {
    }
    
    public MOIEnumItem(String name, int value) {
        this(name, value, null, null);
    }
    
    public MOIEnumItem(String name, int value, String displayName, String desc) {
        super(null, name, displayName, desc);
        this.setValue(value);
    }
    
    public void setValue(int value) {
        map.put("MOI_VALUE", value);
    }
    
    public int getValue() {
        return DataFormater.toInt(map.get("MOI_VALUE"));
    }
    
    public int hashCode() {
        // The hash depends only on the value, so value 3 gives 384 and items that share a value
        // always share a hash.
        return this.getValue() * 128;
    }
    
    public Object get(String key) {
        if ("MOI_VALUE".equals(key)) {
            return this.getValue();
        } else {
            return super.get(key);
        }
    }
    
    public void set(String key, Object value) {
        if ("MOI_VALUE".equals(key)) {
            this.setValue(DataFormater.toInt(value));
        } else {
            super.set(key, value);
        }
    }
}
