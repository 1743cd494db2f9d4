package com.gallazo.baselib.utils;

import android.content.Context;

/**
 * Reads the advertising id through Google Play services. Throws where Play services are missing
 * or unusable; must not run on the main thread.
 */
public class AdvertisingIdClient {

    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdInfo(info.getId(), info.isLimitAdTrackingEnabled());
    }

    public static final class AdInfo {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        AdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
