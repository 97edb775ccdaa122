/* Stand-in for Google Mobile Ads (an ad service, not served here): the status of a start-up that is unavailable. */
package com.google.android.gms.internal.ads;

public class UnavailableInitializationStatus {
    public UnavailableInitializationStatus(MobileAdsSettingManager settingManager) {
    }
}
