/* Stand-in for Google Mobile Ads (an ad service, not served here): an object wrapper. */
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
