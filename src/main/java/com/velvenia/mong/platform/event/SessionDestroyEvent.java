/*
 * Session event that hands its MOISession directly to the SessionEvent constructor, where
 * getSession later returns it.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.service.MOISession;

/**
 * SessionDestroyEvent
 * 
 */
public class SessionDestroyEvent extends SessionEvent {

    private static final long serialVersionUID = -6218320389245823252L;
    
    public SessionDestroyEvent(MOISession session) {
        super(session);
    }

}
