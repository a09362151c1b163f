/*
 * Security event carrying a Role reference that the constructor stores and getRole returns as is,
 * with no copy or null check.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.Role;

/**
 * RoleCreateEvent
 * 
 */
public class RoleCreateEvent extends SecurityEvent {
    
    private Role role;
    
    /**
     * 
     * @param role
     */
    public RoleCreateEvent(Role role) {
        this.role = role;
    }

    /**
     * Get Role
     * 
     * @return
     */
    public Role getRole() {
        return role;
    }

}
