/* The stand-in's own base of the interstitial (d0.a_2) and rewarded (h0.b_2) ads: an ad shows once. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private l callback;
    private boolean shown = false;

    public void b(l callback) {
        this.callback = callback;
    }

    /** Later on the main thread: showed, impression, the reward if any, dismissed; or failed when shown before. */
    protected void show(Runnable reward) {
        boolean shownBefore = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shownBefore) {
                callback.c(new a_2("The ad has already been shown."));
                return;
            }
            callback.e();
            callback.d();
            reward.run();
            callback.b();
        });
    }
}
