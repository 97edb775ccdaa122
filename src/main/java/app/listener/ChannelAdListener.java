/*
 * Full-screen callback for the channel screen's interstitial ad. Whether the ad shows, is
 * dismissed or fails to show, it asks the channel screen to load a fresh interstitial. It reaches
 * that screen through the load callback it was built with.
 */
package app.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenteria.tv3lpc.droid2020.ChannelActivity;

public class ChannelAdListener extends FullScreenContentCallback {
    public final ChannelActivity.InterstitialLoadCallback outer;


    @Override
    public void onAdDismissedFullScreenContent() {
        ChannelActivity channelActivity = this.outer.activity;
        channelActivity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ChannelActivity channelActivity = this.outer.activity;
        channelActivity.loadInterstitialAd();
    }

    /**
     * The reload starts as soon as the ad appears, not only after it closes.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        ChannelActivity channelActivity = this.outer.activity;
        channelActivity.loadInterstitialAd();
    }

    public ChannelAdListener(ChannelActivity.InterstitialLoadCallback callback) {
        this.outer = callback;
    }
}
