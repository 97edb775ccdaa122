/*
 * Shows the category grid handed over by the splash screen and sets up ads on first entry.
 * onCreate builds the grid, starts the Mobile Ads SDK at most once per process while holding its
 * settings lock, then asks for a banner and an interstitial. The categories arrive as a
 * serializable list in the intent, so no network request for data is made here. The interstitial
 * callback stores a loaded ad on the activity or loads again when a load fails.
 */
package com.zenteria.tv3lpc.droid2020;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.CategoryClickListener;
import app.listener.MainAdListener;
import app.listener.adapter.CategoryAdapter;
import app.listener.decoration.SpacingItemDecoration;
import app.listener.model.Category;

import app.util.AppConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterRegistry;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsSettings;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.UnavailableInitializationStatus;
import com.zenteria.tv3lpc.droid2020.decoration.GridAutoFitLayoutManager;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    public static final int NONE = 0x00000000;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        GridAutoFitLayoutManager layoutManager = new GridAutoFitLayoutManager(this, 180);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(2, AppConfig.dpToPx(this, 5), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Initialize the Mobile Ads SDK
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // The lock and the two flags make initialisation run only once, even when this activity is
        // created again.
        synchronized (settingManager.lock) {
            if (!settingManager.isInitializing && !settingManager.isInitialized) {
                // Marked before any step runs, so later onCreate calls skip the block even when a
                // step below throws.
                settingManager.isInitializing = true;
                try {
                    // Creates the shared adapter registry on first use only.
                    if (AdapterRegistry.instance == null) {
                        AdapterRegistry.instance = new AdapterRegistry();
                    }
                    AdapterRegistry.instance.initialize(this, null);
                    // connect is called before settingService is used by the three calls that
                    // follow.
                    settingManager.connect(this);
                    settingManager.settingService.setInitializationListener(new InitializationListener());
                    settingManager.settingService.initialize();
                    settingManager.settingService.fetchAppSettings(null, new ObjectWrapper<>(null));
                    AdsFlags.initialize(this);
                    Flag<Boolean> initFlag = AdsFlags.INITIALIZATION_ENABLED;
                    // When the initialisation feature is off and the SDK version does not end in
                    // "0", an alternate status object is installed. Ad requests still work in that
                    // case.
                    if (!AdsSettings.instance.flags.get(initFlag).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new UnavailableInitializationStatus(settingManager);
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The banner is requested only after the initialisation block has run.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        mAdView.loadAd(adRequest);

        loadInterstitialAd();

        // The list comes from SplashActivity's CategoriesTask under the "categories" key; a
        // missing key or a null list leaves the grid without an adapter.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("categories")) {
                // Unchecked cast: the element type of the list is not checked at runtime.
                final List<Category> categories = (List<Category>) getIntent().getSerializableExtra("categories");
                if (categories != null) {
                    CategoryAdapter adapter = new CategoryAdapter(MainActivity.this, categories, new CategoryClickListener(this));
                    recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Asynchronous; the result is delivered to InterstitialLoadCallback, and a failed load calls
     * this again immediately.
     */
    public final void loadInterstitialAd() {
        String adUnitId = getString(R.string.init_ad_unit);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialLoadCallback());
    }

    /**
     * Stores a loaded interstitial with its content callback, or asks again when the load fails.
     */
    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Gives the ad listener a path back to the enclosing activity.
         */
        public final MainActivity activity = MainActivity.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Retry loading after a failure
            MainActivity.this.interstitialAd = null;
            MainActivity.this.loadInterstitialAd();
        }

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
            MainActivity.this.interstitialAd = loadedAd;
            // The listener is given this callback, whose activity field refers to the enclosing
            // screen.
            loadedAd.setFullScreenContentCallback(new MainAdListener(this));
        }
    }
}
