/*
 * Base model that keeps id, RDN, name and description as entries in the map inherited from
 * MOIStruct, under the MOI_* keys. Typed getters and setters read and write those entries. get and
 * set send the four keys to them, converting incoming values with DataFormater, and pass other
 * keys to MOIStruct. Group, Privilege and User override get and set the same way and call super
 * for the rest, so a generic set on any of them reaches the right typed setter.
 */
package com.velvenia.mong.platform.um;

import com.velvenia.mong.platform.domain.DataFormater;
import com.velvenia.mong.platform.domain.MOIStruct;

public class UmModel extends MOIStruct {

    private static final long serialVersionUID = 2214635842691704275L;

    public static final String MOI_ID = "MOI_ID";
    public static final String MOI_NAME = "MOI_NAME";    
    public static final String MOI_DESCRIPTION = "MOI_DESCRIPTION";
    public static final String MOI_RDN = "MOI_RDN";
    
    public UmModel(long id, String RDN, String name, String desc) {
        // Each subclass constructor calls this one first, so these four keys are written before
        // any subclass setter runs.
        setId(id);
        setRDN(RDN);
        setName(name);
        setDescription(desc);
    }
    
    public void setId(long id) {
        map.put(MOI_ID, id);
    }

    public long getId() {
        return DataFormater.toLong(map.get(MOI_ID));
    }

    public String getName() {
        return DataFormater.toString(map.get(MOI_NAME));
    }

    public void setName(String name) {
        map.put(MOI_NAME, name);
    }

    public String getDescription() {
        return DataFormater.toString(map.get(MOI_DESCRIPTION));
    }

    public void setDescription(String desc) {
        map.put(MOI_DESCRIPTION, desc);
    }

    public String getRDN() {
        return DataFormater.toString(map.get(MOI_RDN));
    }

    public void setRDN(String RDN) {
        map.put(MOI_RDN, RDN);
    }
    
    public Object get(String key) {
        if (MOI_ID.equals(key)) {
            return getId();
        }
        if (MOI_NAME.equals(key)) {
            return getName();
        }
        if (MOI_RDN.equals(key)) {
            return getRDN();
        }
        if (MOI_DESCRIPTION.equals(key)) {
            return getDescription();
        }
        return super.get(key);        
    }
    
    public void set(String key, Object value) {
        if (MOI_ID.equals(key)) {
            // Routing through toLong means a value set this way is stored as a boxed long,
            // whatever type the caller passed.
            setId(DataFormater.toLong(value));
        }
        else if (MOI_NAME.equals(key)) {
            setName(DataFormater.toString(value));
        }
        else if (MOI_DESCRIPTION.equals(key)) {
            setDescription(DataFormater.toString(value));
        }
        else if (MOI_RDN.equals(key)) {
            setRDN(DataFormater.toString(value));
        }
        else {
            super.set(key, value);
        }
    }
}
