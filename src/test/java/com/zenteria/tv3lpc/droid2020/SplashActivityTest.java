/*
 * Robolectric tests of the splash screen's paths: the package check and sign-in through
 * FirebaseUI. They also cover the chain of info, login and categories requests, which fills
 * AppConfig and opens the main screen. The update prompt, the no-network retry and the data-error
 * retry at each failing step are tested too.
 */
package com.zenteria.tv3lpc.droid2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.listener.model.Category;
import app.util.AppConfig;

import backend.BackendServer;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class SplashActivityTest extends AppTestBase {
    /** The splash as another package would run it. */
    public static class OtherPackageSplash extends SplashActivity {
        @Override
        public String getPackageName() {
            return "com.other.app";
        }
    }

    @Test
    public void startShowsAppNameAsTitle() {
        SplashActivity splash = startSplash();
        assertEquals("TV3 LPC", splash.getSupportActionBar().getTitle());
        // The base setup signs the user out, so nothing starts until the button is used.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.VISIBLE, splash.loginButton.getVisibility());
    }

    @Test
    public void packageGuardSendsOtherPackagesToWebsiteOnly() {
        // Built directly instead of through startSplash, so that the subclass's package name
        // applies.
        SplashActivity splash = Robolectric.buildActivity(OtherPackageSplash.class).setup().get();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://app-site.example", intent.getDataString());
        // The guard path never assigns the login button.
        assertNull(splash.loginButton);
    }

    @Test
    public void signInButtonStartsSignInAndItsResultStartsChain() {
        SplashActivity splash = startSplash();
        assertEquals(View.VISIBLE, splash.loginButton.getVisibility());
        splash.loginButton.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(splash).getNextStartedActivityForResult();
        // The result that comes back under this request code is what starts the chain below.
        assertEquals(123, signIn.requestCode);
        assertEquals(KickoffActivity.class.getName(), signIn.intent.getComponent().getClassName());
        FlowParameters flowParams = (FlowParameters) signIn.intent.getSerializableExtra("extra_flow_params");
        assertEquals(List.of("password", "google.com", "twitter.com"), flowParams.providerIds);

        // The kickoff screen runs on its own to show that it finishes with RESULT_OK. The splash
        // is then given that result by hand.
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, signIn.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(kickoff).getResultCode());
        shadowOf(splash).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        // Once signed in, the button hides and the progress bar shows while the chain runs.
        assertEquals(View.GONE, splash.loginButton.getVisibility());
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());
        runAll();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chainLogsInAndOpensMainWithCategories() {
        // Signing in before the splash starts lets it skip the button and run the chain at once.
        FirebaseAuth.getInstance().signIn("password");
        SplashActivity splash = startSplash();
        runAll();
        // apiUrl comes from the info reply, which names the backend's own address; the name,
        // password and user agent come from the login reply.
        assertEquals(backend.baseUrl(), AppConfig.apiUrl);
        assertTrue(AppConfig.userName.startsWith("user-"));
        assertNotNull(AppConfig.password);
        assertEquals("TV3LPC-Player/1.0", AppConfig.userAgent);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        for (Category category : (List<Category>) intent.getSerializableExtra("categories")) {
            names.add(category.getCategoryName());
        }
        assertEquals(List.of("News", "Sports"), names);
        // The splash finishes itself after it starts the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerServerVersionPromptsUpdateThatOpensWebsite() {
        // A newer server version stops the chain before login, which is why no user name gets
        // stored.
        backend.versionCode = 401;
        FirebaseAuth.getInstance().signIn("password");
        SplashActivity splash = startSplash();
        runAll();
        assertEquals("A new version is available", snackbarText(splash));
        assertNull(AppConfig.userName);
        clickSnackbarAction(splash);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://streamhub.example", intent.getDataString());
    }

    @Test
    public void noNetworkShowsRetryThatChecksAgain() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so that it can be restored before the retry.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = startSplash();
        assertEquals("No network available", snackbarText(splash));
        assertEquals(View.GONE, splash.loginButton.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(network);
        clickSnackbarAction(splash);
        // The retry checks the network again and, now connected but signed out, shows the button.
        assertEquals(View.VISIBLE, splash.loginButton.getVisibility());
    }

    @Test
    public void failedStepShowsDataErrorWhoseRetryRunsChainAgain() throws Exception {
        FirebaseAuth.getInstance().signIn("password");
        String infoUrl = AppConfig.infoUrl;

        // the info request fails with no apiUrl known
        AppConfig.infoUrl = backend.baseUrl() + "/missing";
        SplashActivity splash = startSplash();
        runAll();
        assertRetryRecovers(splash, infoUrl);

        // the server is down at login
        splash = startSplash();
        // One step runs only the info request, so the stored apiUrl points at the server that is
        // stopped next, and the login fails there.
        step();
        backend.stop();
        // The new server listens on another port. The retry works because the chain starts again
        // from the info request.
        backend = new BackendServer();
        assertRetryRecovers(splash, backend.baseUrl() + "/info/app/info.json");

        // the categories request carries credentials that the server did not issue
        splash = startSplash();
        step();
        // Two steps finish the info and login requests, so the refusal comes at the third request,
        // categories.
        step();
        AppConfig.password = "not-issued";
        assertRetryRecovers(splash, AppConfig.infoUrl);
    }

    /**
     * The chain must end on the data-error snackbar without opening any screen. After infoUrl is
     * restored, the retry reruns the whole chain, login included, up to the main screen.
     */
    private void assertRetryRecovers(SplashActivity splash, String infoUrl) {
        runAll();
        assertEquals("Could not load data", snackbarText(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppConfig.infoUrl = infoUrl;
        clickSnackbarAction(splash);
        runAll();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
