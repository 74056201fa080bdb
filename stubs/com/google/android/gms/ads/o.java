/* Stand-in for the Google Mobile Ads SDK's MobileAds: keeps the request configuration and reports initialisation. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.c0.b_2;
import com.google.android.gms.ads.c0.c_2;

public class o {
    private static u requestConfiguration = new u();

    public static u a() {
        return requestConfiguration;
    }

    public static void c(u configuration) {
        requestConfiguration = configuration;
    }

    public static void b(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2("ready")));
    }
}
