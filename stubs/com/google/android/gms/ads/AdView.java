/* Stand-in for the Google Mobile Ads SDK's AdView: a plain view whose loads answer on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * A bare View that draws nothing, while the SDK's AdView is a view group that renders the loaded
 * ad.
 */
public class AdView extends View {
    private static final String TAG = "Ads";

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.d(TAG, "banner " + adSize);
        request.load(getContext(), adUnitId, adListener::onAdFailedToLoad, adListener::onAdLoaded);
    }

    public void pause() {
        Log.d(TAG, "banner pause");
    }

    public void resume() {
        Log.d(TAG, "banner resume");
    }

    public void destroy() {
        Log.d(TAG, "banner destroy");
    }
}
