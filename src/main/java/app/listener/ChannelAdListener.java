package app.listener;

import com.zenteria.tv3lpc.droid2020.ChannelActivity;

/**
 * Ad callbacks for the channel screen; each event requests a fresh interstitial so one is ready
 * for the next click.
 */
public class ChannelAdListener extends b.f.b.c.a.i_2 {
    public final ChannelActivity.InterstitialLoadCallback outer;


    @Override
    public void a() {
        ChannelActivity channelActivity = this.outer.activity;
        // Unused read of the static constant, kept as found.
        int i = ChannelActivity.NONE;
        channelActivity.loadInterstitialAd();
    }

    @Override
    public void b(b.f.b.c.a.a s) {
        ChannelActivity channelActivity = this.outer.activity;
        int i = ChannelActivity.NONE;
        channelActivity.loadInterstitialAd();
    }

    @Override
    public void c() {
        ChannelActivity channelActivity = this.outer.activity;
        int i = ChannelActivity.NONE;
        channelActivity.loadInterstitialAd();
    }

    public ChannelAdListener(ChannelActivity.InterstitialLoadCallback callback) {
        this.outer = callback;
    }
}
