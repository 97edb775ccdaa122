/* Stand-in for Google Mobile Ads (an ad service, not served here): a feature flag with its value. */
package b.f.b.c.g.a;

public class dr<T> {
    public final T value;

    public dr(T value) {
        this.value = value;
    }
}
