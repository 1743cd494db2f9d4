package com.gallazo.trade.deposit.view;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import app.config.TradeDataCache;

import java.util.List;

class DepositAmountListView$2 implements CommonObserverCallBack {

    @Override
    public void onError(Throwable error) {
        int defaultValue = DepositAmountListView.DEFAULT_VALUE;
        throw null;
    }

    @Override
    public void onFailure(Object resultMsg) {
        int defaultValue = DepositAmountListView.DEFAULT_VALUE;
        throw null;
    }

    @Override
    public void onSuccess(Object resultData) {
        if(!(resultData instanceof List)){
            ImaBuriedController.getInstance();
            throw null;
        }
        List configList = (List)resultData;
        if(!configList.isEmpty()){
            TradeDataCache.getInstance().depositAmounts = configList;
            throw null;
        }
        ImaBuriedController.getInstance();
        throw null;
    }
}
