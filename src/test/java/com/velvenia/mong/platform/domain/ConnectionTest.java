/*
 * Checks the session lifecycle against a StandInServer that each test starts on a free local port:
 * login, listener callbacks, use of a closed session and refusal of bad credentials. start picks
 * the port and starts the server, each test passes that port to MOIIniter.init before asking for a
 * session factory, and stop shuts the server down after the test.
 */
package com.velvenia.mong.platform.domain;

import static org.junit.Assert.*;

import com.velvenia.mong.platform.event.SessionCreatedEvent;
import com.velvenia.mong.platform.event.SessionDestroyEvent;
import com.velvenia.mong.platform.exception.PasswordInvalidException;
import com.velvenia.mong.platform.exception.SessionException;
import com.velvenia.mong.platform.exception.UserNotFoundException;
import com.velvenia.mong.platform.listener.SessionListener;
import com.velvenia.mong.platform.service.MOISession;
import com.velvenia.mong.platform.service.SessionFactory;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class ConnectionTest {

    private StandInServer server;
    private int port;

    /**
     * Extends UnicastRemoteObject so that the session context can call it back over RMI; it
     * records each event name in the order the calls arrive.
     */
    static class Recorder extends UnicastRemoteObject implements SessionListener {
        final List<String> events = new ArrayList<String>();

        Recorder() throws RemoteException {
        }

        public void created(SessionCreatedEvent event) {
            events.add("created");
        }

        public void destroy(SessionDestroyEvent event) {
            events.add("destroy");
        }
    }

    @Before
    public void start() throws Exception {
        // Port 0 makes the system choose a free port; try-with-resources closes this probe socket,
        // so the port is released for the server built next.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new StandInServer(port, Collections.singletonMap("admin", "secret"));
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void sessionsOpenAndCloseThroughTheRegistry() throws Exception {
        MOIIniter.init("127.0.0.1", port);
        SessionFactory factory = MOIIniter.createSessionFactory("tester");
        Recorder recorder = new Recorder();
        MOIIniter.getSessionContext().registerSessionListener(recorder);

        // Creating and then closing the session should give exactly one created and one destroy
        // callback, in that order.
        MOISession session = factory.createSession("admin", "secret");
        session.setDomain(new MOIDomain("Domain=1", "d1"));
        session.close();

        assertEquals("[created, destroy]", recorder.events.toString());
        assertEquals("tester", MOIIniter.getAppInfos().get(0).getName());
        // A second createSessionFactory call hands back the same factory even with another name,
        // and the app info keeps the first name, "tester".
        assertSame(factory, MOIIniter.createSessionFactory("other"));
        // Once closed, the session refuses to create services and throws SessionException.
        try {
            session.createDataService();
            fail();
        } catch (SessionException expected) {
        }
        // After the listener is unregistered, a new session adds no event, so the count stays at
        // 2.
        MOIIniter.getSessionContext().unregisterSessionListener(recorder);
        factory.createSession("admin", "secret");
        assertEquals(2, recorder.events.size());
    }

    @Test
    public void badCredentialsAreRefused() throws Exception {
        MOIIniter.init("127.0.0.1", port);
        SessionFactory factory = MOIIniter.createSessionFactory();
        // A wrong password gives PasswordInvalidException with its bundle text, while an unknown
        // user name gives UserNotFoundException instead.
        try {
            factory.createSession("admin", "wrong");
            fail();
        } catch (PasswordInvalidException e) {
            assertEquals("The password is invalid.", e.getMessage());
        }
        try {
            factory.createSession("nobody", "secret");
            fail();
        } catch (UserNotFoundException expected) {
        }
    }
}
