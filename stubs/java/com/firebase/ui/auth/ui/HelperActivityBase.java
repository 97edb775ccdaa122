/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the Intent to a sign-in screen. */
package com.firebase.ui.auth.ui;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.data.model.FlowParameters;

public class HelperActivityBase {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    public static Intent createBaseIntent(Context context, Class<?> screen, FlowParameters flowParams) {
        return new Intent(context, screen).putExtra(EXTRA_FLOW_PARAMS, flowParams);
    }
}
