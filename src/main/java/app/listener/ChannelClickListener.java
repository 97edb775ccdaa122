/*
 * Handles a tap on a channel in the channel list. It picks the screen that will play the channel,
 * passes the whole channel as a serializable extra under "channel" and starts that screen. Then it
 * shows the channel screen's interstitial ad if one is loaded. The activity is reached through the
 * load task it was built with.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.listener.adapter.ChannelAdapter;
import app.listener.model.Channel;
import app.listener.model.StreamInfo;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenteria.tv3lpc.droid2020.ChannelActivity;
import com.zenteria.tv3lpc.droid2020.PlayerActivity;
import com.zenteria.tv3lpc.droid2020.WebActivity;

import java.util.Objects;

public final class ChannelClickListener implements ChannelAdapter.OnChannelSelectedListener {
    public final ChannelActivity.ChannelLoadTask outer;

    @Override
    public final void onChannelSelected(Channel channel) {
        Intent startIntent;
        ChannelActivity.ChannelLoadTask channelLoadTask = this.outer;
        Objects.requireNonNull(channelLoadTask);
        try {
            StreamInfo streamInfo = channel.stream;
            // A stream typed "web" opens in the web screen. A missing stream, or any other type,
            // goes to the player screen.
            if (streamInfo != null && streamInfo.type.equals("web")) {
                startIntent = new Intent(channelLoadTask.activity, WebActivity.class);
            } else {
                startIntent = new Intent(channelLoadTask.activity, PlayerActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("channel", channel);
            startIntent.putExtras(bundle);
            channelLoadTask.activity.startActivity(startIntent);
        } catch (Exception e) {
            // A failure to build or start the intent is only logged, so the ad step below still
            // runs.
            Log.e("ChannelActivity", e.toString());
        }
        ChannelActivity channelActivity = channelLoadTask.activity;
        InterstitialAd ad = channelActivity.interstitialAd;
        if (ad != null) {
            ad.show(channelActivity);
        }
    }

    public ChannelClickListener(ChannelActivity.ChannelLoadTask channelLoadTask) {
        this.outer = channelLoadTask;
    }
}
