/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the snapshot callback, named by RenderController. */
package b.g.a.h;

public interface f_2 {
}
