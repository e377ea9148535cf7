// Stand-in for the Unity host: three launches, then a remote-config fetch.
package com.zenlatix.unity.ads;

import android.app.Activity;
import com.melrerix.NoticeHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Prints instead of asserting, so the test fails only if a call throws. It follows a host's order:
 * launch notices, then the fetch, then the reads.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int launch = 1; launch <= 3; launch++) {
            NoticeHelper.checkAndNotify(activity);
            // Under the rule NoticeHelperTest checks, launches 1 and 2 print "no toast" and launch
            // 3 prints "toast".
            System.out.println("launch " + launch + ": " + (ShadowToast.getLatestToast() == null ? "no toast" : "toast"));
        }
        RemoteConfig config = new RemoteConfig(activity);
        config.fetchRemoteConfig(new UnityRemoteConfigListener() {
            public void onFetchComplete() {
                System.out.println("fetch complete");
            }

            public void onFetchFail(String error) {
                System.out.println("fetch failed: " + error);
            }
        });
        // The one-argument getters fall back to false, 0 and 0.0 for absent keys, as
        // RemoteConfigTest checks, so these lines print values even after a failed fetch.
        System.out.println("enabled=" + config.getRemoteConfigBooleanValue("enabled"));
        System.out.println("level=" + config.getRemoteConfigLongValue("level"));
        System.out.println("ratio=" + config.getRemoteConfigDoubleValue("ratio"));
        System.out.println("title=" + config.getRemoteConfigStringValue("title", "none"));
    }
}
