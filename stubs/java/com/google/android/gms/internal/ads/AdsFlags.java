/* Stand-in for Google Mobile Ads (an ad service, not served here): the feature flags. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {
    /** Whether the start-up is available. */
    public static final Flag<Boolean> INITIALIZATION_ENABLED = new Flag<>(true);

    public static void initialize(Context context) {
    }
}
