/* Stand-in for Google Mobile Ads (an ad service, not served here): the interstitial. It shows no ad: a load
 * always succeeds, later on the main thread, and a show only tells the content callback. */
package b.f.b.c.a.w;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.f.b.c.a.e_2;
import b.f.b.c.a.i_2;

public class a {
    private i_2 contentCallback;
    private boolean shown;

    public static void a(Context context, String adUnitId, e_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a());
            }
        });
    }

    public void b(i_2 callback) {
        contentCallback = callback;
    }

    public i_2 getContentCallback() {
        return contentCallback;
    }

    public void d(Activity activity) {
        if (shown) {
            contentCallback.b(new b.f.b.c.a.a());
        } else {
            shown = true;
            contentCallback.c();
        }
    }
}
