/*
 * Fetches the advertising id, passes it to the activity's handleAdId, initialises the shared
 * TradeDataCache singleton, and then posts a UI-thread step from the finally block. Because that
 * step is in finally, it is posted even when the lookup and the init both fail. The step works
 * from the id saved in preferences, not from the value fetched here.
 */
package com.gallazo.app.home;

import android.content.Context;
import android.text.TextUtils;

import com.gallazo.baselib.utils.AdvertisingIdClient;
import com.gallazo.baselib.utils.SPUtils;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

public final class AdIdFetchRunnable implements Runnable {
    public final IMWelcomeBaseActivity activity;

    public AdIdFetchRunnable(IMWelcomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        try {
            try {
                // Load the AdInfo using AdvertisingIdClient
                Context applicationContext = this.activity.getApplicationContext();
                AdvertisingIdClient.AdInfo adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);

                // handleAdId receives adInfo.getId() on both branches; the limit-ad-tracking flag
                // only decides which branch runs.
                if (!adInfo.isLimitAdTrackingEnabled()) {
                    this.activity.handleAdId(adInfo.getId());
                } else {
                    String possibleId = adInfo.getId();
                    this.activity.handleAdId(possibleId);
                }
            } catch (Exception e) {
                // Any failure in the lookup lands here, including a null adInfo. The activity then
                // gets "" and a gaid error event is logged with its page tag.
                this.activity.handleAdId("");
                EventTracker.getInstance().trackEventWithRemark("gaid", this.activity.pageTag, "response", "error");
            }

            // Runs whether or not the ad id lookup succeeded.
            TradeDataCache.SingletonHolder.instance.init();

        } catch (Exception e) {
            // Reached if TradeDataCache init throws, so handleAdId can run twice, the second time
            // with "".
            this.activity.handleAdId("");
            EventTracker.getInstance().trackEventWithRemark("gaid", this.activity.pageTag, "response", "error");
        } finally {
            // Continue on the UI thread whether or not the lookup succeeded
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IMWelcomeBaseActivity activity = AdIdFetchRunnable.this.activity;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // A missing key yields "". TextUtils.isEmpty treats null and "" alike, so
                        // a blank stored id calls navigateFallback and any other value goes to
                        // handleAdNumber.
                        String lastAdId = SPUtils.getString("google_device_ad_id", "");
                        if (TextUtils.isEmpty(lastAdId)) {
                            IMWelcomeBaseActivity.navigateFallback(activity);
                        } else {
                            activity.handleAdNumber(lastAdId);
                        }
                    }
                }
            });
        }
    }
}
