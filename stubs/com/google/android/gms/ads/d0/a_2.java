/* Stand-in for the Google Mobile Ads SDK's InterstitialAd. */
package com.google.android.gms.ads.d0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.f;

public class a_2 extends FullScreenAd {
    public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
        request.load(context, adUnitId, loadCallback::a, () -> loadCallback.b(new a_2()));
    }

    public void d(Activity activity) {
        show(() -> {
        });
    }
}
