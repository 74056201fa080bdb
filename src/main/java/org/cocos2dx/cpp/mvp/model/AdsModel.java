/*
 * Wraps Google Mobile Ads banner, interstitial and rewarded ads, plus Chartboost interstitials,
 * for the activity passed in as context. The constructor starts both SDKs and at once requests one
 * banner, one interstitial and one rewarded ad. Each full-screen ad is reloaded from its dismissal
 * callback. Show calls take a caller string, which is kept in a field and handed back through
 * MyAdsListener when the ad closes, rewards or fails; a non-empty string also makes a load failure
 * show a toast. Per-format enabled flags gate the AdMob show and load paths. All state lives in
 * fields changed by SDK callbacks and UI-thread runnables.
 */
package org.cocos2dx.cpp.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.mvp.handler.MyAdsListener;

public class AdsModel {

    /**
     * Must be an Activity, because it is cast to Activity to show ads, add the banner view and
     * call Chartboost, and to AppActivity for the banner's UI-thread runnables.
     */
    private final Context context;

    private static final String MOBILE_ADS_ID = "YOUR_ADMOB_APP_ID";
    private static final String BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARDED_VIDEO_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private static final String CHARTBOOST_APPID = "YOUR_CHARTBOOST_APP_ID";
    private static final String CHARTBOOST_APPSIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

    /**
     * Set true when a banner finishes loading, and cleared only by a load failure that happens
     * while banners are disabled.
     */
    private boolean isBannerAdsExist = false;
    /**
     * True from an interstitial's onAdLoaded until a load failure or the dismissal of that ad.
     */
    private boolean isInterstitialAdsExist = false;

    private boolean isBannerEnabled = true;
    private boolean isInterstitialEnabled = true;
    private boolean isRewardedVideoEnabled = true;
    /**
     * Caller tags for the ad being shown, read by the load-failure and full-screen callbacks and
     * passed to the listener; a non-empty value makes a load failure show a short error toast.
     */
    private String rewardedVideoAdsParam = "";
    private String interstitialAdsParam = "";

    /**
     * Created once in initBannerAds during construction, so the show, hide and BannerListener
     * paths use it without null checks.
     */
    private AdView adView;

    /**
     * Null until a load succeeds, and again after a load or show failure; a dismissed interstitial
     * stays here until the reload replaces it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Null until a load succeeds, and cleared on load failure, show failure and dismissal; a
     * non-null value is the only readiness signal for rewarded ads.
     */
    private RewardedAd mVideoAds;

    private MyAdsListener listener = null;

    /**
     * Set by the reward callback during a show, then checked and reset when the rewarded ad is
     * dismissed, so the listener only hears of a reward the user earned.
     */
    boolean hasRewarded = false;

    /**
     * Does all SDK setup and the first ad requests during construction; it creates and attaches an
     * AdView, so it must run on the UI thread.
     */
    public AdsModel(Context context) {
        this.context = context;
        init();
    }

