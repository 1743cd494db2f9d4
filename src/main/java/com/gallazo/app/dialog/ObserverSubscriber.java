/*
 * Handles the response to an order placed by amount. A CFDOrderRespBean success hides the loading
 * view, inflates and fills the success view once, counts orders per leverage in SPUtils through
 * the TradeDataCache singleton, and posts EventBus notices. Any other success value, a transport
 * error or a failure shows an error. onError also restores the order-form views, and onFailure may
 * ask the chart to reload its order config.
 */
package com.gallazo.app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.CFDOrderRespBean;
import com.gallazo.trade.tab.AmountConfirmListener;
import com.gallazo.trade.tab.ChartFragment;

import java.util.HashMap;

import app.config.TradeDataCache;
import dialoglisteners.ConfirmPositionClickListener;
import dialoglisteners.OrderDialogCancelListener;
import dialoglisteners.TrackingClickListener;
import org.greenrobot.eventbus.EventBus;

/*
金额下单请求的回调
 */
public final class ObserverSubscriber implements CommonObserverCallBack {

    /**
     * Dialog whose views, flags and product fields every callback reads and writes; apart from
     * startTime the callback keeps no state of its own.
     */
    public final OrderConfirmAmountModleDialog dialog;
    /**
     * Request start in milliseconds; onSuccess logs the elapsed time, so a request sent at 1000
     * and answered at 1350 logs time:350.
     */
    public final long startTime;

    public ObserverSubscriber(OrderConfirmAmountModleDialog dialog, long startTimelay) {

        this.dialog=dialog;
        this.startTime = startTimelay;
    }

