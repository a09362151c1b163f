/*
 * Security event carrying a User reference; the constructor stores it without copying or checking,
 * and getUser returns that same reference.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.User;

/**
 * UserUpdateEvent
 * 
 */
public class UserUpdateEvent extends SecurityEvent {
    
    private User user;
    
    /**
     * 
     * @param user
     */
    public UserUpdateEvent(User user) {
        this.user = user;
    }

    /**
     * Get user
     * 
     * @return
     */
    public User getUser() {
        return user;
    }

}
