/* Stand-in for the Google Mobile Ads SDK's AdListener. */
package com.google.android.gms.ads;

public abstract class c_2 {
    public void f() {
    }

    public void g(m loadAdError) {
    }

    public void l() {
    }
}
