/*
 * Retry button handler created by the version-check task. A tap reaches the splash screen through
 * that task and runs the network check and login again.
 */
package app.listener;

import android.view.View;

import com.zenteria.tv3lpc.droid2020.SplashActivity;

public final class SplashOuterRetryListener implements View.OnClickListener {
    public final SplashActivity.VersionCheckTask outer;

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.outer.activity;
        splashActivity.checkNetworkAndLogin();
    }

    public SplashOuterRetryListener(SplashActivity.VersionCheckTask versionCheckTask) {
        this.outer = versionCheckTask;
    }
}
