/*
 * Represents one revision record on top of the inherited MOIStruct property map. Each typed
 * accessor reads or writes a single string key in that map, and reads convert the stored value
 * through DataFormater. The generic get and set overrides route the known keys through those same
 * accessors, so a value written by name is converted and checked the same way as one written
 * directly; any other key is passed to MOIStruct. The action type is the only field checked on
 * write, against the set held by MOIRevisionActType.
 */
package com.velvenia.mong.platform.domain.revision;

import com.velvenia.mong.platform.domain.DataFormater;
import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.Date;

public class MOIRevision extends MOIStruct {

    private static final long serialVersionUID = -9200051715395520610L;

    /**
     * Each constant is both the map key and the property name that get and set accept. The key
     * used is the string value, not the constant's name, so MOI_OBJECT_PARENT_ID is stored under
     * MOI_PARENT_ID.
     */
    public static final String MOI_ID = "MOI_ID";
    public static final String MOI_NAME = "MOI_NAME";
    public static final String MOI_DISPLAY_NAME = "MOI_DISPLAY_NAME";
    public static final String MOI_ACT_TYPE = "MOI_ACT_TYPE";
    public static final String MOI_ACT_TIME = "MOI_ACT_TIME";
    public static final String MOI_OBJECT_ID = "MOI_OBJECT_ID";
    public static final String MOI_OBJECT_PARENT_ID = "MOI_PARENT_ID";
    public static final String MOI_CONTENT = "MOI_CONTENT";
    public static final String MOI_BASE_LINE = "MOI_BASE_LINE";
    public static final String MOI_SEQ = "MOI_SEQ";

    public String getId() {
        return DataFormater.toString(map.get(MOI_ID));
    }

    public void setId(String id) {
        map.put(MOI_ID, id);
    }

    /**
     * Seq and base line are stored as boxed longs by their setters. Reads go back through
     * DataFormater.toLong, so a value put under the same key by MOIStruct.set is converted too.
     */
    public long getSeq() {
        return DataFormater.toLong(map.get(MOI_SEQ));
    }
    public void setSeq(long seq) {
        map.put(MOI_SEQ, seq);
    }
    public void setBaseLine(long baseLine) {
        map.put(MOI_BASE_LINE, baseLine);
    }
    public long getBaseLine() {
        return DataFormater.toLong(map.get(MOI_BASE_LINE));
    }

    public String getName() {
        return DataFormater.toString(map.get(MOI_NAME));
    }

    public void setName(String name) {
        map.put(MOI_NAME, name);
    }

    public String getDisplayName() {
        return DataFormater.toString(map.get(MOI_DISPLAY_NAME));
    }

    public void setDisplayName(String displayName) {
        map.put(MOI_DISPLAY_NAME, displayName);
    }

    public int getActType() {
        return DataFormater.toInt(map.get(MOI_ACT_TYPE));
    }

    /**
     * The code goes through MOIRevisionActType.checkValid before the put. Only 1, 2 and 4 are in
     * its set, so 3 (CREATE plus MODIFY) does not pass.
     */
    public void setActType(int actType) {
        MOIRevisionActType.checkValid(actType);

        map.put(MOI_ACT_TYPE, actType);
    }

    public Date getActTime() {
        return DataFormater.toDate(map.get(MOI_ACT_TIME));
    }

    public void setActTime(Date actTime) {
        map.put(MOI_ACT_TIME, actTime);
    }

    public String getObjectId() {
        return DataFormater.toString(map.get(MOI_OBJECT_ID));
    }

    public void setObjectId(String objectId) {
        map.put(MOI_OBJECT_ID, objectId);
    }

    public String getObjectParentId() {
        return DataFormater.toString(map.get(MOI_OBJECT_PARENT_ID));
    }

    public void setObjectParentId(String parentId) {
        map.put(MOI_OBJECT_PARENT_ID, parentId);
    }

    /**
     * The stored value is cast, not converted, so hasContent is true once any MOIStruct has been
     * stored.
     */
    public MOIStruct getContent() {
        return (MOIStruct) map.get(MOI_CONTENT);
    }

    public void setContent(MOIStruct content) {
        map.put(MOI_CONTENT, content);
    }

    public boolean hasContent(){
        return getContent() != null;
    }

    @Override
    public Object get(String prop) {
        if (MOI_ID.equals(prop)) {
            return this.getId();
        } else if (MOI_NAME.equals(prop)) {
            return this.getName();
        } else if (MOI_DISPLAY_NAME.equals(prop)) {
            return this.getDisplayName();
        } else if (MOI_ACT_TYPE.equals(prop)) {
            return this.getActType();
        } else if (MOI_ACT_TIME.equals(prop)) {
            return this.getActTime();
        } else if (MOI_OBJECT_ID.equals(prop)) {
            return this.getObjectId();
        } else if (MOI_OBJECT_PARENT_ID.equals(prop)) {
            return this.getObjectParentId();
        } else if (MOI_CONTENT.equals(prop)) {
            return this.getContent();
        } else if (MOI_SEQ.equals(prop)) {
            return this.getSeq();
        }
        return super.get(prop);
    }

    @Override
    public void set(String prop, Object obj) {
        if (MOI_ID.equals(prop)) {
            this.setId(DataFormater.toString(obj));
        } else if (MOI_NAME.equals(prop)) {
            this.setName(DataFormater.toString(obj));
        } else if (MOI_DISPLAY_NAME.equals(prop)) {
            this.setDisplayName(DataFormater.toString(obj));
        }  else if (MOI_ACT_TYPE.equals(prop)) {
            this.setActType(DataFormater.toInt(obj));
        } else if (MOI_ACT_TIME.equals(prop)) {
            this.setActTime(DataFormater.toDate(obj));
        }  else if (MOI_OBJECT_ID.equals(prop)) {
            this.setObjectId(DataFormater.toString(obj));
        }  else if (MOI_OBJECT_PARENT_ID.equals(prop)) {
            this.setObjectParentId(DataFormater.toString(obj));
        }  else if (MOI_CONTENT.equals(prop)) {
            // A value that is not an MOIStruct, null included, is ignored: nothing is stored and
            // super.set is not called, so the previous content stays.
            if (obj instanceof MOIStruct) {
                this.setContent((MOIStruct) obj);
            }
        }  else if (MOI_SEQ.equals(prop)) {
            this.setSeq(DataFormater.toLong(obj));
        } else {
            super.set(prop, obj);
        }
    }

}
