/*
 * Checks that the static notification manager delivers each notified name only to registered
 * listeners whose watch list contains that name, and that unregistering one listener or all of
 * them stops delivery. Each listener records the source of every event it receives, so the
 * assertions compare the recorded names in the order they arrived.
 */
package com.velvenia.mong.platform.service.notification;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class MOINotificationMgrTest {

    static class Recorder extends MOIListener {
        final List<String> watched;
        final List<Object> heard = new ArrayList<Object>();

        Recorder(String id, String... watched) {
            super(id);
            this.watched = Arrays.asList(watched);
        }

        public List<String> getMetadataWatchList() {
            return watched;
        }

        public void beenModified(MOIModificationEvent event) {
            heard.add(event.getSource());
        }
    }

    /**
     * The manager's registrations are static, so they are cleared after every test; otherwise
     * listeners would leak into the next test.
     */
    @After
    public void clear() {
        MOINotificationMgr.unRegisterAllMetadataListeners();
    }

    @Test
    public void registeredListenersHearTheirNames() throws Exception {
        Recorder first = new Recorder("1", "Model=1", "Model=2");
        Recorder second = new Recorder("2", "Model=2");
        MOINotificationMgr.registerMetadataListener(first);
        MOINotificationMgr.registerMetadataListener(second);
        // This registers a second listener that also has id 1. The assertion below shows that
        // `first` still hears both of its names afterwards.
        MOINotificationMgr.registerMetadataListener(new Recorder("1", "Model=1"));

        MOINotificationMgr.notify("Model=1");
        MOINotificationMgr.notify("Model=2");
        MOINotificationMgr.notify("Model=3");
        assertEquals(Arrays.asList("Model=1", "Model=2"), first.heard);
        assertEquals(Arrays.asList("Model=2"), second.heard);

        MOINotificationMgr.unRegisterMetadataListener(first);
        MOINotificationMgr.notify("Model=2");
        assertEquals(2, first.heard.size());
        assertEquals(2, second.heard.size());

        MOINotificationMgr.unRegisterAllMetadataListeners();
        MOINotificationMgr.notify("Model=2");
        assertEquals(2, second.heard.size());
    }
}
