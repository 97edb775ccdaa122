/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the default Firebase app,
 * on the application's Context. */
package b.f.d;

import android.content.Context;

public class h_2 {
    public final Context d;
    public final String e;

    public h_2(Context context, String name) {
        this.d = context;
        this.e = name;
    }

    public static h_2 c() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return new h_2(application, "[DEFAULT]");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
        }
    }

    /** Checks that the app is not deleted; this stand-in never deletes it. */
    public void a() {
    }
}
