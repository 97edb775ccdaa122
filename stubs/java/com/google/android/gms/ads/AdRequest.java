/* Stand-in for Google Mobile Ads (an ad service, not served here): the ad request and its builder. */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(AdRequest.Builder builder) {
    }

    public static class Builder {
    }
}
