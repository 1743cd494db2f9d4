/*
 * Asks the user to confirm closing one open order, showing its product, side, prices, profit,
 * commission, margin, take-profit/stop-loss and open time. bindOrder fills the views and keeps the
 * order, so it must run after setCustomView has bound them. The confirm button either hands the
 * order to listener.onConfirm, or, for a PositionsCloseListener, shows the fragment's loading
 * state, sends the close request and cancels that fragment's confirmCloseDialog. The gross/net
 * picker writes the app-wide IMTradeApp.instance.ready flag and the IS_SHOW_NET_PROFIT preference,
 * which the result dialog also reads when it computes profit.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.app.req.trade.ReqClosePositionBean;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.math.BigDecimal;

import app.callbacks.PositionsCloseListener;
import app.callbacks.ClosePositionCallback;
import app.trade.api.TradeApiClient;
import app.tracking.EventTracker;
import app.tracking.ShadowDrawable;
import app.tracking.TradeCurrencyHelper;

/**
 * The sheet is cancelable and fills the screen, like the result dialog; the profit picker and the
 * confirm button are its only interactive parts.
 */
public class DialogConfirmClosePosition  extends BottomSheetSelfBaseDialog implements View.OnClickListener{

    // amount
    public String amountUnit = "2";
    // %
    public String percentUnit = "1";

    /**
     * The confirm handler sends the request itself when the listener is a PositionsCloseListener;
     * any other listener, such as the older positions tab's, gets onConfirm instead.
     */
    public interface CloseActionListener{
        /**
         * The default does nothing, so a listener that does not override it ignores confirmation.
         */
        default void onConfirm(ActiveTradeOrderBean order) {
        }
    }

    // Header部分View
    public ImageView productIcon;
    /**
     * profit shows the signed gross or net amount, chosen by the shared ready flag when bindOrder
     * runs.
     */
    public TextView productName, buyCount, profit;
    public TextView openPrice, currentPrice, margin;
    public TextView commission, openingTime, orderNo;
    public TextView takeProfitTitle;
    public View takeProfitRow;
    public TextView takeProfitValue;
    public TextView stopLossTitle;
    public View stopLossRow;
    public TextView stopLossValue;

    /**
     * Shows the current gross or net choice; tapping it opens or closes profitTypeLayout.
     */
    public TextView profitTypeText;
    public LinearLayout profitTypeLayout;
    public RelativeLayout grossProfitLayout;
    public RelativeLayout netProfitLayout;

    public TextView confirmButton;
    public ImageView grossSelectIcon;
    public ImageView netSelectIcon;

    /**
     * When null, confirming only logs an event, and the gross/net choice is neither applied to the
     * shared flag nor stored.
     */
    public CloseActionListener listener;
    /**
     * Set by bindOrder; if it is still null at confirm time, the dialog is cancelled instead of
     * sending a request.
     */
    public ActiveTradeOrderBean tradeOrderBean;

