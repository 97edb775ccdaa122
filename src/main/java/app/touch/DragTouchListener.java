/*
 * Lets the user drag a video player view inside a FrameLayout by rewriting its left and top
 * margins from raw screen coordinates. A press stores the finger's offset from the current
 * margins. Each move keeps that offset and clamps the margins to 0..maxX and 0..maxY. Events this
 * code does not consume return false, so the view still handles them.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DragTouchListener implements View.OnTouchListener {
    /**
     * These are the upper bounds for the margins. The zero clamps run after them, so a negative
     * bound still yields 0.
     */
    public int maxX = 0;
    public int maxY = 0;
    public int offsetY;
    public int offsetX;
    public int downX;
    public int downY;
    public GSYBaseVideoPlayer videoPlayer;

    public DragTouchListener(final GSYBaseVideoPlayer videoPlayer, int maxX, int maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;
                // The cast requires FrameLayout.LayoutParams; a view whose params are of another
                // type throws ClassCastException.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
                // Example: pressing at raw x 300 with a left margin of 100 stores offsetX 200. A
                // move to x 450 then sets the margin to 250, unless maxX is smaller.
                offsetX = x - lp.leftMargin;
                offsetY = y - lp.topMargin;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
                int left = lp.leftMargin = x - offsetX;
                int top = lp.topMargin = y - offsetY;
                if (left >= maxX) {
                    lp.leftMargin = maxX;
                }
                if (top >= maxY) {
                    lp.topMargin = maxY;
                }
                if (lp.leftMargin <= 0) {
                    lp.leftMargin = 0;
                }
                if (lp.topMargin <= 0) {
                    lp.topMargin = 0;
                }
                videoPlayer.setLayoutParams(lp);
                break;
            case MotionEvent.ACTION_UP: {
                // A release after a drag of 5px or more is consumed so it does not count as a click
                if (Math.abs(downY - y) >= 5 || Math.abs(downX - x) >= 5) {
                    return true;
                }
            }
        }
        return false;
    }

}
