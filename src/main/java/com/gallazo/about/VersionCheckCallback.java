/*
 * Handles the about screen's version-check response. A successful ImaVersionBean sets a ready flag
 * in TradeDataCache and compares the server version with the literal "2.0.6". When compareVersions
 * returns true, the activity shows the update prompt with the server version and download url;
 * otherwise checkInAppUpdate runs with that url. Errors and failures call checkInAppUpdate with an
 * empty url, and every outcome starts with onReload and logs a "version_check" event.
 */
package com.gallazo.about;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaVersionBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

public final class VersionCheckCallback implements CommonObserverCallBack {
    public final ImaMeAboutActivity activity;
    public VersionCheckCallback(ImaMeAboutActivity activity) {
        this.activity = activity;
    }
    @Override
    public final <T> void onSuccess(T result) {
        activity.onReload();
        if (result instanceof ImaVersionBean) {
            TradeDataCache.SingletonHolder.UserBalanceHolder.ready = true;
            ImaVersionBean versionBean  = (ImaVersionBean) result;
            final ImaMeAboutActivity aboutActivity = activity;
            // The same "2.0.6" literal appears in the remark below, so both places must change
            // together.
            if (FormatTools.compareVersions(versionBean.getVersion(), "2.0.6")) {
                aboutActivity.showUpdateAvailable(versionBean.getVersion(), versionBean.getDownloadUrl());
            } else {
                ImaMeAboutActivity.checkInAppUpdate(aboutActivity, versionBean.getDownloadUrl());
            }
            EventTracker.getInstance().trackEventWithRemark("version_check", "about", "response",
                    "version:" + versionBean.getVersion() + ", app version:" + "2.0.6");
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.onReload();
        final ImaMeAboutActivity aboutActivity = activity;
        // No server response means no download url, so an empty string is passed.
        ImaMeAboutActivity.checkInAppUpdate(aboutActivity, "");
        EventTracker.getInstance().trackEventWithRemark("version_check", "about", "response",
                "version request error");

    }

    @Override
    public final <T> void onFailure(T reason) {
        activity.onReload();
        final ImaMeAboutActivity aboutActivity = activity;
        ImaMeAboutActivity.checkInAppUpdate(aboutActivity, "");
        EventTracker.getInstance().trackEventWithRemark("version_check", "about", "response",
                "version request error");

    }
}
