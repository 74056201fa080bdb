/* Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback. */
package com.google.android.gms.ads.h0;

import com.google.android.gms.ads.m;

public interface c_2 {
    void a(m loadAdError);

    void b(b_2 rewardedAd);
}
