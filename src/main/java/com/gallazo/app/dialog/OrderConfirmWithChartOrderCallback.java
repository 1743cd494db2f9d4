/*
 * Receives the result of the order request sent by the dialog's confirm tap and turns it into the
 * success panel, the failure panel or a toast. It holds the dialog, the request it was built from,
 * and the click time used to measure the round trip. onError restores the order panel and shows a
 * toast. A CFDOrderRespBean success fills the success panel and broadcasts events. Any other
 * success payload, and any onFailure call, goes through the dialog's showFailure. Every path hides
 * the loading panel when it exists.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.CFDOrderReqBean;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.CFDOrderRespBean;

import org.greenrobot.eventbus.EventBus;

import dialoglisteners.TrackOnlyClickListener;

class OrderConfirmWithChartOrderCallback implements CommonObserverCallBack {
    public final OrderConfirmWithChartDialog dialog;
    public final CFDOrderReqBean request;
    /**
     * Wall-clock milliseconds taken when the confirm tap passed the fast-click check. onSuccess
     * subtracts it to get the round-trip duration.
     */
    public final long startTime;

    public OrderConfirmWithChartOrderCallback(OrderConfirmWithChartDialog dialog,
                                         CFDOrderReqBean request,
                                         long startTime) {
        this.dialog = dialog;
        this.request = request;
        this.startTime = startTime;
    }

    /**
     * The order panel is shown again so the user can retry. The toast is attached to the window's
     * root view and cannot be dismissed by the user.
     */
    @Override
    public void onError(Throwable e) {
        if (dialog.loadingView != null) {
            dialog.loadingView.setVisibility(View.GONE);
        }
        OrderConfirmWithChartDialog.trackOrderEvent("down_order", "response", "null" + "error:" + e.getLocalizedMessage());
        dialog.orderPanel.setVisibility(View.VISIBLE);
        String orderFailTip = dialog.getContext().getResources().getString(R.string.orderexception);
        ToastUtils.Builder builder = new ToastUtils.Builder();
        builder.container = (ViewGroup) dialog.getWindow().getDecorView().getRootView();
        builder.isDismissible = false;
        builder.title = orderFailTip;
        builder.build().show();
    }

    @Override
    public void onSuccess(Object data) {
        // A success payload that is not a CFDOrderRespBean is treated as a failure. Its tracking
        // shows the payload when it is a String, and "info:" otherwise.
        if (data instanceof CFDOrderRespBean) {
            CFDOrderRespBean respData = (CFDOrderRespBean) data;
            OrderConfirmWithChartDialog.trackOrderEvent("down_order", "response", "null" + respData.toString());
            // The dialog sets orderEvents to "1" only for a user-event lot, so only those orders
            // post this extra event.
            if ("1".equals(request.orderEvents)) {
                ImaBuriedController.getInstance().track("create_user_event_order_success",
                        "order_confirm_dialog",
                        "response");
                AdapterUtils.postMessage(EventCode.EVENT_USER_EVENT_CREATE_ORDER_SUCCESS, EventBus.getDefault());
            }
            if (dialog.loadingView != null) {
                dialog.loadingView.setVisibility(View.GONE);
            }
            // The success panel is inflated and its views are cached on the dialog only once. Its
            // check button opens the positions tab and closes the dialog.
            if (dialog.successView == null) {
                dialog.successView = dialog.successStub.inflate();
                dialog.successTitleView = dialog.successView.findViewById(R.id.tv_symbol_title);
                dialog.successLotView = dialog.successView.findViewById(R.id.tv_lot_value);
                dialog.successPriceView = dialog.successView.findViewById(R.id.tv_t0_price);
                dialog.successIconView = dialog.successView.findViewById(R.id.iv_symbol_icon);
                TextView check = dialog.successView.findViewById(R.id.tv_order_check_button);
                dialog.initViewTouchAffect(check);
                check.setOnClickListener(new OrderConfirmWithChartCheckPositionListener(dialog));
                dialog.successView.setOnClickListener(new TrackOnlyClickListener());
            }
            dialog.orderPanel.setVisibility(View.GONE);
            dialog.loadImage(null, dialog.successIconView);
            dialog.successTitleView.setText(respData.name);
            // The lot is shown in red on its success background, formatted the same way as the
            // dialog's lot label.
            dialog.successLotView.setTextColor(dialog.getContext().getResources().getColor(R.color.color_FF4C53));
            dialog.successLotView.setBackground(dialog.getContext().getResources().getDrawable(R.drawable.bg_lot_value_success));
            dialog.successLotView.setText(String.format(dialog.getContext().getString(R.string.trade_deal_count), FormatTools.decimalFormatLot(respData.lot)));
            dialog.successPriceView.setText(FormatTools.decimalFormatByCount(respData.openPrice, OrderConfirmWithChartDialog.ZERO_VALUE));
            // The filled lot is saved through SPUtils.
            SPUtils.putString("LAST_LOT_DEAL_VALUE" + null, respData.lot);
            // Subscribers receive the whole response bean with this event.
            EventBusMessage resp = new EventBusMessage<>(EventCode.DOWN_ORDER_SUCCESS_EVENT, respData);
            EventBus.getDefault().post(resp);
            // The product-list refresh is posted only when the app's darkMode flag is set.
            if (IMTradeApp.instance.darkMode) {
                AdapterUtils.postMessage(EventCode.EVENT_REFRESH_PRODUCT_LIST, EventBus.getDefault());
            }
            // The duration is measured from the confirm tap: start 1000 and now 1850 record 850
            // ms, under the demo or real name chosen by isStandardUser.
            long duration = System.currentTimeMillis() - startTime;
            if (IMTradeApp.instance.isStandardUser()) {
                AdapterUtils.recordDuration("down_order_demo_lot", duration);
            } else {
                AdapterUtils.recordDuration("down_order_real_lot", duration);
            }
        } else {
            String orderFailTip = dialog.getContext().getResources().getString(R.string.orderexception);
            OrderConfirmWithChartDialog.showFailure(dialog, orderFailTip);
            OrderConfirmWithChartDialog.trackOrderEvent("down_order",
                    "response",
                    "null" + "data_is_not_bean:" + (data instanceof String ? (String) data : "info:"));
        }
    }

    /**
     * The message comes from a BaseFailureBean. Code type 1 posts DOWN_ORDER_SUCCESS_EVENT with no
     * payload, and code type 2 posts a user-event refresh. Any other object leaves the message
     * empty, so the failure panel shows blank text.
     */
    @Override
    public void onFailure(Object errorObj) {
        String errorMessage = "";
        if (errorObj instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) errorObj;
            errorMessage = failureBean.getMessage();
            if (failureBean.getCodeType() == 1) {
                AdapterUtils.postMessage(EventCode.DOWN_ORDER_SUCCESS_EVENT, EventBus.getDefault());
            } else if (failureBean.getCodeType() == 2) {
                AdapterUtils.postMessage(EventCode.EVENT_REFRESH_USER_EVENT, EventBus.getDefault());
            }
        }
        OrderConfirmWithChartDialog.trackOrderEvent("down_order", "response", "null" + "fail:" + errorMessage);
        OrderConfirmWithChartDialog.showFailure(dialog, errorMessage);
    }
}
