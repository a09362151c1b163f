package com.velvenia.mong.platform.service.notification;

import java.util.EventObject;

/**
 * MOIModificationEvent class is an listener event that wraps the target's
 * (metadata) changes
 */
public class MOIModificationEvent extends EventObject {
    /**
     * serialVersionUID long
     */
    private static final long serialVersionUID = 4653532395606548968L;

    /**
     * MOIModificationEvent(), constructor that constructs an instance of a
     * metadata object MOIModificationEvent.
     * 
     * @param source
     *            , context metadata
     */
    public MOIModificationEvent(Object source) {
        // EventObject rejects a null source with IllegalArgumentException. notify passes the
        // watched name as the source.
        super(source);
    }
}
