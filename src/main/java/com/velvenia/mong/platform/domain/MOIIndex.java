/*
 * Describes an index as a property map inherited from MOINode, holding an index type string and an
 * ordered list of MOIIndexAttr entries, each a field name with a sort direction. Typed setters
 * write into the map. The generic get/set overrides route the two index keys through those
 * setters, so the duplicate-name check in setAttrs applies on either path. The attribute list is
 * copied on the way in and on the way out, so callers cannot change the stored order, but the
 * MOIIndexAttr objects themselves are shared.
 */
package com.velvenia.mong.platform.domain;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class MOIIndex extends MOINode {

    private static final long serialVersionUID = 7395673193827097651L;

    /**
     * Index type values that isUnique and isQuery recognise; setIndexType accepts any string.
     */
    public static final String UNIQUE = "unique";
    public static final String QUERY = "query";

    public MOIIndex() {
    }

    public MOIIndex(String name, String indexType, List<MOIIndexAttr> attrs) {
        // Leaves display name and description null.
        this(name, indexType, attrs, null, null);
    }

    public MOIIndex(String name, String indexType, List<MOIIndexAttr> attrs, String displayName, String description) {
        setName(name);
        setIndexType(indexType);
        setAttrs(attrs);
        setDisplayName(displayName);
        setDescription(description);
    }

    public void setIndexType(String indexType) {
        map.put(MOIKeyStore.MOI_INDEX_TYPE, indexType);
    }

    public String getIndexType() {
        return DataFormater.toString(map.get(MOIKeyStore.MOI_INDEX_TYPE));
    }

    @SuppressWarnings("unchecked")
    public List<MOIIndexAttr> getAttrs() {
        List<MOIIndexAttr> attrs = (List<MOIIndexAttr>) map.get(MOIKeyStore.MOI_INDEX_ATTRS);
        if (attrs != null) {
            // Returns a fresh LinkedList on each call, so adding to or removing from it does not
            // change the index until the list is passed back to setAttrs.
            return new LinkedList<MOIIndexAttr>(attrs);
        }
        return new LinkedList<MOIIndexAttr>();
    }

    @SuppressWarnings("unchecked")
    public List<String> getAttrNames() {
        List<String> result = new LinkedList<String>();
        List<MOIIndexAttr> attrs = (List<MOIIndexAttr>) map.get(MOIKeyStore.MOI_INDEX_ATTRS);
        if (attrs != null) {
            for (MOIIndexAttr attr : attrs) {
                result.add(attr.getName());
            }
        }
        return result;
    }

    public void setAttrs(List<MOIIndexAttr> attrs) {
        // Names are checked with a TreeSet, so a null name throws NullPointerException there. A
        // repeated name, as in [a, b, a], is reported through MOIAssert.error on the second a.
        MOIAssert.assertNotNull(attrs);
        Set<String> nameSet = new TreeSet<String>();
        for (MOIIndexAttr attr : attrs) {
            if (nameSet.contains(attr.getName())) {
                MOIAssert.error("Duplicated attr: " + attr.getName());
            }
            nameSet.add(attr.getName());
        }
        map.put(MOIKeyStore.MOI_INDEX_ATTRS, new LinkedList<MOIIndexAttr>(attrs));
    }

    public String getAttrsString() {
        StringBuffer sb = new StringBuffer();
        List<MOIIndexAttr> attrs = getAttrs();
        int i = 0;
        for (MOIIndexAttr attr : attrs) {
            if (i > 0) {
                sb.append(",");
            }
            // Joins name and sort type per entry with commas, so [id ASC, ts DESC] gives "id
            // ASC,ts DESC", and an empty list gives an empty string.
            sb.append(attr.getName()).append(" ").append(attr.getSortType());
            i++;
        }
        return sb.toString();
    }

    public boolean isUnique() {
        // A null or unrecognised type gives false, since the constant is the receiver of equals.
        return UNIQUE.equals(getIndexType());
    }

    public boolean isQuery() {
        return QUERY.equals(getIndexType());
    }

    @Override
    public Object get(String key) {
        if (MOIKeyStore.MOI_INDEX_TYPE.equals(key)) {
            return getIndexType();
        } else if (MOIKeyStore.MOI_INDEX_ATTRS.equals(key)) {
            return getAttrs();
        } else {
            return super.get(key);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void set(String key, Object value) {
        if (MOIKeyStore.MOI_INDEX_TYPE.equals(key)) {
            setIndexType(DataFormater.toString(value));
        } else if (MOIKeyStore.MOI_INDEX_ATTRS.equals(key)) {
            // Only the List itself is checked; elements of another type fail with
            // ClassCastException in the loop inside setAttrs.
            MOIAssert.assertTrue(value instanceof List, "Value is not a List.");
            setAttrs((List<MOIIndexAttr>) value);
        } else {
            super.set(key, value);
        }
    }
}