    @Override
    public final void initView() {
        productName = (TextView) findViewById(R.id.tv_product_name);
        buyCount = (TextView) findViewById(R.id.tv_buy_count);
        profit = (TextView) findViewById(R.id.tv_profit);

        openPrice = (TextView) findViewById(R.id.tv_open_price);
        currentPrice = (TextView) findViewById(R.id.tv_current_price);
        margin = (TextView) findViewById(R.id.tv_position_margin);

        commission = (TextView) findViewById(R.id.tv_commission);
        openingTime = (TextView) findViewById(R.id.tv_opening_time);
        orderNo = (TextView) findViewById(R.id.tv_order_no);

        takeProfitTitle = (TextView) findViewById(R.id.tv_take_profit_title);
        takeProfitRow = findViewById(R.id.vv_take_profit);
        takeProfitValue = (TextView) findViewById(R.id.tv_take_profit);

        stopLossTitle = (TextView) findViewById(R.id.tv_stop_loss_title);
        stopLossRow = findViewById(R.id.vv_stop_loss);
        stopLossValue = (TextView) findViewById(R.id.tv_stop_loss);

        profitTypeText = (TextView) findViewById(R.id.tv_exchange_profit_type);
        profitTypeLayout = (LinearLayout) findViewById(R.id.layout_profit_type);
        grossProfitLayout = (RelativeLayout) findViewById(R.id.layout_gross_profit);
        netProfitLayout = (RelativeLayout) findViewById(R.id.layout_net_profit);

        // 确认平仓按钮，文案后显示当前价格
        confirmButton = (TextView) findViewById(R.id.tv_confirm_close);

        grossSelectIcon = (ImageView) findViewById(R.id.iv_gp_select);
        netSelectIcon = (ImageView)  findViewById(R.id.iv_np_select);

        productIcon = (ImageView) findViewById(R.id.icon_product);

        // The shadow radius (8dp) and x offset (4dp) are converted to pixels, and the 0dp value is
        // passed twice.
        int shadowRadius = ImaScreenUtils.dip2px(context, 8);
        int shadowColor = Color.parseColor("#1F030E3B");
        int dx = ImaScreenUtils.dip2px(context, 4);
        int dy = ImaScreenUtils.dip2px(context, 0);

        ShadowDrawable.attach(profitTypeLayout, Color.parseColor("#FFFFFF"), shadowRadius,
                shadowColor, dx, dy, dy);

        //设置文案
        if (IMTradeApp.instance.ready) {
            profitTypeText.setText(context.getString(R.string.tv_net_profit));
        } else {
            profitTypeText.setText(context.getString(R.string.tv_gross_profit));
        }

        //毛利/净利选择框的展开与收起
        profitTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the label only hides the open picker and returns.
                if (profitTypeLayout.getVisibility() == View.VISIBLE) {
                    profitTypeLayout.setVisibility(View.GONE);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                profitTypeLayout.setVisibility(View.VISIBLE);
                // The selected row gets the eff2ff background and its check icon, while the other
                // row gets f5f6f9 and hides its icon.
                if (IMTradeApp.instance.ready) {
                    grossProfitLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                    netProfitLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                    grossSelectIcon.setVisibility(View.GONE);
                    netSelectIcon.setVisibility(View.VISIBLE);
                    profitTypeText.setText(context.getString(R.string.tv_net_profit));
                } else {
                    grossProfitLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                    netProfitLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                    grossSelectIcon.setVisibility(View.VISIBLE);
                    netSelectIcon.setVisibility(View.GONE);
                    profitTypeText.setText(context.getString(R.string.tv_gross_profit));
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        // Hides the picker and switches the label to gross even with no listener. The shared flag
        // and the stored preference change only when a listener is set.
        grossProfitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profitTypeLayout.setVisibility(View.GONE);
                if (listener != null) {
                    IMTradeApp.instance.ready = false;
                    SPUtils.putBoolean("IS_SHOW_NET_PROFIT",false);
                }
                profitTypeText.setText(context.getString(R.string.tv_gross_profit));
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        // Mirrors the gross handler, setting the flag and the preference to true only when a
        // listener exists.
        netProfitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    IMTradeApp.instance.ready = true;
                    SPUtils.putBoolean("IS_SHOW_NET_PROFIT",true);
                }
                profitTypeText.setText(context.getString(R.string.tv_net_profit));
                profitTypeLayout.setVisibility(View.GONE);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //增加确认平仓按钮点击事件
                EventTracker.getInstance().trackEvent("confirm","close_position_dialog","click");

                if (BtnClickUtils.isFastDoubleClick(v.getId())) {

                    //增加重复快速点击确认按钮
                    EventTracker.getInstance().trackEventWithRemark("confirm","close_position_dialog","click","return:isFastDoubleClick");

                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                // Closes the profit picker if it was left open, on every confirm that passes the
                // double-click guard.
                profitTypeLayout.setVisibility(View.GONE);
                if (listener != null) {
                    ActiveTradeOrderBean bean = tradeOrderBean;
                    if (bean == null) {
                        //增加无平仓单的异常埋点
                        EventTracker.getInstance().trackEventWithRemark("confirm","close_position_dialog","click","tradeOrderBean == null");
                        cancel();
                    } else if (!(listener instanceof PositionsCloseListener)) {
                        // Other listeners handle the close themselves through onConfirm.
                        listener.onConfirm(bean);
                    } else {
                        // Only a PositionsCloseListener reaches this branch.
                        PositionsCloseListener fragment = (PositionsCloseListener)listener;

                        //增加平仓订单的订单号
                        EventTracker.getInstance().trackEventWithRemark("confirm","close_position_dialog","click","order no:" + bean.getOrderNo());

                        //显示加载动画
                        fragment.fragment.showClosePositionLoading();
                        // positionsFragment and the fragment from the listener are the same
                        // object; it shows the loading state and later receives the response.
                        PositionsNewFragment positionsFragment = fragment.fragment;
                        // A userType of 11 is passed to closePosition as its specialAccount flag.
                        boolean specialAccount = IMTradeApp.instance.userType == 11;
                        ReqClosePositionBean reqBean = new ReqClosePositionBean();
                        reqBean.setOrderNo(bean.getOrderNo());
                        // The order timestamp is sent as its decimal string, made by concatenating
                        // it with an empty string.
                        reqBean.setOrderTime("" + bean.getOrderTimestamp());
                        EventTracker.getInstance().trackEvent("close_position","close_position_dialog","request");
                        // The response is handled by a ClosePositionCallback built with the
                        // fragment and this order, not by this dialog.
                        new TradeApiClient<>().closePosition(reqBean, specialAccount, new ClosePositionCallback(positionsFragment, bean));
                        //取消底部的弹窗
                        BottomSheetDialog dialog = fragment.fragment.confirmCloseDialog;
                        // The fragment's confirmCloseDialog is cancelled right after the request is
                        // started, without waiting for the result. A null sheet is skipped.
                        if (dialog != null){
                            dialog.cancel();
                        }
                    }
                } else {
                    //增加空指针监听事件
                    EventTracker.getInstance().trackEventWithRemark("confirm","close_position_dialog","click","viewOnClickListener == null");
                }

                // Runs on every path that gets past the double-click guard; the guard path makes
                // the same call before it returns.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");

            }
        });

