/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the player view. It decodes
 * no video: it keeps what setUp gave it and shows the title with a back and a fullscreen button. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class GSYBaseVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final Button backButton;
    private final Button fullscreenButton;
    private String url;
    private Map<String, String> headers;
    private boolean paused;

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setVisibility(View.INVISIBLE);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setVisibility(View.INVISIBLE);
        fullscreenButton = new Button(context);
        fullscreenButton.setText("Fullscreen");
        bar.addView(backButton);
        bar.addView(titleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.headers = mapHeadData;
        titleTextView.setText(title);
        GSYVideoManager.setPlayer(this);
        return true;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getMapHeadData() {
        return headers;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The flag is ignored in this stub, whereas GSYVideoPlayer uses it to turn the touch gestures
     * on the video on or off.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /**
     * The callback is dropped in this stub, so no playback event ever reaches it, unlike
     * GSYVideoPlayer, which calls it as playback changes.
     */
    public void setVideoAllCallBack(Object callBack) {
    }

    public void onVideoPause() {
        paused = true;
    }

    public void onVideoResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
