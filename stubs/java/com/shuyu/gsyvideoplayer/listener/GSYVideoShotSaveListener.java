/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the snapshot callback, named by RenderController. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoShotSaveListener {
}
