/*
 * Plays one channel full screen with the GSY video player. onCreate hides the title bar and system
 * bars, then, only when the intent carries a Channel, builds HTTP headers from its stream info and
 * sets up the player, orientation helper and button listeners. The lifecycle methods pass pause
 * and resume to the player and release the cache and the orientation listener on destroy. A back
 * press in landscape leaves full screen instead of closing the screen.
 */
package com.zenteria.tv3lpc.droid2020;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.BackClickListener;
import app.listener.ResolveClickListener;
import app.listener.model.Channel;

import app.util.AppConfig;
import app.util.PlayerCache;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;

public class PlayerActivity extends AppCompatActivity {
    public StandardGSYVideoPlayer videoPlayer;
    public OrientationUtils orientationUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Immersive mode with hidden navigation and status bars; the layout flags let content fill
        // the space behind them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("channel")) {
                Channel channel = (Channel) getIntent().getSerializableExtra("channel");
                if (channel != null) {
                    videoPlayer = findViewById(R.id.player);
                    // User-Agent is always sent: the stream info's value when present, otherwise
                    // AppConfig.userAgent. Referer is added only when the stream info has one; for
                    // example, a referrer with no user agent yields AppConfig.userAgent plus that
                    // Referer.
                    HashMap<String, String> headers = new HashMap<>();
                    if (channel.getStreamInfo() != null) {
                        String userAgent = channel.getStreamInfo().getUserAgent();
                        if (userAgent == null) {
                            userAgent = AppConfig.userAgent;
                        }
                        headers.put("User-Agent", userAgent);
                        String referrer = channel.getStreamInfo().getReferrer();
                        if (referrer != null) {
                            headers.put("Referer", referrer);
                        }
                    } else {
                        headers.put("User-Agent", AppConfig.userAgent);
                    }
                    // The channel's source is the URL to play and its stream name becomes the
                    // title shown.
                    videoPlayer.setUp(channel.getSource(), true, null, headers, channel.getStreamName());
                    videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                    videoPlayer.getBackButton().setVisibility(View.VISIBLE);
                    // Built after setUp and kept so onBackPressed can read the current screen
                    // type.
                    orientationUtils = new OrientationUtils(this, videoPlayer);
                    videoPlayer.getFullscreenButton().setOnClickListener(new ResolveClickListener(this));
                    videoPlayer.setIsTouchWiget(true);
                    videoPlayer.getBackButton().setOnClickListener(new BackClickListener(this));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerCache.release();
        // orientationUtils stays null when no Channel extra was given, hence the check.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape the first back press returns to the normal view instead of leaving.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Only reached in portrait: the player's callbacks are cleared before the activity closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
