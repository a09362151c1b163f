/*
 * Security event holding one Group, set once by the constructor and read back by getGroup; null is
 * stored unchecked.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.Group;

/**
 * GroupDeletedEvent
 * 
 */
public class GroupDeletedEvent extends SecurityEvent {

    /**
     * Fixed serialization version for this event class.
     */
    private static final long serialVersionUID = 1255944261253099637L;
    
    private Group group;
    
    /**
     * 
     * @param group
     */
    public GroupDeletedEvent(Group group) {
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }

}
