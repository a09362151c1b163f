/*
 * Security event carrying a Group reference; the constructor stores it without copying or
 * checking, and getGroup returns that same reference.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.Group;

/**
 * GroupUpdateEvent
 * 
 */
public class GroupUpdateEvent extends SecurityEvent {
    
    private Group group;
    
    /**
     * 
     * @param group
     */
    public GroupUpdateEvent(Group group) {
        this.group = group;
    }

    /**
     * Get Group
     * 
     * @return
     */
    public Group getGroup() {
        return group;
    }

}
