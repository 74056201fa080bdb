/*
 * Stand-in for Firebase Remote Config. No server stands behind it: the active values are the
 * defaults read from the XML resource, and a fetch succeeds, activating them the first time.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private boolean activated = false;

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Returns nothing and applies no setting, while Firebase returns a Task and honours the fetch
     * interval.
     */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        Log.d(TAG, "settings " + settings);
    }

    public void setDefaultsAsync(int resourceId) {
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
        Log.d(TAG, "defaults " + defaults);
    }

    /**
     * Does no fetch and no interval check and reports true only on the first call, while Firebase
     * fetches from its server.
     */
    public Task<Boolean> fetchAndActivate() {
        boolean updated = !activated;
        activated = true;
        Log.d(TAG, "fetchAndActivate " + updated);
        return new Task<>(true, updated);
    }
}
