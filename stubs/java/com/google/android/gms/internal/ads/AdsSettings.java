/* Stand-in for Google Mobile Ads (an ad service, not served here): where the flags are read. */
package com.google.android.gms.internal.ads;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}
