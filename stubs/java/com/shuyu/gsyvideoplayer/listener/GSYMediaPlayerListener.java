/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the player interface, named by RenderController. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
}
