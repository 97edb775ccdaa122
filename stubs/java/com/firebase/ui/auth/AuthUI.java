/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the sign-in UI and its
 * provider configs. */
package com.firebase.ui.auth;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Each call gives a new AuthUI in this stub, unlike FirebaseUI, which keeps one instance per
 * FirebaseApp and hands it back again.
 */
public class AuthUI {
    /** The provider ids that the sign-in UI supports. */
    public static final Set<String> SUPPORTED_PROVIDERS = new HashSet<>(Arrays.asList("password", "google.com", "phone", "anonymous"));
    /** The providers that it signs in with as generic OAuth. */
    public static final Set<String> SUPPORTED_OAUTH_PROVIDERS = new HashSet<>(Arrays.asList("twitter.com", "github.com"));
    private final FirebaseApp app;

    public AuthUI(FirebaseApp app) {
        this.app = app;
    }

    public static AuthUI getInstance(FirebaseApp app) {
        return new AuthUI(app);
    }

    public FirebaseApp getApp() {
        return app;
    }

    public static class IdpConfig {
        private final String providerId;

        public IdpConfig(String providerId, Bundle params, Object unused) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdpConfig && providerId.equals(((IdpConfig) other).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        public static class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig("password", new Bundle(), null);
            }
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com", new Bundle(), null);
            }
        }

        public static class PhoneBuilder {
            public IdpConfig build() {
                return new IdpConfig("phone", new Bundle(), null);
            }
        }
    }
}