    /**
     * Posts to the UI thread because view visibility must change there; resume undoes the pause
     * done by hideBannerAds or onPause.
     */
    public void showBannerAds() {
        if (!isBannerEnabled) {
            return;
        }
        ((AppActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.VISIBLE);
                adView.resume();
            }
        });
    }

    public void hideBannerAds() {
        if (!isBannerEnabled) {
            return;
        }
        ((AppActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE keeps the view's layout space, unlike the GONE used by BannerListener,
                // and pause stops the view's ad activity while it is hidden.
                adView.setVisibility(View.INVISIBLE);
                adView.pause();
            }
        });
    }

    public boolean isBannerAdsExist() {
        return this.isBannerAdsExist;
    }

    /**
     * If an ad is loaded, it is shown and param is kept for the dismissal or show-failure
     * callback; otherwise a load is started, nothing is shown and the reward path never runs.
     */
    public void showRewardedVideoAds(String param) {
        if (!isRewardedVideoEnabled) {
            return;
        }
        if (mVideoAds != null) {
            mVideoAds.show((Activity) context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    Log.d("cocos", "The user earned the reward.");
                    hasRewarded = true;
                }
            });

            rewardedVideoAdsParam = param;
        } else {
            loadRewardedVideoAds();
        }
    }

    /**
     * Clears the caller tag, so later callbacks pass an empty string and a later load failure
     * shows no toast; with nothing loaded, it only starts a load.
     */
    public void showInterstitialAds() {
        if (!isInterstitialEnabled) {
            return;
        }
        if (mInterstitialAd != null) {
            interstitialAdsParam = "";
            mInterstitialAd.show((Activity) context);
        } else {
            loadInterstitialAds();
        }
    }

    /**
     * Like the no-argument overload, but it keeps param. For example, showInterstitialAds("level")
     * followed by a failed reload after dismissal reports "level" to the listener and shows the
     * toast.
     */
    public void showInterstitialAds(String param) {
        Log.d("cocos", "Param: " + param);
        if (!isInterstitialEnabled) {
            return;
        }
        if (mInterstitialAd != null) {
            interstitialAdsParam = param;
            mInterstitialAd.show((Activity) context);
        } else {
            loadInterstitialAds();
        }
    }

    /**
     * Caches and then shows the Chartboost "Default" location directly; no enabled flag or
     * listener is involved.
     */
    public void showChartboostAds() {
        Chartboost.cacheInterstitial("Default");
        Chartboost.showInterstitial("Default");
    }

    public void setAdsListener(MyAdsListener listener) {
        this.listener = listener;
    }

    private void init() {
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().build());

        // The ad requests below are sent without waiting for this completion callback, which only
        // logs the status.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                Log.d("cocos", status.toString());
            }
        });

        initRewardedVideoAds();
        initBannerAds();
        initInterstitialAds();
        initChartboostAds();
    }

    private void initRewardedVideoAds() {
        loadRewardedVideoAds();
    }

    private void initBannerAds() {
        // The banner is requested before it is attached, then added over the activity's content at
        // full width, anchored bottom-centre.
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_UNIT_ID);

        adView.setAdListener(new BannerListener());

        loadBannerAds();

        ((Activity) context).addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private void initInterstitialAds() {
        loadInterstitialAds();
    }

    private void initChartboostAds() {
        // Starts Chartboost and passes on the create event; the other lifecycle events come
        // through onStart, onResume, onPause, onStop and onDestroy below.
        Chartboost.startWithAppId((Activity) context, CHARTBOOST_APPID, CHARTBOOST_APPSIGNATURE);
        Chartboost.onCreate((Activity) context);
    }

    /**
     * Skipped while banners are disabled, which cannot happen at construction because the flag
     * starts true.
     */
    private void loadBannerAds() {
        if (!isBannerEnabled) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Each call sends a new request. On success the ad replaces mInterstitialAd and gets a
     * FullScreenListener, so its dismissal starts the next load; on failure the listener receives
     * the current interstitialAdsParam.
     */
    private void loadInterstitialAds() {
        if (!isInterstitialEnabled) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("cocos", loadAdError.toString());

                        mInterstitialAd = null;
                        isInterstitialAdsExist = false;

                        Log.d("cocos", "Intertitial Ads failed to load");

                        if (listener != null) {
                            listener.onFailedToLoadInterstitialAds(interstitialAdsParam);
                        }

                        // An empty tag, as set by the no-argument show or present before any show,
                        // suppresses the toast.
                        if (!interstitialAdsParam.isEmpty()) {
                            Toast.makeText(context, "Gagal menampilkan iklan. Silakan dicoba kembali.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // This callback is what drives the reload and listener notifications after
                        // the ad has been shown.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenListener(AdType.INTERSTITIAL));

                        Log.d("cocos", "Intertitial Ads loaded");
                        isInterstitialAdsExist = true;
                    }
                }
        );
    }

    /**
     * Same flow as loadInterstitialAds, but with no exists flag; success stores the ad with a
     * REWARDED FullScreenListener.
     */
    private void loadRewardedVideoAds() {
        if (!isRewardedVideoEnabled) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, REWARDED_VIDEO_ID, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("cocos", loadAdError.toString());

                mVideoAds = null;

                if (listener != null) {
                    listener.onFailedToLoadRewardedAds(rewardedVideoAdsParam);
                }
                // Before any rewarded show the tag is empty, so a failure of the construction-time
                // load only reaches the listener, with no toast.
                if (!rewardedVideoAdsParam.isEmpty()) {
                    Toast.makeText(context, "Gagal menampilkan iklan. Silakan dicoba kembali.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mVideoAds = rewardedAd;
                mVideoAds.setFullScreenContentCallback(new FullScreenListener(AdType.REWARDED));

                Log.d("cocos", "Ad was loaded.");
            }
        });
    }

    /**
     * Enabling sets the flag before showBannerAds, and disabling clears it after hideBannerAds, so
     * each passes its enabled check.
     */
    public void setBannerEnabled(boolean bannerEnabled) {
        // An unchanged value returns here, so repeated calls post no extra show or hide.
        if (isBannerEnabled == bannerEnabled) {
            return;
        }
        if (bannerEnabled) {
            isBannerEnabled = true;
            showBannerAds();
        } else {
            hideBannerAds();
        }
        isBannerEnabled = bannerEnabled;
    }

    public boolean isBannerEnabled() {
        return isBannerEnabled;
    }

    /**
     * Only flips the flag: a held ad is kept and no load starts, so after re-enabling, the next
     * showInterstitialAds call either shows the held ad or starts a load.
     */
    public void setInterstitialEnabled(boolean interstitialEnabled) {
        if (isInterstitialEnabled == interstitialEnabled) {
            return;
        }
        isInterstitialEnabled = interstitialEnabled;
    }

    public boolean isInterstitialEnabled() {
        return isInterstitialEnabled;
    }

    /**
     * Only flips the flag; the held rewarded ad, if any, is kept and no load is started.
     */
    public void setRewardedVideoEnabled(boolean rewardedVideoEnabled) {
        if (isRewardedVideoEnabled == rewardedVideoEnabled) {
            return;
        }
        isRewardedVideoEnabled = rewardedVideoEnabled;
    }

    public boolean isRewardedVideoEnabled() {
        return isRewardedVideoEnabled;
    }

    /**
     * These lifecycle methods only pass events on to the banner view and Chartboost, so they
     * depend on the host activity calling them from its own matching callbacks.
     */
    public void onPause(Activity activity) {
        if (adView != null) {
            adView.pause();
        }
        Chartboost.onPause(activity);
    }

    public void onResume(Activity activity) {
        if (adView != null) {
            adView.resume();
        }
        Chartboost.onResume(activity);
    }

    public void onStart(Activity activity) {
        Chartboost.onStart(activity);
    }

    public void onStop(Activity activity) {
        Chartboost.onStop(activity);
    }

    /**
     * After this the banner view is destroyed, so show, hide and resume must not be called again.
     */
    public void onDestroy(Activity activity) {
        if (adView != null) {
            adView.destroy();
        }
        Chartboost.onDestroy(activity);
    }

    public boolean isInterstitialAdsExist() {
        return this.isInterstitialAdsExist;
    }

    /**
     * Handles banner load results; a loaded banner is made visible or GONE according to the
     * enabled flag when it arrives, since a load can finish after that flag has changed.
     */
    class BannerListener extends AdListener {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d("cocos", "Banner Ads failed to load");
            // Only while banners are disabled does a failure clear isBannerAdsExist; with banners
            // enabled, an earlier successful load keeps it true.
            if (!isBannerEnabled) {
                isBannerAdsExist = false;
            }
            if (listener != null) {
                listener.onFailedToLoadBannerAds();
            }
        }

        @Override
        public void onAdLoaded() {
            Log.d("cocos", "Banner Ads loaded");
            isBannerAdsExist = true;
            adView.setVisibility(isBannerEnabled ? View.VISIBLE : View.GONE);

            if (listener != null) {
                listener.onSuccessfullyLoadBannerAds();
            }
        }

        @Override
        public void onAdClosed() {
        }
    }

    /**
     * Attached to each loaded full-screen ad and tagged with its type, so the shared callbacks
     * clear and reload the right slot.
     */
    class FullScreenListener extends FullScreenContentCallback {

        private final AdType adType;

        FullScreenListener(AdType adType) {
            this.adType = adType;
        }

        /**
         * Clears the failed ad and reports it through the load-failure listener methods with the
         * stored tag, but starts no reload; the next show call finds null and loads instead.
         */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.e("cocos", "Ad failed to show fullscreen content.");

            if (adType == AdType.REWARDED) {

                mVideoAds = null;

                if (listener != null) {
                    listener.onFailedToLoadRewardedAds(rewardedVideoAdsParam);
                }
            } else if (adType == AdType.INTERSTITIAL) {
                mInterstitialAd = null;

                if (listener != null) {
                    listener.onFailedToLoadInterstitialAds(interstitialAdsParam);
                }
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d("cocos", "Ad showed fullscreen content.");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d("cocos", "Ad dismissed fullscreen content.");

            // The rewarded slot is cleared before notifying, and hasRewarded is reset before the
            // reload, so a reward cannot carry over into the next ad's dismissal.
            if (adType == AdType.REWARDED) {

                mVideoAds = null;

                if (hasRewarded && listener != null) {
                    listener.onAdsRewarded(rewardedVideoAdsParam);
                }
                hasRewarded = false;

                loadRewardedVideoAds();
            } else if (adType == AdType.INTERSTITIAL) {
                Log.d("cocos", "Intertitial Ads closed");

                // The reload is requested before the listener runs and the exists flag is cleared
                // after both, so the flag stays false until the new ad's onAdLoaded sets it.
                loadInterstitialAds();

                if (listener != null) {
                    listener.onInterstitialAdsClosed(interstitialAdsParam);
                }

                isInterstitialAdsExist = false;
            }
        }

        @Override
        public void onAdClicked() {
            Log.d("cocos", "Ad was clicked.");
        }

        @Override
        public void onAdImpression() {
            Log.d("cocos", "Ad recorded an impression.");
        }
    }

    enum AdType {
        BANNER,
        INTERSTITIAL,
        REWARDED
    }
}
