/*
 * Defines an enumeration, holding an ordered list of MOIEnumItem entries and a multi-value flag in
 * the inherited map. setItems stores a de-duplicated copy, and getItems hands out a fresh copy on
 * each call, so the lookup methods scan a new list every time. Keyed get and set send
 * MOI_ENUM_ITEMS and MOI_MULTI_VALUES through the typed accessors.
 */
package com.velvenia.mong.platform.domain;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MOIEnum extends MOIBase {
    private static final long serialVersionUID = 7599839333675046395L;

    public MOIEnum() {
    }
    
    public MOIEnum(String name, Collection<MOIEnumItem> items, boolean multiValues) {
        this(name, items, multiValues, null, null);
    }

    public MOIEnum(String name, Collection<MOIEnumItem> items,
            boolean multiValues, String displayName, String desc) {
        this(null, name, items, multiValues, displayName, desc);
    }

    public MOIEnum(String id, String name, Collection<MOIEnumItem> items,
            boolean multiValues, String displayName, String desc) {
        super(id, name, displayName, desc);
        this.setItems(items);
        this.setMultiValues(multiValues);
    }

    public void setItems(Collection<MOIEnumItem> items) {
        MOIAssert.assertNotNull(items);
        
        // Duplicates are judged by the items' hashCode and equals, and MOIEnumItem hashes only its
        // value. For items A(1), B(2), A(1), the stored list is A, B.
        Set<MOIEnumItem> itemSet = new HashSet<MOIEnumItem>();
        
        // keep the first occurrence of each item, in the given order
        List<MOIEnumItem> result = new LinkedList<MOIEnumItem>();
        for (MOIEnumItem item : items) {
            if (!itemSet.contains(item)) {
                result.add(item);
            }
            itemSet.add(item);
        }
        
        map.put("MOI_ENUM_ITEMS", result);
    }

    @SuppressWarnings("unchecked")
    public List<MOIEnumItem> getItems() {
        // Anything other than a collection under the key, including nothing at all, yields an
        // empty list. Both branches build a new LinkedList, so editing the result does not change
        // the stored items.
        Object result = map.get("MOI_ENUM_ITEMS");
        if (result instanceof Collection<?>) {
            return new LinkedList<MOIEnumItem>((Collection<MOIEnumItem>)result);
        } else {
            return new LinkedList<MOIEnumItem>();
        }
    }

    /**
     * Returns the first item in list order that has the given value, or null if none does.
     */
    public MOIEnumItem getItemByValue(int value) {
        for(MOIEnumItem item : this.getItems()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return null;
    }
    
    public MOIEnumItem getItemByName(String name) {
        for(MOIEnumItem item : this.getItems()) {
            if (item.getName() != null && item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }
    
    /**
     * -1 means no match, so an item whose own value is -1 cannot be told apart from a missing
     * name.
     */
    public int getValueByName(String name) {
        MOIEnumItem item = getItemByName(name);
        if (item != null) {
            return item.getValue();
        } else {
            return -1;
        }
    }
    
    public boolean isMultiValues() {
        return DataFormater.tobool(map.get("MOI_MULTI_VALUES"));
    }

    public void setMultiValues(boolean multi) {
        map.put("MOI_MULTI_VALUES", multi);
    }
    
    public Object get(String key) {
        if ("MOI_MULTI_VALUES".equals(key)) {
            return this.isMultiValues();
        } else if ("MOI_ENUM_ITEMS".equals(key)) {
            return this.getItems();
        } else {
            return super.get(key);
        }
    }
    
    @SuppressWarnings("unchecked")
    public void set(String key, Object value) {
        if ("MOI_MULTI_VALUES".equals(key)) {
            this.setMultiValues(DataFormater.tobool(value));
        } else if ("MOI_ENUM_ITEMS".equals(key)) {
            // The unchecked cast does not check element types; setItems then copies and
            // de-duplicates the collection.
            MOIAssert.assertTrue(value instanceof Collection, "Value is not a collection.");
            this.setItems((Collection<MOIEnumItem>) value);
        } else {
            super.set(key, value);
        }
    }
}
