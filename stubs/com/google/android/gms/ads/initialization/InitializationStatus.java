/* Stand-in for the Google Mobile Ads SDK's InitializationStatus. */
package com.google.android.gms.ads.initialization;

/**
 * A class holding one state word; the SDK's is an interface mapping adapters to statuses.
 */
public class InitializationStatus {
    private final String state;

    public InitializationStatus(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "InitializationStatus: " + state;
    }
}
