/*
 * Stores the lot amount list returned by requestLotAmountList in memory as
 * AmountLotManager.lotList and as JSON under LOT_AMOUNT_LIST; errors and failures are ignored.
 */
package com.gallazo.app.base;

import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.tracking.AmountLotManager;

import java.util.List;

public final class LotAmountCallback implements CommonObserverCallBack {
    @Override
    public final <T> void onSuccess(T data) {
        // Non-list data, including null, is dropped, so earlier stored values stay.
        if (data instanceof List) {
            List list = (List) data;
            AmountLotManager manager = AmountLotManager.getInstance();
            if (list != null) {
                manager.lotList = list;
                SPUtils.putString("LOT_AMOUNT_LIST", GsonUtils.toJsonString(list));
            }
        }

    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final <T> void onFailure(T data) {
    }
}
