package com.gallazo.app.home;

import android.content.Context;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.AdvertisingIdClient;

import app.config.TradeDataCache;
import com.gallazo.other.firebase.ImaFireBaseTool;
import app.tracking.EventTracker;

/**
 * Runs off the UI thread, then posts country check and password-holder init with runOnUiThread.
 */
public final class WelcomeInitRunnable implements Runnable {
    public final NewBaseWelcomeActivity activity;

    public WelcomeInitRunnable(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        try {
            try {
                // Load the AdInfo using AdvertisingIdClient
                Context applicationContext = this.activity.getApplicationContext();
                AdvertisingIdClient.AdInfo adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);

                // Both branches pass adInfo.getId(), so the limit-ad-tracking flag does not change
                // what resolveAdId receives.
                if (!adInfo.isLimitAdTrackingEnabled()) {
                    this.activity.resolveAdId(adInfo.getId());
                } else {
                    String possibleId = adInfo.getId();
                    this.activity.resolveAdId(possibleId);
                }
            } catch (Exception e) {
                this.activity.resolveAdId("");
                EventTracker.getInstance().trackEventWithRemark("gaid", this.activity.pageTag, "response", "error");
            }

            // Run whether or not the ad id lookup succeeded.
            this.activity.detectPadDevice(this.activity);
            this.activity.loadAndroidId(this.activity);

            TradeDataCache.SingletonHolder.instance.init();

        } catch (Exception e) {
            // Reached on a failure in a later step, including cache init, so resolveAdId can run a
            // second time with "".
            this.activity.resolveAdId("");
            EventTracker.getInstance().trackEventWithRemark("gaid", this.activity.pageTag, "response", "error");
        } finally {
            // Continue on the UI thread whether or not the lookup succeeded
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NewBaseWelcomeActivity activity = WelcomeInitRunnable.this.activity;
                    // Runs only while the activity is alive. ImaFireBaseTool is given the
                    // application context, not the activity.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        activity.checkCountry();
                        ImaFireBaseTool.getInstance().fetchGpInstanceId(IMTradeApp.instance.getApplicationContext());
                    }
                }
            });
        }
    }
}
