/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): the flow parameters,
 * of which the sign-in screen reads the app name and the provider ids. */
package b.e.a.a.j.a;

import b.e.a.a.c;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class b_2 implements Serializable {
    public final String appName;
    public final ArrayList<String> providerIds = new ArrayList<>();

    public b_2(String appName, List<c.a> providers, String emailLink, int themeId, int logoId, String tosUrl,
            String privacyPolicyUrl, boolean enableCredentials, boolean enableHints, boolean enableAnonymousUpgrade,
            boolean alwaysShowProviderChoice, boolean lockOrientation, String defaultEmail, Object passwordSettings,
            Object pickerLayout) {
        this.appName = appName;
        for (c.a provider : providers) {
            providerIds.add(provider.m);
        }
    }
}
