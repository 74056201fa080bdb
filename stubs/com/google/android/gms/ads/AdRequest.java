/* Stand-in for the Google Mobile Ads SDK's AdRequest and its builder; load is the stand-in's own. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public class AdRequest {
    /** Banner, interstitial and rewarded loads: later on the main thread, failed without an active network. */
    public void load(Context context, String adUnitId, Consumer<LoadAdError> failed, Runnable loaded) {
        Log.d("Ads", "load " + adUnitId);
        // Unlike the SDK, nothing is sent to a server; the network state at this call alone
        // decides the later outcome.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError("No active network connection"));
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
