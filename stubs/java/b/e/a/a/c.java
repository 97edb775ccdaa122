/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the sign-in UI and its
 * provider configs. */
package b.e.a.a;

import android.os.Bundle;

import b.f.d.h_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class c {
    /** The provider ids that the sign-in UI supports. */
    public static final Set<String> a_4 = new HashSet<>(Arrays.asList("password", "google.com", "phone", "anonymous"));
    /** The providers that it signs in with as generic OAuth. */
    public static final Set<String> b_4 = new HashSet<>(Arrays.asList("twitter.com", "github.com"));
    public final h_2 f;

    public c(h_2 app) {
        this.f = app;
    }

    public static c a(h_2 app) {
        return new c(app);
    }

    public static class a {
        public final String m;

        public a(String providerId, Bundle params, Object unused) {
            this.m = providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && m.equals(((a) other).m);
        }

        @Override
        public int hashCode() {
            return m.hashCode();
        }

        /** Email and password. */
        public static class e_2 {
            public a a() {
                return new a("password", new Bundle(), null);
            }
        }

        /** Google. */
        public static class d_2 {
            public a a() {
                return new a("google.com", new Bundle(), null);
            }
        }

        /** Phone number. */
        public static class c_2 {
            public a a() {
                return new a("phone", new Bundle(), null);
            }
        }
    }
}