        initViewTouchAffect(
                profitTypeText,
                confirmButton,
                netProfitLayout,
                grossProfitLayout);
    }

    /**
     * Colors and the none text come from the application's resources, not the dialog context.
     */
    public final Resources getAppResources() {
        Resources res = IMTradeApp.instance.getResources();
        return res;
    }

    /**
     * Stores the order for the confirm handler, then writes every field; it must follow
     * setCustomView, which binds the views.
     */
    public final void bindOrder(ActiveTradeOrderBean tradeOrderBean) {
        this.tradeOrderBean = tradeOrderBean;

        //请求product的图片
        loadImage(tradeOrderBean.getSymbol(),productIcon);

        String op = tradeOrderBean.getOpenPriceShow();
        String cp = tradeOrderBean.getCurrentPriceShow();
        String commissionAmount = tradeOrderBean.getCommission();
        String marginAmount = tradeOrderBean.getPositionMargin();

        // The open timestamp is formatted only at the end as day, month, year and time.
        long time = tradeOrderBean.getOpenPositionTimestamp();
        int buy = tradeOrderBean.getBuySell();
        String lot = tradeOrderBean.getLot();
        //回显lot 展示用
        String lotShow = FormatTools.decimalFormatLot(lot);

        // 产品标题 Name取代Symbol
        productName.setText(tradeOrderBean.getName());
        openPrice.setText(op);
        currentPrice.setText(cp);
        if (buy == 1) {
            buyCount.setText(String.format(getContext().getString(R.string.tv_buy_count), lotShow));
            buyCount.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            buyCount.setBackgroundResource(R.drawable.bg_1a0dc372_corners_2);
        } else {
            buyCount.setText(String.format(getContext().getString(R.string.tv_sell_count), lotShow));
            buyCount.setTextColor(getAppResources().getColor(R.color.color_EB3543));
            buyCount.setBackgroundResource(R.drawable.bg_1aeb3543_corners_2);
        }

        // When ready is true, the net profit is shown; otherwise the gross profit is used. An
        // empty value becomes "0".
        boolean ready = IMTradeApp.instance.ready;

        // Profit
        String profit = tradeOrderBean.getNetProfit();
        String profit_g = tradeOrderBean.getGrossProfit();
        if (!ready) {
            profit = profit_g;
        }
        if (TextUtils.isEmpty(profit)) {
            profit = "0";
        }
        String capitalCurrency = tradeOrderBean.getTrade_curr();
        if (TextUtils.isEmpty(capitalCurrency)) {
            capitalCurrency = "";
        }
        String tradeCurrencyUnit = TradeCurrencyHelper.getInstance().resolveUnit(capitalCurrency);
        // The chosen profit must be a numeric string; a non-numeric value throws here.
        final BigDecimal money = new BigDecimal(profit);
        String decimal_db_l_price = FormatTools.decimalFormatDbLPrice(money.abs().toString());
        // Zero and gains show "+" in green, and losses show "-" in red. For example, a gross
        // profit of -3.2 becomes "-" plus the unit plus the formatted "3.2".
        if (money.compareTo(BigDecimal.ZERO) >= 0) {
            profit = "+" + tradeCurrencyUnit + decimal_db_l_price;
            this.profit.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            requireAppInstance();
        } else {
            profit = "-" + tradeCurrencyUnit  + decimal_db_l_price;
            this.profit.setTextColor(getAppResources().getColor(R.color.color_EB3543));
            requireAppInstance();
        }
        this.profit.setText(profit);
        requireAppInstance();
        requireAppInstance();

        // Commision
        commission.setText(String.format("%s%s", tradeCurrencyUnit, FormatTools.decimalFormatDbLPrice(commissionAmount)));

        // margin
        margin.setText(String.format("%s%s", tradeCurrencyUnit, FormatTools.decimalFormatDbLPrice(marginAmount)));

        String tpPips = tradeOrderBean.getTakeProfit();
        String tpPrice = tradeOrderBean.getTakeProfitPriceShow();
        String tpUnit = tradeOrderBean.getTakeProfitUnit();
        String slPips = tradeOrderBean.getStopLoss();
        String slPrice = tradeOrderBean.getStopLossPriceShow();
        String slUnit = tradeOrderBean.getStopLossUnit();

        // Only when all four take-profit and stop-loss values are empty are both rows hidden.
        // Otherwise both show, and a side missing its pips or price reads tv_none.
        if (TextUtils.isEmpty(tpPips) && TextUtils.isEmpty(tpPrice)
                && TextUtils.isEmpty(slPips) && TextUtils.isEmpty(slPrice)) {
            takeProfitTitle.setVisibility(View.GONE);
            takeProfitRow.setVisibility(View.GONE);
            takeProfitValue.setVisibility(View.GONE);
            stopLossTitle.setVisibility(View.GONE);
            stopLossRow.setVisibility(View.GONE);
            stopLossValue.setVisibility(View.GONE);
        } else {
            takeProfitTitle.setVisibility(View.VISIBLE);
            takeProfitRow.setVisibility(View.VISIBLE);
            takeProfitValue.setVisibility(View.VISIBLE);
            stopLossTitle.setVisibility(View.VISIBLE);
            stopLossRow.setVisibility(View.VISIBLE);
            stopLossValue.setVisibility(View.VISIBLE);
            // TP
            if (!TextUtils.isEmpty(tpPips) && !TextUtils.isEmpty(tpPrice)) {
                if (amountUnit.equals(tpUnit)) {
                    takeProfitValue.setText(String.format("%s | %s", tpPrice,
                            FormatTools.decimalFormatInsetUnit(tpPips, tradeCurrencyUnit)));
                } else if (percentUnit.equals(tpUnit)) {
                    if (!tpPips.contains("+")) {
                        tpPips = "+" + tpPips;
                    }
                    takeProfitValue.setText(String.format("%s | %s", tpPrice, tpPips + "%"));
                }
            } else {
                takeProfitValue.setText(getAppResources().getString(R.string.tv_none));
            }
            // SL
            if (!TextUtils.isEmpty(slPips) && !TextUtils.isEmpty(slPrice)) {
                if (amountUnit.equals(slUnit)) {
                    stopLossValue.setText(String.format("%s | %s", slPrice,
                            FormatTools.decimalFormatInsetUnit(slPips, tradeCurrencyUnit)));
                } else if (percentUnit.equals(slUnit)) {
                    stopLossValue.setText(String.format("%s | %s", slPrice, slPips + "%"));
                }
            } else {
                stopLossValue.setText(getAppResources().getString(R.string.tv_none));
            }
        }

        openingTime.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(time));
        orderNo.setText(tradeOrderBean.getOrderNo());
        // The confirm text is followed by two spaces and the current price string from the order.
        confirmButton.setText(String.format("%s  %s",context.getString(R.string.tv_confirm_close), cp));
    }



    /**
     * The sheet can be dismissed with back or by touching outside it.
     */
    public DialogConfirmClosePosition(Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void setCustomView(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);

        super.setContentView(mView);

        initView();
    }



    @Override
    public final int getLayout() {
        // setCustomView inflates this layout.
        return R.layout.dialog_confirm_close_position_layout;
    }

    @Override
    public final void uploadDismissBuried() {
        // 确认平仓界面弹窗消失
        EventTracker.getInstance().trackEvent("dialog_dismiss", "confirm_close_position_dialog", "loadComplete");
    }

    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }
}
