/* Stand-in for Google Mobile Ads (an ad service, not served here): the interstitial. It shows no ad: a load
 * always succeeds, later on the main thread, and a show only tells the content callback. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        // Ignores the ad unit and request; onAdFailedToLoad is never called here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return contentCallback;
    }

    public void show(Activity activity) {
        if (shown) {
            contentCallback.onAdFailedToShowFullScreenContent(new AdError());
        } else {
            shown = true;
            contentCallback.onAdShowedFullScreenContent();
        }
    }
}
