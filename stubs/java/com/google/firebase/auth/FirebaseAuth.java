/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the signed-in
 * user of this process, none until the sign-in screen signs one in. */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signIn(String providerId) {
        currentUser = new FirebaseUser(providerId);
    }

    public void signOut() {
        currentUser = null;
    }
}
