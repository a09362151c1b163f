/*
 * Abstract base for the session events, holding one MOISession that subclasses pass in and callers
 * read through getSession.
 */
package com.velvenia.mong.platform.event;

import com.velvenia.mong.platform.service.MOISession;

/**
 * SessionEvent
 * 
 */
public abstract class SessionEvent implements MOIEvent {

    private static final long serialVersionUID = 422769442544832326L;
    
    /**
     * Protected, so subclasses can read it directly.
     */
    protected MOISession session;
    
    public SessionEvent(MOISession session) {
        this.session = session;
    }

    /**
     * Get session
     * 
     * @return
     */
    public MOISession getSession() {
        return session;
    }

}
