/*
 * Security event carrying a Role reference; the constructor stores it without copying or checking,
 * and getRole returns the same reference.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.um.Role;

/**
 * RoleUpdateEvent
 * 
 */
public class RoleUpdateEvent extends SecurityEvent {

    private Role role;

    /**
     * 
     * @param role
     */
    public RoleUpdateEvent(Role role) {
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
