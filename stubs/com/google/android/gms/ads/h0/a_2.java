/* Stand-in for the Google Mobile Ads SDK's RewardItem. */
package com.google.android.gms.ads.h0;

public class a_2 {
}
