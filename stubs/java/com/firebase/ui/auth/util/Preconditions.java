/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): its null check. */
package com.firebase.ui.auth.util;

public class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
