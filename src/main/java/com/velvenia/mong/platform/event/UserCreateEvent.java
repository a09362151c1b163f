/*
 * Security event carrying a User reference that the constructor stores and getUser returns as is,
 * with no copy or null check.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.User;

/**
 * UserCreateEvent
 * 
 */
public class UserCreateEvent extends SecurityEvent {
    
    private User user;
    
    /**
     * 
     * @param user
     */
    public UserCreateEvent(User user) {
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
