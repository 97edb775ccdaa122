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

import b.f.b.c.a.e_2;
import b.f.b.c.g.a.dr;
import b.f.b.c.g.a.h10;
import b.f.b.c.g.a.lr;
import b.f.b.c.g.a.m10;
import b.f.b.c.g.a.mn;
import b.f.b.c.g.a.yp;
import b.f.b.c.g.a.zp;

import com.google.android.gms.ads.AdView;
import com.zenteria.tv3lpc.droid2020.decoration.GridAutoFitLayoutManager;

import java.util.List;

/**
 * Start screen after the splash: shows the category grid it receives and initialises the Mobile
 * Ads SDK once per process.
 */
public class MainActivity extends AppCompatActivity {
    public static final int NONE = 0x00000000;
    public b.f.b.c.a.w.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Uses the same 180 column width and 5 dp spacing as the channel grid, so both screens
        // look alike.
        GridAutoFitLayoutManager layoutManager = new GridAutoFitLayoutManager(this, 180);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(2, AppConfig.dpToPx(this, 5), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Initialize the Mobile Ads SDK
        zp settingManager = zp.a();
        // The lock and the e/f flags make initialisation run only once, even when this activity is
        // created again.
        synchronized (settingManager.c) {
            if (!settingManager.e && !settingManager.f) {
                settingManager.e = true;
                try {
                    if (h10.a == null) {
                        h10.a = new h10();
                    }
                    h10.a.a(this, null);
                    settingManager.c(this);
                    settingManager.d.C2(new m10());
                    settingManager.d.b();
                    settingManager.d.y2(null, new b.f.b.c.e.b_2<>(null));
                    lr.a(this);
                    dr<Boolean> initFlag = lr.c3;
                    // When the initialisation feature is off and b() does not end in "0", an
                    // alternate status object is installed. Ad requests still work in that case.
                    if (!mn.a.d.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        b.f.b.c.c.a.p3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new yp(settingManager);
                    }
                } catch (RemoteException e) {
                    b.f.b.c.c.a.F3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        AdView mAdView = findViewById(R.id.adView);
        e_2.a builder = new e_2.a();
        e_2 adRequest = new e_2(builder);
        mAdView.a(adRequest);

        loadInterstitialAd();

        // Categories come serialized from SplashActivity. When the extra is missing or null the
        // grid has no adapter.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("categories")) {
                final List<Category> categories = (List<Category>) getIntent().getSerializableExtra("categories");
                if (categories != null) {
                    CategoryAdapter adapter = new CategoryAdapter(MainActivity.this, categories, new CategoryClickListener(this));
                    recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Same retry loop as in ChannelActivity: every failure starts a new load at once.
     */
    public final void loadInterstitialAd() {
        String adUnitId = getString(R.string.init_ad_unit);
        e_2.a builder = new e_2.a();
        e_2 adRequest = new e_2(builder);
        b.f.b.c.a.w.a.a(this, adUnitId, adRequest, new InterstitialLoadCallback());
    }

    /**
     * Stores a loaded interstitial with its content callback, or asks again when the load fails.
     */
    public class InterstitialLoadCallback extends b.f.b.c.a.w.b_2 {
        public final MainActivity activity = MainActivity.this;

        @Override
        public void a(b.f.b.c.a.j_2 loadAdError) {
            // Retry loading after a failure
            MainActivity.this.interstitialAd = null;
            MainActivity.this.loadInterstitialAd();
        }

        @Override
        public void b(Object ad) {
            b.f.b.c.a.w.a loadedAd = (b.f.b.c.a.w.a) ad;
            MainActivity.this.interstitialAd = loadedAd;
            loadedAd.b(new MainAdListener(this));
        }
    }
}
