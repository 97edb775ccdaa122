/* Stand-in for Google Mobile Ads (an ad service, not served here): the one settings manager of the SDK's
 * start-up. Its settings service counts the start-ups that reach it. */
package b.f.b.c.g.a;

import android.content.Context;
import android.os.RemoteException;

public class zp {
    private static final zp instance = new zp();
    public final Object c = new Object();
    public boolean e;
    public boolean f;
    public Service d;
    public yp h;

    public static zp a() {
        return instance;
    }

    public void c(Context context) {
        if (d == null) {
            d = new Service();
        }
    }

    /** The SDK's version. */
    public String b() {
        return "20.6.0";
    }

    public static class Service {
        public int initializations;

        public void C2(m10 listener) throws RemoteException {
        }

        public void b() throws RemoteException {
            initializations++;
        }

        public void y2(String appId, b.f.b.c.e.b_2<?> wrapper) throws RemoteException {
        }
    }
}
