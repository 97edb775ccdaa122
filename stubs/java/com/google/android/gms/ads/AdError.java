/* Stand-in for Google Mobile Ads (an ad service, not served here): an ad error. */
package com.google.android.gms.ads;

public class AdError {
}
