/*
 * Shows the details of one trading order. initViews sets up the header and the order-number view,
 * reads the order number, user type, order time, demo flag and price accuracy from the launching
 * intent, then calls requestProductDetail. That method shows the loading view and asks the server
 * for either the demo or the real order, depending on the user type, passing a callback that holds
 * this activity. The static helpers take the activity as a parameter, so code outside it can fill
 * the page from a returned order bean or swap in an error view with a retry listener.
 */
package com.gallazo.app.positions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.product.ImaReqProductDetail;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.pro.GallaZoOrderBean;

import java.math.BigDecimal;

import app.databinding.ActivityAtmPositionDetailBinding;
import app.positions.ui.AtmDemoDetailCallback;
import app.positions.ui.AtmRealDetailCallback;
import app.positions.ui.AtmRetryClickListener;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import app.product.net.TradeApiClient;

public class ATMPositionDetailActivity extends BaseIMActivity {

    /**
     * The typed view of the base class binding, set at the start of initViews. Every other method
     * reads its views through it, so it must be set before a request or a helper runs.
     */
    public ActivityAtmPositionDetailBinding detailBinding;
    public String orderNo;
    public long orderTime;
    /**
     * Colors for the closing amount: lossColor when the amount starts with a minus sign,
     * profitColor otherwise.
     */
    public int profitColor;
    public int lossColor;

    /**
     * A userType of 10 requests the demo order and 11 the real one; any other value sends no
     * request.
     */
    public int userType;
    public boolean isDemoSource;
    /**
     * Copied onto the returned bean before the bean is shown.
     */
    public int accuracy;

