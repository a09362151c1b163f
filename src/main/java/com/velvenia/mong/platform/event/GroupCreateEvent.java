/*
 * Security event carrying a Group reference that the constructor stores and getGroup returns as
 * is, with no copy or null check.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.Group;

/**
 * GroupCreateEvent
 * 
 */
public class GroupCreateEvent extends SecurityEvent {
    
    private Group group;
    
    /**
     * 
     * @param group
     */
    public GroupCreateEvent(Group group) {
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
