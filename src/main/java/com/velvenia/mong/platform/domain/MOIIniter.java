/*
 * Holds the process-wide client connection to the remote RMI registry entry named
 * SessionFactoryRegistry, plus the single SessionFactory obtained from it. init or setRegistry
 * must run first: createSessionFactory, getSessionContext and getAppInfos call the stored registry
 * directly and throw NullPointerException while it is null. Cached remote objects are pinged
 * before reuse and replaced when the ping throws RemoteException. The synchronized static methods
 * share one class-level lock around this state.
 */
package com.velvenia.mong.platform.domain;

import com.velvenia.mong.platform.service.MOISessionContext;
import com.velvenia.mong.platform.service.SessionFactory;
import com.velvenia.mong.platform.service.SessionFactoryRegistry;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.List;

public class MOIIniter {
    private static final MOIVersion version;
    private static String ip;
    private static int port;
    private static SessionFactoryRegistry registry;
    private static SessionFactory sessionFactory;
    private static HeartBeater heartBeater;

    static {
        version = new MOIVersion();
    }

    public static synchronized void init(String ip, int port) throws RemoteException {
        if (registry != null) {
            try {
                registry.ping();
            } catch (RemoteException e) {
                registry = null;
            }
        }
        // Reconnects when the old registry is gone or the address has changed. It drops the cached
        // factory so that the next createSessionFactory asks the new registry.
        if (registry == null || !ip.equals(MOIIniter.ip) || port != MOIIniter.port) {
            MOIIniter.ip = ip;
            MOIIniter.port = port;
            sessionFactory = null;
            try {
                registry = getSessionFactoryRegistry(ip, port);
            } catch (NotBoundException e) {
                // A missing binding surfaces as an unchecked exception, while connection failures
                // remain RemoteException.
                throw new RuntimeException(e);
            }
        }
    }

    public static SessionFactoryRegistry getSessionFactoryRegistry(String ip, int port) throws RemoteException,
            NotBoundException {
        return (SessionFactoryRegistry) LocateRegistry.getRegistry(ip, port).lookup("SessionFactoryRegistry");
    }

    public static synchronized SessionFactory createSessionFactory(String appName) throws RemoteException {
        if (sessionFactory != null) {
            try {
                sessionFactory.ping();
            } catch (RemoteException e) {
                sessionFactory = null;
                heartBeater = null;
            }
        }
        // When a live factory is cached it is returned as is and appName is ignored; a new
        // HeartBeater is created only together with a new factory.
        if (sessionFactory == null) {
            heartBeater = new HeartBeater(appName);
            sessionFactory = registry.createSessionFactory(heartBeater, getVersion());
        }
        return sessionFactory;
    }

    public static synchronized SessionFactory createSessionFactory() throws RemoteException {
        // The default name is App followed by the current time in milliseconds.
        return createSessionFactory("App" + System.currentTimeMillis());
    }

    public static synchronized void setRegistry(SessionFactoryRegistry registry) {
        MOIIniter.registry = registry;
    }
    
    public static synchronized MOISessionContext getSessionContext() throws RemoteException {
        return registry.getSessionContext();
    }
    
    public static synchronized  List<AppInfo> getAppInfos() throws RemoteException {
        return registry.getAppInfos();
    }

    public static MOIVersion getVersion() {
        return version;
    }
}
