/* Stand-in for the Google Mobile Ads SDK's AdView: a plain view whose loads answer on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class i extends View {
    private static final String TAG = "Ads";

    private g adSize;
    private String adUnitId;
    private c_2 adListener;

    public i(Context context) {
        super(context);
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(f request) {
        Log.d(TAG, "banner " + adSize);
        request.load(getContext(), adUnitId, adListener::g, adListener::l);
    }

    public void c() {
        Log.d(TAG, "banner pause");
    }

    public void d() {
        Log.d(TAG, "banner resume");
    }

    public void a() {
        Log.d(TAG, "banner destroy");
    }
}
