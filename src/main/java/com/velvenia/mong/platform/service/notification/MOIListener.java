package com.velvenia.mong.platform.service.notification;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;
import java.util.List;

/**
 * MOIListener is an abstract class which is the abstract listener interface for
 * receiving events when a metadata object is modified
 */
public abstract class MOIListener implements EventListener, Serializable,
        Remote {
    /**
     * id is the unique id of the listener
     */
    private String id;

    /**
     * serialVersionUID long
     */
    private static final long serialVersionUID = -7469433121528139646L;

    /**
     * MOIListener() constructor.
     * 
     * @param sId
     *            , strings which is the listener's id
     */
    public MOIListener(String sId) {
        // The id is the only state that equals compares. Keep it non-null, because equals calls
        // getId().equals and would throw NullPointerException.
        this.id = sId;
    }

    /**
     * getMetadataWatchList() is a method which is for metadata object watchlist
     * 
     * @throws java.rmi.RemoteException
     *             , the exception which means MOIListener object is instance.
     */
    public abstract List<String> getMetadataWatchList() throws RemoteException;

    /**
     * beenModified() is a method which is invoked when an event is triggered in
     * watched objects
     * 
     * @param event
     *            , MOIModificationEvent event object
     * @throws java.rmi.RemoteException
     *             , the exception which means MOIListener object is instance.
     */
    public abstract void beenModified(MOIModificationEvent event)
            throws RemoteException;

    /**
     * setId() is the setting method of the listener's id
     * 
     * @param sId
     *            , strings which is the listener's id
     * @throws java.rmi.RemoteException
     *             , the exception which means MOIListener object is instance.
     */
    public void setId(String sId) throws RemoteException {
        // Registration lookups go through equals, which compares ids. Changing the id while the
        // listener is registered means unRegisterMetadataListener no longer finds the stored
        // entries.
        this.id = sId;
    }

    /**
     * getId() is the getting method of the listener's id.
     * 
     * @return string , which is listener id.
     * @throws java.rmi.RemoteException
     *             , the exception which means MOIListener object is instance.
     */
    public String getId() throws RemoteException {
        return this.id;
    }

    /**
     * equals() is the implement method over boolean value which returns true if
     * input objects are same
     * 
     * @param o
     *            , input object for comparing
     * @return true or false, boolean value which means the same or not
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The test uses getClass rather than instanceof. Two different subclasses are therefore
        // never equal, even when they share an id.
        if (o == null || o.getClass() != this.getClass())
            return false;

        try {
            MOIListener listener = (MOIListener) o;
            // getId can be overridden, and it declares RemoteException.
            return this.getId().equals(listener.getId());
        } catch (RemoteException e) {
            // If either id cannot be read, the two listeners are treated as different. The
            // registry could then hold duplicates or fail to remove this listener.
            return false;
        }
    }
}
