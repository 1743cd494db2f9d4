/*
 * Collects an investment amount and a leverage lot for one buy or sell order in a bottom sheet
 * that also shows a price chart, then submits the order and shows the result. setCustomView
 * inflates the layout and runs initView, which binds every view, so bindProduct and
 * setupSuggestedAmounts only work after it. Amounts from the custom keyboard, the all/half/quarter
 * shortcuts or the text watcher pass through setAmount, validateAmount and updateCalculatedValues,
 * which redraw the margin, profit and summary lines from selectedLot. Confirm hides the form
 * behind a loading view and posts the order. The result replaces the form with a success or
 * failure panel, each inflated once from a view stub. All handlers share inputAmount, selectedLot,
 * the shortcut selection flags and the balances in the shared trade data cache.
 */
package com.gallazo.app.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.adapter.AmountModelAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.req.trade.CFDOrderReqBean;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.FunctionManager;
import com.gallazo.app.tool.GridSpacingItemDecoration;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.LogUtils;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.app.view.ChartView;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.beanlib.trade.CFDOrderRespBean;
import com.gallazo.plib.constant.CacheHolder;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.trade.view.ImaAmountKeyBordView;
import com.gallazo.trade.view.ImaAmountText;
import com.gallazo.utils.LanguageContextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.samlss.broccoli.util.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener, so one onClick handles the close button, confirm button,
 * shortcut chips, question buttons and root view by comparing view ids.
 */
public class OrderConfirmAmountModleWithChartDialog extends BottomSheetSelfBaseDialog implements View.OnClickListener {
    public LinearLayout amountLayout;
    /**
     * Order side. Confirm sends it as buySell "1" when true and "-1" when false, and
     * updateCalculatedValues uses it to pick the profit format string and the colour of the rate.
     */
    public boolean isBuy;
    public ImaAmountText currencyText;
    public ImaAmountText profitText;
    public TextView marginText;

    public RecyclerView leverageList;

    public ImaAmountText tipText;
    public TextView tipTitle;
    public LinearLayout tipLayout;
    public ImageView tipIcon;
    public ImaAmountText summaryText;

    public ImageView closeButton;

    public LinearLayout allOptionLayout;
    public LinearLayout halfOptionLayout;
    public LinearLayout quarterOptionLayout;
    public TextView amountInput;
    public ImaAmountText balanceHintText;

    public ImaAmountText allAmountText;
    public ImaAmountText halfAmountText;
    public ImaAmountText quarterAmountText;

    public LinearLayout confirmButton;
    public ImageView investQuestionButton;
    public ImageView leverageQuestionButton;
    public ImageView volumeQuestionButton;

    public TextView investQuestionText;
    public ImageView investQuestionArrow;

    public TextView leverageQuestionText;
    public ImageView leverageQuestionArrow;

    public TextView volumeQuestionText;
    public ImageView volumeQuestionArrow;
    public ImaAmountKeyBordView keyboardView;

    public ViewStub successStub;
    public View successView;
    public TextView successTitleText;
    public ImageView successIcon;

    public ViewStub failureStub;
    public View failureView;
    public View dismissArea;
    public TextView failureMessageText;
    public ConstraintLayout contentLayout;
    public NestedScrollView scrollView;

    public ViewStub loadingStub;
    public View loadingView;

    public View loadingIndicator;

    /**
     * symbol, productId and accuracy are copied from the product item in bindProduct. symbol later
     * loads the success icon and productId goes into the order request.
     */
    public String symbol;
    public String productId;
    public CFDProductSimplifyBean productBean;
    public int accuracy;

    /**
     * Copied unchanged into the order request and into the confirm tracking message.
     */
    public String openPrice;
    public long quotationTime;


    /**
     * Written by setupSuggestedAmounts. A value of 10 makes the suggested amounts and the balance
     * hint read the simulation figures instead of the real ones.
     */
    public int tradeMode;
    public static final int DEFAULT_STATE = 0;
    public String currencySymbol;

    /**
     * maxAmount and minAmount are stored by setAmount after it applies its defaults. inputAmount
     * is the plain numeric string the text watcher writes on every edit, and confirm validates and
     * sends that value.
     */
    public String maxAmount;
    public String minAmount;
    public String inputAmount;
    // 标记是否是模拟交易
    public boolean isSimulation;

    /**
     * The leverage lot currently chosen. Its isSelected flag is true and the previous lot's flag
     * is cleared when another is picked. updateCalculatedValues only computes margin and profit
     * while this is non-null.
     */
    public AmountLotBean selectedLot;

    /**
     * adapterItems is the list the grid adapter renders, filled from amountLots by
     * selectLeverageLot. selectedIndex is the adapter position of selectedLot, so the old row can
     * be redrawn when the choice changes. highlightColors is rebuilt by initHighlightColors before
     * each highlight call.
     */
    public AmountModelAdapter leverageAdapter;
    public ArrayList<AmountLotBean> adapterItems;
    public ArrayList<AmountLotBean> amountLots;
    public ArrayList<Integer> highlightColors;
    public int selectedIndex;

    public ChartView chartView;

    /**
     * Holds the auto-close timer started after a successful order, so cancel can dispose it if the
     * dialog closes first.
     */
    public Disposable timerDisposable;
    /**
     * Makes sure the go-to-position event is posted at most once, whether the OK button or the
     * auto-close timer gets there first.
     */
    public boolean closeMessageSent = false;
    // 防抖标志位
    public boolean cancelPending = false;

    public OnOrderConfirmDialogListener listener;

    /**
     * Callback invoked from the order failure path when the failure bean's code type is 3 or 4.
     */
    public interface OnOrderConfirmDialogListener {
        void onOrderRejected();
    }

    @Override
    public final int getLayout() {
        // Layout resource inflated by setCustomView as the dialog's content view.
        return 2131558662;
    }

    public OrderConfirmAmountModleWithChartDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void cancel() {
        // 如果 chartView 显示中，先显示 emptyState，不直接调用 super.cancel()
        if (chartView.getVisibility() == View.VISIBLE && !cancelPending) {
            cancelPending = true;
            // 显示空状态
            chartView.showEmptyState();

            // 延迟执行 Dialog.cancel()
            (chartView).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 再次调用 cancel() 完成真正的关闭
                    cancel();
                }
            }, 10);
        } else {
            super.cancel();
        }

        // 清理定时器
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (keyboardView.getVisibility() == View.VISIBLE) {
                int[] xy = {0, 0};
                keyboardView.getLocationInWindow(xy);
                int left = xy[0];
                int top = xy[1];
                int right = left + keyboardView.getWidth();
                int bottom = top + keyboardView.getHeight();
                if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                    return super.coverDispatchTouchEvent(ev);
                }
                keyboardView.confirmAmount();
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    @Override
    public final void initView() {
        ImaBuriedController.getInstance().trackEvent("order_chart_amount_confirm_dialog","order_chart_amount_confirm_dialog","loadStart");
        setCancelable(true);
        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
        }
        initHighlightColors();

        findViewById(com.gallazo.app.R.id.view_top);

        findViewById(com.gallazo.app.R.id.order_confirm_amount_modle_with_chart_dialog_view).setOnClickListener(this);
        closeButton = findViewById(com.gallazo.app.R.id.iv_close);

        loadingIndicator = findViewById(com.gallazo.app.R.id.loading_indicator);
        // Pulses the loading indicator's alpha 0 to 1 to 0 every second, repeating forever. The
        // animator is started here and not kept in a field.
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(loadingIndicator, "alpha", 0f, 1f, 0f);
        fadeAnimator.setDuration(1000);
        fadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fadeAnimator.start();

        confirmButton = findViewById(com.gallazo.app.R.id.confirm_button_2);
        amountLabel = findViewById(com.gallazo.app.R.id.amount_label);
        profitText = findViewById(com.gallazo.app.R.id.profit_text_2);
        marginText = findViewById(com.gallazo.app.R.id.margin_text);
        leverageList = findViewById(com.gallazo.app.R.id.leverage_list);

        tipLayout = findViewById(com.gallazo.app.R.id.tip_layout);
        tipTitle = findViewById(com.gallazo.app.R.id.tv_error);
        tipIcon = findViewById(com.gallazo.app.R.id.tip_icon);
        tipText = findViewById(com.gallazo.app.R.id.tv_error_des);
        summaryText = findViewById(com.gallazo.app.R.id.summary_text);

        allOptionLayout = findViewById(com.gallazo.app.R.id.all_option_layout);
        halfOptionLayout = findViewById(com.gallazo.app.R.id.half_option_layout);
        quarterOptionLayout = findViewById(com.gallazo.app.R.id.quarter_option_layout);

        allAmountText = findViewById(com.gallazo.app.R.id.all_amount_text);
        halfAmountText = findViewById(com.gallazo.app.R.id.half_amount_text);
        quarterAmountText = findViewById(com.gallazo.app.R.id.quarter_amount_text);

        allOptionLayout.setOnClickListener(this);
        halfOptionLayout.setOnClickListener(this);
        quarterOptionLayout.setOnClickListener(this);

        // Initialize question buttons and their popups
        investQuestionButton = findViewById(com.gallazo.app.R.id.invest_question_button);
        investQuestionText = findViewById(com.gallazo.app.R.id.invest_question_text);
        investQuestionArrow = findViewById(com.gallazo.app.R.id.invest_question_arrow);
        investQuestionButton.setOnClickListener(this);

        leverageQuestionButton = findViewById(com.gallazo.app.R.id.leverage_question_button);
        leverageQuestionText = findViewById(com.gallazo.app.R.id.leverage_question_text);
        leverageQuestionArrow = findViewById(com.gallazo.app.R.id.leverage_question_arrow);
        leverageQuestionButton.setOnClickListener(this);

        volumeQuestionButton = findViewById(com.gallazo.app.R.id.volume_question_button);
        volumeQuestionText = findViewById(com.gallazo.app.R.id.volume_question_text);
        volumeQuestionArrow = findViewById(com.gallazo.app.R.id.volume_question_arrow);
        volumeQuestionButton.setOnClickListener(this);

        amountLayout = findViewById(com.gallazo.app.R.id.amount_layout);
        currencyText = findViewById(com.gallazo.app.R.id.tv_amount_unit);
        if (AdapterUtils.isCurrencyLabelEnabled()) {
            currencyText.setText(CountryConfigUtils.getInstance().getCoinLabel());
        }
        chartView = findViewById(com.gallazo.app.R.id.chart_view_2);
        contentLayout = findViewById(com.gallazo.app.R.id.content_layout_2);

        scrollView = findViewById(com.gallazo.app.R.id.scroll_view);
        dismissArea = findViewById(com.gallazo.app.R.id.dismiss_area);

        amountLayout = findViewById(com.gallazo.app.R.id.amount_layout);
        amountInput = findViewById(com.gallazo.app.R.id.tv_amount_value);
        balanceHintText = findViewById(com.gallazo.app.R.id.tv_available_title);

        // Each edit parses the displayed, formatted text into a plain number string, stores it as
        // the view's tag and as inputAmount, and treats empty text as "0". Because setText calls
        // this listener synchronously, any code that sets the text can read inputAmount on the
        // very next line.
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String numberValueStr = FormatTools.getParseNumberValueStr(TextUtils.isEmpty(s) ? "0" : s.toString());
                amountInput.setTag(numberValueStr);
                inputAmount = numberValueStr;

                int select_trade_mode = tradeMode;
                TradeDataCache cacheHolder = TradeDataCache.getInstance();
                // The hint uses the total balance, not free margin: the simulation value when
                // tradeMode is 10, the real balance otherwise.
                String balanceStr = (10 == select_trade_mode ? cacheHolder.balance.getSimulation() : cacheHolder.balance.getBalance());
                String tradingModeLabel =   IMTradeApp.instance.getString((10 == select_trade_mode ? com.gallazo.app.R.string.trading_mode_demo : com.gallazo.app.R.string.trading_mode_real));
                if (balanceHintText != null && !TextUtils.isEmpty(balanceStr)) {
                    if (TextUtils.isEmpty(currencySymbol)) {
                        currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
                    }
                    String balanceFormat = currencySymbol+ FormatTools.decimalFormatDbSPrice(balanceStr);
                    BigDecimal balance = parseAmount(balanceStr);
                    BigDecimal amount = parseAmount(numberValueStr);
                    // The remaining balance is balance minus amount, with a negative result shown
                    // as zero. Example: balance 100 and amount 30 gives 70; amount 150 gives
                    // "-50", which contains "-" and so is shown as "0".
                    BigDecimal sub = balance.subtract(amount);
                    String remain = sub.toString();
                    String showRemain = "0";
                    if (!remain.contains("-")) {
                        showRemain = remain;
                    }
                    showRemain = currencySymbol +FormatTools.decimalFormatDbSPrice(showRemain);
                    String hintFormat =   IMTradeApp.instance.getString(com.gallazo.app.R.string.order_balance_hint_format);
                    String after = IMTradeApp.instance.getString(com.gallazo.app.R.string.order_after_label);
                    String remainLabel =  IMTradeApp.instance.getString(com.gallazo.app.R.string.remain_label);

                    // The format receives the mode label, balance, "after" label, remain label and
                    // remainder in that order. The balance and remainder strings are then
                    // highlighted, one colour for each.
                    String format = String.format(hintFormat, tradingModeLabel, balanceFormat, after, remainLabel, showRemain);
                    ArrayList<String> keyword = new ArrayList<>();
                    keyword.add(balanceFormat);
                    keyword.add(showRemain);
                    //高亮
                    initHighlightColors();
                    balanceHintText.setText(FormatTools.highlight(format, keyword, highlightColors));
                }

                // Before the trading cache is ready, the chip highlight follows every edit. Once
                // it is ready, only confirmed keyboard additions update it, in onAmountConfirmed.
                if (!TradingModelManager.cacheReady){
                    updateOptionSelection(numberValueStr);
                }

                updateCalculatedValues(numberValueStr);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        successStub = findViewById(com.gallazo.app.R.id.success_stub);
        failureStub = findViewById(com.gallazo.app.R.id.failure_stub);
        loadingStub = findViewById(com.gallazo.app.R.id.loading_stub);

        keyboardView = findViewById(com.gallazo.app.R.id.keyboard_view);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        initViewTouchAffect(confirmButton,investQuestionButton,volumeQuestionButton,leverageQuestionButton,closeButton);

        leverageAdapter = new AmountModelAdapter();
        adapterItems = new ArrayList<>();
        leverageAdapter.items = adapterItems;
        leverageAdapter.context = getContext();
        // Tapping the row that is already selected is only tracked. Otherwise the question panels
        // and tip are hidden, the selected flag moves from the old lot to the new one, both rows
        // are redrawn, and margin and profit are recomputed from the amount stored in the input's
        // tag.
        leverageAdapter.itemClickListener = new AmountModelAdapter.AmountAdapterItemClick() {
            @Override
            public void onItemClick(int position, AmountLotBean bean) {
                if (selectedIndex == position){
                    ImaBuriedController.getInstance().trackEventWithInfo("leverage_select", "order_chart_amount_confirm_dialog","click","return:same lot:"+inputAmount);
                    return;
                }
                // 隐藏所有问题弹框
                hideQuestionPanels(-1);
                showTip("","",false);
                if (selectedLot != null) {
                    selectedLot.isSelected = false;
                }
                bean.isSelected = true;
                selectedLot = bean;
                // Keeps the redraw of the old row inside the list, since selectedIndex starts at 0
                // even when no item exists.
                if (selectedIndex < adapterItems.size()){
                    leverageAdapter.notifyItemChanged(selectedIndex);
                }
                leverageAdapter.notifyItemChanged(position);
                selectedIndex = position;

                Object tag = amountInput.getTag();
                if (tag instanceof String){
                    updateCalculatedValues((String) tag);
                }
                ImaBuriedController.getInstance().trackEventWithInfo("leverage_select", "order_chart_amount_confirm_dialog","click",inputAmount);
            }
        };
        // Lots are laid out four per row with 8 dp spacing between cells.
        leverageList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        leverageList.setAdapter(leverageAdapter);
        int dp = ImaScreenUtils.dip2px(this.context, 8);
        leverageList.addItemDecoration(new GridSpacingItemDecoration(dp));
        ImaBuriedController.getInstance().trackEvent("order_chart_amount_confirm_dialog","order_chart_amount_confirm_dialog","loadComplete");
    }

    public TextView amountLabel;

    /**
     * Must run after initView. It connects the keyboard with the product's min and max, copies the
     * lot list, picks the starting lot, sets the starting amount and asks the chart for history.
     * productBean is set first because both keyboard callbacks and validateAmount read it.
     */
    public final void bindProduct(ProductItemBean productItem, CFDProductSimplifyBean productObj, String tabName){
        productBean = productObj;
        keyboardView.bindInput(amountInput, amountLayout, loadingIndicator,  productObj.getTradeAmtMin(), productBean.getTradeAmtMax(), new ImaAmountKeyBordView.AmountCompleteListener() {
            @Override
            public void onAmountChanged(String value) {
                double numberValue = FormatTools.getParseNumberValue(value);
                if (numberValue < 0) {
                    return;
                }
                if (productBean!=null) {
                    setAmount(numberValue + "", productBean.getTradeAmtMax(), productBean.getTradeAmtMin());

                    if (!TradingModelManager.cacheReady){
                        updateOptionSelection(String.valueOf(numberValue));
                    }
                }
            }

            @Override
            public void onAmountConfirmed(String value, boolean isAdd) {
                double numberValue = FormatTools.getParseNumberValue(value);
                if (numberValue<0){
                    return;
                }
                if (productBean!=null){
                    String amount = "" + numberValue;
                    checkMarginAvailable(amount);

                    if (!isAdd) {
                        showTip("","",false);
                        allAmountText.setSelected(false);
                        halfAmountText.setSelected(false);
                        quarterAmountText.setSelected(false);
                    } else {
                        if (TradingModelManager.cacheReady) {
                            updateOptionSelection(String.valueOf(numberValue));
                        }
                    }
                }
            }
        });

        accuracy = productItem.getAccuracy();
        productId = productItem.getProductId();
        symbol = productItem.getSymbol();

        productObj.getStepFirstAmt();
        productObj.getStepEachAmt();


        isSimulation = IMTradeApp.instance.userType == 10;
        // Copies the product's lots and clears every isSelected flag, since the beans come from
        // the product object and may still carry a flag from an earlier selection.
        amountLots = new ArrayList<>();
        if (productObj.getUnitReveals() != null) {
            amountLots.addAll(productObj.getUnitReveals());
        }
        if (!amountLots.isEmpty()) {
            Iterator<AmountLotBean> iterator = amountLots.iterator();
            while (iterator.hasNext()) {
                iterator.next().isSelected = false;
            }
        }
        productItem.getName();
        // The cached leverage for this product and account type decides the starting lot;
        // selectLeverageLot also fills the adapter list.
        String cacheValue = TradeDataCache.getInstance().getMaxLeverage(amountLots, isSimulation, productId);
        selectLeverageLot(cacheValue);

        String leverageCache = "";
        if (selectedLot != null) {
            leverageCache = selectedLot.leverage;
        }
        String maxAmount = productObj.getTradeAmtMax();
        String minAmount = productObj.getTradeAmtMin();

        // Uses the same defaults as setAmount when the product gives no limits: 300 for max and
        // 1.5 for min.
        if (TextUtils.isEmpty(maxAmount)) {
            maxAmount = "300";
        }
        if (TextUtils.isEmpty(minAmount)) {
            minAmount = "1.5";
        }
        // The starting amount is the available margin clamped into [min, max], with all three
        // values scaled to 2 places using HALF_DOWN. Example with min 1.50 and max 300.00:
        // available 120.455 becomes 120.45 and is used; available 0.80 gives 1.50; available 500
        // gives 300.00. setAmount then clamps it once more against free margin.
        try {
            String availableMargin = getAvailableMargin(); // 可用保证金
            BigDecimal maxAmt = new BigDecimal(maxAmount).setScale(2, RoundingMode.HALF_DOWN);
            BigDecimal minAmt = new BigDecimal(minAmount).setScale(2, RoundingMode.HALF_DOWN);
            BigDecimal availableAmt = new BigDecimal(availableMargin).setScale(2, RoundingMode.HALF_DOWN);
            BigDecimal value = maxAmt;
            if (availableAmt.compareTo(minAmt) < 0) {
                value = minAmt;
            } else if (availableAmt.compareTo(maxAmt) <= 0) {
                value = availableAmt;
            }
            if (value != null) {
                String valueStr = value.toString();
                if (amountInput != null) {
                    String market_L = FormatTools.decimalFormatDbSPrice(valueStr);
                    amountInput.setTag(valueStr);
                    amountInput.setText(market_L);
                }
                setAmount(valueStr, productObj.getTradeAmtMax(), productObj.getTradeAmtMin());
                updateOptionSelection(valueStr);
            }
        } catch (Exception e) {
            if (amountInput != null) {
                FormatTools.decimalFormatDbSPrice(minAmount);
                amountInput.setText(minAmount);
            }
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        ImaBuriedController.getInstance().trackEventWithInfo("leverage_list", "order_chart_amount_confirm_dialog","loadComplete","default_select:"+leverageCache+",list:" + GsonUtils.toJsonString(amountLots));

        // History is requested with the current time. The chart's open price is the product item's
        // amount formatted to the product's accuracy.
        if (chartView != null) {
            chartView.requestHistory(productItem, true, tabName, System.currentTimeMillis());
        }
        if (chartView != null && chartView.chartLayout != null) {
            chartView.chartLayout.refreshChart();
            String tradeAmtFormat = FormatTools.decimalFormatByCount(productItem.getAmount(), accuracy);
            chartView.chartLayout.setOpenPrice(tradeAmtFormat);
        }
    }

    /**
     * 显示全局提示
     * @param title 标题
     * @param message 消息
     * @param visible 是否显示
     */
    public final void showTip(String title, String message, boolean visible) {
        // Visibility applies to both the layout and the icon. The title is only replaced when a
        // non-empty one is given, so hiding with empty strings keeps the old title text. The
        // message line is hidden whenever the message is empty.
        int visibility = visible ? View.VISIBLE : View.GONE;

        if (tipLayout != null) {
            tipLayout.setVisibility(visibility);
        }
        if (tipIcon != null) {
            tipIcon.setVisibility(visibility);
        }

        if (tipTitle != null && !TextUtils.isEmpty(title)) {
            tipTitle.setText(title);
        }

        if (tipText != null && !TextUtils.isEmpty(message)) {
            tipText.setText(message);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights at most one shortcut chip, testing all, then half, then quarter; the first
     * numeric match wins. Comparison goes through BigDecimal, so "50" matches a tag of "50.00". A
     * zero amount clears all three. While the cache is ready, "all" is matched against the live
     * available margin instead of the stored tag.
     */
    public final void updateOptionSelection(String amount) {
        Object allAmountTag = allAmountText.getTag();
        Object halfAmountTag = halfAmountText.getTag();
        Object quarterAmountTag = quarterAmountText.getTag();

        if (0 == compareAmounts(amount,"0")) {
            // 全部未选中
            allAmountText.setSelected(false);
            halfAmountText.setSelected(false);
            quarterAmountText.setSelected(false);
        }else {
            if (TradingModelManager.cacheReady) {
                if (0 == compareAmounts(amount,getAvailableMargin())) {
                    allAmountText.setSelected(true);
                    halfAmountText.setSelected(false);
                    quarterAmountText.setSelected(false);
                } else if (halfAmountTag instanceof String && 0 == compareAmounts(amount,(String)halfAmountTag)) {
                    allAmountText.setSelected(false);
                    halfAmountText.setSelected(true);
                    quarterAmountText.setSelected(false);
                } else if (quarterAmountTag instanceof String && 0 == compareAmounts(amount,(String)quarterAmountTag)) {
                    allAmountText.setSelected(false);
                    halfAmountText.setSelected(false);
                    quarterAmountText.setSelected(true);
                } else {
                    allAmountText.setSelected(false);
                    halfAmountText.setSelected(false);
                    quarterAmountText.setSelected(false);
                }
            }else {
                if (allAmountTag instanceof String && 0 == compareAmounts(amount,(String)allAmountTag)) {
                    allAmountText.setSelected(true);
                    halfAmountText.setSelected(false);
                    quarterAmountText.setSelected(false);
                } else if (halfAmountTag instanceof String && 0 == compareAmounts(amount,(String) halfAmountTag)) {
                    allAmountText.setSelected(false);
                    halfAmountText.setSelected(true);
                    quarterAmountText.setSelected(false);
                } else if (quarterAmountTag instanceof String && 0 == compareAmounts(amount,(String)quarterAmountTag)) {
                    allAmountText.setSelected(false);
                    halfAmountText.setSelected(false);
                    quarterAmountText.setSelected(true);
                } else {
                    allAmountText.setSelected(false);
                    halfAmountText.setSelected(false);
                    quarterAmountText.setSelected(false);
                }
            }
        }
    }

    /**
     * Builds up to three shortcut amounts: the whole free margin, half of it and a quarter of it.
     * Each fraction is rounded to 2 places and then to a whole number with HALF_UP. A fraction at
     * or below the product minimum is replaced by the minimum and ends the list. Dividing by 2 or
     * 4 always terminates, so the unscaled divide cannot throw.
     */
    public final void setupSuggestedAmounts(int select_trade_mode) {
        this.tradeMode = select_trade_mode;
        String free = (10 == this.tradeMode ? TradeDataCache.getInstance().balance.getSimulationFreeMargin() :TradeDataCache.getInstance().balance.getFreeMargin());

        ArrayList<String> suggestedAmounts = new ArrayList<>();

        // Both minAmount and the free margin must parse as numbers, because new BigDecimal throws
        // on empty or non-numeric text.
        String minAmount = FunctionManager.getInstance().levelCode;//最小金额
        if (productBean != null) {
            minAmount = productBean.getTradeAmtMin();
        }
        BigDecimal bigDecimal = new BigDecimal(minAmount);
        BigDecimal bigDecimal_balance = new BigDecimal(free);
        //[balance]
        suggestedAmounts.add(free);

        // Examples with min 1.5: free 100 gives [100, 50, 25]; free 5 gives half 2.50, rounded to
        // 3, then quarter 1.25, rounded to 1, which is below min, so [5, 3, 1.5]; free 2 gives
        // half 1, below min, so [2, 1.5]; free 1 gives only [1].
        if (bigDecimal_balance.compareTo(bigDecimal) > 0) {

            // [balance, balance/2]
            BigDecimal half = parseAmount(free).divide(parseAmount("2"));
            String s = half.setScale(2, RoundingMode.HALF_UP).toString();
            BigDecimal bigDecimal_50 = new BigDecimal(s).setScale(0, RoundingMode.HALF_UP);
            if (bigDecimal_50.compareTo(bigDecimal) <= 0) {
                suggestedAmounts.add(minAmount);
            } else {
                suggestedAmounts.add(bigDecimal_50.toString());
                // [balance, balance/2, balance/4]
                BigDecimal b = parseAmount(free).divide(parseAmount("4"));
                b = b.setScale(2, RoundingMode.HALF_UP);
                String s_25 = b.toString();
                BigDecimal bigDecimal_25 = new BigDecimal(s_25).setScale(0, RoundingMode.HALF_UP);
                if (bigDecimal_25.compareTo(bigDecimal) <= 0) {
                    suggestedAmounts.add(minAmount);
                } else {
                    suggestedAmounts.add(bigDecimal_25.toString());
                }
            }
        }

        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
        }

        // The chip layouts are only ever made visible here, never hidden. The "all" chip gets just
        // a tag and its text is left as the layout sets it. The half label uses
        // decimalFormatDbSPrice when there are two entries and decimalFormatRemovePoint when there
        // are three.
        if (suggestedAmounts.size() == 1) {
            // 只有一个金额可用，显示为全部金额
            String amount = suggestedAmounts.get(0);
            allAmountText.setTag(amount);
            allOptionLayout.setVisibility(View.VISIBLE);
        } else if (suggestedAmounts.size() == 2) {
            String amount = suggestedAmounts.get(0);
            allAmountText.setTag(amount);
            allOptionLayout.setVisibility(View.VISIBLE);

            String textGen = suggestedAmounts.get(1);
            halfAmountText.setTag(textGen);
            halfOptionLayout.setVisibility(View.VISIBLE);
            String textFormat = currencySymbol + FormatTools.decimalFormatDbSPrice(textGen);
            halfAmountText.setText(textFormat);

        } else if (suggestedAmounts.size() == 3) {

            String amount = suggestedAmounts.get(0);
            allAmountText.setTag(amount);
            allOptionLayout.setVisibility(View.VISIBLE);

            String textGen = suggestedAmounts.get(1);
            halfOptionLayout.setVisibility(View.VISIBLE);
            halfAmountText.setTag(textGen);
            String textFormat = currencySymbol + FormatTools.decimalFormatRemovePoint(textGen);
            halfAmountText.setText(textFormat);

            String textOneChange = suggestedAmounts.get(2);
            quarterAmountText.setTag(textOneChange);
            quarterOptionLayout.setVisibility(View.VISIBLE);
            String textOne = currencySymbol + FormatTools.decimalFormatRemovePoint(textOneChange);
            quarterAmountText.setText(textOne);
        }
        // After 500 ms, once both half and quarter chips show, the larger of the two pixel text
        // sizes is lowered to the smaller so the chips match. Example: 42 px and 36 px leaves both
        // at 36 px. The isShowing check stops this from touching a dialog that has already closed.
        if (halfOptionLayout.getVisibility() == View.VISIBLE && quarterOptionLayout.getVisibility() == View.VISIBLE){
            halfOptionLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isShowing()) return;
                    if (halfAmountText == null|| quarterAmountText == null) return;
                    float halfTextSize = halfAmountText.getTextSize();
                    float quarterTextSize = quarterAmountText.getTextSize();
                    LogUtils.log("onTextSizeChange......"+halfTextSize+"_"+quarterTextSize);
                    if (halfTextSize == quarterTextSize) return;
                    if (halfTextSize>quarterTextSize){
                        halfAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,quarterTextSize);
                    }else {
                        quarterAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,halfTextSize);
                    }
                }
            },500);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id != com.gallazo.app.R.id.order_confirm_amount_modle_with_chart_dialog_view) {
            showTip("","",false);
        }
        if (id == com.gallazo.app.R.id.confirm_button_2) {
            // The fast double click check keeps a second tap from sending a duplicate order.
            if (!BtnClickUtils.isFastDoubleClick(id)) {
                // 点击确认按钮时隐藏所有popup
                hideQuestionPanels(-1);

                trackOrderEvent("confirm","click","amount:"+inputAmount+",price:"+openPrice+",time:"+quotationTime);
                long downOrderStart = System.currentTimeMillis();
                TradeDataCache cacheHolder = TradeDataCache.getInstance();
                ImaUserBalanceBean userBalance = cacheHolder.balance;

                // The ceiling used for validation: free margin in every case except model B before
                // the cache is ready, which uses the total balance or the simulation value
                // instead.
                String balance;
                if (isSimulation){
                    if (TradingModelManager.isModelB()) {
                        if (TradingModelManager.cacheReady) {
                            balance = userBalance.getSimulationFreeMargin();
                        } else {
                            balance =  userBalance.getSimulation();
                        }
                    }else {
                        balance = userBalance.getSimulationFreeMargin();
                    }
                }else {
                    if (TradingModelManager.isModelB()) {
                        if (TradingModelManager.cacheReady) {
                            balance = userBalance.getFreeMargin();
                        } else {
                            balance =  userBalance.getBalance();
                        }
                    }else {
                        balance = userBalance.getFreeMargin();
                    }
                }

                // The request always carries inputAmount as lot. It carries inputAmount as amount
                // only in model B. tradeAmountType is "all" only when the cache is ready and the
                // "all" chip is highlighted.
                if (validateAmount(inputAmount, balance)) {
                    CFDOrderReqBean bean = new CFDOrderReqBean();
                    bean.productId = productId;
                    if (TradingModelManager.isModelB()) {
                        bean.amount = inputAmount;
                    }
                    bean.buySell = isBuy ? "1" : "-1";
                    bean.quotationTime = quotationTime + "";
                    bean.lot = inputAmount;
                    bean.openPrice = openPrice;
                    bean.positionMargin = null;
                    bean.commission = null;
                    if (selectedLot != null) {
                        bean.leverage = selectedLot.leverage;
                    }
                    if (TradingModelManager.cacheReady && allAmountText.isSelected()) {
                        bean.tradeAmountType = "all";
                    }

                    // Before sending, the chart is emptied, the form is hidden, the loading view
                    // is inflated on first use and shown, and close and dismiss are hidden. The
                    // dialog is made non-cancelable so it cannot be closed while the request is in
                    // flight.
                    GallaZoP tradeP = new GallaZoP<>();
                    // 清理图表数据，显示空状态
                    if (chartView != null) {
                        chartView.showEmptyState();
                    }
                    // Registers a one-shot layout pass, which runs after the visibility changes
                    // below and resizes the scroll view to the new content.
                    listenScrollLayout();
                    hideContentViews();
                    if (loadingView == null) {
                        loadingView = (loadingStub).inflate();
                    }
                    loadingView.setVisibility(View.VISIBLE);

                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.GONE);
                    }
                    if (closeButton != null) {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (dismissArea != null) {
                        dismissArea.setVisibility(View.INVISIBLE);
                    }
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    tradeP.cfdDownOrder(bean,isSimulation, new CommonObserverCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            // Any result that is not an order response bean is treated as a
                            // failure with the generic request-failed text.
                            if (o instanceof CFDOrderRespBean) {
                                long costTime = System.currentTimeMillis() - downOrderStart;
                                CFDOrderRespBean data = (CFDOrderRespBean) o;
                                trackOrderEvent("down_order","response",data.toString()+",time:"+costTime);
                                // 清空图表数据
                                chartView.showEmptyState();

                                if (contentLayout != null) {
                                    contentLayout.setVisibility(View.GONE);
                                }
                                listenScrollLayout();
                                if (loadingView != null) {
                                    loadingView.setVisibility(View.GONE);
                                }
                                if (closeButton != null) {
                                    closeButton.setVisibility(View.INVISIBLE);
                                }
                                if (dismissArea != null) {
                                    dismissArea.setVisibility(View.INVISIBLE);
                                }
                                // The success panel is inflated and filled only the first time.
                                // Later passes reuse the existing view and only repeat the cancel
                                // lock, the saves and the events below.
                                if (successView == null) {
                                    View mySuccessView = (successStub).inflate();
                                    successView = mySuccessView;
                                    successTitleText = successView.findViewById(com.gallazo.app.R.id.tv_product_name);
                                    successIcon = successView.findViewById(com.gallazo.app.R.id.icon_product);

                                    TextView currencyValue = successView.findViewById(com.gallazo.app.R.id.amount_text_2);
                                    TextView leverageValue = successView.findViewById(com.gallazo.app.R.id.leverage_text_2);
                                    TextView exchangeValue = successView.findViewById(com.gallazo.app.R.id.exchange_value);
                                    TextView openPrice = successView.findViewById(com.gallazo.app.R.id.tv_opening_price);
                                    TextView openTime = successView.findViewById(com.gallazo.app.R.id.tv_opening_time);
                                    TextView orderNo = successView.findViewById(com.gallazo.app.R.id.tv_order_no);
                                    TextView okBtn = successView.findViewById(com.gallazo.app.R.id.ok_btn);
                                    ImageView closeBtn = successView.findViewById(com.gallazo.app.R.id.close_btn);
                                    // The side tag is looked up through the dialog, not through
                                    // the success view, so it must exist somewhere in the dialog's
                                    // view tree.
                                    TextView buySellTv = findViewById(com.gallazo.app.R.id.tv_buy_type);
                                    if ("1".equals(data.buySell)) {
                                        buySellTv.setTextColor(IMTradeApp.instance.getResources().getColor(com.gallazo.app.R.color.trade_rise_green));
                                        buySellTv.setText(LanguageContextUtils.getInstance().getResources().getString(com.gallazo.app.R.string.side_buy));
                                        buySellTv.setBackgroundResource(com.gallazo.app.R.drawable.shape_buy_tag_active_bg);
                                    } else {
                                        buySellTv.setTextColor(IMTradeApp.instance.getResources().getColor(com.gallazo.app.R.color.trade_fall_red));
                                        buySellTv.setText(LanguageContextUtils.getInstance().getResources().getString(com.gallazo.app.R.string.side_sell));
                                        buySellTv.setBackgroundResource(com.gallazo.app.R.drawable.shape_sell_tag_active_bg);
                                    }

                                    String productName = data.name;
                                    if (!TextUtils.isEmpty(productName)) {
                                        successTitleText.setText(productName);
                                    }
                                    loadImage(symbol, successIcon);

                                    String replace_amount = data.amount;
                                    if (!TextUtils.isEmpty(replace_amount)) {
                                        String amountFormat = FormatTools.decimalFormatDbSPrice(replace_amount);
                                        currencyValue.setText(currencySymbol + amountFormat);
                                    }
                                    String replace_lever = data.leverage;
                                    if (!TextUtils.isEmpty(replace_lever)) {
                                        replace_lever = FormatTools.decimalFormatRemovePoint(replace_lever);
                                        leverageValue.setText("1:" + replace_lever);

                                    }
                                    // The exchanged value is amount times leverage, truncated to 2
                                    // places. Example: amount 20 and leverage 100 gives 2000.00.
                                    if (!TextUtils.isEmpty(replace_amount) && !TextUtils.isEmpty(replace_lever)) {
                                        String price_l = multiplyAmounts(replace_amount, replace_lever);
                                        String price_l_m = FormatTools.decimalFormatDbLPrice(price_l);
                                        exchangeValue.setText(currencySymbol + price_l_m);
                                    }
                                    String orderPrice = data.openPrice;
                                    if (!TextUtils.isEmpty(orderPrice)) {
                                        orderPrice = FormatTools.decimalFormatReplace(orderPrice);
                                        openPrice.setText(orderPrice);
                                    }
                                    long openTimeValue = data.orderTimestamp;
                                    if (openTimeValue > 0) {
                                        String str = DateFormatUtils.getDateDDMMYYYYHHMMSS(openTimeValue);
                                        openTime.setText(str);
                                    }
                                    String orderNoStr = data.orderNo;
                                    if (!TextUtils.isEmpty(orderNoStr))
                                        orderNo.setText(orderNoStr);
                                    // The close icon is kept invisible, which leaves OK or the
                                    // auto-close timer as the ways out of the success panel.
                                    closeBtn.setVisibility(View.INVISIBLE);
                                    initViewTouchAffect(okBtn,closeBtn);
                                    closeBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 直接关闭，不发送消息
                                            cancel();
                                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        }
                                    });
                                    // OK posts the go-to-position event once, guarded by
                                    // closeMessageSent, then goes through the two-pass cancel.
                                    okBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ImaBuriedController.getInstance().trackEvent("check_position","order_chart_amount_confirm_dialog","click");
                                            if (!closeMessageSent) {
                                                EventBusMessage<Integer> closeMessage = new EventBusMessage<>(EventCode.EVENT_GO_TO_POSITION_TAB);
                                                EventBus.getDefault().post(closeMessage);
                                                closeMessageSent = true; // 防止重复发送
                                            }
                                            cancel();
                                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        }
                                    });
                                    // A click listener on the panel itself consumes taps on it, so
                                    // they do not reach the views behind it.
                                    successView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        }
                                    });
                                }

                                setCancelable(false);
                                setCanceledOnTouchOutside(false);
                                // Stores the leverage the server returned for this product and
                                // account type, then broadcasts the order response to subscribers.
                                CacheHolder.getInstance().saveLeverageSelection(data.leverage,productId,isSimulation);

                                EventBusMessage<CFDOrderRespBean> message = new EventBusMessage<>(EventCode.DOWN_ORDER_SUCCESS_EVENT, data);
                                EventBus.getDefault().post(message);

                                // Closes automatically after 1500 ms. Observable.timer emits on a
                                // background scheduler by default, so onNext posts the event and
                                // the cancel to chartView to run them on the main thread.
                                Observable.timer(1500, TimeUnit.MILLISECONDS)
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                LogUtil.logE("onSubscribe......");
                                                timerDisposable = d;
                                            }

                                            @Override
                                            public void onNext(Long aLong) {
                                                LogUtil.logE("onNext......"+aLong);
                                                ImaBuriedController.getInstance().trackEvent("1s_cancel","order_chart_amount_confirm_dialog","loadComplete");
                                                chartView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!closeMessageSent) {
                                                            EventBusMessage<Integer> closeMessage = new EventBusMessage<>(EventCode.EVENT_GO_TO_POSITION_TAB);
                                                            EventBus.getDefault().post(closeMessage);
                                                            closeMessageSent = true; // 防止重复发送
                                                        }
                                                        cancel();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                LogUtil.logE("onError......");
                                            }

                                            @Override
                                            public void onComplete() {
                                                LogUtil.logE("onComplete......");
                                            }
                                        });

                                // The extra event is posted only in dark mode and only for real
                                // accounts.
                                if (IMTradeApp.instance.darkMode) {
                                    if (!isSimulation) {
                                        AdapterUtils.postEvent(65545, EventBus.getDefault());
                                    }
                                }
                                // Reports the round trip time under a demo or real key, chosen by
                                // isStandardUser.
                                if (IMTradeApp.instance.isStandardUser()) {
                                    AdapterUtils.reportDuration("down_order_demo_amount", costTime);
                                } else {
                                    AdapterUtils.reportDuration("down_order_real_amount", costTime);
                                }
                            }else {
                                showFailure(OrderConfirmAmountModleWithChartDialog.this, getContext().getResources().getString(com.gallazo.app.R.string.request_failed));
                                trackOrderEvent("down_order","response","data_is_not_bean:"+(o instanceof String ? (String) o : "info:" ));
                            }
                        }

                        @Override
                        public void onFailure(Object baseError) {
                            String msg = "";
                            if (baseError instanceof BaseFailureBean) {
                                BaseFailureBean error = (BaseFailureBean) baseError;
                                msg = error.getMessage();
                                if (error.getCodeType() == 1){
                                    AdapterUtils.postEvent(98, EventBus.getDefault());
                                }else if (error.getCodeType() == 3 || error.getCodeType() == 4 ){
                                    if (listener != null) {
                                        listener.onOrderRejected();
                                    }
                                }
                            }
                            trackOrderEvent("down_order","response","fail:"+msg);
                            showFailure(OrderConfirmAmountModleWithChartDialog.this, msg);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (loadingView != null) {
                                loadingView.setVisibility(View.GONE);
                            }
                            View[] views = new View[]{
                                    leverageList, amountLayout, amountInput,
                                    profitText, balanceHintText,
                                    investQuestionButton, leverageQuestionButton, volumeQuestionButton,confirmButton
                            };
                            for (View view : views) {
                                view.setVisibility(View.VISIBLE);
                            }
                            if (contentLayout != null) {
                                contentLayout.setVisibility(View.VISIBLE);
                            }
                            if (closeButton != null) {
                                closeButton.setVisibility(View.VISIBLE);
                            }
                            if (dismissArea != null) {
                                dismissArea.setVisibility(View.VISIBLE);
                            }
                            setCancelable(true);
                            setCanceledOnTouchOutside(true);
                            trackOrderEvent("down_order","response","error:"+throwable.getLocalizedMessage());
                            String tips = getContext().getResources().getString(com.gallazo.app.R.string.request_failed);
                            ToastUtils.Builder builder = new ToastUtils.Builder();
                            // The toast is attached to the dialog window's decor root so it draws
                            // inside the dialog, above the sheet.
                            builder.container = (ViewGroup)getWindow().getDecorView().getRootView();
                            builder.isDismissible = false;
                            builder.title = tips;
                            builder.build().show();
                        }
                    });
                }
            }
        }else if (id == com.gallazo.app.R.id.iv_close) {
            hideQuestionPanels(-1);
            cancel();
        } else if (id == com.gallazo.app.R.id.invest_question_button) {
            // hideQuestionPanels(0) closes the other two panels. The arrow's current visibility
            // then decides whether this panel opens or closes, and the text follows it. The
            // leverage and volume branches work the same way with indexes 1 and 2.
            hideQuestionPanels(0);
            if (investQuestionArrow.getVisibility() == View.VISIBLE) {
                investQuestionArrow.setVisibility(View.GONE);
                investQuestionText.setVisibility(View.GONE);
            } else {
                investQuestionArrow.setVisibility(View.VISIBLE);
                investQuestionText.setVisibility(View.VISIBLE);
            }
            trackOrderEvent("invest_question","click","");
        } else if (id == com.gallazo.app.R.id.leverage_question_button) {
            hideQuestionPanels(1);
            if (leverageQuestionArrow.getVisibility() == View.VISIBLE) {
                leverageQuestionArrow.setVisibility(View.GONE);
                leverageQuestionText.setVisibility(View.GONE);
            } else {
                leverageQuestionArrow.setVisibility(View.VISIBLE);
                leverageQuestionText.setVisibility(View.VISIBLE);
            }
            trackOrderEvent("leverage_question","click","");
        } else if (id == com.gallazo.app.R.id.volume_question_button) {
            hideQuestionPanels(2);
            if (volumeQuestionArrow.getVisibility() == View.VISIBLE) {
                volumeQuestionArrow.setVisibility(View.GONE);
                volumeQuestionText.setVisibility(View.GONE);
            } else {
                volumeQuestionArrow.setVisibility(View.VISIBLE);
                volumeQuestionText.setVisibility(View.VISIBLE);
            }
            trackOrderEvent("volume_question","click","");
        } else if (id == com.gallazo.app.R.id.all_option_layout) {
            hideQuestionPanels(-1);
            // Setting the text runs the watcher synchronously, so the check on the next line
            // already sees inputAmount updated to the available margin.
            String availableMargin = getAvailableMargin();
            String availableAmt = FormatTools.decimalFormatDbSPrice(availableMargin);
            amountInput.setText(availableAmt);
            checkMarginAvailable(inputAmount);
            selectOption(1);
            trackOrderEvent("all","click","balance:"+availableMargin);
        } else if (id == com.gallazo.app.R.id.half_option_layout) {
            hideQuestionPanels(-1);
            // If the half chip has no string tag, the text stays as it was, but the current amount
            // is still checked and the half chip is still highlighted. The quarter branch below
            // behaves the same way.
            Object halfTag = halfAmountText.getTag();
            if (halfTag instanceof String) {
                String amount = halfTag.toString();
                String replace_amount = FormatTools.decimalFormatDbSPrice(amount);
                amountInput.setText(replace_amount);
                trackOrderEvent("suggest_50","click","select amount:" + replace_amount);
            }
            checkMarginAvailable(inputAmount);
            selectOption(2);
        }
        else if (id == com.gallazo.app.R.id.quarter_option_layout) {
            hideQuestionPanels(-1);
            Object quarterTag = quarterAmountText.getTag();
            if (quarterTag instanceof String) {
                String amount = quarterTag.toString();
                String replace_amount = FormatTools.decimalFormatDbSPrice(amount);
                amountInput.setText(replace_amount);
                trackOrderEvent("suggest_25","click","select amount:" + replace_amount);
            }
            checkMarginAvailable(inputAmount);
            selectOption(3);
        } else {
            hideQuestionPanels(-1);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    /**
     * Adds a one-shot listener that removes itself on the next layout. If the scroll view plus the
     * close button would reach the screen height, the scroll view's height is fixed so both fit
     * with 20 px to spare; otherwise it wraps its content. Example: screen 2000, close 100, scroll
     * 1950 gives a fixed height of 1880.
     */
    public final void listenScrollLayout() {
        if (scrollView == null) return;
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int screenHeight = ImaScreenUtils.Height(getContext());
                int scrollHeight = scrollView.getHeight();
                int closeHeight = closeButton.getHeight();
                if (scrollHeight + closeHeight >= screenHeight) {
                    ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                    params.height = screenHeight - closeHeight - 20;
                    scrollView.setLayoutParams(params);
                }else {
                    ViewGroup.LayoutParams params = scrollView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    scrollView.setLayoutParams(params);
                }
            }
        });
    }


    /**
     * Clamps the amount to [min, max], with defaults of 300 and 1.5 when a limit is empty. It then
     * lowers the amount to free margin when the amount exceeds free margin and free margin is
     * above min. Example with min 1.5, max 300 and free 80: 500 becomes 300, then 80. With free 1,
     * 500 stays 300, because free margin is not above min.
     */
    public final void setAmount(String amount,String maxAmount,String minAmount) {
        if (TextUtils.isEmpty(maxAmount)) {
            maxAmount = "300";
        }
        if (TextUtils.isEmpty(minAmount)) {
             minAmount = "1.5";
        }
        if (compareAmounts(amount,maxAmount) > 0) {
            amount = maxAmount;
        } else if (compareAmounts(amount,minAmount) < 0) {
            amount = minAmount;
        }

        TradeDataCache cacheHolder = TradeDataCache.getInstance();
        ImaUserBalanceBean userBalance = cacheHolder.balance;
        String balance;
        if (isSimulation){
            balance = userBalance.getSimulationFreeMargin();
        }else {
            balance = userBalance.getFreeMargin();
        }
        // 金额超过可用保证金且可用保证金大于最小金额时，取可用保证金
        if (compareAmounts(amount,balance) > 0 && compareAmounts(balance,minAmount) > 0){
            amount=balance;
        }
        // setText also fires the watcher, which recomputes from the parsed text; the explicit call
        // after it recomputes from the clamped string.
        amountInput.setText(FormatTools.decimalFormatDbSPrice(amount));
        updateCalculatedValues(amount);

        this.maxAmount = maxAmount;
        this.minAmount = minAmount;

        BigDecimal bigDecimal_amountInput = parseAmount(amount);
        BigDecimal bigDecimal_minInput = parseAmount(this.minAmount);
        BigDecimal bigDecimal_maxInput = parseAmount(this.maxAmount);
        BigDecimal bigDecimal_balance = parseAmount(balance);

        bigDecimal_amountInput.compareTo(bigDecimal_minInput);
        int maxCompare = bigDecimal_amountInput.compareTo(bigDecimal_maxInput);
        if (maxCompare < 0) {
            bigDecimal_amountInput.compareTo(bigDecimal_balance);
        }
    }

    /**
     * Free margin for the current account type, simulation or real. The starting amount, the "all"
     * shortcut and the cache-ready "all" match all use it.
     */
    public final String getAvailableMargin(){
        TradeDataCache cacheHolder = TradeDataCache.getInstance();
        ImaUserBalanceBean userBalance = cacheHolder.balance;
        String balance;
        if (isSimulation){
            balance = userBalance.getSimulationFreeMargin();
        }else {
            balance = userBalance.getFreeMargin();
        }
        return balance;
    }

    /**
     * Static, acting on the given dialog. It hides the chart, form, loading, close and dismiss. It
     * inflates the failure panel only on first use and sets the message on every call, so a repeat
     * failure reuses the panel. The dialog stays non-cancelable, leaving the panel's OK button as
     * the visible way out.
     */
    public static void showFailure(OrderConfirmAmountModleWithChartDialog dialog, String message) {
        // 清理图表数据
        dialog.chartView.showEmptyState();

        if (dialog.contentLayout != null) {
            dialog.contentLayout.setVisibility(View.GONE);
        }
        if (dialog.closeButton != null) {
            dialog.closeButton.setVisibility(View.INVISIBLE);
        }
        if (dialog.dismissArea != null) {
            dialog.dismissArea.setVisibility(View.INVISIBLE);
        }
        dialog.listenScrollLayout();
        dialog.hideContentViews();
        if (dialog.loadingView != null) {
            dialog.loadingView.setVisibility(View.GONE);
        }
        if (dialog.failureView == null) {
            View myFailureView = (dialog.failureStub).inflate();
            dialog.failureView = myFailureView;
            dialog.failureMessageText = dialog.failureView.findViewById(com.gallazo.app.R.id.tv_error_msg);

            View okBtn = dialog.failureView.findViewById(com.gallazo.app.R.id.ok_btn_2);
            View iv_close = dialog.failureView.findViewById(com.gallazo.app.R.id.iv_close);
            // The failure panel's own close icon is hidden, but its listener still routes through
            // the two-pass cancel.
            iv_close.setVisibility(View.INVISIBLE);

            dialog.initViewTouchAffect(okBtn);

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });

            // Consumes taps on the failure panel itself so they are not handled by views behind
            // it.
            myFailureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        dialog.failureMessageText.setText(message);
        if (dialog.contentLayout != null) {
            dialog.contentLayout.setVisibility(View.GONE);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
    @Override
    public final void uploadDismissBuried() {
        ImaBuriedController.getInstance().trackEvent("dialog_dismiss","order_chart_amount_confirm_dialog","loadComplete");
    }

    /**
     * Hides the fixed set of form views that the onError path shows again. Each field must already
     * be bound by initView.
     */
    public final void hideContentViews() {
        View[] views = {
                leverageList,
                amountLayout,
                amountInput,
                profitText,
                balanceHintText,
                investQuestionButton,
                leverageQuestionButton,
                volumeQuestionButton,
                confirmButton
        };
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Indexes 0, 1 and 2 leave invest, leverage or volume untouched and hide the other two panels;
     * any other value, such as -1, hides all three. It never shows a panel; the caller toggles the
     * one it keeps.
     */
    public final void hideQuestionPanels(int selectedIndex) {
        if (selectedIndex == 0) { // Invest selected, hide Leverage and Volume
            leverageQuestionArrow.setVisibility(View.GONE);
            leverageQuestionText.setVisibility(View.GONE);
            volumeQuestionArrow.setVisibility(View.GONE);
            volumeQuestionText.setVisibility(View.GONE);
        } else if (selectedIndex == 1) { // Leverage selected, hide Invest and Volume
            investQuestionArrow.setVisibility(View.GONE);
            investQuestionText.setVisibility(View.GONE);
            volumeQuestionArrow.setVisibility(View.GONE);
            volumeQuestionText.setVisibility(View.GONE);
        } else if (selectedIndex == 2) { // Volume selected, hide Invest and Leverage
            investQuestionArrow.setVisibility(View.GONE);
            investQuestionText.setVisibility(View.GONE);
            leverageQuestionArrow.setVisibility(View.GONE);
            leverageQuestionText.setVisibility(View.GONE);
        } else { // Hide all when selectedIndex is -1 or something else
            leverageQuestionArrow.setVisibility(View.GONE);
            leverageQuestionText.setVisibility(View.GONE);
            volumeQuestionArrow.setVisibility(View.GONE);
            volumeQuestionText.setVisibility(View.GONE);
            investQuestionArrow.setVisibility(View.GONE);
            investQuestionText.setVisibility(View.GONE);
        }
    }
    /**
     * Null or empty input becomes zero. Any other text must be plain decimal notation, since
     * grouped or currency-prefixed strings make new BigDecimal throw NumberFormatException.
     */
    public static BigDecimal parseAmount(String amountStr) {
        if (TextUtils.isEmpty(amountStr)) {
            amountStr = "0";
        }
        return new BigDecimal(amountStr);
    }

    /**
     * The product is truncated toward zero to 2 places with RoundingMode.DOWN. Example: 3.333
     * times 3 is 9.999, which gives "9.99".
     */
    public static String multiplyAmounts(String a, String b) {
        Log.e("ssss", "-------------value1:" + a + ", value2:" + b);
        BigDecimal decimalA = parseAmount(a);
        BigDecimal decimalB = parseAmount(b);
        BigDecimal multiplied = decimalA.multiply(decimalB);
        return multiplied.setScale(2, RoundingMode.DOWN).toString();
    }

    /**
     * 比较两个金额，0 = 相等，1 = 大于，-1 = 小于
     */
    public static int compareAmounts(String amount, String minAmount) {
        BigDecimal bigDecimal_amountInput = parseAmount(amount);
        BigDecimal bigDecimal_minInput = parseAmount(minAmount);
        int compare = bigDecimal_amountInput.compareTo(bigDecimal_minInput);
        return compare;
    }

    /**
     * Checks the amount against free margin for the current account type. The check shows the
     * matching tip as a side effect, which is why the callers here make the call.
     */
    public final boolean checkMarginAvailable(String amount) {
        TradeDataCache cacheHolder = TradeDataCache.getInstance();
        ImaUserBalanceBean balance = cacheHolder.balance;
        String target = isSimulation ? balance.getSimulationFreeMargin() : balance.getFreeMargin();
        return validateAmount(amount, target);
    }

    /**
     * Checks run in order: over balance, then above the product max, then below the product min.
     * The first failure shows its tip and returns false. Without a bound product only the balance
     * check applies. Example with balance 1000, min 1.5 and max 300: 400 fails as above max; 1
     * fails as below min; 50 passes.
     */
    public final boolean validateAmount(String amount, String target) {
        int amountResult = compareAmounts(amount, target);
        if (amountResult > 0) {
            String tips = LanguageContextUtils.getInstance().getResources().getString(com.gallazo.app.R.string.order_amount_over_balance);
            showTip(tips,"", true);
            return false;
        } else {
           if (productBean != null) {
                String maxAmount = productBean.getTradeAmtMax();
                String minAmount = productBean.getTradeAmtMin();
                String replace_max = FormatTools.decimalFormatDbSPrice(maxAmount);
                String replace_min = FormatTools.decimalFormatDbSPrice(minAmount);

                int a_max = compareAmounts(amount, maxAmount);
                if (a_max > 0) {
                    String tips = IMTradeApp.instance.getString(com.gallazo.app.R.string.order_amount_above_max);
                    String format = IMTradeApp.instance.getString(com.gallazo.app.R.string.order_amount_range_format);
                    String minPrice = currencySymbol +replace_min;
                    String maxPrice = currencySymbol +replace_max;
                    String value = String.format(format, minPrice, maxPrice);
                    showTip(tips,value, true);
                    return false;
                }
                int a_min = compareAmounts(amount, minAmount);
                if (a_min  < 0) {
                    String tips = IMTradeApp.instance.getString(com.gallazo.app.R.string.order_amount_below_min);
                    String format = IMTradeApp.instance.getString(com.gallazo.app.R.string.order_amount_range_format);
                    String minPrice = currencySymbol +replace_min;
                    String maxPrice = currencySymbol +replace_max;
                    String value = String.format(format, minPrice,maxPrice );
                    showTip(tips,value, true);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 1, 2 and 3 highlight the all, half and quarter chip alone; any other value leaves the flags
     * unchanged.
     */
    public final void selectOption(int option) {
        if (option == 1) {
            allAmountText.setSelected(true);
            halfAmountText.setSelected(false);
            quarterAmountText.setSelected(false);
        } else if (option == 2) {
            allAmountText.setSelected(false);
            halfAmountText.setSelected(true);
            quarterAmountText.setSelected(false);
        } else if (option == 3) {
            allAmountText.setSelected(false);
            halfAmountText.setSelected(false);
            quarterAmountText.setSelected(true);
        }
    }

    /**
     * Margin is amount times the lot's leverage and profit is margin times the product's price
     * rate, both truncated to 2 places. Example: amount 10, leverage 50 and rate 0.02 give margin
     * 500.00 and profit 10.00. The summary line is rebuilt every time, but it reads the margin
     * back from marginText, so without a lot it repeats the last margin shown.
     */
    public final void updateCalculatedValues(String amount) {
        if (!TextUtils.isEmpty(amount) && selectedLot != null) {
            String leverageValue = selectedLot.leverage;
            if (!TextUtils.isEmpty(leverageValue)) {
                String margin = multiplyAmounts(amount, leverageValue);
                if (marginText != null) {
                    String replace_margin = FormatTools.decimalFormatDbLPrice(margin);
                    marginText.setText(currencySymbol +replace_margin);
                }
                if (productBean!=null){
                    String priceRate = productBean.getPriceRate();
                    if (!TextUtils.isEmpty(priceRate)) {
                        // The price rate must parse as a double, or Double.parseDouble throws
                        // NumberFormatException.
                        double rate = Double.parseDouble(priceRate);
                        String rateText = FormatTools.percentageFormat(rate);
                        String profit = multiplyAmounts(margin, priceRate);

                        FormatTools.percentageFormat(parseAmount(leverageValue).multiply(parseAmount(priceRate)).setScale(2, RoundingMode.DOWN).doubleValue());

                        String profitAmount = FormatTools.decimalFormatDbSPrice(profit);
                        String shownProfit = currencySymbol + profitAmount;

                        if (profitText != null) {
                            String profitFormat;
                            if (isBuy) {
                                profitFormat = IMTradeApp.instance.getString(com.gallazo.app.R.string.order_profit_format_down);
                            } else {
                                profitFormat = IMTradeApp.instance.getString(com.gallazo.app.R.string.order_profit_format_up);
                            }
                            String profitStr = String.format(profitFormat, shownProfit, rateText);
                            // The profit figure is always highlighted in the rise colour. The rate
                            // is highlighted in the rise colour for buy and the fall colour for
                            // sell.
                            int priceRiseColor = isBuy ? IMTradeApp.instance.getResources().getColor(com.gallazo.app.R.color.trade_rise_green) :IMTradeApp.instance.getResources().getColor(com.gallazo.app.R.color.trade_fall_red);
                            ArrayList<String> keyword = new ArrayList<>();
                            keyword.add(shownProfit);
                            keyword.add(rateText);

                            ArrayList<Integer> colors = new ArrayList<>();
                            colors.add(IMTradeApp.instance.getResources().getColor(com.gallazo.app.R.color.trade_rise_green));
                            colors.add(priceRiseColor);

                            profitText.setText(FormatTools.highlight(profitStr, keyword, colors));
                        }
                    }
                }
            }
        }

        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
        }

        String marginStr = marginText.getText().toString();

        String replace_amount = FormatTools.decimalFormatDbSPrice(amount);
        String replace_amount_prefix = currencySymbol + replace_amount;


        String value = getContext().getResources().getString(com.gallazo.app.R.string.order_margin_format);

        String textFormat = String.format(value, replace_amount_prefix,marginStr);
        ArrayList<String> keyword = new ArrayList<>();
        keyword.add(replace_amount_prefix);
        keyword.add(marginStr);
        //高亮
        initHighlightColors();
        summaryText.setText(FormatTools.highlight(textFormat, keyword, highlightColors));
    }

    /**
     * Chooses the starting lot and fills adapterItems. With no cached leverage, it takes the first
     * lot whose priority is "1". Otherwise it takes the lot whose leverage equals the cached
     * value, or failing that the last lot in list order whose leverage is greater. Example: lots
     * 10, 50, 100 with cached 30 select 100 at index 2.
     */
    public final void selectLeverageLot(String leverageInput) {
        int secondaryMaxIndex = -1;
        for (int i = 0; i < amountLots.size(); i++) {
            AmountLotBean bean = amountLots.get(i);
            if (TextUtils.isEmpty(leverageInput)) {   // 如果没有lastSelectedAmountBean数据
                if ("1".equals(bean.priority)) {
                    bean.isSelected = true;
                    selectedLot = bean;
                    selectedIndex = i;
                    Log.e("lastSelectedAmountBean", "lastSelectedAmountBean:" + selectedLot.leverage + ", lastSelectedAmountBean select:" + selectedLot.isSelected);
                    break;
                }
            } else {
                if (0 ==compareAmounts(bean.leverage, leverageInput)){  // 如果有lastSelectedAmountBean数据
                    bean.isSelected = true;
                    selectedLot = bean;
                    selectedIndex = i;
                    Log.e("lastSelectedAmountBean", "lastSelectedAmountBean:" + selectedLot.leverage + ", lastSelectedAmountBean select:" + selectedLot.isSelected);
                    break;
                } else if (compareAmounts( bean.leverage, leverageInput) > 0) {
                    secondaryMaxIndex = i;
                }
            }
        }

        if (secondaryMaxIndex >= 0 && selectedLot == null) {
            AmountLotBean autoSelectBean = amountLots.get(secondaryMaxIndex);
            autoSelectBean.isSelected = true;
            selectedLot = autoSelectBean;
            selectedIndex = secondaryMaxIndex;
            Log.e("lastSelectedAmountBean", "lastSelectedAmountBean:" + selectedLot.leverage + ", lastSelectedAmountBean select:" + selectedLot.isSelected);
        }

        // adapterItems receives every lot, appended to whatever it already holds. If still nothing
        // is chosen, the lot with the highest integer leverage is taken. A non-integer leverage
        // stops the scan, keeping the best found so far, or the last item if none was found.
        if (!amountLots.isEmpty()) {
            adapterItems.addAll(amountLots);
            if (selectedLot == null) {
                int maxLeverageIndex = -1;
                int maxLeverageValue = Integer.MIN_VALUE;
                try {
                    for (int i = 0; i < adapterItems.size(); i++) {
                        String leverage = adapterItems.get(i).leverage;
                        int currentLeverage = Integer.parseInt(leverage);
                        if (currentLeverage > maxLeverageValue) {
                            maxLeverageValue = currentLeverage;
                            maxLeverageIndex = i;
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                if (maxLeverageIndex >= 0){
                    selectedIndex = maxLeverageIndex;
                }else {
                    selectedIndex = adapterItems.size() - 1;
                }
                selectedLot = adapterItems.get(selectedIndex);
                selectedLot.isSelected = true;
                Log.e("lastSelectedAmountBean", "lastSelectedAmountBean:" + selectedLot.leverage + ", lastSelectedAmountBean select:" + selectedLot.isSelected);
            }
        }
    }

    /**
     * Appends "_demo" to the action name for standard users and "_real" otherwise, under this
     * dialog's page name.
     */
    public static void trackOrderEvent(String action,String type,String message)
    {
        if (IMTradeApp.instance.isStandardUser()) {
            ImaBuriedController.getInstance().trackEventWithInfo(action.concat("_demo"), "order_chart_amount_confirm_dialog",type,message);
        }else {
            ImaBuriedController.getInstance().trackEventWithInfo(action.concat("_real"), "order_chart_amount_confirm_dialog",type,message);
        }
    }

    @Override
    public final void setCustomView(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.context = context;
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = AdapterUtils.applyWindowPadding(window, 0, 0, 0, 0);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setNavigationBarColor(0);
                window.setStatusBarColor(0);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.setAttributes(params);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
            }
            mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(mView);
            if (mView != null) {
                // Returning the insets unchanged leaves the root without system-bar padding, as in
                // OrderConfirmWithChartDialog.
                ViewCompat.setOnApplyWindowInsetsListener(mView, (v, insets) -> insets);
            }
        } else {
            Window window = getWindow();
            WindowManager.LayoutParams params = AdapterUtils.applyWindowPadding(window, 0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            this.context = context;
            mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(mView);
        }

        initView();

        // After the first layout, the sheet's peek height is its own height capped at 90% of the
        // decor height, and it opens expanded and cannot be swiped away. Example: decor 2000 and
        // sheet 1950 give a peek of 1800.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = (int) (getWindow().getDecorView().getHeight() * 0.9);
                    int measuredHeight = Math.min(bottomSheet.getHeight(), height);
                    BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setPeekHeight(measuredHeight);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(false);
                    behavior.setHideable(false);
                }
            });
        }

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtils.log("onDismiss......");
            }
        });
        // A tap outside the sheet content goes through the same two-pass cancel as the close
        // button, so the chart is cleared first.
        dismissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接调用cancel()，让它处理图表状态
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        listenScrollLayout();
    }

    /**
     * Reuses one list, clearing it and adding two entries on every call. Both entries are the rise
     * colour, one for each of the two keywords highlighted in the balance hint and in the summary.
     */
    public final void initHighlightColors() {
        if (highlightColors == null){
            highlightColors = new ArrayList<>();
        }
        highlightColors.clear();
        highlightColors.add(IMTradeApp.instance.getResources().getColor(com.gallazo.app.R.color.trade_rise_green));
        highlightColors.add(IMTradeApp.instance.getResources().getColor(com.gallazo.app.R.color.trade_rise_green));
    }
}
