/*
 * Callbacks from the ads model to its host; each String is the param the caller gave the show
 * request.
 */
package org.cocos2dx.cpp.mvp.handler;

public interface MyAdsListener {
    void onSuccessfullyLoadBannerAds();

    void onFailedToLoadBannerAds();

    void onFailedToLoadInterstitialAds(String param);

    void onInterstitialAdsClosed(String param);

    void onFailedToLoadRewardedAds(String param);

    void onAdsRewarded(String param);
}
