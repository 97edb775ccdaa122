/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the flow parameters,
 * of which the sign-in screen reads the app name and the provider ids. */
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable in this stub, unlike FirebaseUI, where it is Parcelable.
 */
public class FlowParameters implements Serializable {
    public final String appName;
    public final ArrayList<String> providerIds = new ArrayList<>();

    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider,
            int themeId, int logoId, String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials,
            boolean enableHints, boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice,
            boolean lockOrientation, String emailLink, Object passwordResetSettings, Object authMethodPickerLayout) {
        this.appName = appName;
        for (AuthUI.IdpConfig provider : providers) {
            providerIds.add(provider.getProviderId());
        }
    }
}
