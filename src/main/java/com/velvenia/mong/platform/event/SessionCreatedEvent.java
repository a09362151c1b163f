/*
 * Session event that passes the MOISession straight to the SessionEvent constructor, which keeps
 * it for getSession.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.service.MOISession;

/**
 * SessionCreatedEvent
 * 
 */
public class SessionCreatedEvent extends SessionEvent {

    private static final long serialVersionUID = -5975929791470397736L;
    
    public SessionCreatedEvent(MOISession session) {
        super(session);
    }

}
