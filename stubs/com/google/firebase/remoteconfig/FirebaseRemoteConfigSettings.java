/*
 * Stand-in for Firebase Remote Config, which no registry here serves. Its server holds no values:
 * every fetch succeeds with nothing, and a key it does not hold reads as "", as with the real
 * library.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {

        /**
         * The interval is dropped; the built settings hold nothing.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
