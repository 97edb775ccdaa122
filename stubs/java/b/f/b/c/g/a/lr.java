/* Stand-in for Google Mobile Ads (an ad service, not served here): the feature flags. */
package b.f.b.c.g.a;

import android.content.Context;

public class lr {
    /** Whether the start-up is available. */
    public static final dr<Boolean> c3 = new dr<>(true);

    public static void a(Context context) {
    }
}
