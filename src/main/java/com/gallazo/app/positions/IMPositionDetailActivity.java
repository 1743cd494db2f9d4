/*
 * Shows the details of one order. initViews reads the order number, user type, order time, demo
 * flag and accuracy from the launching intent, and requestDetail sends a demo or real detail
 * request after covering the panel with a loading view. fillOrderDetail writes the order's
 * direction, lot, profit and loss, commission, net result, margin, prices, times and order number
 * into the bound views. It also adds a collapsible section chosen by close type; each section is
 * inflated from a view stub on first use and kept in a field. The loss and profit colors and the
 * accuracy set in initViews are state that fillOrderDetail reads, so initViews must run first.
 */
package com.gallazo.app.positions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.product.ImaReqProductDetail;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.pro.GallaZoOrderBean;
import com.gallazo.beanlib.pro.GallaZoOrderSnapShotBean;

import app.common.AppHelper;
import app.databinding.ViewImaPositionDetailStatusStopOutBinding;
import app.databinding.ActivityImaPositionDetailBinding;
import app.databinding.ViewImaPositionDetailStatusManualBinding;
import app.databinding.ViewImaPositionDetailStatusSystemBinding;
import app.positions.ui.CloseSceneToggleListener;
import app.positions.ui.ExpandToggleListener;
import app.positions.ui.ImDemoDetailCallback;
import app.positions.ui.ImRealDetailCallback;
import app.positions.ui.ImRetryClickListener;
import app.positions.ui.MorePositionClickListener;
import app.positions.ui.OrderHistoryAdapter;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import app.product.net.TradeApiClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IMPositionDetailActivity extends BaseIMActivity {

    /**
     * Copied from the intent extras in initViews; a missing key leaves the Bundle default, which
     * is null, 0 or false.
     */
    public String orderNo;
    public int userType;
    public long orderTime;
    public boolean isDemoSource;
    public int accuracy;

    /**
     * Text colors for negative and non-negative amounts, resolved in initViews; fillOrderDetail
     * reads them, so they are 0 until initViews has run.
     */
    public int lossColor;
    public int profitColor;

    /**
     * Icon rotation for an expanded TP/SL section; a collapsed section uses 180 degrees.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityImaPositionDetailBinding detailBinding;

    /**
     * Each optional section binding stays null until its view stub is inflated, and is then
     * reused, because a view stub can be inflated only once.
     */
    public ViewImaPositionDetailStatusManualBinding tpSlLayout;
    public ViewImaPositionDetailStatusStopOutBinding snapshotLayout;

    public ViewImaPositionDetailStatusSystemBinding closeSceneLayout;

    /**
     * Recreated on every fill that takes close type 5, holding that fill's snapshot orders.
     */
    public OrderHistoryAdapter snapshotAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_position_detail;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Logs the load start event under the page name before any view work.
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        // The base class builds binding from the layout returned by getLayoutId, so this cast
        // holds only while that is the detail layout.
        detailBinding = (ActivityImaPositionDetailBinding) binding;

        ImaStatusBarTool.setDarkMode(this);

        detailBinding.headBinding.titleText.setText(getAppResources().getString(R.string.tv_details));
        detailBinding.headBinding.backButton.setOnClickListener(this);
        setTouchAlphaAffect(detailBinding.headBinding.backButton);
        setHeadView(detailBinding.headBinding.headLayout);

        // The order number row is clickable so that onClick can copy its text.
        detailBinding.valueNine.setOnClickListener(this);
        setTouchAlphaAffect(detailBinding.valueNine);

        lossColor = getAppResources().getColor(R.color.color_EB3543);
        profitColor = getAppResources().getColor(R.color.color_FF0DC372);
        getAppResources().getColor(R.color.color_FF666666);

        // Without extras no field is read and no request is sent.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        orderNo = getIntent().getExtras().getString("orderNo");
        userType = getIntent().getExtras().getInt("userType");
        orderTime = getIntent().getExtras().getLong("orderTime");
        isDemoSource = getIntent().getExtras().getBoolean("isDemoSource");
        accuracy = getIntent().getExtras().getInt("accuracy");
        requestDetail(userType, orderNo, orderTime);

    }

    @Override
    public final String getPageName() {
        return "PositionDetail";
    }

    @Override
    public final void onAfterLayout() {
        // requestDetail calls this before every request, so the panel is covered while data loads.
        showLoadingView(detailBinding.panelLayout);
    }

    @Override
    public final void onReload() {
        // Only removes the loading view; no request is sent from here.
        removeLoadingView(detailBinding.panelLayout);
    }

    public static void showError(IMPositionDetailActivity activity) {
        // Replaces the panel with an error view, passing null as the second argument;
        // ImRetryClickListener gets the activity to handle the retry tap.
        activity.showErrorView(activity.detailBinding.panelLayout, null, new ImRetryClickListener(activity));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only a view with the tv_order_no id triggers the copy, and the copied text is whatever
        // fillOrderDetail last put in valueNine.
        if (v.getId() == R.id.tv_order_no) {
            copyToClipboard(detailBinding.valueNine.getText().toString(), null);
        }
    }

    /**
     * Close types 2 and 3 show these four rows; types 1, 4 and 5 hide them.
     */
    public final void hideTpSlRows() {
        detailBinding.valueFifteen.setVisibility(View.GONE);
        detailBinding.valueFourteen.setVisibility(View.GONE);
        detailBinding.valueTwelve.setVisibility(View.GONE);
        detailBinding.valueThirteen.setVisibility(View.GONE);
    }

    /**
     * The activity argument is unused; only the given views change.
     */
    public static void hideViews(IMPositionDetailActivity activity, View[] views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showViews(IMPositionDetailActivity activity, View[] views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty value leaves the view's current text in place; otherwise FormatTools inserts
     * the unit into the formatted number.
     */
    public final void setFormattedText(String value, TextView view, String unit) {
        if (TextUtils.isEmpty(value)) return;
        view.setText(FormatTools.decimalFormatInsetUnit(value, unit));
    }

    /**
     * A null bean changes nothing and also skips the load complete event. Every money value uses
     * the same unit from TradeCurrencyHelper, either prepended or inserted by FormatTools.
     */
    public static void fillOrderDetail(IMPositionDetailActivity activity, GallaZoOrderBean orderDetail) {
        if (orderDetail == null) return;

        String currency = orderDetail.getTrade_curr();
        // A null trade currency is turned into an empty string before the unit lookup.
        if (TextUtils.isEmpty(currency)) {
            currency = "";
        }
        String currencyUnit = TradeCurrencyHelper.getInstance().resolveUnit(currency);
        // Sets the intent's accuracy on the bean before any of its price fields are read.
        orderDetail.setAccuracy(activity.accuracy);

        String symbol = orderDetail.getSymbol();
        if (!TextUtils.isEmpty(symbol)) {
            activity.loadImage(symbol, activity.detailBinding.imageView);
        }

        String name = orderDetail.getName();
        activity.detailBinding.valueEleven.setText(name);
        int buySell = orderDetail.getBuySell();
        // buySell 1 selects the buy label, color and background; any other value is treated as
        // sell.
        String direction;
        if(buySell == 1) {
            direction = IMTradeApp.instance.getResources().getString(R.string.tv_buy);
        } else {
            direction = IMTradeApp.instance.getResources().getString(R.string.tv_sell);
        }

        int resColor;
        if(buySell == 1) {
            resColor = IMTradeApp.instance.getResources().getColor(R.color.color_FF0DC372);
        } else {
            resColor = IMTradeApp.instance.getResources().getColor(R.color.color_EB3543);
        }
        String lot = FormatTools.decimalFormatLot(orderDetail.getLot());
        if(buySell == 1) {
            activity.detailBinding.valueOne.setText(String.format(activity.getString(R.string.tv_buy_count), lot));
        } else {
            activity.detailBinding.valueOne.setText(String.format(activity.getString(R.string.tv_sell_count), lot));
        }
        activity.detailBinding.valueOne.setTextColor(resColor);
        if(buySell == 1) {
            activity.detailBinding.valueOne.setBackgroundResource(R.drawable.bg_1a0dc372_corners_2);
        } else {
            activity.detailBinding.valueOne.setBackgroundResource(R.drawable.bg_1aeb3543_corners_2);
        }

        // The sign is read from the text: a leading minus picks the loss color, and anything else,
        // null included, picks the profit color.
        String orderPnl = orderDetail.getResultAmount();
        int finalColor;
        if (orderPnl != null && orderPnl.startsWith("-")) {
            finalColor = activity.lossColor;
        } else {
            finalColor = activity.profitColor;
        }
        activity.detailBinding.valueFive.setTextColor(finalColor);
        activity.setFormattedText(orderPnl, activity.detailBinding.valueFive, currencyUnit);

        // Commission is always shown as negative: 1.5 becomes -1.5, while -1.5 stays unchanged.
        String commission = orderDetail.getCommission();
        if (!commission.startsWith("-")) {
            commission = "-" + commission;
        }
        activity.setFormattedText(commission, activity.detailBinding.valueFour, currencyUnit);

        // Net result: order P/L minus the absolute commission
        BigDecimal tradePnl = new BigDecimal(orderPnl);
        // Removing every minus sign gives the absolute commission. Dividing by ONE with the int
        // rounding mode keeps the scale of the subtraction and leaves the value unchanged. For
        // example, P/L 12.50 and commission -1.2 give 11.30 in the profit color. P/L -3 and
        // commission 2 give -5 in the loss color.
        BigDecimal netPnl = tradePnl.subtract(new BigDecimal(commission.replace("-", ""))).divide(BigDecimal.ONE, 5);
        int tradePnlColor;
        if (netPnl.toString().startsWith("-")) {
            tradePnlColor = activity.lossColor;
        } else {
            tradePnlColor = activity.profitColor;
        }
        activity.detailBinding.valueSix.setTextColor(tradePnlColor);
        activity.setFormattedText(netPnl.toString(), activity.detailBinding.valueSix, currencyUnit);

        // Position margin
        String positionMargin = orderDetail.getPositionMargin();
        // Here the unit is prepended to the formatted margin rather than inserted by FormatTools
        // as in the P/L rows.
        activity.detailBinding.valueTen.setText(String.format("%s%s", currencyUnit, FormatTools.decimalFormatDbLPrice(positionMargin)));

        String openPriceShow = orderDetail.getOpenPriceShow();
        activity.detailBinding.valueSeven.setText(openPriceShow);
        String closePriceShow = orderDetail.getClosePriceShow();
        activity.detailBinding.valueTwo.setText(closePriceShow);

        // Open and settle timestamps go through the same DateFormatUtils pattern.
        String openPositionTimestamp = DateFormatUtils.getDateDDMMYYYYHHMMSS(orderDetail.getOpenPositionTimestamp());
        activity.detailBinding.valueEight.setText(openPositionTimestamp);
        String settleTimestamp = DateFormatUtils.getDateDDMMYYYYHHMMSS(orderDetail.getSettleTimestamp());
        activity.detailBinding.valueThree.setText(settleTimestamp);

        String orderNo = orderDetail.getOrderNo();
        activity.detailBinding.valueNine.setText(orderNo);

        // Close type 1 adds the TP/SL section with its layout's own texts. Types 2 and 3 also show
        // the TP/SL rows and set take-profit or stop-loss wording. Type 4 adds the close-scene
        // section and type 5 the snapshot section. Any other value adds no section.
        int closeType = orderDetail.getCloseType();
        switch (closeType) {
            case 1:
                activity.hideTpSlRows();
                activity.initTpSlLayout();
                break;
            case 2:
            case 3: {
                activity.detailBinding.valueFifteen.setVisibility(View.VISIBLE);
                activity.detailBinding.valueFourteen.setVisibility(View.VISIBLE);
                activity.detailBinding.valueTwelve.setVisibility(View.VISIBLE);
                activity.detailBinding.valueThirteen.setVisibility(View.VISIBLE);

                // Take-profit
                String takeProfit = orderDetail.getTakeProfit();
                String takeProfitPriceShow = orderDetail.getTakeProfitPriceShow();
                String takeProfitUnit = orderDetail.getTakeProfitUnit();
                // Both the amount and its display price must be present, or the row shows none.
                // Unit 2 formats an amount with the currency unit. Unit 1 is a percentage given a
                // plus sign, so 5 shows as +5%. Any other unit leaves the row text unchanged.
                if (!TextUtils.isEmpty(takeProfit)
                        && !TextUtils.isEmpty(takeProfitPriceShow)) {
                    if ("2".equals(takeProfitUnit)) {
                        activity.detailBinding.valueFourteen.setText(String.format("%s | %s", takeProfitPriceShow, FormatTools.decimalFormatInsetUnit(takeProfit, currencyUnit)));
                    } else if ("1".equals(takeProfitUnit)) {
                        if (!takeProfit.contains("+")) {
                            takeProfit = "+" + takeProfit;
                        }
                        activity.detailBinding.valueFourteen.setText(String.format("%s | %s", takeProfitPriceShow, takeProfit + "%"));
                    }
                } else {
                    activity.detailBinding.valueFourteen.setText(activity.getAppResources().getString(R.string.tv_none));
                }

                // Stop loss
                String stopLoss = orderDetail.getStopLoss();
                String stopLossPriceShow = orderDetail.getStopLossPriceShow();
                String stopLossUnit = orderDetail.getStopLossUnit();
                if (!TextUtils.isEmpty(stopLoss)
                        && !TextUtils.isEmpty(stopLossPriceShow)) {
                    // Same rules as take-profit, except that a percentage gets no added sign, so 5
                    // shows as 5%.
                    if ("2".equals(stopLossUnit)) {
                        activity.detailBinding.valueTwelve.setText(String.format("%s | %s", stopLossPriceShow, FormatTools.decimalFormatInsetUnit(stopLoss, currencyUnit)));
                    } else if ("1".equals(stopLossUnit)) {
                        activity.detailBinding.valueTwelve.setText(String.format("%s | %s", stopLossPriceShow, stopLoss + "%"));
                    }
                } else {
                    activity.detailBinding.valueTwelve.setText(activity.getAppResources().getString(R.string.tv_none));
                }

                // Additional TP/SL info
                activity.initTpSlLayout();
                if (activity.tpSlLayout != null) {
                    // Type 2 fills the section with take-profit texts and type 3 with stop-loss
                    // texts.
                    if (closeType == 2) {
                        activity.tpSlLayout.tvThird.setText(activity.getAppResources().getString(R.string.tv_take_profit));
                        activity.tpSlLayout.tvFirst.setText(activity.getAppResources().getString(R.string.tv_take_profit_preset_tp));
                        activity.tpSlLayout.tvSecond.setText(activity.getAppResources().getString(R.string.tv_take_profit_preset_tp_des));
                    } else {
                        activity.tpSlLayout.tvThird.setText(activity.getAppResources().getString(R.string.tv_stop_loss));
                        activity.tpSlLayout.tvFirst.setText(activity.getAppResources().getString(R.string.tv_stop_loss_preset_tp));
                        activity.tpSlLayout.tvSecond.setText(activity.getAppResources().getString(R.string.tv_stop_loss_preset_tp_des));
                    }
                }
                break;
            }
            case 4: {
                activity.hideTpSlRows();

                int sceneStatus = orderDetail.getCloseTypeScenes();
                // Inflated only on the first type 4 fill; later fills reuse the binding.
                if (activity.closeSceneLayout == null) {
                    activity.closeSceneLayout = (ViewImaPositionDetailStatusSystemBinding) DataBindingUtil.bind(activity.detailBinding.thirdObservable.getViewStub().inflate());
                }
                // The section starts selected; CloseSceneToggleListener gets the activity to
                // handle taps.
                activity.closeSceneLayout.container.setSelected(true);
                activity.closeSceneLayout.container.setOnClickListener(new CloseSceneToggleListener(activity));
                activity.setTouchAlphaAffect(activity.closeSceneLayout.container);
                // Scene 1, 2 or 3 selects the title, subtitle or value view, and any other value
                // selects none. A selection set by an earlier fill is not cleared here.
                if (sceneStatus == 1) {
                    activity.closeSceneLayout.titleView.setSelected(true);
                } else if (sceneStatus == 2) {
                    activity.closeSceneLayout.subtitleView.setSelected(true);
                } else if (sceneStatus == 3) {
                    activity.closeSceneLayout.valueView.setSelected(true);
                }
                break;
            }
            case 5: {
                activity.hideTpSlRows();

                // Resolves the unit again, the same way as at the top, for the snapshot amounts.
                currency = orderDetail.getTrade_curr();
                if (TextUtils.isEmpty(currency)) {
                    currency = "";
                }

                String snapshotUnit = TradeCurrencyHelper.getInstance().resolveUnit(currency);
                GallaZoOrderSnapShotBean detail = orderDetail.getTradesSnapshotModel();
                if (activity.snapshotLayout == null) {
                    activity.snapshotLayout = (ViewImaPositionDetailStatusStopOutBinding) DataBindingUtil.bind(activity.detailBinding.snapshotStub.getViewStub().inflate());
                }

                // Starts empty, so the list still gets an adapter when the bean has no snapshot.
                List<GallaZoOrderBean> orderDetails = new ArrayList<>();
                if (detail != null) {
                    positionMargin = detail.getPositionMargin();
                    if (!TextUtils.isEmpty(positionMargin)) {
                        activity.snapshotLayout.amountText.setText(String.format("%s%s", snapshotUnit, FormatTools.decimalFormatDbLPrice(positionMargin)));
                    }

                    // Negative ending equity puts the sign before the unit: -25.5 with unit U
                    // shows as -U followed by formatted 25.5. Zero and positive values get no
                    // sign.
                    BigDecimal balance = new BigDecimal(detail.getEquityEnd());
                    orderDetail.isDemoSource();
                    activity.snapshotLayout.subtitleText.setText(balance.compareTo(BigDecimal.ZERO) >= 0
                            ? snapshotUnit + FormatTools.decimalFormatDbLPrice(balance.toString())
                            : "-" + snapshotUnit + FormatTools.decimalFormatDbLPrice(balance.abs().toString()));

                    // The stop-out level fills the status row with the unit prepended; an empty
                    // value leaves the row unchanged.
                    String margin = detail.getStopOutLevel();
                    if (!TextUtils.isEmpty(margin)) {
                        activity.snapshotLayout.statusText.setText(String.format("%s%s", snapshotUnit, FormatTools.decimalFormatDbLPrice(margin)));
                    }

                    List<GallaZoOrderBean> orderList = detail.getOrderModels();
                    if (orderList != null && orderList.size() > 0) {
                        orderDetails.addAll(orderList);
                    }

                    String time = DateFormatUtils.getDateDDMMYYYYHHMMSS(detail.getSettleTime());
                    // The format string is built at run time: the formatted settle time, a space,
                    // then the UTC label from AppHelper.
                    String dateText = "%s " + AppHelper.getUtcLabel();
                    activity.snapshotLayout.hintText.setText(String.format(dateText, time));
                }

                // Each fill replaces any earlier adapter with one over this snapshot's orders.
                activity.snapshotAdapter = new OrderHistoryAdapter(activity, orderDetails);
                activity.snapshotLayout.itemList.setLayoutManager(new LinearLayoutManager(activity));
                activity.snapshotLayout.itemList.setAdapter(activity.snapshotAdapter);
                // The content starts selected and ExpandToggleListener handles its taps.
                // MorePositionClickListener receives the whole order bean for the balance row.
                activity.snapshotLayout.contentLayout.setSelected(true);
                activity.snapshotLayout.contentLayout.setOnClickListener(new ExpandToggleListener(activity));
                activity.setTouchAlphaAffect(activity.snapshotLayout.contentLayout);
                activity.snapshotLayout.balanceText.setOnClickListener(new MorePositionClickListener(activity, orderDetail));
                activity.setTouchAlphaAffect(activity.snapshotLayout.balanceText);
                break;
            }
        }
        // Logs completion with the order number from the bean, not the one from the intent.
        EventTracker.getInstance().trackEventWithRemark("PositionDetail", "PositionDetail", "loadComplete", "order no:" + orderNo);
    }

    /**
     * Inflates the TP/SL stub only once and starts it expanded. Each call sets a fresh click
     * listener, replacing the previous one.
     */
    public final void initTpSlLayout() {
        if (tpSlLayout == null) {
            tpSlLayout = (ViewImaPositionDetailStatusManualBinding) DataBindingUtil.bind(detailBinding.tpSlStub.getViewStub().inflate());
        }
        tpSlLayout.container.setSelected(true);
        tpSlLayout.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selection. Selected means expanded: the icon sits at 0
                // degrees and both texts and the divider are shown. Deselected rotates the icon
                // 180 degrees and hides them.
                v.setSelected(!v.isSelected());
                float rotation = v.isSelected() ? DEFAULT_VALUE : 180f;
                tpSlLayout.icon.setRotation(rotation);
                if (!v.isSelected()) {
                    hideViews(IMPositionDetailActivity.this, new View[]{tpSlLayout.tvFirst, tpSlLayout.tvSecond, tpSlLayout.divider});
                } else {
                    showViews(IMPositionDetailActivity.this, new View[]{tpSlLayout.tvFirst, tpSlLayout.tvSecond, tpSlLayout.divider});
                }
                // Reports the click to ThinkingData auto tracking with an empty label.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        setTouchAlphaAffect(tpSlLayout.container);
    }

    /**
     * Shows the loading view first. User type 10 sends a demo request through loadOrder and 11 a
     * real one through loadOrderDetail. Each branch builds the request from the order number and
     * timestamp and logs it before sending. Any other user type sends nothing, and the loading
     * view stays.
     */
    public final void requestDetail(int userType, String orderNo, long orderTime) {
        onAfterLayout();
        if (userType == 10) {
            TradeApiClient client = new TradeApiClient();
            ImaReqProductDetail detail = new ImaReqProductDetail();
            detail.setOrderNo(orderNo);
            detail.setOrderTimestamp(orderTime);
            EventTracker.getInstance().trackEventWithRemark("demo_detail", getPageName(), "request", "order no:" + orderNo);
            client.loadOrder(detail, new ImDemoDetailCallback(this));
        } else if (userType == 11) {
            TradeApiClient client = new TradeApiClient();
            ImaReqProductDetail detail = new ImaReqProductDetail();
            detail.setOrderNo(orderNo);
            detail.setOrderTimestamp(orderTime);
            EventTracker.getInstance().trackEventWithRemark("real_detail", getPageName(), "request", "order no:" + orderNo);
            client.loadOrderDetail(detail, new ImRealDetailCallback(this));
        }
    }
}
