/* Stand-in for the Google Mobile Ads SDK's RequestConfiguration and its builder. */
package com.google.android.gms.ads;

public class RequestConfiguration {
    public Builder toBuilder() {
        // Starts empty; the SDK's toBuilder copies this configuration's settings.
        return new Builder();
    }

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
