/* Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback. */
package com.google.android.gms.ads.d0;

import com.google.android.gms.ads.m;

public interface b_2 {
    void a(m loadAdError);

    void b(a_2 interstitialAd);
}
