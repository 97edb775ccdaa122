/*
 * Starts the FirebaseUI sign-in flow when its view on the splash screen is tapped. It builds a
 * provider list of email, Google and a generic OAuth provider. It checks that list and the theme
 * and policy links, wraps them in FlowParameters and launches the kickoff screen for a result.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.firebase.ui.auth.util.Preconditions;
import com.google.firebase.FirebaseApp;
import com.zenteria.tv3lpc.droid2020.R;
import com.zenteria.tv3lpc.droid2020.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class SignInClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    @Override
    public final void onClick(View view) {
        ComponentActivity context = this.activity;
        Objects.requireNonNull(context);
        // The third slot starts as null and is filled only inside the branch below. When that
        // branch is skipped the method throws, so the null never reaches the flow.
        AuthUI.IdpConfig[] configs = {new AuthUI.IdpConfig.EmailBuilder().build(), new AuthUI.IdpConfig.GoogleBuilder().build(), null};
        Bundle bundle = new Bundle();
        // The OAuth provider is used only if AuthUI lists its ID as supported. Otherwise control
        // drops to the exception at the end.
        if (AuthUI.SUPPORTED_PROVIDERS.contains("twitter.com") || AuthUI.SUPPORTED_OAUTH_PROVIDERS.contains("twitter.com")) {
            Preconditions.checkNotNull("twitter.com", "The provider ID cannot be null.");
            Preconditions.checkNotNull("Twitter", "The provider name cannot be null.");
            bundle.putString("generic_oauth_provider_id", "twitter.com");
            bundle.putString("generic_oauth_provider_name", "Twitter");
            bundle.putInt("generic_oauth_button_id", R.layout.fui_idp_button_twitter);
            configs[2] = new AuthUI.IdpConfig("twitter.com", bundle, null);
            List<AuthUI.IdpConfig> list = Arrays.asList(configs);
            AuthUI authUI = AuthUI.getInstance(FirebaseApp.getInstance());
            Preconditions.checkNotNull(list, "idpConfigs cannot be null");
            // With three entries this guest-only check cannot fire. It would matter only for a
            // single anonymous entry.
            if (list.size() == 1 && list.get(0).getProviderId().equals("anonymous")) {
                throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
            }
            ArrayList<AuthUI.IdpConfig> providers = new ArrayList<>();
            // Duplicates are found with contains, which relies on the configs' equals. The first
            // repeat aborts with its provider ID in the message.
            for (AuthUI.IdpConfig config : list) {
                if (providers.contains(config)) {
                    throw new IllegalArgumentException("Each provider can only be set once. " + config.getProviderId() + " was set twice.");
                }
                providers.add(config);
            }
            int themeId = R.style.AppTheme;
            Context appContext = authUI.getApp().getApplicationContext();
            // The theme must resolve to a style resource. A missing ID throws NotFoundException,
            // which is turned into the same IllegalArgumentException as a non-style type.
            try {
                if (!"style".equals(appContext.getResources().getResourceTypeName(themeId))) {
                    throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
                }
            } catch (Resources.NotFoundException e) {
                throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
            }
            String termsUrl = "https://streamhub.example/terms.html";
            Preconditions.checkNotNull(termsUrl, "tosUrl cannot be null");
            String privacyUrl = "https://streamhub.example/privacy-policy.html";
            Preconditions.checkNotNull(privacyUrl, "privacyPolicyUrl cannot be null");
            // This fallback to phone sign-in cannot trigger here, because the loop above adds all
            // three configs or throws.
            if (providers.isEmpty()) {
                providers.add(new AuthUI.IdpConfig.PhoneBuilder().build());
            }
            String appName = authUI.getApp().getName();
            // The boolean flags are all false and the other optional slots are null.
            Intent startIntent = HelperActivityBase.createBaseIntent(appContext, KickoffActivity.class, new FlowParameters(appName, providers, null, themeId, R.mipmap.ic_launcher, termsUrl, privacyUrl, false, false, false, false, false, null, null, null));
            // The flow's result returns to the splash screen's onActivityResult with request code
            // 123.
            context.startActivityForResult(startIntent, 123);
            return;
        }
        throw new IllegalArgumentException("Unknown provider: twitter.com");
    }

    public SignInClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
