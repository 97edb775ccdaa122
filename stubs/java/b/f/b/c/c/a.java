/* Stand-in for Google Mobile Ads (an ad service, not served here): the SDK's log. */
package b.f.b.c.c;

import android.util.Log;

public class a {
    public static void p3(String message) {
        Log.i("Ads", message);
    }

    public static void F3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
