// Stand-in for the AppsFlyer attribution SDK's AppsFlyerLib (com.appsflyer), in the build in place of the
// SDK: the members the app calls, written from its callers. Nothing is sent anywhere; start() answers the
// conversion listener given to init() with an organic install, on the main thread, as the SDK answers a
// device with no ad behind its install. The AppsFlyer id is made once per process.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private final String uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
    private AppsFlyerConversionListener listener;
    private boolean firstLaunch = true;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        listener = conversionListener;
        return this;
    }

    public void start(Context context) {
        AppsFlyerConversionListener l = listener;
        if (l == null) {
            return;
        }
        Map<String, Object> conversion = new HashMap<>();
        conversion.put("af_status", "Organic");
        conversion.put("is_first_launch", firstLaunch);
        firstLaunch = false;
        new Handler(Looper.getMainLooper()).post(() -> l.onConversionDataSuccess(conversion));
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
