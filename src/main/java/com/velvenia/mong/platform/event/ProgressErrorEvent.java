/*
 * Progress event that wraps an Exception and exposes both the exception and its message.
 */
package com.velvenia.mong.platform.event;

/**
 * ProgressErrorEvent
 * 
 */
public class ProgressErrorEvent implements MOIEvent {
    
    private Exception e;
    
    public ProgressErrorEvent(Exception e) {
        this.e = e;
    }
    
    /**
     * Get error message
     * 
     * @return
     */
    public String getErrMessage() {
        // A null exception makes this call throw NullPointerException.
        return e.getMessage();
    }
    
    public Exception getError() {
        return e;
    }
    
}
