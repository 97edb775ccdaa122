/*
 * Retry button handler bound directly to the splash screen. A tap runs its network check and login
 * again.
 */
package app.listener;

import android.view.View;

import com.zenteria.tv3lpc.droid2020.SplashActivity;

public final class SplashRetryListener implements View.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(View view) {
         this.activity.checkNetworkAndLogin();
    }

    public SplashRetryListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
