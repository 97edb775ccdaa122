/* Stand-in for GSYVideoPlayer (a video renderer, not served here): the player interface, named by RenderController. */
package b.g.a.h;

public interface e_2 {
}
