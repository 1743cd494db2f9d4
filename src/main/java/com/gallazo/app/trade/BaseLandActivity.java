/*
 * Base for landscape trading screens that reacts to connectivity changes by flagging network
 * errors, pausing the shared trade-data auto-refresh on loss, and logging network events tagged
 * with pageName.
 */
package com.gallazo.app.trade;

import android.text.TextUtils;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.LocaleUtils;

import com.gallazo.app.base.BaseOptionsSocketActivity;

public abstract class BaseLandActivity extends BaseOptionsSocketActivity {
    public String pageName = "options_main";

    @Override
    public void onNetworkLost() {
        isNetError = true;
        // Auto-refresh is switched off on loss and is not switched back on in onNetworkAvailable.
        TradeDataCache.Holder.INSTANCE.autoRefresh = false;
        EventTracker.getInstance().trackEventWithRemark(
                "net_receive", pageName, "response", "no_network");
    }

    @Override
    public void onNetworkAvailable() {
        isNetError = false;
        // The success event is logged only when a Google advertising id is known.
        if (!TextUtils.isEmpty(LocaleUtils.getGoogleAdId())) {
            EventTracker.getInstance().trackEventWithRemark(
                    "net_receive", pageName, "response", "net_success");
        }
    }
}