    @Override
    public <T> void onSuccess(T value) {
        // Only a CFDOrderRespBean counts as a placed order; any other value, null included, takes
        // the else branch and shows the network error.
        if (value instanceof CFDOrderRespBean) {
            CFDOrderRespBean bean = (CFDOrderRespBean) value;
            dialog.trackEvent("down_order", "response", bean.toString() + ",time:" + (System.currentTimeMillis() - startTime));
            if(dialog.loadingView!=null){
                dialog.loadingView.setVisibility(View.GONE);
            }
            // The success stub is inflated only once. When successView is already set, this whole
            // block, including filling the fields and wiring the listeners, is skipped, so the
            // fields keep the first response's values.
            if (dialog.successView == null) {
                ViewStub viewStub = dialog.successStub;
                dialog.successView = viewStub.inflate();
                TextView tvProductName = dialog.successView.findViewById(R.id.tv_product_name);
                ImageView ivProductIcon = dialog.successView.findViewById(R.id.icon_product);
                TextView tvInvest = dialog.successView.findViewById(R.id.tv_investment_amount);
                TextView tvLeverage = dialog.successView.findViewById(R.id.tv_leverage);
                TextView tvVolume = dialog.successView.findViewById(R.id.tv_volume);
                TextView tvOpenPrice = dialog.successView.findViewById(R.id.tv_opening_price);
                TextView tvOrderTime = dialog.successView.findViewById(R.id.tv_opening_time);
                TextView tvOrderNo = dialog.successView.findViewById(R.id.tv_order_no);
                TextView tvCheckPosition = dialog.successView.findViewById(R.id.check_position);
                ImageView ivClosePosition = dialog.successView.findViewById(R.id.iv_close_position);
                // Looked up on the dialog itself, not in the inflated success view.
                TextView tvBuyType = dialog.findViewById(R.id.tv_buy_type);

                // buySell "1" gets the buy colour, text and background; any other value, null
                // included, gets the sell styling.
                if ("1".equals(bean.buySell)) {
                    //buy
                    tvBuyType.setTextColor(dialog.getApplicationResources().getColor(R.color.color_0DC372));
                    tvBuyType.setText(dialog.getApplicationResources().getString(R.string.tv_buy_str));
                    tvBuyType.setBackgroundResource(R.drawable.bg_1a0dc372_corners_3);
                } else {
                    //sell
                    tvBuyType.setTextColor(dialog.getApplicationResources().getColor(R.color.color_EB3543));
                    tvBuyType.setText(dialog.getApplicationResources().getString(R.string.tv_sell_str));
                    tvBuyType.setBackgroundResource(R.drawable.bg_1aeb3543_corners_3);
                }
                String productName = bean.name;
                if (!TextUtils.isEmpty(productName)) {
                    tvProductName.setText(productName);
                }
                // The icon is loaded from the dialog's productName, not from the response.
                dialog.loadImage(dialog.productName, ivProductIcon);
                String investAmount = bean.amount;
                if (!TextUtils.isEmpty(investAmount)) {
                    String formattedAmount = FormatTools.decimalFormatDbSPrice(investAmount);
                    // The dialog's currency symbol is put directly before the formatted amount,
                    // with no space.
                    tvInvest.setText(String.format("%s%s", dialog.currencySymbol, formattedAmount));
                }
                String leverage = bean.leverage;
                if (!TextUtils.isEmpty(leverage)) {
                    leverage = FormatTools.decimalFormatRemovePoint(leverage);
                    tvLeverage.setText(String.format("1:%s", leverage));
                }
                // Uses leverage after its point was removed, so the volume matches the shown
                // leverage; volume is set only when both amount and leverage are present.
                if (!TextUtils.isEmpty(investAmount) && !TextUtils.isEmpty(leverage)) {
                    String volume = dialog.multiplyScaled(investAmount, leverage);
                    volume = dialog.currencySymbol + FormatTools.decimalFormatDbLPrice(volume);
                    tvVolume.setText(volume);
                }
                String openPrice = bean.openPrice;
                if (!TextUtils.isEmpty(openPrice)) {
                    tvOpenPrice.setText(FormatTools.decimalFormatReplace(openPrice));
                }
                long orderTime = bean.orderTimestamp;
                // A zero or negative timestamp leaves the time field as the layout has it.
                if (orderTime > 0) {
                    tvOrderTime.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(orderTime));
                }
                String orderNo = bean.orderNo;
                if (!TextUtils.isEmpty(orderNo)) {
                    tvOrderNo.setText(orderNo);
                }

                //确认点击事件
                dialog.initViewTouchAffect(tvCheckPosition, ivClosePosition);
                ivClosePosition.setOnClickListener(new OrderDialogCancelListener(dialog));
                tvCheckPosition.setOnClickListener(new ConfirmPositionClickListener(dialog));
                dialog.successView.setOnClickListener(new TrackingClickListener());
            }

            //记录每个杠杆的下单次数, key = demo/real + 产品 + _leverage
            TradeDataCache dataCache = TradeDataCache.SingletonHolder.instance;
            // This counting runs on every bean response, even when the success view already
            // existed.
            String dealLeverage = bean.leverage;
            String accountType;
            if (dialog.isSimulation) {
                accountType = "demo";
            } else {
                accountType = "real";
            }
            // The stored map for this account type and product replaces whatever the singleton
            // held, so counts never mix across products. With no stored map a new one starts. For
            // example, a demo account on product 12 uses the key "demo12_leverage".
            if ((dataCache.leverageMap = SPUtils.getMap(accountType + dialog.productId + "_leverage")) == null) {
                dataCache.leverageMap = new HashMap<>();
            }
            // Counts are kept as strings: a first order at leverage "100" stores "1", and the next
            // one turns "1" into "2". A count that is not a String, or that fails to parse, is
            // left as it was.
            if (!dataCache.leverageMap.containsKey(dealLeverage)) {
                dataCache.leverageMap.put(dealLeverage, "1");
            } else {
                Object count = dataCache.leverageMap.get(dealLeverage);
                if (count instanceof String) {
                    try {
                        int newCount = Integer.parseInt((String) count) + 1;
                        dataCache.leverageMap.put(dealLeverage, "" + newCount);
                    } catch (Exception e) {}
                }
            }
            // Same key as the read above; the whole map is written back after each order.
            SPUtils.setMap("" + accountType + dialog.productId + "_leverage", dataCache.leverageMap);

            // Posted after the count is saved, for any subscriber to the order-success code.
            EventBusMessage messageInfo = new EventBusMessage(EventCode.DOWN_ORDER_SUCCESS_EVENT);
            EventBus.getDefault().post(messageInfo);

            // The product list refresh is posted only in dark mode on a real account.
            if(IMTradeApp.instance.darkMode&&!dialog.isSimulation){
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_REFRESH_PRODUCT_LIST));
            }

        } else {
            //处理下单失败的结果
            String errorMsg = dialog.getContext().getResources().getString(R.string.ima_text_net_error);
            OrderConfirmAmountModleDialog.showError(dialog, errorMsg);
            String failureInfo = "info:";
            // Only a String value is added to the log; anything else logs the placeholder "info:".
            if (value instanceof String) {
                failureInfo = (String) value;
            }
            dialog.trackEvent("down_order", "response", "data_is_not_bean:" + failureInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        if(dialog.loadingView!=null){
            dialog.loadingView.setVisibility(View.GONE);
        }
        // Makes the nine order-form input and label views visible again after a transport error.
        for (View view : new View[]{dialog.lotRecycler,dialog.amountLayout,dialog.amountText,dialog.buyAmountText,dialog.availableTitleText,
                dialog.investQuestionIcon,dialog.leverageQuestionIcon,dialog.volumeQuestionIcon,dialog.buttonContent}) {
            view.setVisibility(View.VISIBLE);
        }
        dialog.trackEvent("down_order", "response", "error:" + e.getLocalizedMessage());
        String errorMsg = dialog.getContext().getResources().getString(R.string.ima_text_net_error);
        // The toast is attached to the root view of the dialog's window.
        ViewGroup root = (ViewGroup) dialog.getWindow().getDecorView().getRootView();
        IMTradeApp.instance.showToast(false,-1,errorMsg,null,-1,null,root,false);
    }

    @Override
    public <T> void onFailure(T value) {
        // Stays empty unless the value is a BaseFailureBean, so showError then gets an empty
        // message.
        String failureInfo = "";
        if (value instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) value;
            failureInfo = failureBean.getMessage();
            // Code type 1 posts the same order-success event that onSuccess posts, even though the
            // request failed.
            if (failureBean.getCodeType() == 1) {
                EventBus.getDefault().post(new EventBusMessage(EventCode.DOWN_ORDER_SUCCESS_EVENT));
            }else if(failureBean.getCodeType() == 3||failureBean.getCodeType() == 4){
                //更新保证金
                if(dialog.confirmListener!=null) {
                    // Runs only for code types 3 and 4. confirmListener must be an
                    // AmountConfirmListener, or the cast throws.
                    ChartFragment chartFragment = ((AmountConfirmListener) dialog.confirmListener).fragment;
                    chartFragment.requestOrderConfig(chartFragment.productItem.getProductId(), null, "position_margin_change");
                }
            }
        }

        // Every failure, whatever its code type, is logged and passed to showError.
        dialog.trackEvent("down_order", "response", "fail:" + failureInfo);
        OrderConfirmAmountModleDialog.showError(dialog, failureInfo);
    }
}
