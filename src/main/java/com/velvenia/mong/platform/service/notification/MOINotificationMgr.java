package com.velvenia.mong.platform.service.notification;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MOINotificationMgr class is an singleton class, manager for
 * metadata notification
 */
public class MOINotificationMgr {
    /**
     * tracedMetadatas HashMap, ArrayList<MOIListener> over metadata object
     */
    private static HashMap<String, ArrayList<MOIListener>> tracedMetadatas = new HashMap<String, ArrayList<MOIListener>>();

    /**
     * metaDataNotificationMgr MOINotificationMgr to execute its feature
     */
    private static MOINotificationMgr metaDataNotificationMgr = new MOINotificationMgr();

    /**
     * getInstance() is a static method which returns its itself instance
     * 
     * @return metaDataNotificationMgr, it's itself instance for singleton.
     */
    public static MOINotificationMgr getInstance() {
        // All registry state is static, and the static methods work without this instance. The
        // instance carries no state of its own.
        return metaDataNotificationMgr;
    }

    /**
     * registerMetadataListener synchronized static method that is registerd
     * listener in immediately
     * 
     * @param mdListener
     *            , MOIListener object
     * @throws java.rmi.RemoteException
     *             , the exception which means MOIListener object is instance.
     */
    public synchronized static void registerMetadataListener(
            MOIListener mdListener) throws RemoteException {

        // The watch list is read once per call. Unregistering uses the list current at that time,
        // so names dropped from it in between keep their entries.
        List<String> dns = mdListener.getMetadataWatchList();

        for (String dn : dns) {
            if (tracedMetadatas.containsKey(dn)) {
                ArrayList<MOIListener> registeredMetaDataListeners = tracedMetadatas
                        .get(dn);
                // contains uses MOIListener.equals, which compares class and id. Re-registering,
                // or registering another instance of the same class with the same id, adds nothing
                // for a name already holding one.
                if (!registeredMetaDataListeners.contains(mdListener)) {
                    registeredMetaDataListeners.add(mdListener);
                }
            } else {
                // This is the first listener for this name, so the list is created here.
                ArrayList<MOIListener> metaDataListeners = new ArrayList<MOIListener>();
                metaDataListeners.add(mdListener);
                tracedMetadatas.put(dn, metaDataListeners);
            }
        }
    }

    /**
     * unRegisterMetadataListener(), synchronized static method over unregisted
     * in getting metadata listener
     * 
     * @param mdListener
     *            , MOIListener object
     * @throws java.rmi.RemoteException
     *             , the exception which means MOIListener object is instance.
     */
    public synchronized static void unRegisterMetadataListener(
            MOIListener mdListener) throws RemoteException {
        List<String> dns = mdListener.getMetadataWatchList();

        ArrayList<MOIListener> registeredMetaDataListeners;
        for (String dn : dns) {
            // Names that were never registered have no list and are skipped.
            registeredMetaDataListeners = tracedMetadatas.get(dn);
            if (registeredMetaDataListeners != null) {
                // Only the first equal entry is removed. A list left empty stays in the map, so
                // notify then loops over nothing.
                registeredMetaDataListeners.remove(mdListener);
            }
        }
    }

    /**
     * unRegisterAllMetadataListeners(), synchronized static method over
     * unregisted in getting metadata listeners
     */
    public synchronized static void unRegisterAllMetadataListeners() {
        // This drops every name and listener at once.
        tracedMetadatas.clear();
    }

    /**
     * notify() is a synchronized static method that informs the listeners
     * registered for a metadata object of its modification
     * 
     * @param dn
     *            , metadata object
     * @throws java.rmi.RemoteException
     *             , thrown from a listener's beenModified
     */
    public synchronized static void notify(String dn) throws RemoteException {

        ArrayList<MOIListener> registeredListeners = tracedMetadatas.get(dn);

        // A name with no listeners is ignored silently.
        if (registeredListeners == null)
            return;

        // Listeners run in registration order while the class lock is held. A RemoteException from
        // one stops delivery to the rest. If beenModified registers or unregisters on the same
        // thread, the lock is re-entered and changing this list mid-loop throws
        // ConcurrentModificationException.
        for (MOIListener registeredListener : registeredListeners) {
            // Each listener receives its own event object, all with the same name as source.
            MOIModificationEvent event = new MOIModificationEvent(dn);
            registeredListener.beenModified(event);
        }
    }
}
