/*
 * Security event holding one Role, set once by the constructor and read back by getRole; null is
 * stored unchecked.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.Role;

/**
 * RoleDeletedEvent
 * 
 */
public class RoleDeletedEvent extends SecurityEvent {

    /**
     * Fixed serialization version for this event class.
     */
    private static final long serialVersionUID = -5693885467933663125L;
    
    private Role role;
    
    /**
     * 
     * @param role
     */
    public RoleDeletedEvent(Role role) {
        this.role = role;
    }

    public Role getRole() {
        return role;
    }

}
