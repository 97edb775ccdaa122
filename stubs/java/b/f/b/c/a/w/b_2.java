/* Stand-in for Google Mobile Ads (an ad service, not served here): the interstitial load callback. */
package b.f.b.c.a.w;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(b.f.b.c.a.j_2 loadAdError);

    /** The interstitial was loaded. */
    public abstract void b(Object ad);
}
