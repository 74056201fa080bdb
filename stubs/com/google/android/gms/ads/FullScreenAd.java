/* The stand-in's own base of the interstitial and rewarded ads: an ad shows once. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown = false;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Later on the main thread: showed, impression, the reward if any, dismissed; or failed when shown before. */
    protected void show(Runnable reward) {
        boolean shownBefore = shown;
        shown = true;
        // Every step runs in one posted task, while with the SDK the ad stays on screen until the
        // user dismisses it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shownBefore) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            reward.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
