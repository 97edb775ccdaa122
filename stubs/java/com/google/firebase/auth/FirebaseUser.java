/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): a signed-in user. */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String providerId;

    public FirebaseUser(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }
}
