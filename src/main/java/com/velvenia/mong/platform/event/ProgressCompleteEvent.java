/*
 * Progress event carrying a message and an optional Serializable payload, both fixed at
 * construction and only read afterwards through the two getters.
 */
package com.velvenia.mong.platform.event;

import java.io.Serializable;

/**
 * ProgressCompleteEvent
 * 
 */
public class ProgressCompleteEvent implements MOIEvent {
    private String msg;
    private Serializable dataObject;
    
    /**
     * 
     * @param msg
     */
    public ProgressCompleteEvent(String msg) {
        // Delegates to the two-argument constructor, so the data object is null whenever only a
        // message is given.
        this(msg, null);
    }
    
    /**
     * 
     * @param msg
     * @param dataObject
     */
    public ProgressCompleteEvent(String msg, Serializable dataObject) {
        this.msg = msg;
        this.dataObject = dataObject;
    }
    
    /**
     * Get message
     * 
     * @return
     */
    public String getMessage() {
        return msg;
    }
    
    public Serializable getDataObject() {
    	return dataObject;
    }
}
