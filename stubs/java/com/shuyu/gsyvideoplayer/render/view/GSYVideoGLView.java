/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the GL render view, named by RenderController. */
package com.shuyu.gsyvideoplayer.render.view;

public class GSYVideoGLView {
    /** An effect filter. */
    public interface ShaderInterface {
    }
}
