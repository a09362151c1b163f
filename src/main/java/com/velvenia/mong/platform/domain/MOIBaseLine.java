/*
 * Holds a record of one numbered action: a sequence number, an actor, an action time and a
 * comment, stored as entries in the map inherited from MOIStruct. The typed setters write raw
 * values under fixed MOI_ keys, and the typed getters read them back through DataFormater
 * conversions. Keyed get and set send those four keys to the typed accessors and pass any other
 * key to the superclass.
 */
package com.velvenia.mong.platform.domain;

import java.util.Date;

public class MOIBaseLine extends MOIStruct {

    private static final long serialVersionUID = 5943258479474603630L;
    
    public MOIBaseLine() {
        
    }
    
    public MOIBaseLine(long num, String actor, java.util.Date actTime, String comment) {
        this.setNum(num);
        this.setActor(actor);
        this.setActTime(actTime);
        this.setComment(comment);
    }

    public void setNum(long num) {
        map.put("MOI_NUM", num);
    }
    
    public long getNum(){
        return DataFormater.toLong(map.get("MOI_NUM"));
    }
    
    public void setActor(String actor) {
        map.put("MOI_ACTOR", actor);
    }
    
    public String getActor() {
        return DataFormater.toString(map.get("MOI_ACTOR"));
    }
    
    public void setActTime(Date actTime) {
        map.put("MOI_ACT_TIME", actTime);
    }
    
    public Date getActTime() {
        return DataFormater.toDate(map.get("MOI_ACT_TIME"));
    }
    
    public void setComment(String comment) {
        map.put("MOI_COMMENT", comment);
    }
    
    public String getComment() {
        return DataFormater.toString(map.get("MOI_COMMENT"));
    }
    
    /**
     * Known keys go through the typed getters, so the caller gets the converted form; for example,
     * MOI_NUM comes back as a long.
     */
    public Object get(String key) {
        if ("MOI_NUM".equals(key)) {
            return getNum();
        } else if ("MOI_ACTOR".equals(key)) {
            return getActor();
        } else if ("MOI_ACT_TIME".equals(key)) {
            return getActTime();
        } else if ("MOI_COMMENT".equals(key)) {
            return getComment();
        } else {
            return super.get(key);
        }        
    }
    
    /**
     * Known keys are converted with DataFormater before they are stored, so MOI_NUM always ends up
     * stored as a Long when it is set through this path.
     */
    public void set(String key, Object value) {
        if ("MOI_NUM".equals(key)) {
            setNum(DataFormater.toLong(value));
        } else if ("MOI_ACTOR".equals(key)) {
            setActor(DataFormater.toString(value));
        } else if ("MOI_ACT_TIME".equals(key)) {
            setActTime(DataFormater.toDate(value));
        } else if ("MOI_COMMENT".equals(key)) {
            setComment(DataFormater.toString(value));
        } else {
            super.set(key, value);
        }
    }
}
