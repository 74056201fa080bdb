/* Stand-in for the Chartboost SDK: logs each call and keeps the interstitials cached per location. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static final Set<String> cached = new HashSet<>();

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d(TAG, "start " + appId + " " + appSignature + " in " + activity.getLocalClassName());
    }

    public static void cacheInterstitial(String location) {
        cached.add(location);
        Log.d(TAG, "cache interstitial " + location);
    }

    /**
     * Only logs and shows nothing on screen, unlike the Chartboost SDK; a location counts as
     * cached once cacheInterstitial has named it, with nothing downloaded.
     */
    public static void showInterstitial(String location) {
        Log.d(TAG, (cached.remove(location) ? "show interstitial " : "no interstitial cached at ") + location);
    }

    public static void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    private static void log(String event, Activity activity) {
        Log.d(TAG, event + " " + activity.getLocalClassName());
    }
}
