/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its builder. */
package com.google.firebase.remoteconfig;

public class p {
    private final long minimumFetchIntervalInSeconds;

    p(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public String toString() {
        return "minimumFetchIntervalInSeconds=" + minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        private long minimumFetchIntervalInSeconds = 43200L;

        public b_2 d(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public p c() {
            return new p(minimumFetchIntervalInSeconds);
        }
    }
}
