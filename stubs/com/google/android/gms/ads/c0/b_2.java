/* Stand-in for the Google Mobile Ads SDK's InitializationStatus. */
package com.google.android.gms.ads.c0;

public class b_2 {
    private final String state;

    public b_2(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "InitializationStatus: " + state;
    }
}
