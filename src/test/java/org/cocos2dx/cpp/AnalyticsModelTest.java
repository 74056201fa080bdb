/*
 * Checks AnalyticsModel by reading back the lines the Firebase stubs write under their own tags:
 * FirebaseAnalytics for events, and FirebaseRemoteConfig for settings, defaults and fetches.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.cocos2dx.cpp.mvp.model.AnalyticsModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsModelTest {
    private AnalyticsModel analytics;

    /** Created but not yet shown, so the main looper still holds the SDK callbacks. */
    @Before
    public void create() {
        analytics = Robolectric.buildActivity(AppActivity.class).create().get().analyticsModel;
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(toList());
    }

    @Test
    public void logEventSendsPairsWithLastValueOrNullBundle() {
        // Both pairs use the key level, so the bundle keeps the later value 2; a call with no
        // pairs sends a null bundle, which prints as null.
        analytics.logEvent("level_up", Pair.create("level", "1"), Pair.create("level", "2"));
        analytics.logEvent("game_start");
        assertEquals(asList("logEvent level_up Bundle[{level=2}]", "logEvent game_start null"),
                log("FirebaseAnalytics"));
    }

    @Test
    public void trackLayarLogsScreenViewWithWhitespaceStrippedClass() {
        // The class strips all whitespace, so Main, two spaces, Menu, a tab and Satu becomes
        // MainMenuSatu, while the name keeps the text unchanged.
        analytics.trackLayar("Main  Menu\tSatu");
        assertEquals(asList("logEvent screen_view Bundle[{screen_class=MainMenuSatu, screen_name=Main  Menu\tSatu}]"),
                log("FirebaseAnalytics"));
    }

    @Test
    public void remoteConfigAppliesDefaultsAndUpdatesListenerOnMainThread() {
        // Both lines are written during create: the interval set is 3600 seconds, and the defaults
        // resource yields no entries.
        assertTrue(log("FirebaseRemoteConfig").containsAll(
                asList("settings minimumFetchIntervalInSeconds=3600", "defaults {}")));
        String updated = "onRemoteValueUpdated: " + FirebaseRemoteConfig.getInstance();
        // The fetch result arrives through a task posted to the main looper, so the listener has
        // not been called yet.
        assertFalse(log("cocos").contains(updated));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fetch and activate succeeded", ShadowToast.getTextOfLatestToast());
        assertTrue(log("cocos").contains(updated));
    }
}
