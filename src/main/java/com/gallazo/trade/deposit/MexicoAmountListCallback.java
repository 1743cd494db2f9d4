/*
 * Receives the preset-amount response, stores a non-empty list in TradeDataCache and redraws the
 * grid from that cache through updateAmountList. An empty list hides the grid, and failures or
 * errors only re-run updateAmountList on whatever the cache already holds.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import app.config.TradeDataCache;

import java.util.List;

class MexicoAmountListCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoAmountListCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (obj instanceof List) {
            List list = (List) obj;
            if (!list.isEmpty()) {
                // The cache is written before updateAmountList because that method reads only from
                // the cache.
                TradeDataCache.getInstance().depositAmounts = list;
                activity.binding.recyclerView.setVisibility(View.VISIBLE);
                activity.updateAmountList("update_flag:response");
            } else {
                ImaBuriedController.getInstance().trackWithMessage("amount_list", activity.pageName, "response", "amount count:" + list.size());
                activity.binding.recyclerView.setVisibility(View.GONE);
                activity.updateAmountList("update_flag:response_IsEmpty");
            }
        } else {
            ImaBuriedController.getInstance().trackWithMessage("amount_list", activity.pageName, "response", "amount count: 0");
        }
    }

    @Override
    public final void onFailure(Object obj) {
        activity.updateAmountList("update_flag:responseFail");
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.updateAmountList("update_flag:responseError");
    }
}
