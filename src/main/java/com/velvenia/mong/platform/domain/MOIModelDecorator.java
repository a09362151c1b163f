/*
 * Keeps a model and its attribute and index lists in the inherited map under the keys MOI_MODEL,
 * MOI_ATTRS and MOI_INDEXS, and offers lookups over them. The list setters store copies and the
 * list getters return fresh copies, so callers never hold the stored lists. The name, id and
 * attribute-set lookups all scan those copies. The get and set overrides send the three keys
 * through the typed accessors, so generic map access gets the same copying and casting; every
 * other key goes to the parent.
 */
package com.velvenia.mong.platform.domain;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Mong instances model decorator.
 * 
 */
public class MOIModelDecorator extends MOIStruct {

    private static final long serialVersionUID = 4254457817542473068L;

    /**
     * Get MOI model.
     * 
     * @return
     */
    public MOIModel getModel() {
        // Null when no model has been stored.
        return (MOIModel)this.map.get("MOI_MODEL");
    }
    
    /**
     * Set MOI model.
     * 
     * @param model
     */
    public void setModel(MOIModel model) {
        this.map.put("MOI_MODEL", model);
    }

    /**
     * Assign attribute list.
     * 
     * @param attrList
     */
    public void setAttrList(Collection<MOIAttribute> attrList) {
        // Copies the collection so later changes to the caller's collection do not reach the
        // stored list; a null collection makes the LinkedList constructor throw
        // NullPointerException.
        this.map.put("MOI_ATTRS", new LinkedList<MOIAttribute>(attrList));
    }
    
    /**
     * Get attribute list.
     * 
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<MOIAttribute> getAttrList() {
        List<MOIAttribute> attrList = (List<MOIAttribute>)this.map.get("MOI_ATTRS");
        // A fresh copy on every call, empty when nothing was stored, so editing the result never
        // changes this decorator; use setAttrList to replace the list.
        List<MOIAttribute> result = new LinkedList<MOIAttribute>();
        if(attrList != null) {
            result.addAll(attrList);
        }
        return result;
    }
    
    /**
     * Assign index list.
     * 
     * @param indexs
     */
    public void setIndexs(Collection<MOIIndex> indexs) {
        this.map.put("MOI_INDEXS", new LinkedList<MOIIndex>(indexs));
    }
    
    /**
     * Get index list.
     * 
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<MOIIndex> getIndexs() {
        List<MOIIndex> indexs = (List<MOIIndex>)this.map.get("MOI_INDEXS");
        List<MOIIndex> result = new LinkedList<MOIIndex>();
        if(indexs != null) {
            result.addAll(indexs);
        }
        return result;
    }
    
    /**
     * Get name-attribute map.
     * 
     * @return
     */
    public Map<String, MOIAttribute> getAttrNameMap() {
        // TreeMap keeps the entries sorted by attribute name; when two attributes share a name the
        // later one in the list wins, and a null name makes put throw NullPointerException.
        Map<String, MOIAttribute> result = new TreeMap<String, MOIAttribute>();
        for(MOIAttribute attr : this.getAttrList()) {
            result.put(attr.getName(), attr);
        }
        return result;
    }
    
    /**
     * Get id-attribute map.
     * 
     * @return
     */
    public Map<String, MOIAttribute> getAttrIdMap() {
        // Same shape as getAttrNameMap but keyed by id, so a null id makes put throw
        // NullPointerException.
        Map<String, MOIAttribute> result = new TreeMap<String, MOIAttribute>();
        for(MOIAttribute attr : this.getAttrList()) {
            result.put(attr.getId(), attr);
        }
        return result;
    }
    
    /**
     * Get attribute by name.
     * 
     * @param attrName
     * @return
     */
    public MOIAttribute getAttrByName(String attrName) {
        // Linear scan in list order; the first attribute whose name equals attrName is returned,
        // null if none.
        for(MOIAttribute attr : this.getAttrList()) {
            if(attr.getName().equals(attrName)) {
                return attr;
            }
        }
        return null;
    }

    /**
     * Get index by name
     * 
     * @param idxName
     * @return
     */
    public MOIIndex getIndexByName(String idxName) {
        for(MOIIndex idx : this.getIndexs()) {
            if(idx.getName().equals(idxName)) {
                return idx;
            }
        }
        return null;
    }    

    /**
     * Join attribute names with commas.
     */
    private String createKey(List<String> attrNames) {
        // Example: ["a", "b"] gives "a,b".
        StringBuffer sb = new StringBuffer();
        int count = 0;
        for(String attrName : attrNames) {
            if(count > 0) sb.append(",");
            sb.append(attrName);
            count++;
        }
        return sb.toString();
    }
    
    /**
     * Get index by attribute names.
     * 
     * @param attrNames
     * @return
     */
    public MOIIndex getIndexByAttrs(List<String> attrNames) {
        // Matching is by the joined key, so order counts: ["a","b"] finds an index on a,b but not
        // one on b,a. The first matching index in list order is returned, null if none.
        String key = createKey(attrNames);
        for(MOIIndex idx : this.getIndexs()) {
            if(createKey(idx.getAttrNames()).equals(key)) {
                return idx;
            }
        }
        return null;
    }
    
    @Override
	public Object get(String key) {
    	// Routing these keys through the accessors means generic reads get copies of the lists,
    	// not the stored ones.
    	if ("MOI_MODEL".equals(key)) {
    		return this.getModel();
    	} else if ("MOI_ATTRS".equals(key)) {
    		return this.getAttrList();
    	} else if ("MOI_INDEXS".equals(key)) {
    		return this.getIndexs();
    	} else {
    		return super.get(key);
    	}
	}
	
    @Override
    @SuppressWarnings("unchecked")
	public void set(String key, Object value) {
    	if ("MOI_MODEL".equals(key)) {
    		// Each value is checked with MOIAssert.assertTrue before the cast; the two list values
    		// then pass through the copying setters.
    		MOIAssert.assertTrue(value instanceof MOIModel, "Value is not a model.");
    		this.setModel((MOIModel)value);
    	} else if ("MOI_ATTRS".equals(key)) {
    		MOIAssert.assertTrue(value instanceof List, "Value is not a List.");
    		this.setAttrList((List<MOIAttribute>)value);
    	} else if ("MOI_INDEXS".equals(key)) {
    		MOIAssert.assertTrue(value instanceof List, "Value is not a List.");
    		this.setIndexs((List<MOIIndex>)value);
    	} else {
    		super.set(key, value);
    	}
	}    
}
