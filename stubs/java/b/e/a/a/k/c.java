/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the Intent to a sign-in screen. */
package b.e.a.a.k;

import android.content.Context;
import android.content.Intent;

import b.e.a.a.j.a.b_2;

public class c {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    public static Intent W(Context context, Class<?> screen, b_2 flowParams) {
        return new Intent(context, screen).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }
}
