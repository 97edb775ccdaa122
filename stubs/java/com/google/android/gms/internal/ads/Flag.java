/* Stand-in for Google Mobile Ads (an ad service, not served here): a feature flag with its value. */
package com.google.android.gms.internal.ads;

public class Flag<T> {
    public final T value;

    public Flag(T value) {
        this.value = value;
    }
}
