/*
 * Security event holding one User, set once by the constructor and read back by getUser; null is
 * stored unchecked.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.User;

/**
 * UserDeletedEvent
 * 
 */
public class UserDeletedEvent extends SecurityEvent {

    /**
     * Fixed serialization version for this event class.
     */
    private static final long serialVersionUID = 1627976498832262642L;
    
    private User user;
    
    /**
     * 
     * @param user
     */
    public UserDeletedEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

}
