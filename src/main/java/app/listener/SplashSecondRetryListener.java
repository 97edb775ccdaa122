/*
 * Retry button handler created by the login task. A tap goes through that task to the splash
 * screen and reruns its network check and login.
 */
package app.listener;

import android.view.View;

import com.zenteria.tv3lpc.droid2020.SplashActivity;

public final class SplashSecondRetryListener implements View.OnClickListener {
    public final SplashActivity.LoginTask outer;

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.outer.activity;
        splashActivity.checkNetworkAndLogin();
    }

    public SplashSecondRetryListener(SplashActivity.LoginTask loginTask) {
        this.outer = loginTask;
    }
}
