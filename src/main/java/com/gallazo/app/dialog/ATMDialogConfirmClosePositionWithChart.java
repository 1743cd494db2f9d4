/*
 * Shows a full-screen bottom sheet asking the user to confirm closing one open trade order, with
 * the order's details beside a live one-minute chart. The caller builds the dialog, sets
 * viewOnClickListener, then passes order data to updateOrder. updateOrder ignores other order
 * numbers once an order is bound, fills the views through bindOrder and requests chart history
 * once per showing. Quote events go to onQuoteReceived, which adds matching ticks to the chart and
 * draws a line at the order's open price unless the first drawn order line already carries this
 * order number. Confirming swaps the content for a progress view and blocks cancelling until the
 * caller acts. cancel undoes that state, blanks the chart first and dismisses after a short delay.
 */
package com.gallazo.app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ListUtils;
import com.gallazo.app.view.ActiveOrderView;
import com.gallazo.app.view.ChartView;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.trade.view.ImaAmountText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONObject;

public class ATMDialogConfirmClosePositionWithChart extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    public TextView sideText;
    public TextView nameText;
    public ImageView iconImage;
    public ImageView closeImage;
    public ImaAmountText amountText;
    public TextView leverageText;
    public ImaAmountText notionalText;
    public TextView openPriceText;
    public TextView currentPriceText;
    public TextView openTimeText;
    public TextView orderNoText;
    public ImaAmountText profitText;
    public TextView confirmText;
    /**
     * Coin label read once in initView and put in front of the amount, notional and profit
     * strings.
     */
    public String currencySymbol;
    public ConstraintLayout contentLayout;
    public ConstraintLayout progressLayout;
    /**
     * Receives the bound order when the user confirms; if unset, the confirm tap only reports a
     * reason.
     */
    public ViewOnClickListener viewOnClickListener;
    public ActiveTradeOrderBean tradeOrder;
    public View dismissView;
    public ChartView chartView;
    public ConstraintLayout chartContainer;
    /**
     * Set once history has been requested in updateOrder and cleared on every cancel, so the next
     * order update reloads the chart.
     */
    public boolean chartLoaded = false;
    /**
     * Marks that a delayed cancel has been posted; it is never reset, so later cancels with the
     * chart visible go straight to super.cancel.
     */
    public boolean closing = false;
    public static final int ZERO = 0;

    /**
     * Registers a one-shot layout listener on the sheet container so the peek height is set only
     * after the sheet has been measured; if the container is not found, no peek height is set
     * here.
     */
    public ATMDialogConfirmClosePositionWithChart(FragmentActivity activity) {
        super(activity, R.style.SuccessBottomSheetDialogStyel);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View sheetView = getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheetView != null) {
            sheetView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new PeekHeightLayoutListener(this, sheetView));
        }
    }

    @Override
    public final void cancel() {
        // 关闭弹窗的时候回复成初始态
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        progressLayout.setVisibility(View.GONE);
        if (closeImage != null) {
            closeImage.setVisibility(View.VISIBLE);
        }
        if (dismissView != null) {
            dismissView.setVisibility(View.VISIBLE);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // While the chart is showing, the first cancel hides its container, blanks the chart and
        // calls cancel again 10 ms later through DelayedCancelRunnable; that second call finds
        // closing true and reaches super.cancel.
        if (chartView != null && chartView.getVisibility() == View.VISIBLE && !closing) {
            closing = true;
            if (chartContainer != null) {
                chartContainer.setVisibility(View.INVISIBLE);
            }
            chartView.showEmptyState();
            chartView.postDelayed(new DelayedCancelRunnable(this), 10L);
        } else {
            super.cancel();
        }

        // Cleared on both paths, so the next updateOrder requests history again.
        chartLoaded = false;
    }

    @Override
    public final void uploadDismissBuried() {
        // Reports the dismiss event to the tracking controller under this dialog's event name.
        ImaBuriedController.getInstance().report("dialog_dismiss", "confirm_close_chart_position_dialog", "loadComplete");
    }

    /**
     * setCustomView calls this right after setting the content view, and bindOrder, cancel and the
     * click listeners rely on the fields it assigns.
     */
    @Override
    public final void initView() {
        // coin symbol
        currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
        // position details
        sideText = findViewById(R.id.side_text);
        nameText = findViewById(R.id.name_text);
        amountText = findViewById(R.id.amount_text);
        leverageText = findViewById(R.id.leverage_text);
        notionalText = findViewById(R.id.notional_text);
        openPriceText = findViewById(R.id.open_price_text);
        currentPriceText = findViewById(R.id.current_price_text);
        openTimeText = findViewById(R.id.open_time_text);
        orderNoText = findViewById(R.id.order_no_text);

        // opened profit / loss
        profitText = findViewById(R.id.profit_text);
        iconImage = findViewById(R.id.icon_image);
        confirmText = findViewById(R.id.confirm_text);
        closeImage = findViewById(R.id.close_image);
        ViewStub loadingStub = findViewById(R.id.view_load_layout);
        progressLayout = findViewById(R.id.progress_layout);
        contentLayout = findViewById(R.id.content_layout);
        chartContainer = findViewById(R.id.chart_container);
        dismissView = findViewById(R.id.view_dimis);

        confirmText.setOnClickListener(new ConfirmClickListener(this));

        closeImage.setOnClickListener(new CloseClickListener(this));

        dismissView.setOnClickListener(new DimAreaClickListener(this));

        initViewTouchAffect(confirmText);
        chartView = findViewById(R.id.chart_view);
        // The chart's time row is made visible and its chart layout prepared before updateOrder
        // asks for any history.
        if (chartView != null) {
            if (chartView.timeView != null) {
                chartView.timeView.setVisibility(View.VISIBLE);
            }
            if (chartView.chartLayout != null) {
                chartView.chartLayout.prepareChart();
            }
        }
    }

    /**
     * Implemented by the caller to perform the close; it receives the order last stored by
     * bindOrder.
     */
    public interface ViewOnClickListener {
        void onConfirm(ActiveTradeOrderBean tradeOrderBean);
    }

    /**
     * Only records the click with the auto-track helper; the real buttons use the listener classes
     * set in initView.
     */
    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_confirm_close_chart_position;
    }

    /**
     * Makes the window full screen, inflates the layout into mView and then runs initView. Below
     * API 35 only the decor padding and size are set. From API 35 on, the system bars are made
     * transparent, the window draws under them, and the insets are applied as padding.
     */
    @Override
    public final void setCustomView(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = AdapterUtils.setDecorPadding(dialogWindow, 0, 0, 0, 0);
            // -1 is MATCH_PARENT, so the window fills the screen both ways.
            lp.width = -1;
            lp.height = -1;
            dialogWindow.setAttributes(lp);
            this.context = context;
            View v = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(this.mView = v);
            initView();
        } else {
            this.context = context;
            Window dialogWindow = this.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = AdapterUtils.setDecorPadding(dialogWindow, ZERO, ZERO, ZERO, ZERO);
                lp.width = -1;
                lp.height = -1;

                // 设置透明状态栏和导航栏
                dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
                dialogWindow.setStatusBarColor(Color.TRANSPARENT);

                // 设置状态栏和导航栏透明
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                dialogWindow.setAttributes(lp);

                // 内容延伸到系统栏区域
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowCompat.setDecorFitsSystemWindows(dialogWindow, false);
                }
            }
            View v = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(this.mView = v);

            if (mView != null) {
                // Top padding is the system-bar top inset plus a fixed 122 px gap, and bottom
                // padding is the bottom inset; for example, a 63 px status bar gives 185 px of top
                // padding. The insets are returned unchanged.
                ViewCompat.setOnApplyWindowInsetsListener(mView, (view, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    view.setPadding(view.getPaddingLeft(), systemBars.top + 122,
                            view.getPaddingRight(), systemBars.bottom);

                    return insets;
                });
            }

            initView();
        }
    }

    /**
     * Copies the order into the views and keeps it for the confirm tap and quote handling; a null
     * order leaves everything as it was.
     */
    @SuppressLint("DefaultLocale")
    public final void bindOrder(ActiveTradeOrderBean tradeOrderBean) {
        if (tradeOrderBean == null) {
            return;
        }
        this.tradeOrder = tradeOrderBean;
        if (chartView != null) {
            chartView.setActiveTradeOrder(tradeOrderBean);
        }
        // icon
        String symbol = tradeOrderBean.getSymbol();
        loadImage(symbol, iconImage);
        // name
        nameText.setText(tradeOrderBean.getName());
        // side
        if (tradeOrderBean.getBuySell() == 1) {
            AdapterUtils.setTextColorRes(IMTradeApp.appContext, R.color.colorGreen19, sideText);
            AdapterUtils.setTextRes(sideText, R.string.buy);
            sideText.setBackgroundResource(R.drawable.shape_buy_green_bg_rect);
        } else {
            AdapterUtils.setTextColorRes(IMTradeApp.appContext, R.color.colorRed, sideText);
            AdapterUtils.setTextRes(sideText, R.string.sell);
            sideText.setBackgroundResource(R.drawable.shape_sell_red_bg_rect);
        }
        // grossProfit===profit
        String profit = tradeOrderBean.getGrossProfit();
        // An empty gross profit counts as zero, which then takes the green, plus-sign branch
        // below.
        if (TextUtils.isEmpty(profit)) {
            profit = "0";
        }
        BigDecimal bd = new BigDecimal(profit);
        String abs = AdapterUtils.formatAbs(bd);

        String moneySymbol = "";
        // Zero and positive profits get " +" and green, negatives " -" and red; the number itself
        // comes from formatAbs, so the sign is not printed twice.
        if (bd.compareTo(BigDecimal.ZERO) >= 0) {
            moneySymbol = " +";
            profitText.setTextColor(IMTradeApp.appContext.getResources().getColor(R.color.colorGreen19));
        } else {
            moneySymbol = " -";
            profitText.setTextColor(IMTradeApp.appContext.getResources().getColor(R.color.colorRed));
        }
        // The sign is joined into the format pattern, so grossProfit "-12.5" becomes " -" followed
        // by the coin label and the formatted absolute value.
        moneySymbol = String.format(moneySymbol + "%s%s", currencySymbol, abs);
        profitText.setText(moneySymbol);

        String amount = tradeOrderBean.getAmount();
        String leverageStr = tradeOrderBean.getLeverage();
        // Notional value is amount times leverage; for example, amount 100 and leverage 20 give
        // 2000. Both strings must parse as numbers, or the BigDecimal constructor throws.
        BigDecimal multiply = new BigDecimal(amount).multiply(new BigDecimal(leverageStr));
        String notional = FormatTools.decimalFormatDbLPrice(multiply.toString());// 名义价值
        String leverage = FormatTools.decimalFormatRemovePoint(leverageStr);// 杠杆倍数
        amountText.setText(currencySymbol + FormatTools.decimalFormatDbLPrice(amount));
        // Leverage is shown as a ratio: "1:" followed by the formatted leverage.
        leverageText.setText("1:" + leverage);
        notionalText.setText(currencySymbol + notional);
        String currentPriceShow = tradeOrderBean.getCurrentPriceShow();
        String openPriceShow = tradeOrderBean.getOpenPriceShow();
        long openPositionTimestamp = tradeOrderBean.getOpenPositionTimestamp();
        openPriceText.setText(openPriceShow);
        currentPriceText.setText(currentPriceShow);
        openTimeText.setText(DateFormatUtils.getDateDDMMYYYYHHMMSS(openPositionTimestamp));
        orderNoText.setText(tradeOrderBean.getOrderNo());
    }


    /**
     * Handles one quote event, expected to be a JSONObject whose "data" string holds a quotation;
     * parse and cast errors are caught and printed, so the order-line step still runs.
     */
    public final void onQuoteReceived(Object ev) {
        if (chartView != null) {
            try {
                if (chartView.productBean != null && chartView.getVisibility() == View.VISIBLE) {
                    QuotationBean quotationBean = GsonUtils.fromJson(((JSONObject) ev).getString("data"), QuotationBean.class);
                    if (quotationBean != null) {
                        ArrayList list = new ArrayList<>();
                        // Only a quote whose symbol matches the chart's product is added, as a
                        // one-item list.
                        if (chartView.productBean.getSymbol().equals(quotationBean.getS())) {
                            list.add(quotationBean);
                            chartView.addDataPoints(list);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Makes sure the chart shows a line for the bound order. Only the first active order view
        // is checked, by order number, to decide whether the line is already there.
        if (tradeOrder != null) {
            String openPrice = tradeOrder.getOpenPrice();
            String orderNo = tradeOrder.getOrderNo();
            // 图表上已有当前订单的持仓线时不再重复添加
            boolean isDrawn = false;
            CFDKChartFrameLayout chartLayout = chartView.chartLayout;
            if (chartLayout != null && !TextUtils.isEmpty(orderNo) && !ListUtils.isNullOrEmpty(chartLayout.activeOrderViews)
                    && chartLayout.activeOrderViews.size() > 0) {
                CFDKLineModel tag = (CFDKLineModel) ((ActiveOrderView) chartLayout.activeOrderViews.get(0)).rootView.getTag();
                if (tag != null) {
                    ActiveTradeOrderBean targetObj = (ActiveTradeOrderBean) tag.getTargetObj();
                    if (targetObj != null) {
                        isDrawn = TextUtils.equals(targetObj.getOrderNo(), orderNo);
                    }
                }
            }
            if (!isDrawn) {
                // The order is built as a flat candle at its order time: open, close, high and low
                // all equal the parsed open price, so it sits at a single price level. The price
                // stays 0 when there is no chart layout.
                CFDKLineModel cfdkLineModel = new CFDKLineModel();
                long orderTimestamp = tradeOrder.getOrderTimestamp();
                cfdkLineModel.kTime = orderTimestamp;
                cfdkLineModel.from = orderTimestamp;
                cfdkLineModel.to = orderTimestamp;
                cfdkLineModel.fTime = orderTimestamp;
                cfdkLineModel.endTime = orderTimestamp;//默认和orderTimeStamp同样
                cfdkLineModel.isSelect = true;
                float price = 0;
                if (chartView.chartLayout != null) {
                    price = chartView.chartLayout.parseValue(openPrice);
                }
                cfdkLineModel.Open = price;
                cfdkLineModel.Close = price;
                cfdkLineModel.High = price;
                cfdkLineModel.Low = price;
                cfdkLineModel.cp = openPrice;
                cfdkLineModel.targetObj = tradeOrder;
                // Records the direction with the same buySell == 1 rule used in bindOrder.
                cfdkLineModel.isOrderBuy = tradeOrder.getBuySell() == 1;
                if (chartView.chartLayout != null) {
                    chartView.chartLayout.addOrderModel(cfdkLineModel);
                }
            }
        }
    }

    /**
     * Entry point for new order data. An update with a different order number from the bound one
     * is dropped, the views are rebound, and chart history is loaded only once until cancel clears
     * chartLoaded.
     */
    public final void updateOrder(ActiveTradeOrderBean tradeOrderBean) {
        if (tradeOrderBean == null) {
            return;
        }

        if (tradeOrder != null && !tradeOrder.getOrderNo().equals(tradeOrderBean.getOrderNo())) {
            return;
        }

        bindOrder(tradeOrderBean);
        if (chartView == null) {
            return;
        }
        if (!chartLoaded) {
            ProductItemBean productItemBean = new ProductItemBean();
            productItemBean.setSymbol(tradeOrderBean.getSymbol());
            productItemBean.setProductId(tradeOrderBean.getProductId());
            productItemBean.setAccuracy(tradeOrderBean.getAccuracy());
            // 加载K线
            String openPrice = tradeOrderBean.getOpenPrice();
            // The open price is rounded to the product's accuracy before the chart layout receives
            // it.
            openPrice = FormatTools.decimalFormatByCount(openPrice, productItemBean.getAccuracy());//精度格式化
            if (chartView.chartLayout != null) {
                chartView.chartLayout.setOpenPrice(openPrice);
            }
            // Requests one-minute candles ending at the current time for the order's product.
            chartView.requestHistory(productItemBean, true, "1m", System.currentTimeMillis());

            chartLoaded = true;
        }
    }

    /**
     * Runs once, after the sheet's first layout pass.
     */
    private static final class PeekHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View sheetView;
        public final ATMDialogConfirmClosePositionWithChart dialog;

        public PeekHeightLayoutListener(ATMDialogConfirmClosePositionWithChart dialog, View view) {
            this.dialog = dialog;
            this.sheetView = view;
        }

        @Override
        public final void onGlobalLayout() {
            // It removes itself first so later layouts do not reset the sheet, then opens the
            // sheet expanded and not hideable.
            View view = sheetView;
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View decorView = dialog.getWindow().getDecorView();
            int maxPeekHeight = (int) (decorView.getHeight() * 0.9);
            int contentHeight = view.getHeight();
            // The peek height is the sheet height capped at 90% of the window; for example, a 2000
            // px window and a 2100 px sheet give min(2100, 1800) = 1800.
            int finalPeekHeight = Math.min(contentHeight, maxPeekHeight);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            behavior.setPeekHeight(finalPeekHeight);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(false);
            behavior.setHideable(false);
        }
    }

    /**
     * Handles the confirm tap.
     */
    private static final class ConfirmClickListener implements View.OnClickListener {
        public final ATMDialogConfirmClosePositionWithChart dialog;

        public ConfirmClickListener(ATMDialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // The chart is blanked and the click reported before the double-tap check, so an
            // ignored repeat tap still blanks the chart.
            ChartView chartView = dialog.chartView;
            if (chartView != null) {
                chartView.showEmptyState();
            }
            ImaBuriedController.getInstance().report("confirm", "close_chart_position_dialog", "click");
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ImaBuriedController.getInstance().reportWithReason("confirm", "close_chart_position_dialog", "click", "isFastDoubleClick");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // With both a listener and an order, the dialog shows the progress view, hides the
            // close controls and cannot be cancelled before the order is handed over; it stays
            // that way until cancel restores it. With no order it simply cancels, and with no
            // listener it only reports a reason.
            if (dialog.viewOnClickListener != null) {
                if (dialog.tradeOrder != null) {
                    View contentLayout = dialog.contentLayout;
                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.GONE);
                    }
                    View progressLayout = dialog.progressLayout;
                    if (progressLayout != null) {
                        progressLayout.setVisibility(View.VISIBLE);
                    }
                    ImageView closeImage = dialog.closeImage;
                    if (closeImage != null) {
                        closeImage.setVisibility(View.INVISIBLE);
                    }
                    View dismissView = dialog.dismissView;
                    if (dismissView != null) {
                        dismissView.setVisibility(View.INVISIBLE);
                    }
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.viewOnClickListener.onConfirm(dialog.tradeOrder);
                } else {
                    ImaBuriedController.getInstance().reportWithReason("confirm", "close_chart_position_dialog", "click", "tradeOrderBean==null");
                    dialog.cancel();
                }
            } else {
                ImaBuriedController.getInstance().reportWithReason("confirm", "close_chart_position_dialog", "click", "viewOnClickListener==null");
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Close icon handler; it goes through cancel so the delayed chart cleanup and the state reset
     * both happen.
     */
    private static final class CloseClickListener implements View.OnClickListener {
        public final ATMDialogConfirmClosePositionWithChart dialog;

        public CloseClickListener(ATMDialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * The dimmed area behaves exactly like the close icon.
     */
    private static final class DimAreaClickListener implements View.OnClickListener {
        public final ATMDialogConfirmClosePositionWithChart dialog;

        public DimAreaClickListener(ATMDialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Posted by cancel with a 10 ms delay; by the time it runs closing is true, so its cancel call
     * dismisses directly.
     */
    private static final class DelayedCancelRunnable implements Runnable {
        public final ATMDialogConfirmClosePositionWithChart dialog;

        public DelayedCancelRunnable(ATMDialogConfirmClosePositionWithChart dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void run() {
            dialog.cancel();
        }
    }

    private static final class ThrowingDialogCallback implements IImaDialogCallback {
        @Override
        public final void onConfirm() {
            throw null;
        }

        @Override
        public final void onCancel() {
            throw null;
        }
    }
}
