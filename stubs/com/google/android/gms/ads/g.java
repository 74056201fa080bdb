/* Stand-in for the Google Mobile Ads SDK's AdSize; a is the 320x50 banner. */
package com.google.android.gms.ads;

public class g {
    public static final g a = new g(320, 50);

    private final int width;
    private final int height;

    g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
