/*
 * Pairs an object id with a force flag, both kept in the inherited MOIStruct map under their key
 * constants. The get and set overrides route those two keys through the typed accessors with
 * DataFormater conversion, and pass every other key to MOIStruct.
 */
package com.velvenia.mong.platform.domain.revision;

import com.velvenia.mong.platform.domain.DataFormater;
import com.velvenia.mong.platform.domain.MOIStruct;

public class MOIRevisionItem extends MOIStruct {

    private static final long serialVersionUID = 2963879037933457266L;

    public static final String MOI_OBJECT_ID = "MOI_OBJECT_ID";
    public static final String MOI_FORCE = "MOI_FORCE";

    /**
     * Force defaults to false.
     */
    public MOIRevisionItem(String objectId) {
        this(objectId, false);
    }

    public MOIRevisionItem(String objectId, boolean force) {
        setObjectId(objectId);
        setForce(force);
    }

    public void setObjectId(String objectId) {
        map.put(MOI_OBJECT_ID, objectId);
    }

    public String getObjectId() {
        return DataFormater.toString(map.get(MOI_OBJECT_ID));
    }

    public void setForce(boolean force) {
        map.put(MOI_FORCE, force);
    }

    /**
     * Both constructors store a Boolean, and set converts through tobool before storing, so on
     * those paths this read sees a Boolean.
     */
    public boolean isForce() {
        return DataFormater.tobool(map.get(MOI_FORCE));
    }

    @Override
    public Object get(String prop) {
        if (MOI_FORCE.equals(prop)) {
            return this.isForce();
        } else if (MOI_OBJECT_ID.equals(prop)) {
            return this.getObjectId();
        }

        return super.get(prop);
    }

    @Override
    public void set(String prop, Object obj) {
        if (MOI_FORCE.equals(prop)) {
            this.setForce(DataFormater.tobool(obj));
        } else if (MOI_OBJECT_ID.equals(prop)) {
            this.setObjectId(DataFormater.toString(obj));
        } else {
            super.set(prop, obj);
        }
    }

}
