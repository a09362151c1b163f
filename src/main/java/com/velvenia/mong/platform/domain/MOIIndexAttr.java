/*
 * Holds one attribute of an index, a name and a sort direction, both kept as strings in the
 * inherited map and exposed through typed accessors and the generic get/set keys.
 */
package com.velvenia.mong.platform.domain;

public class MOIIndexAttr extends MOIStruct {

    private static final long serialVersionUID = -3996977154206590951L;

    public static final String ASC = "ASC";
    public static final String DESC = "DESC";

    public MOIIndexAttr() {
    }

    public MOIIndexAttr(String name) {
        // Ascending is the default direction.
        this(name, ASC);
    }

    public MOIIndexAttr(String name, String sortType) {
        setName(name);
        setSortType(sortType);
    }

    public String getName() {
        return DataFormater.toString(map.get(MOIKeyStore.MOI_NAME));
    }

    public void setName(String name) {
        map.put(MOIKeyStore.MOI_NAME, name);
    }

    public String getSortType() {
        return DataFormater.toString(map.get(MOIKeyStore.MOI_SORT_TYPE));
    }

    public void setSortType(String sortType) {
        // Any string is stored; ASC and DESC are the only values defined here.
        map.put(MOIKeyStore.MOI_SORT_TYPE, sortType);
    }

    @Override
    public Object get(String key) {
        if (MOIKeyStore.MOI_NAME.equals(key)) {
            return getName();
        }
        if (MOIKeyStore.MOI_SORT_TYPE.equals(key)) {
            return getSortType();
        }
        return super.get(key);
    }

    @Override
    public void set(String key, Object value) {
        if (MOIKeyStore.MOI_NAME.equals(key)) {
            // Generic values are converted with DataFormater.toString before being stored, so the
            // name always goes through the same setter as typed calls.
            setName(DataFormater.toString(value));
        } else if (MOIKeyStore.MOI_SORT_TYPE.equals(key)) {
            setSortType(DataFormater.toString(value));
        } else {
            super.set(key, value);
        }
    }
}
