/* Stand-in for the Google Mobile Ads SDK's LoadAdError. */
package com.google.android.gms.ads;

public class m extends a_2 {
    public m(String message) {
        super(message);
    }
}
