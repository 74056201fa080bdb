/*
 * Drives AdsModel inside a real AppActivity under Robolectric, where the stub SDKs answer on the
 * main looper, and checks the cocos log lines, the stubs' Ads and Chartboost lines, banner
 * visibility and toasts. The network is switched by swapping the shadowed active NetworkInfo,
 * which the stub AdRequest reads when a load starts, so cutting it between a show and idle makes
 * the reload after that show fail.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.cpp.mvp.model.AdsModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsModelTest {
    private static final String FAILED_TOAST = "Gagal menampilkan iklan. Silakan dicoba kembali.";

    /**
     * JUnit builds a new test instance for each test, so each one starts with its own activity.
     */
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
    private AdsModel ads;
    private View banner;
    private ConnectivityManager connectivity;
    private NetworkInfo network;

    @Before
    public void start() {
        AppActivity activity = controller.setup().get();
        // Runs the loads started during setup, so the banner, interstitial and rewarded ads are
        // all loaded before a test begins.
        idle();
        ads = activity.adsModel;
        // The banner is the first child of the content view; AppActivityTest checks that it is the
        // AdView.
        banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        connectivity = activity.getSystemService(ConnectivityManager.class);
        network = connectivity.getActiveNetworkInfo();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(toList());
    }

    private void online(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    @Test
    public void bannerLoadsHidesShowsAndReportsFailedLoad() {
        assertTrue(ads.isBannerAdsExist());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(log("cocos").contains("onSuccessfullyLoadBannerAds"));

        ads.hideBannerAds();
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        ads.showBannerAds();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        ads.setBannerEnabled(false);
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        ads.setBannerEnabled(true);
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        online(false);
        // A second activity built while offline, so its banner load fails; ShadowLog holds the
        // lines of both activities.
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        assertTrue(log("cocos").contains("onFailedToLoadBannerAds"));
    }

    @Test
    public void interstitialClosesReloadsAndFailsToShowTwice() {
        assertTrue(ads.isInterstitialAdsExist());
        ads.showInterstitialAds("level");
        // Runs only the show's posted task, so the close is logged while the reload it starts is
        // still queued and no interstitial exists yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(log("cocos").contains("onInterstitialAdsClosed: level"));
        assertFalse(ads.isInterstitialAdsExist());

        // Shown before that reload lands, this call reports a failed load with its param, and idle
        // then completes the reload.
        ads.showInterstitialAds("again");
        idle();
        assertTrue(ads.isInterstitialAdsExist());
        assertTrue(log("cocos").contains("onFailedToLoadInterstitialAds: again"));

        // This third show must not close with its param, and three interstitial loads succeed in
        // all.
        ads.showInterstitialAds("none loaded");
        idle();
        assertFalse(log("cocos").contains("onInterstitialAdsClosed: none loaded"));
        assertEquals(3, Collections.frequency(log("cocos"), "Intertitial Ads loaded"));
    }

    @Test
    public void interstitialFailedLoadToastsOnlyAfterShowWithParam() {
        // The network is cut after the show but before the looper runs, so the reload after the
        // close fails; with no param, the failure line ends in a colon and a space, and no toast
        // is shown.
        ads.showInterstitialAds();
        online(false);
        idle();
        assertTrue(log("cocos").contains("onFailedToLoadInterstitialAds: "));
        assertFalse(ShadowToast.showedToast(FAILED_TOAST));

        online(true);
        ads.showInterstitialAds("level");
        idle();
        // This is the same cut as above, but after a show with a param, so the failed reload
        // carries level and the toast appears.
        ads.showInterstitialAds("level");
        online(false);
        idle();
        assertTrue(log("cocos").contains("onFailedToLoadInterstitialAds: level"));
        assertTrue(ShadowToast.showedToast(FAILED_TOAST));
    }

    @Test
    public void rewardedShowRewardsOnceThenReloads() {
        // The loaded ad rewards coins once; the reload after it runs offline and fails, reporting
        // coins and showing the toast.
        ads.showRewardedVideoAds("coins");
        online(false);
        idle();
        assertEquals(1, Collections.frequency(log("cocos"), "onAdsRewarded: coins"));
        assertTrue(log("cocos").contains("onFailedToLoadRewardedAds: coins"));
        assertTrue(ShadowToast.showedToast(FAILED_TOAST));

        online(true);
        // After the failed reload, the first show rewards nothing and reports no failed load. Only
        // the show after the next idle rewards, and three rewarded loads succeed in all.
        ads.showRewardedVideoAds("lives");
        idle();
        assertFalse(log("cocos").contains("onAdsRewarded: lives"));
        ads.showRewardedVideoAds("lives");
        idle();
        assertTrue(log("cocos").contains("onAdsRewarded: lives"));
        assertFalse(log("cocos").contains("onFailedToLoadRewardedAds: lives"));
        assertEquals(3, Collections.frequency(log("cocos"), "Ad was loaded."));
    }

    @Test
    public void disabledInterstitialAndRewardedDoNothingUntilEnabled() {
        ads.setInterstitialEnabled(false);
        ads.setRewardedVideoEnabled(false);
        ShadowLog.clear();
        ads.showInterstitialAds("level");
        ads.showRewardedVideoAds("coins");
        idle();
        // With both kinds disabled, the interstitial show logs only its param, the rewarded show
        // logs nothing, and no load reaches the stubs.
        assertEquals(asList("Param: level"), log("cocos"));
        assertEquals(asList(), log("Ads"));

        ads.setInterstitialEnabled(true);
        ads.setRewardedVideoEnabled(true);
        ads.showInterstitialAds("level");
        ads.showRewardedVideoAds("coins");
        idle();
        assertTrue(log("cocos").containsAll(asList("onInterstitialAdsClosed: level", "onAdsRewarded: coins")));
    }

    @Test
    public void chartboostCachesAndShowsDefault() {
        ads.showChartboostAds();
        // The stub logs show interstitial only for a location cached earlier, so the second line
        // also proves the caching came first.
        assertTrue(log("Chartboost").containsAll(asList("cache interstitial Default", "show interstitial Default")));
    }

    @Test
    public void lifecycleReachesBannerAndChartboost() {
        controller.pause().stop().destroy();
        // The pattern needs lower-case letters after banner, so the load line banner 320x50 is
        // left out.
        assertEquals(asList("banner resume", "banner pause", "banner destroy"),
                log("Ads").stream().filter(msg -> msg.matches("banner [a-z]+")).collect(toList()));
        // These are the first words of the Chartboost lines in call order; start comes from
        // startWithAppId.
        assertEquals(asList("start", "onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"),
                log("Chartboost").stream().map(msg -> msg.split(" ")[0]).collect(toList()));
    }
}
