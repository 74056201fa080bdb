/* Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.h0.a_2;

public interface r {
    void a(a_2 reward);
}
