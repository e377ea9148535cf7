/*
 * Tests RemoteConfig against the remote config stub. Each fetch helper call points the fetch at a
 * URL, fetches once with a null listener and once with a recording listener, and the test then
 * checks the recorded outcome and the getter results. Absent keys give false, 0, 0.0 or "" unless
 * a default is passed, and an unreadable URL reports its error text.
 */
package com.zenlatix.unity.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Holds "complete" or the error text of each reported fetch. JUnit makes a new instance for
     * each test, so the list starts empty.
     */
    private final List<String> outcomes = new ArrayList<>();

    private RemoteConfig fetch(String url) {
        System.setProperty("admost.remoteconfig.url", url);
        RemoteConfig config = new RemoteConfig(Robolectric.buildActivity(Activity.class).setup().get());
        // Passing null must not throw. Since outcomes later holds a single entry, only the second
        // fetch reports.
        config.fetchRemoteConfig(null);
        config.fetchRemoteConfig(new UnityRemoteConfigListener() {
            public void onFetchComplete() {
                outcomes.add("complete");
            }

            public void onFetchFail(String error) {
                outcomes.add(error);
            }
        });
        return config;
    }

    @Test
    public void fetchedValuesReachGettersAndMissingKeysGiveDefaults() throws Exception {
        var file = Files.createTempFile("rc", null);
        Files.writeString(file, "b=true\nl=7\nd=2.5\ns=hi\n");
        RemoteConfig config = fetch(file.toUri().toString());
        assertEquals(List.of("complete"), outcomes);
        assertTrue(config.getRemoteConfigBooleanValue("b"));
        assertEquals(7, config.getRemoteConfigLongValue("l", 1));
        assertEquals(2.5, config.getRemoteConfigDoubleValue("d"), 0);
        assertEquals("hi", config.getRemoteConfigStringValue("s", "x"));
        assertFalse(config.getRemoteConfigBooleanValue("none"));
        assertTrue(config.getRemoteConfigBooleanValue("none", true));
        assertEquals(0, config.getRemoteConfigLongValue("none"));
        assertEquals(0.0, config.getRemoteConfigDoubleValue("none"), 0);
        assertEquals("", config.getRemoteConfigStringValue("none"));
        assertEquals("x", config.getRemoteConfigStringValue("none", "x"));
    }

    @Test
    public void failedFetchPassesItsError() {
        // A relative file URL that names no existing file, so the fetch fails and the error text
        // names the file.
        fetch("file:missing.properties");
        assertEquals(1, outcomes.size());
        assertTrue(outcomes.get(0).contains("missing.properties"));
    }
}
