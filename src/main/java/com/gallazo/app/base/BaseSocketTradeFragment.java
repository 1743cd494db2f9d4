/*
 * Turns socket time-line messages into chart candles, redraws live ticks on a 300 ms loop, places
 * option orders and draws open orders on the chart. onTimeLine, onQuotation and onSettlement take
 * socket messages. Live ticks gather in pendingTicks until refreshRunnable, posted on the shared
 * handler, sorts and filters them for chartLayout. placeOrder checks the minimum amount and the
 * balance, then submits or opens a confirm view on the TradeFragment passed as listener, and a
 * successful submitOrder hands the order to addOrderToChart. queryUncompletedOrders reloads open
 * orders after account changes and settlements and posts their count on EventBus.
 */
package com.gallazo.app.base;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.TradeDataCache;
import app.account.callback.CountryCallBack;
import com.gallazo.baselib.tool.ImaQTTool;
import app.trade.callback.TimeLinePriceComparator;
import app.trade.handlers.OneClickSwitchClickListener;
import app.trade.handlers.TradeConfirmOrderClickListener;
import app.trade.handlers.TradeLandConfirmCloseListener;
import app.trade.handlers.TradePriceRefreshRunnable;
import socket.LoginHelper;
import listeners.TradeConfirmListener;
import app.user.UserSessionManager;
import app.socket.SocketManager;
import app.product.net.TradeApiClient;
import app.tracking.ChainNode;
import app.tracking.EventTracker;
import app.tracking.OrderClickListener;
import app.tracking.OrderResultPopup;
import app.tracking.OrderResultDismissListener;
import app.tracking.TradeCurrencyHelper;
import app.options.trade.EmptyListCallbackObserver;
import app.options.trade.OptionsApi;
import app.options.trade.OptionsRepository;
import app.options.trade.TradeOrderCallbackObserver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.options.ReqOptionsDownOrder;
import com.gallazo.app.req.product.ImaReqResultLines;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.SeverTimeMG;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.trade.ImaOptionCurrentTimeLineBean;
import com.gallazo.beanlib.trade.OptionsKChartTransBean;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.beanlib.trade.TimeLineBean;
import com.gallazo.trade.view.OrderLineView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import app.trade.callback.OrderDetailClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import app.config.NetManager;

public abstract class BaseSocketTradeFragment extends BaseCommonViewtFragment {


    /**
     * Chart view group that every drawing step goes through; refreshRunnable, onQuotation,
     * parseTimeLineData and addOrderToChart dereference it without a null check, so it must be set
     * before ticks, time lines or orders arrive.
     */
    public CFDTradeKChartFrameLayout chartLayout;

    /**
     * Bound to the looper of the thread that creates the fragment; refreshRunnable reposts itself
     * on it every 300 ms and cancelTimeLineCallback removes it again.
     */
    public Handler handler = new Handler();

    /**
     * Product on screen; while null, time-line requests, order drawing and order submission are
     * skipped and isFlashProduct reports true, but refreshRunnable creates an empty one when a
     * tick price arrives.
     */
    public OptionsProductBean product;


    /**
     * Trace of the last parseTimeLineData run, emptied at its start, noting why a response was
     * dropped, such as an empty answer or a type or symbol mismatch.
     */
    public StringBuilder logBuilder = new StringBuilder();

    /**
     * When non-null, the order count is posted on EventBus after a successful order or a non-empty
     * open-order answer; an empty answer posts the count whether or not this is set.
     */
    public LoginHelper eventListener;

    public long startTime, endTime;

    /**
     * "1" is the reduced mode: only then does refreshRunnable filter 15 and 30 lines by tick
     * interval, and only otherwise does parseTimeLineData run the setHaValues pass over the first
     * screen.
     */
    public String dataMode = "1";

    public int lineType = 1;

    /**
     * submitOrder maps it to the request's time unit: 5, 10 and 15 pass as they are, 60, 180 and
     * 300 become "1", "3" and "5", and any other value sends "5" for a flash product or "1"
     * otherwise.
     */
    public int timeUnit = 5;//下单使用的周期，默认五秒

    public boolean initialized = false;

    public long lastUpdateTime = 0;

    /**
     * Live ticks not yet drawn: onQuotation appends, each refreshRunnable pass moves all of them
     * into tickList, and trimTickQueue or reloadRunnable drop them.
     */
    public ArrayList<TimeLineBean> pendingTicks = new ArrayList<TimeLineBean>();

    /**
     * Holds only the newest tick; scheduleTimeLineRefresh does nothing while it is empty, and
     * resetChart both cancels the loop and clears it, so the loop only restarts once a new tick
     * arrives.
     */
    public ArrayList<TimeLineBean> tickBuffer = new ArrayList<>();


    /**
     * Scratch list rebuilt from pendingTicks on each refreshRunnable pass and handed to
     * chartLayout.loadKLineData.
     */
    public final ArrayList<TimeLineBean> tickList = new ArrayList();


    /**
     * When true and the open-order query answers with no orders, the query resets it and clears
     * every order drawing from the chart; submitOrder resets it as well.
     */
    public boolean pendingOrderCheck;

    /**
     * When the chart last asked for older candles, and the candle time it asked from; the load-more
     * listener uses both to skip repeats within 10 seconds.
     */
    public long lastRequestMillis, lastKlineTime;

    /**
     * The candles of the first screen drawn, the newest one's end time (-1 after an empty first
     * screen) and whether the chart is still to be reloaded.
     */
    public final ArrayList<CFDKLineModel> kLineModels = new ArrayList<>();
    public long lastEndTime;
    public boolean refresh;

    /**
     * Both counts are set to the number of undone orders the open-order query draws and raised by
     * one per successful order; standard users use demoOrderCount, all others this one.
     */
    public int realOrderCount;//实际订单未完结的数量

    public int demoOrderCount;//模拟订单未完结的数量


    /**
     * Open orders from the last non-empty query answer, null until the first one; each such answer
     * clears and refills it, then reverses it before drawing.
     */
    public ArrayList<OptionTradeOrderBean> uncompletedOrders = null;


    /**
     * Drops every order drawing and history line, then fetches the open orders of the account now
     * selected, so the chart only shows that account's orders.
     */
    public final void onAccountChange() {
        //清除历史线
        if (chartLayout != null) {
            chartLayout.clearAll();
        }
        queryUncompletedOrders("account_change");


    }

    /**
     * Resubscribes the current line type after dropping the undrawn ticks; it stops early when the
     * fragment is detached or its activity ending, and when no product is set, though the ticks
     * are cleared in that last case.
     */
    public Runnable reloadRunnable = new Runnable() {

        @Override
        public final void run() {
            if (isActivityInvalid()) return;
            if (pendingTicks != null) {
                pendingTicks.clear();
            }
            //请求实时tick数据
            if (product == null) {
                return;
            }

            requestTimeLine(lineType);
        }
    };
    /**
     * Redraw loop: takes every pending tick, sorts it with TimeLinePriceComparator, updates the
     * product price, filters by line type and hands the result to the chart, then reposts itself
     * after 300 ms, also when nothing was pending; only cancelTimeLineCallback stops it.
     */
    public Runnable refreshRunnable = new Runnable() {

        @Override
        public final void run() {

            // The ticks are moved, not copied: removeAll takes from pendingTicks every tick now in
            // tickList, so each tick is drawn once while onQuotation may keep appending new ones.
            ArrayList<TimeLineBean> items = pendingTicks;
            tickList.clear();

            if (items.size() > 0) {
                tickList.addAll(items);

                items.removeAll(tickList);

                Collections.sort(tickList, new TimeLinePriceComparator());

                // After the sort the last element supplies the product's current price and the
                // price time checked for socket delay.
                TimeLineBean data = tickList.get(tickList.size() - 1);
                if (data != null) {
                    if (product == null) {
                        product = new OptionsProductBean();
                    }
                    product.setCurrentPrice(data.getCp());


                    long pt = data.getPriceTime();
                    //检查socket 发送数据是否正常，对比socket 当前时间是否超过了五s的限制
                    if(SocketManager.getInstance().isSocketOpen()){
                        // With the socket open, a tick older than the allowed server time gap is
                        // tracked once per stretch of delay, and the first timely tick resets
                        // socketDelayReported so the next delay is tracked again; any tick with
                        // the socket open hides the socket loading view.
                        if (SeverTimeMG.getInstance().localSeverTimeBigThanSocketTime(pt)) {//判断是否超过了允许的时间差
                            if(!socketDelayReported){
                                EventTracker.getInstance().trackEventWithRemark("socket_delay","time_max_five_second","response",SeverTimeMG.getInstance().getSocketDelayRemark());
                                socketDelayReported = true;
                            }

                        }else{
                            socketDelayReported = false;
                        }
                        hideSocketLoading();
                    }

                }

                // On live lines ticks with inf 30 or 60 get ff "1", the same marking
                // parseTimeLineData applies to the first screen.
                if (lineType == 1 || lineType == 3 || lineType == 5) {
                    for (int i = 0; i < tickList.size(); i++) {
                        if (tickList.get(i).getInf() == 30 || tickList.get(i).getInf() == 60) {
                            tickList.get(i).setFf("1");
                        }
                    }
                }

                if (lineType != 1 && lineType != 3 && lineType != 5) {
                    //非实时的线根据type 筛选数据
                    if ("1".equals(dataMode)) {
                        //精简模式才筛选，全数据的不用筛选
                        ArrayList<TimeLineBean> finals = new ArrayList<TimeLineBean>();
                        for (int i = 0; i < tickList.size(); i++) {
                            TimeLineBean itm = tickList.get(i);
                            if (lineType == 15) {
                                if (itm.getIt() >= 15) {
                                    finals.add(itm);
                                }
                            } else if (lineType == 30) {
                                if (itm.getIt() >= 30) {
                                    finals.add(itm);
                                }
                            }
                        }

                        tickList.clear();
                        tickList.addAll(finals);

                        //筛选后没有数据时使用上次的价格
                        if (tickList.size() <= 0) {
                            // When filtering leaves nothing the chart still gets the newest price;
                            // with no orders on the chart the pass ends here without drawing,
                            // otherwise the empty list is still handed on below.
                            chartLayout.updateLastPrice(data);

                            if(chartLayout.getOrderListSize() == 0){
                                //如果数据为空就直接刷新线
                                handler.postDelayed(this, 300);
                                return;
                            }

                        }
                    }
                }
            }

            // Without a product nothing is drawn, but the loop still reposts below.
            if (product != null) {
                chartLayout.loadKLineData(tickList);
            }

            handler.postDelayed(this, 300);

        }
    };

