/*
 * Handles the response to a lot-based order sent from OrderConfirmDialog. A CFDOrderRespBean
 * success hides the form's contentRoot, inflates the success view once, and fills it on every
 * success from both dialog fields and the response. It also saves the dealt lot per product and
 * posts EventBus notices, with extra tracking for event orders. onError brings the form back with
 * a toast. Non-bean successes and failures go to showErrorView, and some failure code types
 * refresh the user event or the order config.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.CFDOrderReqBean;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.CFDOrderRespBean;
import com.gallazo.trade.tab.ChartFragment;
import com.gallazo.trade.tab.OrderConfirmListener;

import dialoglisteners.OrderConfirmClickListener;
import dialoglisteners.TrackOnlyClickListener;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

/**
 * 下单请求的回调
 */
public final class OrderConfirmCallback implements CommonObserverCallBack {

    //订单参数
    public final CFDOrderReqBean orderRequest;
    /**
     * Dialog holding the views and fields that every callback reads and fills.
     */
    public final OrderConfirmDialog dialog;

    public OrderConfirmCallback(OrderConfirmDialog dialog, CFDOrderReqBean orderRequest) {

        this.dialog = dialog;
        // The request is kept only so onSuccess can check orderEvents.
        this.orderRequest = orderRequest;
    }

    @Override
    public <T> void onSuccess(T value) {
        if (value instanceof CFDOrderRespBean) {
            CFDOrderRespBean bean = (CFDOrderRespBean) value;
            dialog.trackEvent("down_order", "response", dialog.trackPrefix + bean.toString());
            // orderEvents "1" marks an event order, which gets its own tracking call and EventBus
            // notice ahead of the shared success steps.
            if ("1".equals(orderRequest.orderEvents)) {
                //事件单下单成功: 埋点并通知
                EventTracker.getInstance().trackEvent("create_user_event_order_success", "order_confirm_dialog", "response");
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_USER_EVENT_CREATE_ORDER_SUCCESS));
            }
            if (dialog.loadingView != null) {
                dialog.loadingView.setVisibility(View.GONE);
            }
            // Inflated once, with its views stored in dialog fields, so a later success skips only
            // the lookup and listener wiring and still refills the fields below.
            if (dialog.successView == null) {
                ViewStub viewStub = dialog.successViewStub;
                dialog.successView = viewStub.inflate();
                dialog.productNameText = dialog.successView.findViewById(R.id.tv_product_name);
                dialog.productLotText = dialog.successView.findViewById(R.id.tv_product_lot);
                dialog.priceValueText = dialog.successView.findViewById(R.id.tv_price_value);
                dialog.productIcon = dialog.successView.findViewById(R.id.product_icon);
                TextView tvCheckPosition = dialog.successView.findViewById(R.id.check_position);
                dialog.initViewTouchAffect(tvCheckPosition);
                tvCheckPosition.setOnClickListener(new OrderConfirmClickListener(dialog));
                dialog.successView.setOnClickListener(new TrackOnlyClickListener());
            }
            // Hides the order form; onError makes it visible again.
            dialog.contentRoot.setVisibility(View.GONE);
            dialog.loadImage(dialog.productCode, dialog.productIcon);
            dialog.productNameText.setText(dialog.productName);
            // Buy or sell styling comes from the dialog's isBuy flag, not from the response.
            if (dialog.isBuy) {
                dialog.productLotText.setTextColor(dialog.getContext().getResources().getColor(R.color.color_0DC372));
                dialog.productLotText.setBackground(dialog.getContext().getResources().getDrawable(R.drawable.shape_0dc372_19_cornor_bg));
                dialog.productLotText.setText(String.format(dialog.getContext().getString(R.string.tv_buy_lot_value), FormatTools.decimalFormatLot(bean.lot)));
            } else {
                dialog.productLotText.setTextColor(dialog.getContext().getResources().getColor(R.color.color_EB3543));
                dialog.productLotText.setBackground(dialog.getContext().getResources().getDrawable(R.drawable.shape_eb3543_19_cornor_bg));
                dialog.productLotText.setText(String.format(dialog.getContext().getString(R.string.tv_sell_lot_value), FormatTools.decimalFormatLot(bean.lot)));
            }
            // The open price is formatted to the dialog's decimalPlaces.
            dialog.priceValueText.setText(FormatTools.decimalFormatByCount(bean.openPrice, dialog.decimalPlaces));
            // Saves the dealt lot per product under "LAST_LOT_DEAL_VALUE" plus the product code,
            // so code X is stored as "LAST_LOT_DEAL_VALUEX".
            SPUtils.putString("LAST_LOT_DEAL_VALUE" + dialog.productCode, bean.lot);

