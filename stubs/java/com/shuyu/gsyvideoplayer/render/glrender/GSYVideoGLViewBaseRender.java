/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the GL renderer, named by RenderController. */
package com.shuyu.gsyvideoplayer.render.glrender;

public interface GSYVideoGLViewBaseRender {
}
