/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the GL renderer, named by RenderController. */
package b.g.a.k.c;

public interface b_2 {
}
