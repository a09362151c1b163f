/*
 * Records one session's state: its id, validity, reference and connection counts, a timestamp and
 * its User. All values are fixed by the constructor and read through getters.
 */
package com.velvenia.mong.platform.domain;

import com.velvenia.mong.platform.um.User;

import java.io.Serializable;

public class SessionInfo implements Serializable {
	private static final long serialVersionUID = 4396859339868869510L;
	private long sessionId;
    private boolean valid;
    private int refCount;
    private long timestamp;
    private int connectionsCount;
    /**
     * The User is held by reference, so changes made to that object show through this record.
     */
    private User user;

    public SessionInfo(long sessionId, boolean valid, int refCount,
            long timestamp, int connectionsCount, User user) {
        super();
        this.sessionId = sessionId;
        this.valid = valid;
        this.refCount = refCount;
        this.timestamp = timestamp;
        this.connectionsCount = connectionsCount;
        this.user = user;
    }

    public long getSessionId() {
        return sessionId;
    }

    public boolean isValid() {
        return valid;
    }

    public int getRefCount() {
        return refCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getConnectionsCount() {
        return connectionsCount;
    }

    public User getUser() {
        return user;
    }

    /**
     * Each field is written as "name = value;" with no space between entries, for example
     * "sessionId = 7;valid = true;refCount = 1;". The user appears only by its name.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("sessionId = "+sessionId+";");
        sb.append("valid = "+valid+";");
        sb.append("refCount = "+refCount+";");
        sb.append("timestamp = "+timestamp+";");
        sb.append("connectionsCount = "+connectionsCount+";");
        sb.append("user = "+user.getName()+";");
        
        return sb.toString();
    }
}
