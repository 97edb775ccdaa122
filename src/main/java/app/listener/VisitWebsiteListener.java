/*
 * Opens the fixed web address in whatever app handles a view intent. The launching context is the
 * splash screen held by the version-check task.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.zenteria.tv3lpc.droid2020.SplashActivity;

import java.util.Objects;

public final class VisitWebsiteListener implements View.OnClickListener {
    public final SplashActivity.VersionCheckTask outer;

    @Override
    public final void onClick(View view) {
        SplashActivity.VersionCheckTask versionCheckTask = this.outer;
        Objects.requireNonNull(versionCheckTask);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamhub.example"));
            versionCheckTask.activity.startActivity(intent);
        } catch (Exception e) {
            // If no app can handle the intent, startActivity throws. The error is only logged, so
            // the tap does nothing visible.
            Log.e("SplashActivity", e.toString());
        }
    }

    public VisitWebsiteListener(SplashActivity.VersionCheckTask versionCheckTask) {
        this.outer = versionCheckTask;
    }
}
