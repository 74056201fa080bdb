/* Stand-in for the Google Mobile Ads SDK's RewardedAd. */
package com.google.android.gms.ads.h0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.r;

public class b_2 extends FullScreenAd {
    public static void a(Context context, String adUnitId, f request, c_2 loadCallback) {
        request.load(context, adUnitId, loadCallback::a, () -> loadCallback.b(new b_2()));
    }

    public void c(Activity activity, r rewardListener) {
        show(() -> rewardListener.a(new a_2()));
    }
}
