/*
 * Click handler that makes a tap on its view act like the back key on the player screen.
 */
package app.listener;

import android.view.View;

import com.zenteria.tv3lpc.droid2020.PlayerActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }
}
