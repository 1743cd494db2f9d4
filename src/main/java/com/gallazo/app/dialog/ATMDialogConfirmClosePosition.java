/*
 * Asks the user to confirm closing an open position in a full-window bottom sheet. bindOrder fills
 * it from an ActiveTradeOrderBean, and the confirm button swaps the content for a loading block
 * and hands the order to a ConfirmCloseCallback. The caller is then expected to call
 * showCloseResult, which cancels this dialog and opens an ATMDialogClosePositionResult with the
 * outcome. cancel resets the loading swap, so a reused dialog opens on its content again.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.ATMNewPositionsFragment;
import com.gallazo.app.req.trade.ReqClosePositionBean;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;

import java.math.BigDecimal;

import app.callbacks.ATMClosePositionCallback;
import app.callbacks.ConfirmClosePositionListener;

import app.trade.api.TradeApiClient;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import dialoglisteners.ConfirmLayoutListener;

public class ATMDialogConfirmClosePosition extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    public ActiveTradeOrderBean tradeOrder;

    public TextView buyTypeView, productNameView, investmentView, leverageView, volumeView, openPriceView, currentPriceView, openTimeView, orderNoView;
    public TextView confirmView, profitView;
    public ImageView productIconView, closeView;
    public ConstraintLayout contentLayout;
    public ConstraintLayout loadingLayout;

    /**
     * Must be set before confirm is tapped. When it is null, the tap is only logged and the dialog
     * stays open.
     */
    public ConfirmCloseCallback callback;

    @SuppressWarnings("unused")
    public ATMDialogConfirmClosePosition(@NonNull Context context) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The bottom-sheet layout listener is attached here in the constructor, and only when the
        // delegate already has a design_bottom_sheet view.
        final View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewTreeObserver vto = bottomSheet.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ConfirmLayoutListener(this,bottomSheet));
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final void initView() {
        buyTypeView = findViewById(R.id.tv_buy_type);
        productNameView = findViewById(R.id.tv_product_name);
        investmentView = findViewById(R.id.tv_investment_amount);
        leverageView = findViewById(R.id.tv_leverage);
        volumeView = findViewById(R.id.tv_volume);
        openPriceView = findViewById(R.id.tv_opening_price);
        currentPriceView = findViewById(R.id.tv_current_price);
        openTimeView = findViewById(R.id.tv_opening_time);
        orderNoView = findViewById(R.id.tv_order_no);
        confirmView = findViewById(R.id.tv_confirm_close);
        profitView = findViewById(R.id.tv_profit);
        productIconView = findViewById(R.id.icon_product);
        closeView = findViewById(R.id.iv_close_dialog);
        ViewStub stub = findViewById(R.id.layout_result);
        loadingLayout = findViewById(R.id.layout_loading);
        contentLayout = findViewById(R.id.dialog_content);

        confirmView.setOnClickListener(v -> {
            // This event is logged before the double-tap check, so every tap is counted, including
            // ignored repeats.
            EventTracker.getInstance().trackEvent("confirm", "close_position_dialog", "click");

            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                EventTracker.getInstance().trackEventWithRemark("confirm", "close_position_dialog", "click", "isFastDoubleClick");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            if (callback != null) {
                // With no bound order, the dialog closes instead of calling back.
                if (tradeOrder == null) {
                    EventTracker.getInstance().trackEventWithRemark("confirm", "close_position_dialog", "click", "tradeOrderBean==null");
                    cancel();
                } else {
                    // The loading block stays visible until cancel or showCloseResult runs;
                    // nothing here hides it on its own.
                    if(contentLayout!=null) contentLayout.setVisibility(View.GONE);
                    if(loadingLayout!=null) loadingLayout.setVisibility(View.VISIBLE);

                    // Passes the order that was bound, so bindOrder must have run first.
                    callback.onConfirm(tradeOrder);
                }
            } else {
                EventTracker.getInstance().trackEventWithRemark("confirm", "close_position_dialog", "click", "viewOnClickListener==null");
            }

            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });

        closeView.setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });

        initViewTouchAffect(confirmView);
    }

    /**
     * Closes this dialog and shows the close result in its own result dialog.
     */
    public final void showCloseResult(PositionCloseResultBean bean) {
        // Cancel comes first so this dialog's layouts are reset and it is gone before the result
        // dialog appears. The result dialog is built from the same context.
        cancel();
        ATMDialogClosePositionResult resultDialog = new ATMDialogClosePositionResult(context);
        resultDialog.bindResult(bean);
        resultDialog.show();
    }

    public interface ConfirmCloseCallback {
        void onConfirm(ActiveTradeOrderBean order);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_atm_confirm_close_position_layout;
    }

    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    /**
     * Needs the views from initView and a non-null bean, since tradeOrder.getSymbol is called
     * straight away.
     */
    public final void bindOrder(ActiveTradeOrderBean beanData) {
        this.tradeOrder = beanData;
        loadImage(tradeOrder.getSymbol(), productIconView);
        productNameView.setText(beanData.getName());
        // Only buySell == 1 is treated as buy (green); every other value shows the sell style in
        // red.
        if (beanData.getBuySell() == 1) {
            buyTypeView.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            buyTypeView.setText(getAppResources().getString(R.string.tv_buy_str));
            buyTypeView.setBackgroundResource(R.drawable.bg_1a0dc372_corners_3);
        } else {
            buyTypeView.setTextColor(getAppResources().getColor(R.color.color_EB3543));
            buyTypeView.setText(getAppResources().getString(R.string.tv_sell_str));
            buyTypeView.setBackgroundResource(R.drawable.bg_1aeb3543_corners_3);
        }

        String grossProfit = beanData.getGrossProfit();
        // An empty profit becomes "0", which shows as " +" + unit + formatted zero in green.
        if (TextUtils.isEmpty(grossProfit)) {
            grossProfit = "0";
        }
        String curr = beanData.getTrade_curr();
        if (TextUtils.isEmpty(curr)) {
            curr = "";
        }
        String currencyUnit = TradeCurrencyHelper.getInstance().resolveUnit(curr);

        BigDecimal grossProfitBig = new BigDecimal(grossProfit);
        // The sign is written as text around the formatted absolute value. For example, "-3.2"
        // gives " -" + unit + formatted "3.2" in red.
        String gains = FormatTools.decimalFormatDbLPrice(grossProfitBig.abs().toString());
        if(grossProfitBig.compareTo(BigDecimal.ZERO) >= 0){
            this.profitView.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            gains = " +" + currencyUnit + gains;
        } else {
            gains = " -" + currencyUnit + gains;
            this.profitView.setTextColor(getAppResources().getColor(R.color.color_EB3543));
        }
        this.profitView.setText(gains);

        // Both amount and leverage must be numeric strings, because new BigDecimal throws on null
        // or non-numeric text.
        String amount = beanData.getAmount();
        String leverage = beanData.getLeverage();
        // Volume is amount × leverage. For example, amount "100" and leverage "5" give "500",
        // which is formatted and shown after the currency unit.
        String amountBig = FormatTools.decimalFormatDbLPrice(new BigDecimal(amount).multiply(new BigDecimal(leverage)).toString());
        leverage = FormatTools.decimalFormatRemovePoint(leverage);
        this.investmentView.setText(String.format("%s%s", currencyUnit, FormatTools.decimalFormatDbLPrice(amount)));
        // Leverage is shown as a ratio, "1:" followed by the formatted leverage value.
        this.leverageView.setText(String.format("1:%s", leverage));
        this.volumeView.setText(String.format("%s%s", currencyUnit,amountBig));

        String openPriceStr = beanData.getOpenPriceShow();
        String currentPriceStr = beanData.getCurrentPriceShow();
        long openTimestamp = beanData.getOpenPositionTimestamp();

        this.openPriceView.setText(openPriceStr);
        this.currentPriceView.setText(currentPriceStr);
        // The open time is a timestamp formatted through DateFormatUtils.getDateDDMMYYYYHHMMSS.
        this.openTimeView.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(openTimestamp));
        this.orderNoView.setText(beanData.getOrderNo());
    }

    @Override
    public final void setCustomView(Context context) {
        // The window is made full-size with no decor padding before the content is inflated and
        // set. initView must follow setContentView so its lookups find the views.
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
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");

    }

    @Override
    public final void uploadDismissBuried() {
        EventTracker.getInstance().trackEvent("dialog_dismiss", "confirm_close_position_dialog", "loadComplete");

    }
}
