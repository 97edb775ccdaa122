/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the default Firebase app,
 * on the application's Context. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private final Context applicationContext;
    private final String name;

    public FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    public static FirebaseApp getInstance() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            // Each call builds a new app, unlike Firebase's one shared app.
            return new FirebaseApp(application, "[DEFAULT]");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }
}