    /**
     * Clears everything drawn for the current product: hides the order spinner, stops the redraw
     * loop and drops every queued tick, hides label, split and result views, then clears the
     * orders, the chart view and the adapter data.
     */
    public final void resetChart() {
        hideOrderLoading();
        // -1 is not positive, so trimTickQueue takes its branch that empties the queue.
        trimTickQueue(-1);
        if (chartLayout != null) {
            tickBuffer.clear();
            CFDTradeKChartFrameLayout layout = chartLayout;
            for (View view : layout.labelViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : layout.splitViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : layout.resultViews) {
                view.setVisibility(View.INVISIBLE);
            }
            chartLayout.clearAll();
            // The chart view's reset also drops a queued redraw and cancels its animations.
            chartLayout.chartView.reset();
            chartLayout.chartAdapter.clearDatas();
        }
    }

    /**
     * Always cancels the redraw loop first. With a positive time and both queues non-empty it
     * keeps only pending ticks newer than that time, in reverse order because it walks from the
     * end; otherwise it empties pendingTicks. Ticks at 1000, 2000, 3000 and 4000 with itemTime
     * 2000 leave [4000, 3000].
     */
    public final void trimTickQueue(long itemTime) {
        cancelTimeLineCallback();

        if (pendingTicks == null) {
            return;
        }

        if (itemTime > 0 && !pendingTicks.isEmpty() && !tickBuffer.isEmpty()) {
            //清理队列当前时间的所有数据
            ArrayList<TimeLineBean> temps = new ArrayList<TimeLineBean>();
            int len = pendingTicks.size();
            while (--len >= 0) {
                if (pendingTicks.get(len).getPriceTime() > itemTime) {
                    temps.add(pendingTicks.get(len));
                }
            }
            pendingTicks.clear();
            pendingTicks.addAll(temps);
        } else {
            pendingTicks.clear();
        }
    }

    /**
     * Raw amount text; placeOrder and submitOrder run it through FormatTools before comparing or
     * sending it.
     */
    public abstract String getAmountInput();

    /**
     * Does nothing while the socket is closed. Otherwise it rejects amounts under the product
     * minimum with a toast, checks the balance, and then submits flash products directly, submits
     * one-click orders, submits from an already visible confirm view, or builds the confirm view
     * on the TradeFragment; a null listener submits without confirmation and a failed balance
     * check calls onInsufficientBalance.
     */
    public final void placeOrder(boolean typeIsBuy, TradeConfirmListener listener, boolean isBalanceEnough) {
        if(!SocketManager.getInstance().isSocketOpen()){
            return;
        }
        // The click is tracked here only when isBalanceEnough is false.
        if (!isBalanceEnough) {
            trackOrderEvent("down_order", "click", "input amount:" + getAmountInput() + (product != null ? product.getProductType() : ""));
        }
        boolean amountError = false;
        // Without a product the minimum check is skipped and the balance check alone decides.
        if (product != null) {
            // The minimum comes from getMin when userType is 11 and from getDemoMin otherwise, "1"
            // when blank; the BigDecimal compare with minimum "10" rejects 9.5 and lets 10
            // through.
            String minStr = isSpecialUserType() ? product.getMin() : product.getDemoMin();
            if (TextUtils.isEmpty(minStr)) {
                Objects.requireNonNull(CountryCallBack.getInstance());
                minStr = "1";
            }
            String finalValue = FormatTools.getParseNumberValueStr(getAmountInput());
            BigDecimal min = new BigDecimal(minStr);
            BigDecimal amountBig = new BigDecimal(finalValue);
            amountError = amountBig.compareTo(min) < 0;
        }


        if (amountError) {
            String errorMsg = getContext().getResources().getString(R.string.tv_error_less_min);

            IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, true);
            trackOrderEvent("down_order", "response", "error:" + errorMsg);
            return;
        }


