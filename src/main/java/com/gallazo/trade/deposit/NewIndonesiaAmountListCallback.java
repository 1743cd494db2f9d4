/*
 * Handles the response to a deposit amount-list request for ImaNewDepositIndonesiaActivity. A
 * non-empty list is cached in TradeDataCache and the amount list view is shown, while an empty
 * list hides the view. Each list outcome ends in loadAmountList, with a flag string that names
 * which path ran.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import app.config.TradeDataCache;

import java.util.List;

class NewIndonesiaAmountListCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaAmountListCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A payload that is not a List only logs an event with a count of zero; the view and
        // loadAmountList are left untouched.
        if (obj instanceof List) {
            List list = (List) obj;
            if (!list.isEmpty()) {
                // The list is stored before loadAmountList runs, so it is already in the shared
                // cache when that call is made.
                TradeDataCache.getInstance().depositAmounts = list;
                this.activity.binding.amountListView.setVisibility(View.VISIBLE);
                this.activity.loadAmountList("update_flag:response");
                return;
            }
            ImaBuriedController.getInstance().reportEvent("amount_list", this.activity.pageName, "response", "amount count:" + list.size());
            this.activity.binding.amountListView.setVisibility(View.GONE);
            this.activity.loadAmountList("update_flag:response_IsEmpty");
            return;
        }
        ImaBuriedController.getInstance().reportEvent("amount_list", this.activity.pageName, "response", "amount count: 0");
    }

    @Override
    public final void onFailure(Object obj) {
        // Failure and error leave the cache and the view's visibility unchanged and only call
        // loadAmountList with their own flag.
        this.activity.loadAmountList("update_flag:responseFail");
    }

    @Override
    public final void onError(Throwable th) {
        this.activity.loadAmountList("update_flag:responseError");
    }
}
