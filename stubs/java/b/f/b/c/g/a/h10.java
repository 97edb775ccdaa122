/* Stand-in for Google Mobile Ads (an ad service, not served here): the SDK's adapter registry. */
package b.f.b.c.g.a;

import android.content.Context;

public class h10 {
    public static h10 a;

    public void a(Context context, String appId) {
    }
}
