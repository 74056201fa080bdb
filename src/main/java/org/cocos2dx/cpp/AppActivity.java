/*
 * Builds the ads and analytics models once in onCreate and registers itself as the listener of
 * both. It then hands each later lifecycle step to the ads model, passing itself as the activity.
 * Start and resume reach the model after the framework call, while pause, stop and destroy reach
 * it before, so the model always acts while the activity is in its more active state.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.cocos2dx.cpp.mvp.handler.FirebaseListener;
import org.cocos2dx.cpp.mvp.handler.MyAdsListener;
import org.cocos2dx.cpp.mvp.model.AdsModel;
import org.cocos2dx.cpp.mvp.model.AnalyticsModel;

/**
 * The launcher. Creates the ads and analytics models and hears their callbacks; with no game
 * engine here to hand them on to, each callback is logged.
 */
public class AppActivity extends Activity implements MyAdsListener, FirebaseListener {
    /**
     * Package-private and read directly by the tests in this package; null until onCreate has run.
     */
    AdsModel adsModel;
    AnalyticsModel analyticsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsModel = new AdsModel(this);
        adsModel.setAdsListener(this);
        analyticsModel = new AnalyticsModel(this);
        analyticsModel.setListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adsModel.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsModel.onResume(this);
    }

    @Override
    protected void onPause() {
        adsModel.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        adsModel.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        adsModel.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onSuccessfullyLoadBannerAds() {
        Log.d("cocos", "onSuccessfullyLoadBannerAds");
    }

    @Override
    public void onFailedToLoadBannerAds() {
        Log.d("cocos", "onFailedToLoadBannerAds");
    }

    /**
     * The param is appended as is, so an empty param leaves the line ending in a colon and a
     * space, the line a test expects after a show with no param.
     */
    @Override
    public void onFailedToLoadInterstitialAds(String param) {
        Log.d("cocos", "onFailedToLoadInterstitialAds: " + param);
    }

    @Override
    public void onInterstitialAdsClosed(String param) {
        Log.d("cocos", "onInterstitialAdsClosed: " + param);
    }

    @Override
    public void onFailedToLoadRewardedAds(String param) {
        Log.d("cocos", "onFailedToLoadRewardedAds: " + param);
    }

    @Override
    public void onAdsRewarded(String param) {
        Log.d("cocos", "onAdsRewarded: " + param);
    }

    @Override
    public void onRemoteValueUpdated(FirebaseRemoteConfig remoteConfig) {
        // The config prints with its own toString. A test rebuilds this line from
        // FirebaseRemoteConfig.getInstance(), so it matches only when the model passes that same
        // instance.
        Log.d("cocos", "onRemoteValueUpdated: " + remoteConfig);
    }
}
