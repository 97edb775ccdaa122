/*
 * Robolectric tests of the player screen, reached through real channel clicks. The video view gets
 * the channel's URL, headers and title. The fullscreen button flips the orientation, pause and
 * resume follow the activity, and destroy frees the shared player. Back leaves landscape before it
 * finishes the screen, and the drag listener moves a view within bounds.
 */
package com.zenteria.tv3lpc.droid2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.touch.DragTouchListener;
import app.util.AppConfig;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class PlayerTest extends AppTestBase {
    @Test
    public void playerSetsUpStreamAndFollowsItsControls() {
        // Channel 1 has stream settings, so its user agent and referrer become request headers.
        // The controller is kept so the test can drive the lifecycle by hand.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, channelIntent(1)).setup();
        PlayerActivity player = controller.get();
        StandardGSYVideoPlayer view = player.findViewById(R.id.player);
        assertEquals("http://127.0.0.1/live/city.m3u8", view.getUrl());
        assertEquals(Map.of("User-Agent", "CityPlayer/2.1", "Referer", "http://127.0.0.1/city/"), view.getMapHeadData());
        assertEquals("City Live", view.getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, view.getTitleTextView().getVisibility());
        assertEquals(View.VISIBLE, view.getBackButton().getVisibility());
        // The first press asks for landscape and the second for portrait, so the button toggles.
        view.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        view.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        controller.pause();
        assertTrue(view.isPaused());
        controller.resume();
        assertFalse(view.isPaused());
        // While the screen is resumed, the manager's current player is this view; after destroy it
        // holds none.
        assertSame(view, GSYVideoManager.getPlayer());
        controller.pause().stop().destroy();
        assertNull(GSYVideoManager.getPlayer());
    }

    @Test
    public void channelWithoutStreamInfoSendsLoginUserAgent() {
        PlayerActivity player = start(PlayerActivity.class, channelIntent(0));
        // Channel 0 has no stream settings, so only a User-Agent header is sent, with the value
        // the login stored in AppConfig.
        assertEquals(Map.of("User-Agent", AppConfig.userAgent), player.videoPlayer.getMapHeadData());
    }

    @Test
    public void backFirstUndoesLandscapeThenLeaves() {
        PlayerActivity player = start(PlayerActivity.class, channelIntent(1));
        player.videoPlayer.getFullscreenButton().performClick();
        // In landscape, back only returns to portrait and keeps the screen open; a second back
        // finishes it.
        player.videoPlayer.getBackButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertFalse(player.isFinishing());
        player.videoPlayer.getBackButton().performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void dragMovesPlayerWithinBoundsAndConsumesDraggedRelease() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        StandardGSYVideoPlayer view = new StandardGSYVideoPlayer(frame.getContext(), null);
        // The view sits in a FrameLayout so that dragging can change its FrameLayout margins.
        frame.addView(view, new FrameLayout.LayoutParams(100, 60));
        // Below, a move of (50, 20) from the down point becomes the margins. A move of (390, -110)
        // clamps the left margin to 200 and the top margin to 0.
        DragTouchListener drag = new DragTouchListener(view, 200, 80);
        assertFalse(touch(drag, view, MotionEvent.ACTION_DOWN, 10, 10));
        touch(drag, view, MotionEvent.ACTION_MOVE, 60, 30);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(50, params.leftMargin);
        assertEquals(20, params.topMargin);
        touch(drag, view, MotionEvent.ACTION_MOVE, 400, -100);
        assertEquals(200, params.leftMargin);
        assertEquals(0, params.topMargin);
        // A release after a drag returns true and is consumed, so it is not taken as a click. A
        // near-still tap of (2, 3) returns false and stays a click.
        assertTrue(touch(drag, view, MotionEvent.ACTION_UP, 400, -100));
        touch(drag, view, MotionEvent.ACTION_DOWN, 10, 10);
        assertFalse(touch(drag, view, MotionEvent.ACTION_UP, 12, 13));
    }

    private static boolean touch(DragTouchListener drag, View view, int action, float x, float y) {
        // The down time and event time are both now, and the last argument is the meta state.
        long now = SystemClock.uptimeMillis();
        return drag.onTouch(view, MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
