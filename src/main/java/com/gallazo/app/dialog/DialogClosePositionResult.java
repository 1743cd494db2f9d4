/*
 * Shows the outcome of closing one order (showResult) or several orders (showCloseAllResult) in a
 * full-screen bottom sheet, after a loading state set by showLoading. setCustomView stretches the
 * window, inflates getLayout(), stores the context and binds every view in initView. The show
 * methods use those views and that context, so they can only run after setCustomView. Profit is
 * shown net of commission or fees when the shared IMTradeApp.instance.ready flag is true and gross
 * otherwise. Its sign picks a green "+" or a grey "-" amount.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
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

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import java.math.BigDecimal;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

/**
 * Bottom-sheet dialog that shows how a close-position request ended. showResult replaces the
 * loading text with either the success layout or the failure layout.
 */
public class DialogClosePositionResult extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    /**
     * Shows the ok text after a failure and the done text after a success; tapping it cancels the
     * dialog.
     */
    public TextView doneButton;

    public ImageView statusIcon;
    public LinearLayout descLayout;
    public TextView descText;
    public TextView descAmount;

    public RelativeLayout successLayout;
    public ImageView productIcon;
    public TextView productName, buyCount, openPrice, closePrice;
    public TextView failedDesc;
    /**
     * Set to GONE once a result is shown, so it gives up its space, while the result views are
     * only INVISIBLE during loading.
     */
    public TextView lottieLoading;

    @Override
    public final void initView() {
        statusIcon = (ImageView) findViewById(R.id.iv_status);

        productIcon = (ImageView) findViewById(R.id.icon_product);

        //平仓Loading文案
        lottieLoading = (TextView) findViewById(R.id.lottie_loading);

        doneButton = (TextView) findViewById(R.id.tv_done);

        descLayout = (LinearLayout) findViewById(R.id.layout_close_position_desc);
        descText = (TextView) findViewById(R.id.tv_close_position_desc);
        descAmount = (TextView) findViewById(R.id.tv_close_position_desc_amount);

        failedDesc = (TextView) findViewById(R.id.tv_failed_desc);
        successLayout = (RelativeLayout) findViewById(R.id.layout_close_success);
        productName = (TextView) findViewById(R.id.tv_product_name);
        buyCount = (TextView) findViewById(R.id.tv_buy_count);
        openPrice = (TextView) findViewById(R.id.tv_open_price);
        closePrice = (TextView) findViewById(R.id.tv_close_price);

        initViewTouchAffect(doneButton);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeated tap caught by the double-click guard returns before cancel and the
                // close-result event, but still reports the view click to ThinkingData.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // The dialog is cancelled first; the tracking calls that follow do not depend on
                // it still being shown.
                cancel();
                //平仓结果弹窗点击埋点
                EventTracker.getInstance().trackEvent("done", "close_result_dialog", "click");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    /**
     * Reads colors from the application's resources rather than from the dialog's context.
     */
    public final Resources getAppResources() {
        Resources res = IMTradeApp.instance.getResources();
        return res;
    }


    /**
     * The sheet can be dismissed with back or by touching outside it.
     */
    public DialogClosePositionResult(Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Removes decor padding and sets MATCH_PARENT for both sizes so the sheet fills the screen.
     * initView has to follow setContentView because findViewById searches the content view set
     * here.
     */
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

    /**
     * The waiting state: the loading text shows, the result views are INVISIBLE so they keep
     * their layout space.
     */
    public final void showLoading() {
        lottieLoading.setVisibility(View.VISIBLE);
        statusIcon.setVisibility(View.INVISIBLE);
        descLayout.setVisibility(View.INVISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        doneButton.setVisibility(View.INVISIBLE);
        failedDesc.setVisibility(View.INVISIBLE);
    }

    /**
     * The result of closing several positions: the total profit (less decimal when net profit is
     * shown) and how many orders closed.
     */
    public final void showCloseAllResult(PositionCloseResultBean bean, BigDecimal decimal, int orderCount) {
        // successLayout stays INVISIBLE in both branches, and failedDesc carries either the
        // failure message or the success order count.
        lottieLoading.setVisibility(View.GONE);
        statusIcon.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
        descLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.INVISIBLE);
        failedDesc.setVisibility(View.VISIBLE);
        // Any non-zero closeStatus is treated as a failure and only zero as a success.
        if (bean.closeStatus != 0) {
            statusIcon.setImageResource(R.mipmap.icon_close_position_failed);
            descText.setText(context.getString(R.string.tv_close_position_failed));
            // Clears any amount left from an earlier call, since the failure branch shows no
            // figure.
            descAmount.setText("");
            failedDesc.setText(bean.getMsg());
            doneButton.setText(context.getString(R.string.tv_ok));
        } else {
            doneButton.setText(context.getString(R.string.tv_done_str));
            statusIcon.setImageResource(R.mipmap.icon_close_position_success);
            // getResultAmount must be a numeric string; a null or non-numeric value throws here.
            BigDecimal resultAmount = new BigDecimal(bean.getResultAmount());
            String profit;
            if (IMTradeApp.instance.ready) {
                // With the net view on, the passed decimal is subtracted. For example, a result of
                // 12.50 with a decimal of 2.30 gives 10.20, while with the net view off the result
                // stays 12.50.
                profit = resultAmount.subtract(decimal).toString();
            } else {
                profit = resultAmount.toString();
            }
            BigDecimal profitDecimal = new BigDecimal(TextUtils.isEmpty(profit) ? "0" : profit);
            String tradeCurr = bean.getTrade_curr();
            // A missing trade currency is passed as an empty string rather than null.
            String currencySymbol = TradeCurrencyHelper.getInstance()
                    .getCurrencySymbol(!TextUtils.isEmpty(tradeCurr) ? tradeCurr : "");
            // The absolute value is formatted so that the sign is added separately. For example,
            // -10.20 is formatted from "10.20" and then prefixed with " -".
            String formattedProfit = FormatTools.decimalFormatDbLPrice(profitDecimal.abs().toString());
            String title;
            String amountStr;
            // Zero counts as a profit, so it shows in green with a "+".
            if (profitDecimal.compareTo(BigDecimal.ZERO) >= 0) {
                descText.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                descAmount.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                title = context.getString(R.string.tv_total_profits_str);
                requireAppInstance();
                amountStr = " +" + currencySymbol + formattedProfit;
                clearCompoundDrawables(descAmount, -1);
            } else {
                descText.setTextColor(getAppResources().getColor(R.color.color_FF999999));
                descAmount.setTextColor(getAppResources().getColor(R.color.color_FF999999));
                title = context.getString(R.string.tv_total_profits_str);
                requireAppInstance();
                amountStr = " -" + currencySymbol + formattedProfit;
                clearCompoundDrawables(descAmount, -1);
            }
            descText.setText(title);
            descAmount.setText(amountStr);
            // Exactly one order uses the singular tv_order string; any other count, including 0,
            // uses tv_orders. The count and word are wrapped in a #111111 font tag, followed by
            // the closed-successfully text. For example, 3 produces "<font color='#111111'>3 " +
            // tv_orders + "</font> " + tv_closed_successfully.
            String html = orderCount == 1
                    ? new StringBuilder("<font color='#111111'>").append(orderCount).append(" ")
                    .append(context.getString(R.string.tv_order)).append("</font> ")
                    .append(context.getString(R.string.tv_closed_successfully)).toString()
                    : new StringBuilder("<font color='#111111'>").append(orderCount).append(" ")
                    .append(context.getString(R.string.tv_orders)).append("</font> ")
                    .append(context.getString(R.string.tv_closed_successfully)).toString();
            // Html.fromHtml turns the font tag into colored spans, so the tag itself is not shown.
            failedDesc.setText(Html.fromHtml(html));
        }
    }

    /**
     * Fills the sheet for a single order: a failure reason or the server message on failure, and
     * product, side, prices and signed profit on success.
     */
    public final void showResult(PositionCloseResultBean bean) {
        //Loading区域文案隐藏
        lottieLoading.setVisibility(View.GONE);

        //状态图标显示
        statusIcon.setVisibility(View.VISIBLE);
        //done按钮显示
        doneButton.setVisibility(View.VISIBLE);
        //产品平仓成功文案、收益金额区域显示
        descLayout.setVisibility(View.VISIBLE);

        // As in showCloseAllResult, any non-zero closeStatus is a failure.
        if (bean.closeStatus != 0) {
            // 平仓失败
            //平仓成功区域隐藏
            successLayout.setVisibility(View.INVISIBLE);
            //平仓失败的原因显示
            failedDesc.setVisibility(View.VISIBLE);

            statusIcon.setImageResource(R.mipmap.icon_close_position_failed);

            descText.setText(context.getString(R.string.tv_close_position_failed));
            descText.setTextColor(getAppResources().getColor(R.color.color_EB3543));
            //清空金额文案
            descAmount.setText("");
            descAmount.setTextColor(getAppResources().getColor(R.color.color_EB3543));

            String reason = "";
            //判断订单平仓失败的原因，并设置文本
            int closeType = bean.getCloseType();
            if (closeType == 1) {
                reason = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " " +
                        IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_manual) + ".";
            } else if (closeType == 2) {
                reason = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " " +
                        IMTradeApp.instance.getResources().getString(R.string.tv_take_profile) + ".";
            } else if (closeType == 3) {
                reason = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " " +
                        IMTradeApp.instance.getResources().getString(R.string.tv_stop_loss) + ".";
            } else if (closeType == 4) {
                reason = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " " +
                        IMTradeApp.instance.getResources().getString(R.string.tv_closed_by_system) + ".";
            } else if (closeType == 5) {
                reason = IMTradeApp.instance.getResources().getString(R.string.tv_this_order_has_been_closed) + " " +
                        IMTradeApp.instance.getResources().getString(R.string.tv_stopped_out) + ".";
            }

            // Only a recognised closeType posts EVENT_CLOSE_POSITION_EVENT on the default
            // EventBus. Otherwise the server message from getMsg is shown.
            if (TextUtils.isEmpty(reason)) {
                failedDesc.setText(bean.getMsg());
            } else {
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_CLOSE_POSITION_EVENT));
                failedDesc.setText(reason);
            }

            doneButton.setText(context.getString(R.string.tv_ok));

        } else {
            //平仓成功
            statusIcon.setImageResource(R.mipmap.icon_close_position_success);
            //隐藏平仓失败的原因
            failedDesc.setVisibility(View.INVISIBLE);
            //显示平仓成功区域
            successLayout.setVisibility(View.VISIBLE);
            // Success uses the done text, while failure uses ok.
            doneButton.setText(context.getString(R.string.tv_done_str));

            String name = bean.getProductName();
            String openPriceShow = bean.getOpenPriceShow();
            String closePriceShow = bean.getClosePriceShow();
            String commission = bean.getCommission();
            int buySell = bean.getBuySell();
            //回显lot 展示用
            String lotShow = FormatTools.decimalFormatLot(bean.getLot());

            //symbol 图标
            String symbol = bean.getSymbol();

            loadImage(symbol, productIcon);

            productName.setText(name);
            openPrice.setText(openPriceShow);
            closePrice.setText(closePriceShow);
            // A buySell of 1 is shown as a green buy with the lot; any other value is shown as a
            // red sell.
            if (buySell == 1) {
                buyCount.setText(String.format(getContext().getString(R.string.tv_buy_count), lotShow));
                buyCount.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                buyCount.setBackgroundResource(R.drawable.bg_1a0dc372_corners_2);
            } else {
                buyCount.setText(String.format(getContext().getString(R.string.tv_sell_count), lotShow));
                buyCount.setTextColor(getAppResources().getColor(R.color.color_EB3543));
                buyCount.setBackgroundResource(R.drawable.bg_1aeb3543_corners_2);
            }

            boolean ready = IMTradeApp.instance.ready;
            String profit = bean.getResultAmount();
            // Both the result amount and the commission must be numeric strings, or these
            // constructors throw.
            BigDecimal bDProfit = new BigDecimal(profit);
            BigDecimal bDCommission = new BigDecimal(commission);
            // Net view subtracts the commission. For example, a result of 15.00 with a commission
            // of 0.75 shows 14.25, while the gross view shows 15.00.
            if (ready) {
                // 点击切换至净利 - 计算中使用
                // resultAmount -= 【平仓手续费】
                profit = bDProfit.subtract(bDCommission).toString();
            } else {
                // 点击切换至毛利
                profit = bDProfit.toString();
            }

            //资金流的币种：根据含义确定该取值，用于展示
            String capitalCurrency = bean.getTrade_curr();
            if (TextUtils.isEmpty(profit)) {
                profit = "0";
            }
            final BigDecimal money = new BigDecimal(profit);
            String tradeCurrency = "";
            if (!TextUtils.isEmpty(capitalCurrency)) {
                tradeCurrency = capitalCurrency;
            }
            // The unit comes from the trade currency, or from an empty string when the bean has
            // none.
            String tradeCurrencyUnit = TradeCurrencyHelper.getInstance().resolveUnit(tradeCurrency);
            String decimal_db_l_price = FormatTools.decimalFormatDbLPrice(money.abs().toString());
            String profitText = "";
            String moneyShow = "";
            // Zero and positive values use the tv_profit label in green; negative values use
            // tv_loss in grey. The formatted absolute amount follows the sign and unit.
            if (money.compareTo(BigDecimal.ZERO) >= 0) {
                profitText = context.getString(R.string.tv_profit);
                descText.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                descAmount.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                requireAppInstance();
                moneyShow = " +" + tradeCurrencyUnit + decimal_db_l_price;
                clearCompoundDrawables(descAmount,-1);
            } else {
                profitText = context.getString(R.string.tv_loss);
                descText.setTextColor(getAppResources().getColor(R.color.color_FF999999));
                descAmount.setTextColor(getAppResources().getColor(R.color.color_FF999999));
                requireAppInstance();
                moneyShow = " -" + tradeCurrencyUnit + decimal_db_l_price;
                clearCompoundDrawables(descAmount,-1);
            }
            descText.setText(profitText);
            descAmount.setText(moneyShow);
        }
    }


    @Override
    public final int getLayout() {
        // setCustomView inflates this layout.
        return R.layout.dialog_close_position_success_result;
    }

    @Override
    public final void uploadDismissBuried() {
        // 平仓成功结果弹窗
        EventTracker.getInstance().trackEvent("dialog_dismiss", "close_position_result_dialog", "loadComplete");
    }

    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }
}
