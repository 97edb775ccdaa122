/*
 * Full-screen callback for the main screen's interstitial ad. Showing, dismissal and a failure to
 * show each make the main screen load a new interstitial. It reaches that screen through the load
 * callback that created it.
 */
package app.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenteria.tv3lpc.droid2020.MainActivity;

public class MainAdListener extends FullScreenContentCallback {
    public final MainActivity.InterstitialLoadCallback outer;

    @Override
    public void onAdDismissedFullScreenContent() {
        MainActivity mainActivity = this.outer.activity;
        mainActivity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MainActivity mainActivity = this.outer.activity;
        mainActivity.loadInterstitialAd();
    }

    /**
     * Reloading starts when the ad appears, so a fresh ad may be ready before this one is closed.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        MainActivity mainActivity = this.outer.activity;
        mainActivity.loadInterstitialAd();
    }

    public MainAdListener(MainActivity.InterstitialLoadCallback callback) {
        this.outer = callback;
    }
}