            EventBusMessage messageInfo = new EventBusMessage<String>(EventCode.DOWN_ORDER_SUCCESS_EVENT);
            EventBus.getDefault().post(messageInfo);

            // The product list refresh is posted only in dark mode on a real account.
            if(IMTradeApp.instance.darkMode&&!dialog.isDemoAccount){
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_REFRESH_PRODUCT_LIST));
            }
        } else {
            //处理下单失败的结果
            String errorMsg = dialog.getContext().getResources().getString(R.string.ima_text_net_error);
            // A success value that is not a CFDOrderRespBean, null included, is shown as the
            // network error.
            OrderConfirmDialog.showErrorView(dialog, errorMsg);
            String failureInfo = "info:";
            // Only a String value is added to the log; anything else logs the placeholder "info:".
            if (value instanceof String) {
                failureInfo = (String) value;
            }
            dialog.trackEvent("down_order", "response", dialog.trackPrefix + "data_is_not_bean:" + failureInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (dialog.loadingView != null) {
            dialog.loadingView.setVisibility(View.GONE);
        }
        dialog.trackEvent("down_order", "response", dialog.trackPrefix + "error:" + e.getLocalizedMessage());
        // contentRoot is hidden only in onSuccess; making it visible here brings the order form
        // back.
        dialog.contentRoot.setVisibility(View.VISIBLE);
        String errorMsg = dialog.getContext().getResources().getString(R.string.ima_text_net_error);
        ViewGroup root = (ViewGroup) dialog.getWindow().getDecorView().getRootView();
        IMTradeApp.instance.showToast(false,-1,errorMsg,null,-1,null,root,false);
    }

    @Override
    public <T> void onFailure(T value) {
        // Stays empty unless the value is a BaseFailureBean, so showErrorView then gets an empty
        // message.
        String failureInfo = "";
        if (value instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) value;
            failureInfo = failureBean.getMessage();
            // Code type 1 posts the order-success event even though the request failed.
            if (failureBean.getCodeType() == 1) {
                EventBus.getDefault().post(new EventBusMessage(EventCode.DOWN_ORDER_SUCCESS_EVENT));
            } else if (failureBean.getCodeType() == 2) {
                // Code type 2 also resets the user event on the chart's product model when
                // orderResultListener is set; it must be an OrderConfirmListener.
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_REFRESH_USER_EVENT));
                if (dialog.orderResultListener != null) {
                    ((OrderConfirmListener) dialog.orderResultListener).fragment.productItem.resetUserEvent();
                }
            } else if(failureBean.getCodeType() == 3){
                //更新保证金
                if(dialog.orderResultListener!=null) {
                    // Only code type 3 reloads the order config here, for the chart's current
                    // product; other code types only log and show the message.
                    ChartFragment chartFragment = ((OrderConfirmListener) dialog.orderResultListener).fragment;
                    chartFragment.requestOrderConfig(chartFragment.productItem.getProductId(), null, "position_margin_change");
                }
            }
        }
        // Every failure, whatever its code type, is logged with the dialog's trackPrefix and shown
        // through showErrorView.
        dialog.trackEvent("down_order", "response", dialog.trackPrefix + "fail:" + failureInfo);
        OrderConfirmDialog.showErrorView(dialog, failureInfo);
    }
}
