/*
 * Sets up Firebase Analytics and Remote Config for the activity given as context, and provides
 * event-logging helpers. Construction applies the fetch settings and XML defaults, then starts a
 * fetch-and-activate whose success is passed to the FirebaseListener. logEvent and trackLayar
 * build Bundles of string values and send them through the same Analytics instance.
 */
package org.cocos2dx.cpp.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.solitekids.cerdascermatsd.R;

import org.cocos2dx.cpp.mvp.handler.FirebaseListener;

public class AnalyticsModel {
    /**
     * Cast to Activity when the fetch listener is registered, so it must be an Activity.
     */
    private final Context context;

    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private boolean moreInterstitialShow = false;
    private boolean moreOfferPurchase = false;
    private boolean showBannerAds = false;
    private FirebaseListener listener = null;


    public AnalyticsModel(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Limits server fetches to at most one per 3600 seconds (one hour); calls made sooner
        // reuse the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_value);

        // Passing the activity ties this completion listener to that activity's lifecycle.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener((Activity) context, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    boolean updated = task.getResult();

                    Log.d("cocos", "Config params updated: " + updated);

                    Toast.makeText(context, "Fetch and activate succeeded",
                            Toast.LENGTH_SHORT).show();

                    listener.onRemoteValueUpdated(mFirebaseRemoteConfig);

                } else {
                    Toast.makeText(context, "Fetch failed",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * The fetch success callback calls listener without a null check, so this must be set before
     * that callback runs.
     */
    public void setListener(FirebaseListener listener) {
        this.listener = listener;
    }

    @SafeVarargs
    public final void logEvent(String eventName, Pair<String, String>... params) {
        Bundle bundle = null;
        if (params.length > 0) {
            bundle = new Bundle();
            for (Pair<String, String> param : params) {
                bundle.putString(param.first, param.second);
            }
        }

        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * screen_class is the name with every run of whitespace removed, so "Main Menu" gives
     * "MainMenu", while screen_name keeps the name as given.
     */
    public void trackLayar(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenName.replaceAll("\\s+", ""));
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }
}
