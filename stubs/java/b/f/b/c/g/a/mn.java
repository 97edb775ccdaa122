/* Stand-in for Google Mobile Ads (an ad service, not served here): where the flags are read. */
package b.f.b.c.g.a;

public class mn {
    public static final mn a = new mn();
    public final Flags d = new Flags();

    public static class Flags {
        public <T> T a(dr<T> flag) {
            return flag.value;
        }
    }
}
