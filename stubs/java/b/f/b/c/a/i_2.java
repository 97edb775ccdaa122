/* Stand-in for Google Mobile Ads (an ad service, not served here): the full-screen content callback. */
package b.f.b.c.a;

public class i_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(b.f.b.c.a.a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
