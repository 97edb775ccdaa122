package com.zenteria.tv3lpc.droid2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConfig;

import backend.BackendServer;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the backend stand-in for each test, points the app at it, and walks the app from its
 * launcher to the screen a test needs, through the intents that the app itself starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public BackendServer backend;
    public PausedExecutorService executor;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        executor = new PausedExecutorService();
        // AsyncTasks run only when a test calls step or runAll, so each test decides how far the
        // splash chain gets.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // Static config outlives a test, so every value is reset here. The info URL is pointed at
        // this test's server, whose port differs each run.
        AppConfig.infoUrl = backend.baseUrl() + "/info/app/info.json";
        AppConfig.apiUrl = null;
        AppConfig.userName = null;
        AppConfig.password = null;
        AppConfig.userAgent = null;
        // Each test starts signed out; a test that needs a user signs in itself.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void stopBackend() {
        // Pending tasks are dropped before the server stops, so none of them reach it.
        executor.shutdownNow();
        backend.stop();
    }

    /** Runs one round of pending tasks, then what they posted to the main thread. */
    public void step() {
        // One call advances the splash chain by one request; the splash tests count calls to stop
        // the chain at a chosen request.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs tasks and the main thread until nothing is left, as a chain of tasks needs. */
    public void runAll() {
        // Idle first so the tasks queued at start are pending. The loop ends only when a round
        // runs no task.
        shadowOf(Looper.getMainLooper()).idle();
        while (executor.runAll() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The intent that the splash chain starts MainActivity with, for a signed-in user. */
    public Intent mainIntent() {
        FirebaseAuth.getInstance().signIn("password");
        SplashActivity splash = startSplash();
        runAll();
        // Only the intent is taken; MainActivity is not started here, so callers start it
        // themselves.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        runAll();
        return activity;
    }

    public MainActivity startMain() {
        return start(MainActivity.class, mainIntent());
    }

    /** The channel screen of the first category, opened by a click on the category grid. */
    public ChannelActivity startChannels() {
        MainActivity main = startMain();
        clickItem(main, 0);
        return start(ChannelActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The intent that a click on the channel at the given position starts. */
    public Intent channelIntent(int position) {
        ChannelActivity channels = startChannels();
        clickItem(channels, position);
        return shadowOf(channels).getNextStartedActivity();
    }

    public static View item(Activity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // A holder exists only for a laid-out cell; for a position off screen this gives null and
        // the call throws.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String itemName(Activity activity, int position) {
        return ((TextView) item(activity, position).findViewById(R.id.name)).getText().toString();
    }

    public void clickItem(Activity activity, int position) {
        item(activity, position).performClick();
        // Idling runs whatever the click posted to the main thread before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String snackbarText(Activity activity) {
        // Idle first so a snackbar posted by the last task is shown; with no snackbar,
        // findViewById gives null and the call throws.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    public static void clickSnackbarAction(Activity activity) {
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
