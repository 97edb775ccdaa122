/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the manager of the shared
 * player. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYBaseVideoPlayer player;

    public static GSYBaseVideoPlayer getPlayer() {
        return player;
    }

    public static void setPlayer(GSYBaseVideoPlayer sharedPlayer) {
        player = sharedPlayer;
    }

    public static void releaseAllVideos() {
        player = null;
    }
}
