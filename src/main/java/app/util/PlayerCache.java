package app.util;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Frees the player that is shared between player screens.
 */
public final class PlayerCache {
    /**
     * This releases all videos at once, not only the calling screen's player.
     */
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
