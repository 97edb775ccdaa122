/* Stand-in for Google Mobile Ads (an ad service, not served here): the ad request and its builder. */
package b.f.b.c.a;

public class e_2 {
    public e_2(e_2.a builder) {
    }

    public static class a {
    }
}
