/* Stand-in for Google Mobile Ads (an ad service, not served here): an object wrapper. */
package b.f.b.c.e;

public class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
