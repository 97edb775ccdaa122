/*
 * Retry button handler created by the categories task. A tap restarts the splash screen's network
 * check and login through the activity that task holds.
 */
package app.listener;

import android.view.View;

import com.zenteria.tv3lpc.droid2020.SplashActivity;

public final class SplashInnerRetryListener implements View.OnClickListener {
    public final SplashActivity.CategoriesTask outer;

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.outer.activity;
        splashActivity.checkNetworkAndLogin();
    }

    public SplashInnerRetryListener(SplashActivity.CategoriesTask categoriesTask) {
        this.outer = categoriesTask;
    }
}
