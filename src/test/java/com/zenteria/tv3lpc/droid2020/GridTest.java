/*
 * Robolectric tests of the two grids and their ads. Each screen is reached through the clicks and
 * intents the app itself makes against the test backend. The category grid opens a channel screen,
 * and the channel grid opens the player or the web screen according to the channel. Both screens
 * keep a banner and an interstitial loaded and replace the interstitial after each use.
 */
package com.zenteria.tv3lpc.droid2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ChannelAdListener;
import app.listener.MainAdListener;
import app.listener.model.Channel;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import java.util.function.Supplier;

import org.junit.Test;

public class GridTest extends AppTestBase {
    @Test
    public void categoryGridOpensChannelsThenShowsInterstitial() {
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // The backend data lists two categories, News then Sports, so Sports is at position 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Sports", itemName(main, 1));
        assertTrue(((GridLayoutManager) grid.getLayoutManager()).getSpanCount() >= 1);
        assertEquals(1, grid.getItemDecorationCount());
        // Kept so the test can check that the click leaves a different interstitial in place.
        InterstitialAd shownAd = main.interstitialAd;
        clickItem(main, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());
        // The category at position 1 has id 2 in the backend data; the default of 0 makes a
        // missing extra fail.
        assertEquals(2, intent.getIntExtra("categoryId", 0));
        assertNotSame(shownAd, main.interstitialAd);
    }

    @Test
    public void channelGridShowsCategoryChannelsAndOpensPlayerOrWeb() {
        ChannelActivity channels = startChannels();
        // startChannels clicked the first category, so its id, 1, reached the channel screen.
        assertEquals(1, channels.categoryId);
        assertEquals(3, channels.recyclerView.getAdapter().getItemCount());
        assertEquals("News 24", itemName(channels, 0));
        InterstitialAd shownAd = channels.interstitialAd;
        clickItem(channels, 0);
        Intent player = shadowOf(channels).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("News 24", ((Channel) player.getSerializableExtra("channel")).getStreamName());
        assertNotSame(shownAd, channels.interstitialAd);
        clickItem(channels, 2);
        // The channel at position 2 has web-type stream settings, so it opens the web screen
        // instead of the player.
        assertEquals(WebActivity.class.getName(), shadowOf(channels).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webStreamLoadsSourceInWebView() {
        // channelIntent(2) walks the splash, main and channel screens, then starts the web screen
        // with the intent that the click produced.
        WebActivity web = start(WebActivity.class, channelIntent(2));
        WebView webView = web.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/web/news.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void adsStartOnceAndKeepBannerAndInterstitialLoaded() {
        MainActivity main = startMain();
        ChannelActivity channels = startChannels();
        // Both screens have been created, yet the ads SDK counts a single initialization.
        assertEquals(1, MobileAdsSettingManager.getInstance().settingService.initializations);
        assertNotNull(((AdView) main.findViewById(R.id.adView)).getAdRequest());
        assertNotNull(((AdView) channels.findViewById(R.id.adView)).getAdRequest());
        assertTrue(main.interstitialAd.getFullScreenContentCallback() instanceof MainAdListener);
        assertTrue(channels.interstitialAd.getFullScreenContentCallback() instanceof ChannelAdListener);
    }

    @Test
    public void failedInterstitialLoadClearsAdAndAsksAgain() {
        MainActivity main = startMain();
        // Calls the load callback directly, as the SDK would after a failed load.
        main.new InterstitialLoadCallback().onAdFailedToLoad(new LoadAdError());
        assertNull(main.interstitialAd);
        ChannelActivity channels = startChannels();
        channels.new InterstitialLoadCallback().onAdFailedToLoad(new LoadAdError());
        assertNull(channels.interstitialAd);
        // The replacement ads appear only after the main looper runs, so each new load completes
        // through the main thread's queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.interstitialAd);
        assertNotNull(channels.interstitialAd);
    }

    @Test
    public void eachContentCallbackEventAsksForNewInterstitial() {
        MainActivity main = startMain();
        ChannelActivity channels = startChannels();
        assertEachEventAsksAgain(() -> main.interstitialAd);
        assertEachEventAsksAgain(() -> channels.interstitialAd);
    }

    private static void assertEachEventAsksAgain(Supplier<InterstitialAd> storedAd) {
        // The three rounds cover dismissed, failed to show and shown. Each round acts on the ad
        // stored at that moment, because the round before replaced it.
        for (int event = 0; event < 3; event++) {
            InterstitialAd ad = storedAd.get();
            if (event == 0) {
                ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
            } else if (event == 1) {
                ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError());
            } else {
                ad.getFullScreenContentCallback().onAdShowedFullScreenContent();
            }
            // The new ad is stored only once the main looper runs, so the comparison has to wait
            // for it.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(ad, storedAd.get());
        }
    }
}
