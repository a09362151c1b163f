package com.velvenia.mong.platform.event;

/**
 * ProgressEvent
 * 
 */
public class ProgressEvent implements MOIEvent {
    private float progressValue;
    private String msg;
    
    /**
     * Constructor
     * 
     * @param progressValue
     * @param msg
     */
    public ProgressEvent(float progressValue, String msg) {
        // No range is checked here: any float, negative, infinite or NaN, is stored and returned
        // unchanged.
        this.progressValue = progressValue;
        this.msg = msg;
    }
    
    /**
     * Get progress value
     * 
     * @return
     */
    public float getProgressValue() {
        return progressValue;
    }
    
    /**
     * Get message
     * 
     * @return
     */
    public String getMessage() {
        return msg;
    }
}