    @Override
    public final String getPageName() {
        return "ATMPositionDetail";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_atm_position_detail;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        detailBinding = (ActivityAtmPositionDetailBinding) binding;

        ImaStatusBarTool.setDarkMode(this);
        detailBinding.includedHead.titleText.setText(getAppResources().getString(R.string.tv_details));
        detailBinding.includedHead.backButton.setOnClickListener(this);
        setTouchAlphaAffect(detailBinding.includedHead.backButton);
        setHeadView(detailBinding.includedHead.headLayout);

        detailBinding.lowText.setOnClickListener(this);
        setTouchAlphaAffect(detailBinding.lowText);

        lossColor = getAppResources().getColor(R.color.color_EB3543);
        profitColor = getAppResources().getColor(R.color.color_FF0DC372);
        getAppResources().getColor(R.color.color_FF666666);

        // Without extras, no request is made and the page keeps only its header.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderNo = getIntent().getExtras().getString("orderNo");
            // Missing extras fall back to the Bundle defaults: null for the order number, 0 for
            // the integers, 0L for the time and false for the flag.
            userType = getIntent().getExtras().getInt("userType");
            orderTime = getIntent().getExtras().getLong("orderTime");
            isDemoSource = getIntent().getExtras().getBoolean("isDemoSource");
            accuracy = getIntent().getExtras().getInt("accuracy");

            requestProductDetail(userType, orderNo, orderTime);
        }
    }

    public final void requestProductDetail(int userType, String orderNo, long orderTimestamp) {
        // The loading view is shown before the type check, so it also appears for a type that
        // sends no request.
        onAfterLayout();
        if (userType == 10) {
            //请求模拟盘详情
            TradeApiClient apiClient = new TradeApiClient();
            // Demo orders use loadOrder with the demo callback, and real orders use
            // loadOrderDetail with the real callback; both send the same order number and
            // timestamp.
            ImaReqProductDetail reqProductDetail = new ImaReqProductDetail();
            reqProductDetail.setOrderNo(orderNo);
            reqProductDetail.setOrderTimestamp(orderTimestamp);
            EventTracker.getInstance().trackEventWithRemark("demo_detail", getPageName(), "request", "order no:" + orderNo);
            apiClient.loadOrder(reqProductDetail, new AtmDemoDetailCallback(this));
        } else if (userType == 11) {
            //请求真实盘详情
            TradeApiClient apiClient = new TradeApiClient();
            ImaReqProductDetail reqProductDetail = new ImaReqProductDetail();
            reqProductDetail.setOrderNo(orderNo);
            reqProductDetail.setOrderTimestamp(orderTimestamp);
            EventTracker.getInstance().trackEventWithRemark("real_detail", getPageName(), "request", "order no:" + orderNo);
            apiClient.loadOrderDetail(reqProductDetail, new AtmRealDetailCallback(this));
        }
    }

    @Override
    public final void onAfterLayout() {
        showLoadingView(detailBinding.rootLayout);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs for every click; only the order-number click also copies the text
        // shown in lowText.
        if (view.getId() == R.id.tv_order_no) {
            copyToClipboard(detailBinding.lowText.getText().toString(), null);
        }
    }

    public static void refreshDetail(ATMPositionDetailActivity activity) {
        // The retry listener is given the activity, so a retry can reach this page.
        activity.showErrorView(activity.detailBinding.rootLayout, null, new AtmRetryClickListener(activity));
    }

    public static void populateOrderDetail(ATMPositionDetailActivity activity, GallaZoOrderBean detailBean) {
        // A null bean leaves the page unchanged.
        if (detailBean != null) {
            String orderCurr = detailBean.getTrade_curr();
            // A missing trade currency becomes an empty prefix before the currency helper resolves
            // it. The resolved unit prefixes the amount, the position size and the closing amount.
            String priceUnit = TextUtils.isEmpty(orderCurr) ? "" : orderCurr;
            priceUnit = TradeCurrencyHelper.getInstance().resolveUnit(priceUnit);
            detailBean.setAccuracy(activity.accuracy);
            //显示商品的icon
            String iconUrl = detailBean.getSymbol();
            // The image loads only when the symbol is non-empty.
            if (!TextUtils.isEmpty(iconUrl)) {
                activity.loadImage(iconUrl, activity.detailBinding.image);
            }

            String shortName = detailBean.getName();
            activity.detailBinding.openText.setText(shortName);

            int orderState = detailBean.getBuySell();
            // A buySell of 1 is shown as buy, with the profit color resource; any other value is
            // shown as sell, with the loss color.
            int orderStateColor = orderState == 1 ? IMTradeApp.instance.getResources().getColor(R.color.color_FF0DC372) :
                    IMTradeApp.instance.getResources().getColor(R.color.color_EB3543);
            if (orderState == 1) {
                activity.detailBinding.priceText.setText(activity.getAppResources().getString(R.string.tv_buy_str));
                activity.detailBinding.priceText.setBackgroundResource(R.drawable.bg_1a0dc372_corners_3);
            } else {
                activity.detailBinding.priceText.setText(activity.getAppResources().getString(R.string.tv_sell_str));
                activity.detailBinding.priceText.setBackgroundResource(R.drawable.bg_1aeb3543_corners_3);
            }
            activity.detailBinding.priceText.setTextColor(orderStateColor);

            String amountStr = String.valueOf(detailBean.getAmount());
            String leverageStr = detailBean.getLeverage();
            // Position size is amount times leverage in BigDecimal, so it avoids binary rounding.
            // For example, an amount of 100 and a leverage of "50" give 5000. The leverage must be
            // a numeric string, since the BigDecimal constructor throws on null or non-numeric
            // text.
            BigDecimal positionAmount = new BigDecimal(amountStr).multiply(new BigDecimal(leverageStr));
            String positionAmountStr = FormatTools.decimalFormatDbLPrice(positionAmount.toString());
            String leverageShowStr = FormatTools.decimalFormatRemovePoint(leverageStr);

            activity.detailBinding.timeText.setText(new StringBuilder(priceUnit).append(FormatTools.decimalFormatDbLPrice(amountStr)).toString());
            // Leverage is shown as a ratio, such as 1:50 for a formatted leverage of 50.
            activity.detailBinding.rateText.setText("1:" + leverageShowStr);
            activity.detailBinding.changeText.setText(priceUnit + positionAmountStr);
            String closeAmount = detailBean.getResultAmount();
            // The color is set before the empty check. A null or empty closing amount still gets
            // the profit color, while the text is left unchanged.
            int closeTextColor = closeAmount != null && closeAmount.startsWith("-") ? activity.lossColor : activity.profitColor;
            activity.detailBinding.closeText.setTextColor(closeTextColor);
            TextView closeTv = activity.detailBinding.closeText;
            if (!TextUtils.isEmpty(closeAmount)) {
                closeAmount = FormatTools.decimalFormatInsetUnit(closeAmount, priceUnit);
                closeTv.setText(closeAmount);
            }
            String openPriceStr = detailBean.getOpenPriceShow();
            activity.detailBinding.volumeText.setText(openPriceStr);
            String closePriceStr = detailBean.getClosePriceShow();
            activity.detailBinding.nameText.setText(closePriceStr);
            // The open and settle timestamps are each formatted as day, month, year and time.
            String openTimeStr = DateFormatUtils.getDateDDMMYYYYHHMMSS(detailBean.getOpenPositionTimestamp());
            activity.detailBinding.highText.setText(openTimeStr);
            String closeTimeStr = DateFormatUtils.getDateDDMMYYYYHHMMSS(detailBean.getSettleTimestamp());
            activity.detailBinding.codeText.setText(closeTimeStr);
            String orderNoStr = detailBean.getOrderNo();
            activity.detailBinding.lowText.setText(orderNoStr);
            int closeTypeInt = detailBean.getCloseType();
            String closeType = "";
            // Close types 1 to 5 map to the manual, take-profit, stop-loss, system and stopped-out
            // labels; any other value leaves the field empty.
            if (closeTypeInt == 1) {
                closeType = IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_manual);
            } else if (closeTypeInt == 2) {
                closeType = IMTradeApp.instance.getResources().getString(R.string.tv_take_profile);
            } else if (closeTypeInt == 3) {
                closeType = IMTradeApp.instance.getResources().getString(R.string.tv_stop_loss);
            } else if (closeTypeInt == 4) {
                closeType = IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_system);
            } else if (closeTypeInt == 5) {
                closeType = IMTradeApp.instance.getResources().getString(R.string.tv_stopped_out);
            }
            activity.detailBinding.amountText.setText(closeType);

            EventTracker.getInstance().trackEventWithRemark(activity.getPageName(), activity.getPageName(), "loadComplete", "order no:" + orderNoStr);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onReload() {
        // Reload only removes the loading view; it sends no new request.
        removeLoadingView(detailBinding.rootLayout);
    }
}
