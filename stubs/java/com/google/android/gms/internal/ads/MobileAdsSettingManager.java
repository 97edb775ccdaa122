/* Stand-in for Google Mobile Ads (an ad service, not served here): the one settings manager of the SDK's
 * start-up. Its settings service counts the start-ups that reach it. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingService settingService;
    public UnavailableInitializationStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public void connect(Context context) {
        if (settingService == null) {
            settingService = new SettingService();
        }
    }

    /** The SDK's version. */
    public String getVersionString() {
        return "20.6.0";
    }

    public static class SettingService {
        public int initializations;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
        }

        public void initialize() throws RemoteException {
            initializations++;
        }

        public void fetchAppSettings(String appId, ObjectWrapper<?> wrapper) throws RemoteException {
        }
    }
}