        // moreBalance is true only when a cached balance exists and the amount does not exceed it:
        // standard users are checked against the options simulation balance, others against free
        // margin, a blank value counting as 0. With free margin "50", amount 50 passes and 50.01
        // does not. Any exception is recorded and counted as insufficient.
        boolean moreBalance = false;
        try {
            ImaUserBalanceBean balanceResp = TradeDataCache.SingletonHolder.INSTANCE.balance;
            if (balanceResp != null) {
                double amount = FormatTools.getParseNumberValue(getAmountInput());

                if (IMTradeApp.instance.isStandardUser()) {
                    String str = balanceResp.getOptionsSimulation();
                    double balance = Double.parseDouble(TextUtils.isEmpty(str) ? "0.0" : str);
                    moreBalance = !(amount > balance);
                } else {
                    String str = balanceResp.getFreeMargin();
                    double balance = Double.parseDouble(TextUtils.isEmpty(str) ? "0.0" : str);
                    moreBalance = !(amount > balance);
                }
            }
        } catch (Exception e) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception exception) {
            }
            moreBalance = false;
        }

        // Flash products skip the confirm view and are sent with the one-click flag off.
        if (moreBalance) {
            if (isFlashProduct()) {
                //秒选直接提交
                submitOrder(typeIsBuy, false);
            } else {
                if (listener != null) {
                    // With the stored one-click flag on, the order goes out without confirmation
                    // and marked one-click.
                    if (SPUtils.getBoolean("buy_ine_one_click", false)) {
                        submitOrder(typeIsBuy, true);
                    } else {
                        // The listener must be the TradeFragment whose views the confirm view
                        // reads; the cast throws otherwise.
                        TradeFragment fragment = (TradeFragment) listener;
                        // A confirm view already on screen submits through the fragment with the
                        // stored one-click setting.
                        if (fragment.confirmView != null && (fragment.confirmView.getVisibility() == View.VISIBLE)) {
                            boolean isSelOn = SPUtils.getBoolean("buy_ine_one_click", false);
                            fragment.submitOrder(typeIsBuy, isSelOn);
                        } else {
                            // The stub is inflated only while it is still there; once it is gone,
                            // a confirm view inflated by an earlier call is shown again.
                            if(fragment.binding.overlayStub != null){
                                EventTracker.getInstance().trackEvent("land_confirm_view", "options_trade", "loadStart");
                                ViewStub viewStub = fragment.binding.overlayStub.getViewStub();
                                if (viewStub != null) {
                                    fragment.confirmView = viewStub.inflate();
                                }
                                if(fragment.confirmView != null){
                                    fragment.confirmView.setVisibility(View.VISIBLE);
                                    View confirmView = fragment.confirmView;
                                    ImageView img_close = (ImageView) confirmView.findViewById(R.id.img_close);
                                    TextView tv_product_value = (TextView) confirmView.findViewById(R.id.tv_product_value);
                                    TextView tv_amount = (TextView) confirmView.findViewById(R.id.tv_amount);
                                    TextView tv_duration = (TextView) confirmView.findViewById(R.id.view_product_duration);
                                    TextView tv_number_amount = (TextView) confirmView.findViewById(R.id.view_product_amount);
                                    View btn_confirm = confirmView.findViewById(R.id.layout_confirm_area);
                                    ImageView iv_top = (ImageView) confirmView.findViewById(R.id.view_product_direction);
                                    // direction is -1 for typeIsBuy, shown with the red button and
                                    // the lower icon, and 1 otherwise with the green button and
                                    // the higher icon; it also picks the below or up price text
                                    // further down.
                                    int direction = typeIsBuy ? -1 : 1;
                                    if (direction == -1) {
                                        btn_confirm.setBackgroundResource(R.drawable.view_button_red);
                                        iv_top.setImageResource(R.mipmap.icon_lower);
                                    } else {
                                        btn_confirm.setBackgroundResource(R.drawable.view_button_green);
                                        iv_top.setImageResource(R.mipmap.icon_higher);
                                    }
                                    // The duration is copied from the time-limit label, with the
                                    // tv_min text replaced by a space and the tv_min_f text.
                                    String minPrice = fragment.binding.timeLimitText.getText().toString();
                                    if (!TextUtils.isEmpty(minPrice)) {
                                        String min = fragment.getAppResources().getString(R.string.tv_min);
                                        String min_f = fragment.getAppResources().getString(R.string.tv_min_f);
                                        if (minPrice.contains(min)) {
                                            String replaceStr = " " + min_f;
                                            tv_duration.setText(minPrice.replace(min, replaceStr));
                                        } else {
                                            tv_duration.setText(minPrice);
                                        }
                                    }
                                    TextView tv_open_close_price = (TextView) confirmView.findViewById(R.id.view_product_strike_price);
                                    TextView tv_rate_close_price = (TextView) confirmView.findViewById(R.id.tv_rate_des);
                                    // A blank amount field is reset to "0.0" and the fragment's
                                    // amount input and profit text refreshed, so the dialog shows
                                    // zero.
                                    String temp = fragment.binding.amountText.getText().toString();
                                    String amount;
                                    if (!TextUtils.isEmpty(temp)) {
                                        amount = FormatTools.getParseNumberValueStr(temp.trim());
                                    } else {
                                        //默认
                                        fragment.binding.amountText.setText("0.0");
                                        fragment.binding.amountText.getText().toString();
                                        fragment.updateAmountInput();
                                        fragment.updateProfitText();
                                        amount = "0.0";
                                    }
                                    // checkedAmount only takes the amount once both labels have
                                    // formatted it; if formatting throws, both show zero and the
                                    // profit below is worked out from "0.0".
                                    String checkedAmount = "0.0";
                                    try {
                                        tv_number_amount.setText(IMConfigUtils.getInstance().getCurrencyUSD() + FormatTools.decimalFormatDbLPrice(amount));
                                        tv_amount.setText(IMConfigUtils.getInstance().getCurrencyUSD() + FormatTools.decimalFormatDbLPrice(amount));
                                        checkedAmount = amount;
                                    } catch (Exception ex) {
                                        tv_number_amount.setText(IMConfigUtils.getInstance().getCurrencyUSD() + 0.0);
                                        tv_amount.setText(IMConfigUtils.getInstance().getCurrencyUSD() + 0.0);
                                    }
                                    TextView tv_rate = (TextView) confirmView.findViewById(R.id.view_product_Profit);
                                    ImageView iv_open_close = (ImageView) confirmView.findViewById(R.id.view_open_close_icon);

                                    // For a product whose oneClick is "0", an active one-click tag
                                    // on the up button is switched off and the stored flag cleared
                                    // before the icon is drawn from the fragment's state.
                                    if (!fragment.isActivityInvalid()) {
                                        if (fragment.product != null && fragment.product.getOneClick() != null && fragment.product.getOneClick().equals("0")) {
                                            boolean isCheckStatus = false;
                                            if (fragment.binding.tradeUpButton.getTag() instanceof Boolean) {
                                                isCheckStatus = (boolean) fragment.binding.tradeUpButton.getTag();
                                            }
                                            if (isCheckStatus) {
                                                isCheckStatus = false;
                                                SPUtils.putBoolean("buy_ine_one_click", false);
                                            }
                                            fragment.setOneClickTag(isCheckStatus);
                                        }
                                        fragment.updateOneClickIcon(iv_open_close);
                                    }

                                    iv_open_close.setOnClickListener(new OneClickSwitchClickListener(fragment, iv_open_close));


                                    img_close.setOnClickListener(new TradeLandConfirmCloseListener(fragment));

                                    fragment.setAlphaTouchAffect(iv_open_close, img_close, btn_confirm);

                                    btn_confirm.setOnClickListener(new TradeConfirmOrderClickListener(fragment,typeIsBuy));

                                    // The payout is the amount plus the amount times the profit
                                    // rate: amount 100 with profit "0.8" shows +180 and the rate
                                    // formatted from 0.8; a blank profit shows "--" for both.
                                    double finaval = Double.parseDouble(checkedAmount);
                                    //利润
                                    String increaseMoney = fragment.product.getProfit();
                                    if (!TextUtils.isEmpty(increaseMoney)) {
                                        double allMoney = finaval + finaval * Double.parseDouble(increaseMoney);
                                        tv_rate.setText(FormatTools.percentageFormat(Double.parseDouble(increaseMoney)));
                                        tv_product_value.setText("+" + IMConfigUtils.getInstance().getCurrencyUSD() + FormatTools.decimalFormatDbLPrice(allMoney + ""));
                                    } else {
                                        tv_product_value.setText("--");
                                        tv_rate.setText("--");
                                    }
                                    //刷新最低价
                                    String belowFormat = fragment.getAppResources().getString(R.string.tv_after_min_price_rate_below);
                                    // The strike text uses the below format for direction -1 and
                                    // the up format otherwise, both filled with the duration label
                                    // text.
                                    String upFormat = fragment.getAppResources().getString(R.string.tv_after_min_price_rate_up);
                                    String minpriceRate = String.format(belowFormat, minPrice);
                                    if (direction != -1) {
                                        minpriceRate = String.format(upFormat, minPrice);
                                    }
                                    // Posted with no delay, so TradePriceRefreshRunnable runs on
                                    // the handler after this setup has finished.
                                    fragment.handler.postDelayed(new TradePriceRefreshRunnable(fragment, tv_open_close_price, minpriceRate, tv_rate_close_price), 0L);
                                }
                                EventTracker.getInstance().trackEvent("land_confirm_view", "options_trade", "loadComplete");
                            }
                        }
                    }
                } else {
                    submitOrder(typeIsBuy, false);
                }
            }
        } else {
            //余额不足
            onInsufficientBalance();
        }
    }

    /**
     * Clears drawings and queued ticks, unsubscribes the time line for the symbol and id passed
     * in, subscribes the product field's time line of the given type, resubscribes proportions and
     * reloads open orders; the product field must already hold the product to show, since
     * requestTimeLine reads it.
     */
    public final void switchProduct(String symbol, int type, String productId) {
        resetChart();
        cancelTimeLineCallback();
        // ChainNode's next node, when set, must be a BaseOptionsSocketActivity.SocketListener,
        // whose activity carries the subscriptions.
        LoginHelper listener = (LoginHelper) ChainNode.getInstance().next;
        if (listener != null) {
            ((BaseOptionsSocketActivity.SocketListener) listener).activity.unsubscribeTimeLine(symbol, productId);
        }
        requestTimeLine(type);
        LoginHelper refreshListener = (LoginHelper) ChainNode.getInstance().next;
        if (refreshListener != null) {
            ((BaseOptionsSocketActivity.SocketListener) refreshListener).activity.subscribeProportion();
        }
        onAccountChange();
    }

    /**
     * Subscribes the current product's time line in the current data mode for the given type,
     * which shadows the lineType field; without a product nothing happens.
     */
    public final void requestTimeLine(int lineType) {

        if (product != null) {
            LoginHelper listener = (LoginHelper) ChainNode.getInstance().next;
            if(listener != null){
                ((BaseOptionsSocketActivity.SocketListener) listener).activity.subscribeTimeLine(dataMode, product.getSymbol(), lineType, product.getProductId());
            }

            // When the fragment is detached or its activity ending and ChainNode holds no
            // activity, a LandTradeActivity host is stored there and the missing listener is
            // tracked.
            if (isActivityInvalid()) {
                if (ChainNode.getInstance().value == null) {
                    if (getActivity() instanceof LandTradeActivity) {
                        ChainNode.getInstance().value = (LandTradeActivity) getActivity();
                    }
                    EventTracker.getInstance().trackEvent("options_listener_null", "options_trade", "response");
                }
            }

        }
    }

    /**
     * Fetches open orders from the simulation or the real list, chosen by isStandardUser at call
     * time, on the io scheduler and handles the answer on the main thread; reason is only tracked.
     * The answer replaces uncompletedOrders, draws each undone order without an immediate redraw,
     * sets the matching count and posts it.
     */
    public final void queryUncompletedOrders(String reason) {
        EventTracker.getInstance().trackEventWithRemark("unCompleteOrderCount", "options_trade", "request", reason);

        //请求未完结订单
        boolean isStandard = IMTradeApp.instance.isStandardUser();
        OptionsRepository repository = new OptionsRepository<>();
        ReqBase reqBase = new ReqBase();
        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T result) {
                List<OptionTradeOrderBean> data = (List<OptionTradeOrderBean>) result;
                int size = data.size();
                // An answer counts as non-empty only when its first element is an order bean;
                // anything else takes the no-open-orders branch.
                if (size > 0 && data.get(0) instanceof OptionTradeOrderBean) {
                    //新订单一次请求就全部返回了
                    if (uncompletedOrders == null) {
                        uncompletedOrders = new ArrayList<>();
                    }
                    uncompletedOrders.clear();
                    //去掉时间已完结的
                    ArrayList<OptionTradeOrderBean> removes = new ArrayList<>();
                    for (OptionTradeOrderBean itm : data) {
                        //过滤
                        if (itm.getResult() == 0 && itm.getInterval() > 0) {
                            // Kept are orders with result 0 and a positive interval, each with its
                            // tag interval set from the interval and marked not complete.
                            itm.setTagInterval(itm.getInterval());
                            itm.setComplete(false);
                            removes.add(itm);
                        }
                    }


                    //如果存在相同订单申请时间修改接口返回的数据
                    ArrayList<OptionTradeOrderBean> finalRemoves = removes;
                    // A kept order whose position id is already in uncompletedOrders only updates
                    // that entry's tag interval and is not added a second time.
                    ArrayList<OptionTradeOrderBean> changesOrderDatas = new ArrayList<OptionTradeOrderBean>();
                    for (OptionTradeOrderBean sz : removes) {
                        for (OptionTradeOrderBean vItem : uncompletedOrders) {
                            if (vItem.getPositionId() == sz.getPositionId()) {
                                vItem.setTagInterval(sz.getInterval());
                                changesOrderDatas.add(sz);
                                break;
                            }
                        }
                    }
                    finalRemoves.removeAll(changesOrderDatas);
                    uncompletedOrders.addAll(finalRemoves);

                    // Reversed so the orders are drawn in the opposite order from the answer.
                    Collections.reverse(uncompletedOrders);
                    //过滤completed状态的，再加载进去
                    int len = 0;//记录订单显示在图表上的数量
                    // Completed entries are skipped; len counts the orders handed to the chart and
                    // becomes the demo or real count.
                    for (OptionTradeOrderBean itm : uncompletedOrders) {
                        if (itm.isComplete()) {
                            continue;
                        }
                        //订单数量计数
                        len += 1;
                        addOrderToChart(itm, false);
                    }

                    if (data.size() > 0) {
                        if (isStandard) {
                            demoOrderCount = len;
                        } else {
                            realOrderCount = len;
                        }

                        if (eventListener != null) {
                            int orderCount = isStandard ? demoOrderCount : realOrderCount;

                            // Event 1824 carries the demo count and 1817 the real count.
                            int eventId = isStandard ? 1824 : 1817;

                            EventBus.getDefault().post(new EventBusMessage<Integer>(eventId, orderCount));
                        }

                    }
                    EventTracker.getInstance().trackEventWithRemark("unCompleteOrderCount", "options_trade", "response", "size:"+ (isStandard ? demoOrderCount :realOrderCount));

                } else {
                    //没有未完结的订单
                    if (isStandard) {
                        demoOrderCount = 0;
                    } else {
                        realOrderCount = 0;
                    }
                    // With no open orders the matching count drops to 0 and is posted even when
                    // eventListener is null.
                    int orderCount = isStandard ? demoOrderCount : realOrderCount;
                    int eventId = isStandard ? 1824 : 1817;
                    EventBus.getDefault().post(new EventBusMessage<Integer>(eventId, orderCount));

                    // Only with pendingOrderCheck set are leftover order models, order views or
                    // line views cleared from the chart.
                    if (pendingOrderCheck) {
                        pendingOrderCheck = false;
                        //图表数据存在，就要清除
                        boolean needClear = !chartLayout.orderModelList.isEmpty() || !chartLayout.orderViews.isEmpty() || !chartLayout.lineViews.isEmpty();

                        if (needClear) {
                            chartLayout.clearAll();
                        }
                    }
                }
            }

            // Failures and errors are only tracked; counts and chart stay as they were.
            @Override
            public <T> void onFailure(T o) {

                String msg = (o instanceof String) ? (String) o : "";
                EventTracker.getInstance().trackEventWithRemark("unCompleteOrderCount", "options_trade", "response", "fail:" + msg);

            }

            @Override
            public void onError(Throwable e) {

                String er = "error:" + e.getMessage();
                EventTracker.getInstance().trackEventWithRemark("unCompleteOrderCount", "options_trade", "response", er);

            }
        };
        // The standard flag captured above decides both the endpoint and which count the callback
        // sets.
        OptionsApi optionsApi = NetManager.getInstance().createService(OptionsApi.class);

        (isStandard ? optionsApi.getSimulationUnliquidatedList(reqBase)
                : optionsApi.getUnliquidatedTradeList(reqBase))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyListCallbackObserver(repository, callBack));
    }

    /**
     * Removes only refreshRunnable; reloadRunnable and other posts stay queued.
     */
    public final void cancelTimeLineCallback() {
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * The event gets a _demo suffix for standard users and _real otherwise, and a non-empty text
     * is put before the remark with the same suffix: event "down_order", text "show dialog" and
     * remark "trade no:7" for a real user track "down_order_real" with "show dialog_real,trade
     * no:7".
     */
    public final void trackDownOrder(String event, String action, String text,String errorMsg) {
        if (IMTradeApp.instance.isStandardUser()) {
            errorMsg = !TextUtils.isEmpty(text) ? text + "_demo," + errorMsg : errorMsg;
            EventTracker.getInstance().trackEventWithRemark(event + "_demo", "options_trade", action, errorMsg);
        } else {
            errorMsg = !TextUtils.isEmpty(text) ? text + "_real," + errorMsg : errorMsg;
            EventTracker.getInstance().trackEventWithRemark(event + "_real", "options_trade", action, errorMsg);
        }
    }
    /**
     * Shows the order's result in the shared OrderResultPopup, opening a new popup when none is
     * showing or stacking a card on the open one, and skips an order already shown; the result
     * lines are requested in every case.
     */
    public final void showOrderResultPopup(OptionTradeOrderBean itm) {
        trackDownOrder("down_order_result", "loadStart", "show dialog", "trade no:" + itm.getPositionId());
        OrderResultPopup popup = OrderResultPopup.getInstance();
        Context activity = getActivity();
        View contentView = getActivity().findViewById(android.R.id.content);
        // On a LandTradeActivity host a changed display density is stored in the app and the
        // activity rescaled before anything is inflated.
        if (activity instanceof LandTradeActivity) {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            IMTradeApp app = IMTradeApp.instance;
            float lastDensity = app.density;
            float density = displayMetrics.density;
            if (lastDensity != density) {
                app.density = density;
                LandTradeActivity.scaleDisplayDensity((LandTradeActivity) activity, 404);
            }
        }
        showResult:
        {
            // With popup.resultViews null no card is shown, but the result lines are still
            // requested.
            if (popup.resultViews != null) {
                PopupWindow window = popup.popupWindow;
                // Cards left from a popup no longer showing are dropped, so a closed popup starts
                // a fresh stack.
                if (window != null && !window.isShowing()) {
                    popup.resultViews.clear();
                }
                if (popup.resultViews.size() > 0) {
                    for (Object item : popup.resultViews) {
                        View shownView = (View) item;
                        if (shownView != null && shownView.getTag() != null
                                && shownView.getTag() instanceof OptionTradeOrderBean
                                && ((OptionTradeOrderBean) shownView.getTag()).getPositionId() == itm.getPositionId()) {
                            //该订单结果已在显示
                            break showResult;
                        }
                    }
                }
                PopupWindow currentWindow;
                // With cards on a showing window, the new card goes in at index 0 of the
                // container, is appended to resultViews, and the shadow view is turned on.
                if (popup.resultViews.size() > 0 && (currentWindow = popup.popupWindow) != null) {
                    if (currentWindow.isShowing()) {
                        View itemView = LayoutInflater.from(activity)
                                .inflate(R.layout.dialog_trade_result_item_view, null);
                        View popupContent = popup.popupWindow.getContentView();
                        ViewGroup container = (RelativeLayout) popupContent.findViewById(R.id.view_container);
                        popupContent.findViewById(R.id.vv_shadow).setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                        if (container != null) {
                            container.addView(itemView, 0, params);
                            popup.resultViews.add(itemView);
                        }
                    }
                } else {
                    // Otherwise any open window is dismissed and a new match-parent, focusable
                    // popup is built; tapping its background runs OrderClickListener for this
                    // order and a dismissal runs OrderResultDismissListener.
                    popup.resultViews.clear();
                    PopupWindow oldWindow = popup.popupWindow;
                    if (oldWindow != null && oldWindow.isShowing()) {
                        popup.popupWindow.dismiss();
                    }
                    View rootView = LayoutInflater.from(activity)
                            .inflate(R.layout.view_order_result_container, null);
                    popup.popupWindow = new PopupWindow(rootView, -1, -1, true);
                    ((TextView) rootView.findViewById(R.id.view_bg))
                            .setOnClickListener(new OrderClickListener(popup, itm));
                    popup.popupWindow.setOnDismissListener(new OrderResultDismissListener(popup));
                    View itemView = LayoutInflater.from(activity)
                            .inflate(R.layout.dialog_trade_result_item_view, null);
                    ViewGroup container = (RelativeLayout) rootView.findViewById(R.id.view_container);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
                    if (container != null) {
                        container.addView(itemView, params);
                        popup.resultViews.add(itemView);
                    }
                }
                // The card appended last is tagged with the order and bound to its result.
                ArrayList resultViews = popup.resultViews;
                View lastView = (View) resultViews.get(resultViews.size() - 1);
                lastView.setTag(itm);
                popup.bindResult(activity, lastView, itm, false);
                // The first card loses its shadow and the new card is shifted left 10 px for each
                // earlier card, so a third card gets a left margin of -20.
                int size = popup.resultViews.size();
                if (size > 0) {
                    ((View) popup.resultViews.get(0)).findViewById(R.id.vv_shadow).setVisibility(View.GONE);
                    LinearLayout layoutView = (LinearLayout) lastView.findViewById(R.id.layout_view);
                    popup.refreshStackState(true);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutView.getLayoutParams();
                    //多个结果叠放时向左错开
                    layoutParams.setMargins(-((size - 1) * 10), 0, 0, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutParams);
                    params.gravity = 17;
                    layoutView.setLayoutParams(params);
                }
                // Shown only when not showing yet; the window is made non-focusable first, and an
                // exception while showing is printed rather than thrown.
                if (!popup.popupWindow.isShowing()) {
                    try {
                        popup.popupWindow.getContentView().setSystemUiVisibility(5894);
                        popup.popupWindow.setFocusable(false);
                        popup.popupWindow.showAtLocation(contentView, 17, 0, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        //购买成功获取时间线
        ImaReqResultLines req = new ImaReqResultLines();
        // The request carries the position id as a string.
        req.setPositionId(String.valueOf((itm.getPositionId())));
        int typeVal;
        typeVal = itm.getAccountType();

        // The result lines need no handling here.
        CountryCallBack observer = CountryCallBack.getInstance();
        // Sessions that are not real and accounts of type 10 use loadOptionTimeline; other real
        // accounts use loadOptionTimelineLegacy.
        if (!UserSessionManager.SingletonHolder.instance.isReal()) {
            new TradeApiClient().loadOptionTimeline(req, observer);
        } else {
            if (10 == typeVal) {
                new TradeApiClient().loadOptionTimeline(req, observer);
            } else {
                new TradeApiClient().loadOptionTimelineLegacy(req, observer);
            }
        }
    }

    /**
     * Called by submitOrder for error code 10317; empty here.
     */
    public void onOrderSessionExpired(){

    }
    public abstract void  onStopReceiverEvent();


    /**
     * Builds and sends the order: amount from the input, buySell -1 for typeIsBuy and 1 otherwise,
     * one-click 1 when isEnough is true, then product id, time unit and type, profit rate and, on
     * live lines, the last chart point time as quotation time. No request goes out without a
     * product.
     */
    public final void submitOrder(boolean typeIsBuy, boolean isEnough) {
        pendingOrderCheck = false;
        double cash = FormatTools.getParseNumberValue(getAmountInput());

        OptionsProductBean item = product;
        String itemRate = null;

        if (item != null) {
            itemRate = item.getProfit();
        }

        ReqOptionsDownOrder req = new ReqOptionsDownOrder();
        String minPrice = "1";
        req.setAmount(cash);
        int type = typeIsBuy ? -1 : 1;
        req.setBuySell(type);
        req.setOneClick(isEnough ? 1 : 0);
        if (product == null) {
            return;
        }
        req.setProductId(product.getProductId());

        //此处需要根据周期作对应的转换
        if (isFlashProduct()) {
            minPrice = "5";
        }
        // timeUnit 180 sends "3" with unit type "m" for a non-flash product; a flash product with
        // timeUnit 10 sends "10" with "s".
        String minTime = minPrice;
        switch (timeUnit) {
            case 5:
                minTime = "5";
                break;
            case 10:
                minTime = "10";
                break;
            case 60:
                minTime = "1";
                break;
            case 180:
                minTime = "3";
                break;
            case 300:
                minTime = "5";
                break;
            case 15:
                minTime = "15";
                break;
        }
        req.setTimeUnit(minTime);
        String minTimeType = "m";
        if ("Flash".equals(product.getProductType())) {
            minTimeType = "s";
        }
        req.setTimeUnitType(minTimeType);
        if (!TextUtils.isEmpty(itemRate)) {
            req.setProfit(itemRate);
        }
        // Only a positive last point time is set as the quotation time.
        if (lineType == 1 || lineType == 3 || lineType == 5) {
            long qtime = chartLayout.getLastPointTime();
            if (qtime > 0) {
                req.setQuotationTime(qtime);
            }
        }

        // typeIsBuy is logged as put and the other side as call.
        trackOrderEvent("down_order", "request", "input amount:" + cash + "," + (typeIsBuy ? "put" : "call") + "," + product.getProductType());

        // A success answer holding an order bean leaves the spinner as it is; every other outcome
        // hides it.
        showOrderLoading();

        boolean standardMode = IMTradeApp.instance.isStandardUser();

        OptionsRepository repository = new OptionsRepository<>();

        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T result) {

                // A success answer that is not an order bean is tracked as a failure.
                if(result instanceof OptionTradeOrderBean){
                    OptionTradeOrderBean dataResp = (OptionTradeOrderBean) result;
                    trackOrderEvent("down_order", "response", "trade no:" + dataResp.getPositionId());
                    addOrderToChart(dataResp, true);
                    postOrderEvent("down_order_success");
                    // The count is raised locally instead of querying again; it is posted only
                    // when eventListener is set.
                    if (standardMode) {
                        demoOrderCount += 1;
                    } else {
                        realOrderCount += 1;
                    }
                    if (eventListener != null) {
                        int orderCount = standardMode ? demoOrderCount : realOrderCount;
                        int eventId = standardMode ? 1824 : 1817;

                        EventBus.getDefault().post(new EventBusMessage<Integer>(eventId, orderCount));
                    }
                }else {
                    hideOrderLoading();
                    String msg = "dataInfo:";
                    if(result instanceof String){
                        msg = (String) result;
                    }
                    trackOrderEvent("down_order", "response", "fail:data is not bean:" + msg);
                }

            }

            @Override
            public <T> void onFailure(T o) {
                hideOrderLoading();
                String msg = "";
                String networkError = null;
                // String failures carry a prefix: down_order_error and down_order_change show the
                // order title above the message with the prefix removed, down_order_limit shows
                // only that message, and any other string shows nothing but is tracked.
                if (o instanceof String) {
                    msg =(String) o;
                    if(msg.startsWith("down_order_error")){
                        msg = msg.replace("down_order_error","");
                        if (getActivity() != null) {
                            networkError = getActivity().getResources().getString(R.string.tv_down_order_title);
                            String finals = networkError + "\n" + msg;
                            IMTradeApp.instance.showToast(false,-1,finals,null,-1,null,null,true);
                        }
                    }else if(msg.startsWith("down_order_change")){
                        msg = msg.replace("down_order_change","");
                        if (getActivity() != null) {
                            networkError = getActivity().getResources().getString(R.string.tv_down_order_title);
                            String finals = networkError + "\n" + msg;
                            IMTradeApp.instance.showToast(false,-1,finals,null,-1,null,null,true);
                        }
                    }else if(msg.startsWith("down_order_limit")){
                        msg = msg.replace("down_order_limit","");
                        if (getActivity() != null) {
                            IMTradeApp.instance.showToast(false,-1,msg,null,-1,null,null,true);
                        }
                    }

                } else if (o instanceof BaseErrorTypeBean) {
                    BaseErrorTypeBean baseErrorTypeBean = (BaseErrorTypeBean) o;
                    // Code 10319 fills the close time into the message and highlights it: 125
                    // seconds gives minutes "2" and seconds "05" in tv_min_s, 7 seconds gives "07"
                    // in tv_s; a zero close time, or data that is not an order bean, shows
                    // nothing.
                    if (10319 == baseErrorTypeBean.getCodeType()) {
                        String message = baseErrorTypeBean.getMessage();
                        if (baseErrorTypeBean.getData() instanceof OptionTradeOrderBean) {
                            long closeTime = ((OptionTradeOrderBean) baseErrorTypeBean.getData()).getCloseTime();
                            if (closeTime > 0) {
                                String timeText;
                                if (closeTime >= 60) {
                                    String minutes = "" + closeTime / 60;
                                    long seconds = closeTime % 60;
                                    String secondsText = "" + seconds;
                                    String paddedSeconds = seconds < 10 ? "0" + secondsText : secondsText;
                                    timeText = String.format(getAppResources().getString(R.string.tv_min_s), minutes, paddedSeconds);
                                } else {
                                    String secondsText = "" + closeTime;
                                    String paddedSeconds = closeTime < 10 ? "0" + secondsText : secondsText;
                                    timeText = String.format(getAppResources().getString(R.string.tv_s), paddedSeconds);
                                }
                                SpannableString highlighted = SpannableString.valueOf(FormatTools.highlight(String.format(message,
                                        timeText), timeText, getAppResources().getColor(R.color.color_7B95FF)));
                                IMTradeApp.instance.showToast(false,-1,highlighted,null,-1,null,null,false);
                            }
                        }
                    } else if (10317 == baseErrorTypeBean.getCodeType()) {
                        // Code 10317 goes to onOrderSessionExpired.
                        onOrderSessionExpired();
                    }
                } else {
                    // Any other failure object shows the generic network error under the order
                    // title; without a context it returns before tracking.
                    if (getContext() == null) {
                        return;
                    }
                    msg = getContext().getResources().getString(R.string.net_error_str);
                    if (getActivity() != null) {
                        networkError = getActivity().getResources().getString(R.string.tv_down_order_title);
                        String finals = networkError + "\n" + msg;
                        IMTradeApp.instance.showToast(false,-1,finals,null,-1,null,null,true);
                    }
                }
                // Reached for every failure except that early return without a context.
                trackOrderEvent("down_order", "response", "fail:" + msg);
            }

            @Override
            public void onError(Throwable e) {
                // Errors hide the spinner first, so it is gone even when the missing context ends
                // the handling early.
                hideOrderLoading();
                if (getContext() == null) {
                    return;
                }
                String errorStr = getContext().getResources().getString(R.string.net_error_str);
                String finalStr = errorStr;
                if (getActivity() != null) {
                    finalStr = getActivity().getResources().getString(R.string.tv_down_order_title) + "\n" + errorStr;
                    IMTradeApp.instance.showToast(false,-1,finalStr,null,-1,null,null,true);
                }

                trackOrderEvent("down_order", "response", "error:" + e.getLocalizedMessage());
            }
        };

        // Standard users send to the simulation endpoint, all others to the real one.
        OptionsApi optionsApi = NetManager.getInstance().createService(OptionsApi.class);

        (standardMode ? optionsApi.submitSimulationOrder(req) : optionsApi.submitOrder(req))
                .subscribeOn(Schedulers.io())//事件发生的线程
                .observeOn(AndroidSchedulers.mainThread())         
                .subscribe(new TradeOrderCallbackObserver(repository, callBack));
    }


    /**
     * Restarts the redraw loop after delayMillis, replacing any queued run. Nothing happens while
     * hidden, with no buffered tick or with the socket closed.
     */
    public final void scheduleTimeLineRefresh(long delayMillis) {
        if (isHidden) {
            return;
        }
        if (tickBuffer != null && tickBuffer.size() > 0) {
            if(!SocketManager.getInstance().isSocketOpen()){
                return;
            }
        } else {
            return;
        }
        // A queued run is removed before the line-type check, so a line other than 1, 3, 5, 15 or
        // 30 ends with no loop at all.
        handler.removeCallbacks(refreshRunnable);
        if (lineType != 1 && lineType != 3 && lineType != 5 && lineType != 15 && lineType != 30) {
            return;
        }
        handler.postDelayed(refreshRunnable, delayMillis);

    }

    public final void addOrderToChart(OptionTradeOrderBean odBean, boolean needUpdate) {
        // Orders are drawn only for the product on screen: with no product, a null order or
        // another product id, nothing is added.
        if (product == null) {
            return;
        }
        //确保数据不串
        if (odBean == null || !odBean.getProductId().equals(product.getProductId())) {
            return;
        }
        String cp = odBean.getOpenPrice();

        int ac = product.getAccuracy();
        chartLayout.setChartAccuracy(ac);

        // Every time field takes the order timestamp, so the order forms a one-point candle at its
        // open price.
        CFDKLineModel tgLine = new CFDKLineModel();
        tgLine.kTime = odBean.getOrderTimestamp();
        tgLine.from = odBean.getOrderTimestamp();
        tgLine.to = odBean.getOrderTimestamp();
        tgLine.fTime = odBean.getOrderTimestamp();
        tgLine.endTime = odBean.getOrderTimestamp();
        tgLine.isSelect = true;

        float _tp = chartLayout.parsePrice(cp);

        tgLine.Open = _tp;
        tgLine.Close = _tp;
        tgLine.High = _tp;
        tgLine.Low = _tp;
        tgLine.cp = cp;
        tgLine.targetObj = odBean;
        // orderT is the span from order to settlement; isOrderBuy holds for buySell 1, which
        // submitOrder sends when typeIsBuy is false.
        tgLine.orderT = odBean.getSettleTimestamp() - odBean.getOrderTimestamp();
        tgLine.isOrderBuy = (odBean.getBuySell() == 1);
        //秒选需要加入不同的布局
        tgLine.isFlash = "Flash".equals(odBean.getProductType());

        CFDTradeKChartFrameLayout layout = chartLayout;
        addLine:
        {
            // A drawn order with the same position id ends the block with nothing added; each
            // drawn order sharing the open price gets a rising index, so with two such orders the
            // first gets 1 and the second 2.
            int samePriceCount = 0;
            for (int i = 0; i < layout.orderModelList.size(); i++) {
                Object existingObj = layout.orderModelList.get(i).getTargetObj();
                Object newObj = tgLine.getTargetObj();
                if (existingObj instanceof OptionTradeOrderBean && newObj instanceof OptionTradeOrderBean) {
                    OptionTradeOrderBean newOrder = (OptionTradeOrderBean) newObj;
                    OptionTradeOrderBean existingOrder = (OptionTradeOrderBean) existingObj;
                    if (newOrder.getPositionId() == existingOrder.getPositionId()) {
                        //订单已在图表上
                        break addLine;
                    }
                    if (newOrder.getOpenPrice().equals(existingOrder.getOpenPrice())) {
                        samePriceCount++;
                        existingOrder.setSamePricePosition(samePriceCount);
                    }
                }
            }
            layout.orderModelList.add(tgLine);
            boolean isFlash = tgLine.isFlash;
            // Sizes are computed on first use, whenever any of them is still zero.
            if (layout.arrowSize == 0 || layout.dotSize == 0 || layout.labelHeight == 0
                    || layout.labelWidth == 0 || layout.animalWidth == 0) {
                layout.initDimensions();
            }
            OptionTradeOrderBean order = (OptionTradeOrderBean) tgLine.getTargetObj();
            if (order != null) {
                // The line view shares the layout's paints; it and every view added below are
                // tagged with the order.
                OrderLineView lineView = new OrderLineView(layout.context);
                Paint linePaint = layout.gridPaint;
                lineView.model = tgLine;
                lineView.linePaint = linePaint;
                lineView.stemPaint = layout.dashedPaint;
                lineView.buyPaint = layout.greenPaint;
                lineView.sellPaint = layout.redPaint;
                linePaint.getStrokeWidth();
                lineView.setTag(order);
                lineView.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams lineParams = new ConstraintLayout.LayoutParams(-2, -2);
                layout.lineLayout.addView(lineView, lineParams);
                layout.lineViews.add(lineView);
                View startCircleView = LayoutInflater.from(layout.context)
                        .inflate(R.layout.flash_down_order_line_circle_layout, null);
                startCircleView.setTag(order);
                View startCircle = startCircleView.findViewById(R.id.tv_order_end_circle);
                int startCircleSize = layout.arrowSize;
                ConstraintLayout.LayoutParams startCircleParams = new ConstraintLayout.LayoutParams(startCircleSize, startCircleSize);
                layout.lineLayout.addView(startCircleView, startCircleParams);
                layout.sellPutViews.add(startCircleView);
                View amountView = LayoutInflater.from(layout.context)
                        .inflate(R.layout.flash_down_order_layout, null);
                TextView tvCallAmount = (TextView) amountView.findViewById(R.id.tv_buy_call_amount);
                TextView tvPutAmount = (TextView) amountView.findViewById(R.id.tv_buy_put_amount);
                ImageView ivFirstCircle = (ImageView) amountView.findViewById(R.id.iv_down_order_first_circle);
                String currency;
                if (layout.getContext() != null) {
                    currency = TradeCurrencyHelper.getInstance().getCurrencySymbol();
                } else {
                    currency = "";
                }
                // The amount label is the order amount divided by priceDivisor to 2 decimals,
                // after the currency symbol, which is empty when the layout has no context.
                String amountText = FormatTools.decimalFormatRemovePoint(new BigDecimal(order.getAmount())
                        .divide(layout.priceDivisor, 2, 5).toString());
                int buySell = order.getBuySell();
                tvCallAmount.setText(String.format("%s%s", currency, amountText));
                tvPutAmount.setText(String.format("%s%s", currency, amountText));
                // buySell 1 shows the call amount and a disabled first circle; any other value
                // shows the put amount and enables it, and the start and end dots follow the same
                // rule.
                if (buySell == 1) {
                    ivFirstCircle.setEnabled(false);
                    tvCallAmount.setVisibility(View.VISIBLE);
                    tvPutAmount.setVisibility(View.INVISIBLE);
                } else {
                    ivFirstCircle.setEnabled(true);
                    tvCallAmount.setVisibility(View.INVISIBLE);
                    tvPutAmount.setVisibility(View.VISIBLE);
                }
                layout.updateFlashMode(isFlash);
                amountView.setTag(order);
                ConstraintLayout.LayoutParams amountParams = new ConstraintLayout.LayoutParams(layout.labelWidth, layout.labelHeight);
                layout.lineLayout.addView(amountView, amountParams);
                layout.orderViews.add(amountView);
                View endCircleView = LayoutInflater.from(layout.context)
                        .inflate(R.layout.flash_down_order_end_circle_layout, null);
                endCircleView.setTag(order);
                View endCircle = endCircleView.findViewById(R.id.tv_order_end_circle);
                if (order.getBuySell() == 1) {
                    startCircle.setEnabled(false);
                    endCircle.setEnabled(false);
                } else {
                    startCircle.setEnabled(true);
                    endCircle.setEnabled(true);
                }
                int endCircleSize = layout.dotSize;
                ConstraintLayout.LayoutParams endCircleParams = new ConstraintLayout.LayoutParams(endCircleSize, endCircleSize);
                layout.lineLayout.addView(endCircleView, endCircleParams);
                layout.buyPutViews.add(endCircleView);
                // Flash orders get a result view sized animalWidth by animalHeight; others get
                // hidden center and split lines showing the open price, plus a result view sized
                // resultWidth by topMarginHeight.
                if (isFlash) {
                    View resultView = LayoutInflater.from(layout.context)
                            .inflate(R.layout.flash_down_order_result_layout, null);
                    resultView.setTag(order);
                    ConstraintLayout.LayoutParams resultParams = new ConstraintLayout.LayoutParams(layout.animalWidth, layout.animalHeight);
                    layout.resultLayout.addView(resultView, resultParams);
                    layout.animatedViews.add(resultView);
                } else {
                    View centerLine = LayoutInflater.from(layout.context)
                            .inflate(R.layout.view_chart_center_line, null);
                    centerLine.setLayoutParams(new ConstraintLayout.LayoutParams(-1, layout.topMarginHeight));
                    centerLine.setVisibility(View.GONE);
                    centerLine.findViewById(R.id.tv_center_gap_line).setVisibility(View.INVISIBLE);
                    centerLine.setTag(order);
                    View underLine = LayoutInflater.from(layout.context)
                            .inflate(R.layout.view_down_line_under, null);
                    underLine.setLayoutParams(new ConstraintLayout.LayoutParams(-1, layout.topMarginHeight));
                    underLine.setVisibility(View.GONE);
                    underLine.findViewById(R.id.tv_line_right_text).setVisibility(View.INVISIBLE);
                    underLine.setTag(order);
                    TextView centerGapLine = (TextView) centerLine.findViewById(R.id.tv_center_gap_line);
                    TextView centerPriceText = (TextView) centerLine.findViewById(R.id.tv_line_right_text);
                    int centerBuySell = order.getBuySell();
                    String centerOpenPrice = order.getOpenPrice();
                    int centerScale = layout.chartView.getYValueLimitUnit();
                    // The price text is the open price divided by priceDivisor, with as many
                    // decimals as the chart's y-value unit.
                    centerPriceText.setText(new BigDecimal(centerOpenPrice).divide(layout.priceDivisor, centerScale, 5).toString());
                    if (centerBuySell == 1) {
                        centerGapLine.setBackgroundResource(R.drawable.icon_up_center_line);
                    } else {
                        centerGapLine.setBackgroundResource(R.drawable.icon_down_center_line);
                    }
                    layout.labelLinesLayout.addView(centerLine);
                    layout.labelViews.add(centerLine);
                    TextView underGapLine = (TextView) underLine.findViewById(R.id.tv_center_gap_right_line);
                    TextView underPriceText = (TextView) underLine.findViewById(R.id.tv_line_right_text);
                    int underBuySell = order.getBuySell();
                    String underOpenPrice = String.valueOf(order.getOpenPrice());
                    int underScale = layout.chartView.getYValueLimitUnit();
                    underPriceText.setText(new BigDecimal(underOpenPrice).divide(layout.priceDivisor, underScale, 5).toString());
                    if (underBuySell == 1) {
                        underGapLine.setBackgroundResource(R.drawable.icon_up_center_line);
                    } else {
                        underGapLine.setBackgroundResource(R.drawable.icon_down_center_line);
                    }
                    layout.splitLayout.addView(underLine);
                    layout.splitViews.add(underLine);
                    View resultView = LayoutInflater.from(layout.context)
                            .inflate(R.layout.normal_down_order_result_layout, null);
                    resultView.setTag(order);
                    ConstraintLayout.LayoutParams resultParams = new ConstraintLayout.LayoutParams(layout.resultWidth, layout.topMarginHeight);
                    layout.resultLayout.addView(resultView, resultParams);
                    layout.resultViews.add(resultView);
                }
            }
            // Runs only when the order was added, since a repeat leaves the block before this.
            if (layout.chartView != null) {
                layout.refreshOrderAlpha(false);
            }
        }
        // Also runs for an order already drawn: the queued redraw is replaced by an immediate one
        // when a tick is buffered.
        if (needUpdate) {
            cancelTimeLineCallback();
            //刷新视图
            scheduleTimeLineRefresh(0);
        }
    }

    /**
     * Parses a socket time-line answer: mark "-1" is a first screen, built here into candles of
     * getPointStep seconds, and any other mark is an older page built by chartLayout.buildKLines.
     * First-screen rejections return without setting isLoadSuccess, while an empty first screen
     * succeeds with no candles.
     */
    public final OptionsKChartTransBean parseTimeLineData(String df) {
        logBuilder.setLength(0);
        OptionsKChartTransBean result = new OptionsKChartTransBean();
        try {
            logBuilder.append("start,");
            // A blank message returns the bean as created.
            if (TextUtils.isEmpty(df)) {
                logBuilder.append("empty,");
                return result;
            }

            // A missing data key throws JSONException, which the catch below turns into a return
            // of the partly filled bean.
            JSONObject jsonObject = new JSONObject(df);
            String data = jsonObject.getString("data");
            String newestId = jsonObject.optString("mark");
            if (TextUtils.isEmpty(data)) {
                return result;
            }
            result.isFirstScreen = true;
            // The data string is decoded with ImaQTTool before being read as JSON.
            data = ImaQTTool.decodeString(data);
            ImaOptionCurrentTimeLineBean tm = ImaGsonUtil.fromJson(data, ImaOptionCurrentTimeLineBean.class);


            if (tm == null) {
                logBuilder.append("tm == null,");
                return result;
            }
            if (tm.getQuotationList() != null) {
                tm.getQuotationList().size();
            }
            List<TimeLineBean> quotationList = tm.getQuotationList();

            boolean notFullDataMode = !"1".equals(dataMode);

            // Candle length in seconds for the current line type and mode, used for alignment
            // below.
            int timePeriod = chartLayout.getPointStep(lineType, dataMode);

            // First screen: rejected when the answer's line type or symbol differs from the
            // current ones, or when no product is set.
            if (String.valueOf(-1L).equals(newestId)) {
                if (lineType != tm.getLineType()) {
                    logBuilder.append("currentType:");
                    logBuilder.append(lineType);
                    logBuilder.append("responseType:");
                    logBuilder.append(tm.getLineType());
                    return result;
                }
                if (quotationList == null || quotationList.size() <= 0) {
                    result.isLoadSuccess = true;
                    logBuilder.append("quotationList.size()==0,");
                    return result;
                }
                if (product == null) {
                    logBuilder.append("selectProductaDtaBean == null,");
                    return result;
                }
                if (!product.getSymbol().equals(tm.getSymbol())) {
                    logBuilder.append("symbol:");
                    logBuilder.append(product.getSymbol());
                    logBuilder.append("resSymbol:");
                    logBuilder.append(tm.getSymbol());
                    return result;
                }
                // Quotations are sorted newest first, so candles are built from the newest
                // backwards.
                result.isLoadSuccess = true;
                //按时间倒序排序
                Collections.sort(quotationList, new TimeLinePriceDescComparator());
                List<CFDKLineModel> dxLines = new ArrayList<CFDKLineModel>();
                CFDKLineModel pItem = null;
                // max and min start at the int extremes and are reset to the first candle's price.
                float max = Integer.MIN_VALUE;
                float min = Integer.MAX_VALUE;
                for (int i = 0; i < quotationList.size(); i++) {
                    TimeLineBean dynamicOptionsBean = quotationList.get(i);
                    long time = dynamicOptionsBean.getPriceTime();
                    if (lineType == 1 || lineType == 3 || lineType == 5) {
                        if (dynamicOptionsBean.getInf() == 30 || dynamicOptionsBean.getInf() == 60) {
                            dynamicOptionsBean.setFf("1");
                        }
                    }
                    String cp = dynamicOptionsBean.getCp();
                    // Ticks with an empty price are skipped; the newest tick, first after sorting,
                    // sets the product's current price.
                    if (!TextUtils.isEmpty(cp)) {
                        //防止获取不到数据
                        if (i == 0) {
                            if (product == null) {
                                product = new OptionsProductBean();
                            }
                            product.setCurrentPrice(cp);
                        }
                        float cpf = chartLayout.parsePrice(cp);
                        if (pItem == null) {
                            pItem = new CFDKLineModel();
                            // The first candle is aligned down to the period: with period 5,
                            // second 123457 gives 57 % 5 = 2, so it spans 123455000 to 123460000
                            // ms; periods of 10 or more align within the minute, so second 125
                            // with period 15 gives 5 and starts at 120.
                            long seconds = time / 1000;
                            long rtime = 0;
                            if (timePeriod < 10) {
                                rtime = seconds % 100 % timePeriod;
                            } else {
                                rtime = seconds % 60 % timePeriod;
                            }
                            if (rtime == 0) {
                                pItem.from = seconds * 1000;
                            } else {
                                pItem.from = (seconds - rtime) * 1000;
                            }
                            pItem.to = pItem.from + timePeriod * 1000L;

                            pItem.Open = cpf;
                            pItem.Close = cpf;
                            pItem.High = cpf;
                            pItem.Low = cpf;

                            pItem.endTime = dynamicOptionsBean.getPriceTime();
                            // kTime is the candle end shifted back by dexTime, the offset that
                            // gaps add up.
                            pItem.kTime = pItem.to - pItem.dexTime;

                            pItem.cp = cp;
                            pItem.setCandleTime(timePeriod);

                            dxLines.add(pItem);
                            max = cpf;
                            min = cpf;
                        } else {
                            //连续时间检查
                            long itemTime = dynamicOptionsBean.getPriceTime();
                            long prevFrom = pItem.from;
                            long prevDexTime = pItem.dexTime;
                            // A tick whose time plus the offset falls in [from, to) of the current
                            // candle widens High or Low and, since ticks run newest to oldest,
                            // becomes its Open, while Close stays the newest price.
                            if (itemTime + prevDexTime >= prevFrom && itemTime + prevDexTime < pItem.to) {
                                if (cpf > pItem.High) {
                                    pItem.High = cpf;
                                } else if (cpf < pItem.Low) {
                                    pItem.Low = cpf;
                                }

                                if (cpf > max) {
                                    max = cpf;
                                }
                                if (cpf < min) {
                                    min = cpf;
                                }
                                pItem.Open = cpf;
                            } else {
                                //时间点超了则重新建个
                                pItem = new CFDKLineModel();
                                // Otherwise a new candle opens right before the previous one, from
                                // prevFrom minus one period to prevFrom, however far back the tick
                                // lies, and inherits the offset.
                                pItem.Open = cpf;
                                pItem.High = cpf;
                                pItem.Close = cpf;
                                pItem.Low = cpf;

                                pItem.from = prevFrom - 1000L * timePeriod;
                                pItem.to = prevFrom;

                                pItem.endTime = dynamicOptionsBean.getPriceTime();
                                pItem.cp = cp;
                                pItem.dexTime = prevDexTime;
                                pItem.setCandleTime(timePeriod);
                                //考虑节假日等情况，这里需要处理dexTime逻辑

                                if (itemTime + pItem.dexTime < pItem.from) {
                                    //时间发生了突变 标记了附加数据 则直接利用服务器的不累加原来的偏移
                                    TimeLineBean sItems = quotationList.get(i - 1);
                                    // When the tick lies before even that candle and the newer
                                    // tick carries mf "1", the gap joins dexTime: prevFrom 100000,
                                    // a tick at 80000 and offset 0 give a diff of 19999.
                                    if ("1".equals(sItems.getMf())) {
                                        //在该时间点上加
                                        long diff = prevFrom - (itemTime + prevDexTime) - 1;
                                        if (diff > 0) {
                                            pItem.dexTime += diff;
                                        }
                                    }

                                }
                                // kTime and kFromTime are the candle bounds shifted back by the
                                // new offset.
                                pItem.kTime = pItem.to - pItem.dexTime;
                                pItem.setkFromTime(pItem.from - pItem.dexTime);

                                if (cpf > max) {
                                    max = cpf;
                                }
                                if (cpf < min) {
                                    min = cpf;
                                }

                                dxLines.add(pItem);
                            }
                        }
                        // mf and fTime are overwritten by each tick, so a candle ends with those
                        // of its oldest tick; ff is only taken when non-empty.
                        pItem.mf = dynamicOptionsBean.getMf();

                        if (!TextUtils.isEmpty(dynamicOptionsBean.getFf())) {
                            pItem.ff = dynamicOptionsBean.getFf();
                        }
                        //交易接口原始的时间
                        pItem.fTime = time;
                    }


                }
                // Reversed to oldest first for the chart.
                Collections.reverse(dxLines);
                // Outside mode "1" each candle gets its smoothed values from setHaValues, seeded
                // with the first candle's Open and then with the midpoint of the previous hOpen
                // and hClose: hOpen 10 and hClose 12 seed the next candle with 11.
                if (notFullDataMode) {
                    //调用重置的叠加值
                    int index = 0;
                    float beginVal = -1;
                    while (index < dxLines.size()) {
                        CFDKLineModel itm = dxLines.get(index);
                        if (index == 0) {
                            beginVal = itm.Open;
                        }
                        chartLayout.setHaValues(beginVal, itm);
                        beginVal = (itm.hOpen + itm.hClose) / 2;
                        index += 1;
                    }
                }

                result.kLineModels = dxLines;

                // Price range over every tick placed in a candle, passed to setupChart.
                result.maxPrice = max;
                result.minPrice = min;

            } else {
                // Older page: success is set before any check, so an empty list or a mismatched
                // type or symbol returns success with no candles assigned.
                result.isFirstScreen = false;
                result.isLoadSuccess = true;
                if (quotationList != null && quotationList.size() > 0) {
                    if (lineType != tm.getLineType()) {
                        return result;
                    }
                    if (product == null) {
                        return result;
                    }
                    if (!product.getSymbol().equals(tm.getSymbol())) {
                        return result;
                    }
                    result.isLoadSuccess = true;
                    //按时间倒序排序
                    Collections.sort(quotationList, new TimeLinePriceDescComparator());

                    for (int i = 0; i < quotationList.size(); i++) {
                        TimeLineBean dynamicOptionsBean = quotationList.get(i);
                        dynamicOptionsBean.getPriceTime();
                        // Unlike the first screen, ticks with mf "1" keep their ff here.
                        if ((lineType == 1 || lineType == 3 || lineType == 5) && !"1".equals(dynamicOptionsBean.getMf())) {
                            if (dynamicOptionsBean.getInf() == 30 || dynamicOptionsBean.getInf() == 60) {
                                dynamicOptionsBean.setFf("1");
                            }
                        }
                    }

                    List<CFDKLineModel> dxLines = chartLayout.buildKLines(quotationList);
                    // An empty build flags isHistoryDataError.
                    if (dxLines.size() == 0) {
                        result.isHistoryDataError = true;
                    }
                    result.kLineModels = dxLines;
                }

            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; any other exception leaves this method.
            e.printStackTrace();
            e.getLocalizedMessage();

        }

        return result;
    }

    /**
     * A time-line answer of the socket: the first screen draws the chart, a later page adds the
     * older candles.
     */
    public final void onTimeLine(String message) {
        if (chartLayout == null || product == null) {
            return;
        }
        OptionsKChartTransBean bean = parseTimeLineData(message);
        // Failed or empty answers change nothing on the chart.
        if (!bean.isLoadSuccess || bean.kLineModels == null || bean.kLineModels.isEmpty()) {
            return;
        }
        if (bean.isFirstScreen) {
            // A first screen replaces the chart with the new candles and price range, then
            // updateChartState(true).
            chartLayout.setupChart(bean.kLineModels, bean.maxPrice, bean.minPrice, dataMode, lineType, product.getAccuracy(), false);
            updateChartState(true);
        } else {
            // An older page is appended as footer data and the loading view hidden.
            chartLayout.chartAdapter.addFooterData(bean.kLineModels);
            chartLayout.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * A live tick (OPTIONS_QUOTATION) of the product shown joins the redraw loop once the chart
     * holds its first screen.
     */
    public final void onQuotation(String message) {
        try {
            TimeLineBean tick = ImaGsonUtil.fromJson(new JSONObject(message).getJSONObject("data").toString(), TimeLineBean.class);
            // Ticks of other symbols, and any tick before the chart holds its first screen, are
            // dropped.
            if (product == null || tick == null || !product.getSymbol().equals(tick.getSymbol()) || chartLayout.getChartPointCount() == 0) {
                return;
            }
            pendingTicks.add(tick);
            // tickBuffer keeps only this tick, so scheduleTimeLineRefresh sees a non-empty buffer
            // and restarts the loop in 300 ms; a JSON error is recorded.
            tickBuffer.clear();
            tickBuffer.add(tick);
            scheduleTimeLineRefresh(300);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * An order of the account settled: its result shows on the chart, the open orders are asked
     * for again.
     */
    public final void onSettlement(String message) {
        try {
            OptionTradeOrderBean bean = ImaGsonUtil.fromJson(new JSONObject(message).getJSONObject("data").toString(), OptionTradeOrderBean.class);
            if (bean != null && chartLayout != null) {
                chartLayout.showOrderResult(bean, new OrderDetailClickListener(this, bean));
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The open-order query runs even when the message fails to parse.
        queryUncompletedOrders("settlement");
    }

    /**
     * True when no product is set; otherwise true only for product type "Flash".
     */
    public final boolean isFlashProduct(){
        if (product == null) {
            return true;//默认为秒选
        } else {
            if ("Flash".equals(product.getProductType())) {
                return true;//秒选
            }
        }

        return false;
    }

    /**
     * True only for userType 11; placeOrder then checks the amount against getMin instead of
     * getDemoMin.
     */
    public final boolean isSpecialUserType() {
        int type = IMTradeApp.instance.userType;
        return type == 11;
    }

    public abstract void  onSocketMessage(String message);

    /**
     * onTimeLine calls it with true once a first screen is drawn.
     */
    public abstract void  updateChartState(boolean isConnected);
    public abstract void  onSocketReady();
    public abstract void onProportionLoaded(OptionsProportionBean odBean);
    /**
     * placeOrder calls this when the balance check fails, including when no balance is cached.
     */
    public abstract void onInsufficientBalance();
    public abstract void onImaSessionInvalid();

    /**
     * Hidden on every order failure and by resetChart; showOrderLoading runs when submitOrder
     * sends.
     */
    public abstract void hideOrderLoading();
    public abstract void  showOrderLoading();

    /**
     * Guards the runnables, requestTimeLine and the confirm-view setup against a missing,
     * finishing or destroyed activity or a detached fragment.
     */
    public final boolean isActivityInvalid() {
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded();
    }

    /**
     * Tracks under down_order whatever e holds, with no text, so trackDownOrder only adds the
     * _demo or _real suffix.
     */
    public final void trackOrderEvent(String e, String ac, String er) {
        trackDownOrder("down_order", ac, "",er);
    }
    /**
     * Posts the event name under REQ_BALANCE_INTERFACE; submitOrder sends down_order_success after
     * a successful order.
     */
    public final void postOrderEvent(String ev){
        EventBus.getDefault().post(new EventBusMessage<String>(EventCode.REQ_BALANCE_INTERFACE, ev));
    }

    /**
     * Set once a socket delay is tracked so repeats are skipped; the next timely tick with the
     * socket open clears it.
     */
    public boolean  socketDelayReported = false;//检查socket 延迟

}
