/* Stand-in for Google Mobile Ads (an ad service, not served here): the start-up listener. */
package com.google.android.gms.internal.ads;

public class InitializationListener {
}
