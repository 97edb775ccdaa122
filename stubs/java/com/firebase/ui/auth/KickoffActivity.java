/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the sign-in screen. It asks
 * nothing: it signs a user in with the first provider that its flow parameters list. */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.google.firebase.auth.FirebaseAuth;

public class KickoffActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlowParameters flowParams = (FlowParameters) getIntent().getSerializableExtra(HelperActivityBase.EXTRA_FLOW_PARAMS);
        FirebaseAuth.getInstance().signIn(flowParams.providerIds.get(0));
        setResult(RESULT_OK);
        finish();
    }
}
