/*
 * Click handler that passes a tap to the player screen's orientation helper, which resolves the
 * orientation in response to the click.
 */
package app.listener;

import android.view.View;

import com.zenteria.tv3lpc.droid2020.PlayerActivity;

public final class ResolveClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.orientationUtils.resolveByClick();
    }

    public ResolveClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
}
