/*
 * When run, shows a placed order's result on the fragment's chart layout with a click handler. A
 * click on the result logs the event and opens the order's result popup; if the bean is null, the
 * click is only tracked. It holds the fragment and order strongly until it runs.
 */
package com.gallazo.app.base;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.beanlib.options.OptionTradeOrderBean;

/**
 * 显示下单结果，点击后展示订单详情
 */
public final class TradeOrderRunnable implements Runnable {
    public final BaseSocketTradeFragment fragment;
    public final OptionTradeOrderBean bean;

    public TradeOrderRunnable(BaseSocketTradeFragment frag, OptionTradeOrderBean tradeOrderInfoEntity) {
        this.fragment = frag;
        this.bean = tradeOrderInfoEntity;
    }


    @Override
    public final void run() {
        fragment.chartLayout.showOrderResult(this.bean, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (bean == null) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                } else {
                    // The order's position id is used as the trade number in the tracking remark.
                    fragment.trackDownOrder("down_order_result", "click", "show dialog", "trade no:" + bean.getPositionId());
                    fragment.showOrderResultPopup(bean);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            }
        });
    }
}
