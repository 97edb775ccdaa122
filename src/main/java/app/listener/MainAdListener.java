package app.listener;

import com.zenteria.tv3lpc.droid2020.MainActivity;

/**
 * Ad callbacks for the main screen; each event reloads the interstitial so the next category click
 * can show one.
 */
public class MainAdListener extends b.f.b.c.a.i_2 {
    public final MainActivity.InterstitialLoadCallback outer;

    @Override
    public void a() {
        MainActivity mainActivity = this.outer.activity;
        // Unused read of the static constant, kept as found.
        int i = MainActivity.NONE;
        mainActivity.loadInterstitialAd();
    }

    @Override
    public void b(b.f.b.c.a.a s) {
        MainActivity mainActivity = this.outer.activity;
        int i = MainActivity.NONE;
        mainActivity.loadInterstitialAd();
    }

    @Override
    public void c() {
        MainActivity mainActivity = this.outer.activity;
        int i = MainActivity.NONE;
        mainActivity.loadInterstitialAd();
    }

    public MainAdListener(MainActivity.InterstitialLoadCallback callback) {
        this.outer = callback;
    }
}
