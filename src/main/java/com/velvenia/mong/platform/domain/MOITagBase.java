/*
 * Adds an actor name and an action time to MOINode, stored in the map under MOI_ACTOR and
 * MOI_ACT_TIME. Get and set route those keys through the typed accessors, and set converts each
 * value with DataFormater first.
 */
package com.velvenia.mong.platform.domain;

import java.util.Date;

public class MOITagBase extends MOINode {
    
	private static final long serialVersionUID = -3803585094487278992L;

	public String getActor() {
    	return DataFormater.toString(map.get("MOI_ACTOR"));
    }

    public void setActor(String actor){
    	map.put("MOI_ACTOR", actor);
    }
    
    public Date getActTime(){
    	return DataFormater.toDate(map.get("MOI_ACT_TIME"));
    }

    public void setActTime(Date actTime){
    	map.put("MOI_ACT_TIME", actTime);
    }

	public Object get(String key) {
		if ("MOI_ACTOR".equals(key)) {
			return getActor();
		} else if ("MOI_ACT_TIME".equals(key)) {
			return getActTime();
		} else {
			return super.get(key);
		}
	}

	public void set(String key, Object value) {
		if ("MOI_ACTOR".equals(key)) {
			setActor(DataFormater.toString(value));
		} else if ("MOI_ACT_TIME".equals(key)) {
			// Converting first means the map holds a Date (or null) here, not the raw value that
			// was passed in.
			setActTime(DataFormater.toDate(value));
		} else {
			super.set(key, value);
		}
	}
}
