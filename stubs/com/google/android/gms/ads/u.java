/* Stand-in for the Google Mobile Ads SDK's RequestConfiguration and its builder. */
package com.google.android.gms.ads;

public class u {
    public a_2 e() {
        return new a_2();
    }

    public static class a_2 {
        public u a() {
            return new u();
        }
    }
}
