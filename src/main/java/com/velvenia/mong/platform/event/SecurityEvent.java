/*
 * Stateless serializable MOIEvent base class that the user, role and group events extend.
 */
package com.velvenia.mong.platform.event;

/**
 * SecurityEvent
 * 
 */
public class SecurityEvent implements MOIEvent {
    
    private static final long serialVersionUID = 9003897764492128349L;
    
    public SecurityEvent() {
        super();
    }

}
