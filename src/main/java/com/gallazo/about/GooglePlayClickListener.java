/*
 * Handles a tap on the about screen's store link. It drops rapid repeat taps and logs a "go_gp"
 * event that carries the version name. It then opens the package's store listing, trying the Play
 * Store app first and the web listing second. Nothing opens when packageId is empty or when
 * neither intent resolves, and any exception from launching is swallowed.
 */
package com.gallazo.about;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;

import app.tracking.EventTracker;

public final class GooglePlayClickListener implements View.OnClickListener {
    public final ImaMeAboutActivity context;
    public final String packageId;
    public final String versionName;
    public GooglePlayClickListener(ImaMeAboutActivity context, String versionName, String packageId) {
        this.context = context;
        this.versionName = versionName;
        this.packageId = packageId;
    }

    @Override
    public final void onClick(View view) {
        // The debounced path still reports the click to ThinkingData, so auto-tracking sees every
        // tap, including ignored ones.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        // Logged before the launch attempt, so the event is recorded even when no store opens or
        // launching throws.
        EventTracker.getInstance().trackEventWithRemark("go_gp", "about", "click",
                "version:" + versionName);
        try {
            if (!TextUtils.isEmpty(packageId)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageId));
                // Pinning the Play Store package makes resolveActivity return null when that app
                // is absent, which selects the browser fallback below.
                intent.setPackage("com.android.vending");
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }  else {
                    // Play Store app not available, fall back to the web page
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception ignore) {

        }
        // Reached after every outcome of the try, including a swallowed exception.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
