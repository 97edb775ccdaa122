package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.firebase.ui.auth.KickoffActivity;
import com.zenteria.tv3lpc.droid2020.R;
import com.zenteria.tv3lpc.droid2020.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Builds the sign-in provider list, including Twitter as a generic OAuth provider, and launches
 * the sign-in flow.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    @Override
    public final void onClick(View view) {
        ComponentActivity context = this.activity;
        Objects.requireNonNull(context);
        // The third slot stays null until the Twitter config is built below.
        b.e.a.a.c.a[] configs = {new b.e.a.a.c.a.e_2().a(), new b.e.a.a.c.a.d_2().a(), null};
        Bundle bundle = new Bundle();
        // Twitter is only added if one of the library's supported provider sets lists it;
        // otherwise the click throws.
        if (b.e.a.a.c.a_4.contains("twitter.com") || b.e.a.a.c.b_4.contains("twitter.com")) {
            b.e.a.a.h_2.j("twitter.com", "The provider ID cannot be null.");
            b.e.a.a.h_2.j("Twitter", "The provider name cannot be null.");
            // These bundle keys describe the generic OAuth button: provider id, display name and
            // button layout.
            bundle.putString("generic_oauth_provider_id", "twitter.com");
            bundle.putString("generic_oauth_provider_name", "Twitter");
            bundle.putInt("generic_oauth_button_id", R.layout.fui_idp_button_twitter);
            configs[2] = new b.e.a.a.c.a("twitter.com", bundle, null);
            List<b.e.a.a.c.a> list = Arrays.asList(configs);
            b.e.a.a.c fc = b.e.a.a.c.a(b.f.d.h_2.c());
            ArrayList<b.e.a.a.c.a> providerList;
            Set<String> set = b.e.a.a.c.a_4;
            b.e.a.a.h_2.j(list, "idpConfigs cannot be null");
            // A guest-only list is rejected, since anonymous sign-in needs no UI.
            if (list.size() == 1 && list.get(0).m.equals("anonymous")) {
                throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
            }
            ArrayList<b.e.a.a.c.a> providers = new ArrayList<>();
            for (b.e.a.a.c.a config : list) {
                // Duplicate configs are rejected; equality is decided by the config class, not by
                // position.
                if (providers.contains(config)) {
                    throw new IllegalArgumentException("Each provider can only be set once. " + config.m + " was set twice.");
                }
                providers.add(config);
            }
            providerList = providers;
            int i = R.style.AppTheme;
            b.f.d.h_2 fc2 = fc.f;
            fc2.a();
            Context themeContext = fc2.d;
            Object[] formatArgs = new Object[0];
            try {
                // The theme id must name a style resource; a missing id or a non-style resource
                // both end in the same error.
                if (!"style".equals(themeContext.getResources().getResourceTypeName(i))) {
                    throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
                }
            } catch (Resources.NotFoundException e) {
                throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
            }
            String termsUrl = "https://streamhub.example/terms.html";
            b.e.a.a.h_2.j(termsUrl, "tosUrl cannot be null");
            String privacyUrl = "https://streamhub.example/privacy-policy.html";
            b.e.a.a.h_2.j(privacyUrl, "privacyPolicyUrl cannot be null");
            List<b.e.a.a.c.a> selectedProviders = providerList;
            // An empty list falls back to a single default provider; with the three fixed entries
            // above this branch is not reached.
            if (selectedProviders.isEmpty()) {
                selectedProviders.add(new b.e.a.a.c.a.c_2().a());
            }
            b.f.d.h_2 launchApp = fc.f;
            launchApp.a();
            Context launchContext = launchApp.d;
            b.f.d.h_2 app = fc.f;
            app.a();
            String appName = app.e;
            Intent startIntent;
            startIntent = b.e.a.a.k.c.W(launchContext, KickoffActivity.class, new b.e.a.a.j.a.b_2(appName, selectedProviders, null, i, R.mipmap.ic_launcher, termsUrl, privacyUrl, false, false, false, false, false, null, null, null));
            // Request code 123 must match the code the activity checks when the sign-in result
            // comes back.
            context.startActivityForResult(startIntent, 123);
            return;
        }
        // Reached only when Twitter is not among the supported providers.
        throw new IllegalArgumentException("Unknown provider: twitter.com");
    }

    public SignInClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
