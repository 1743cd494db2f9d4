/*
 * Hosts a price chart view and keeps the overlays drawn over it in step: the last-price dot,
 * centre line and price label, price-alert rows, open-position markers, a long-press price box and
 * a history loading animation. setChartData empties the chart and draws a first screen. After
 * that, loadLiveQuotes turns live quotes into ticks and candles as a task on taskRunner, and the
 * task's callback hands the result to applyQuotesToChart, which appends it and refreshes the price
 * label. Older history goes the other way: buildCandles turns quotes into candles that go before
 * the first item, and appendHistory adds them as footer data. The chart view calls back into
 * animalLineChange, animalCandleChange, onLongPressPosition and currentFirstXPosition, and every
 * overlay move goes through updateFloatingViews; live updates edit the adapter's newest item in
 * place and carry held-back ticks between calls in prefetchBuffer, which resetChart clears.
 */
package com.gallazo.app.home.chart;

import com.gallazo.app.tool.multithread.AsyncCallback;
import com.gallazo.app.tool.multithread.MultiThread;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chart.ChartPriceAlertListener;

import app.callbacks.MainTouchListener;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.DialogSetPriceAlert;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.view.ActiveOrderView;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.chart.CFDKChartAdapter;
import com.gallazo.baselib.view.chart.CFDKChartLastCandleView;
import com.gallazo.baselib.view.chart.CFDKChartLineView;
import com.gallazo.baselib.view.chart.CFDYAxisView;
import com.gallazo.baselib.view.chart.KChartLastLineView;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.pro.ProductAlertBean;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.trade.tab.ChartFragment;

import app.chart.listener.KChartAnimalView;
import app.chart.listener.KChartBackToLatestClickListener;
import app.chart.listener.KChartCandleAnimalView;
import app.chart.listener.KChartLastPointAnimaListener;

import app.user.UserSessionManager;


import app.tracking.EventTracker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/**
 * The chart view reports animation frames through the two AnimalListener interfaces and long
 * presses, scroll positions and load-more state through ISelectItem; this layout answers them by
 * moving overlays, showing the price box or driving the loading view.
 */
public class CFDKChartFrameLayout extends ImaKCBFrameLayout implements KChartLastLineView.AnimalListener, CFDKChartLastCandleView.AnimalListener, ISelectItem {
    public static final int DEFAULT_STATE = 0;

    /**
     * Either ChartFragment's ChartListenerImpl, whose fragment several methods reach into
     * directly, or another listener that only gets the ChartListener calls; null is allowed, and
     * each use here checks for it first.
     */
    public ChartListener chartListener;
    public CFDKChartLineView lineChart;
    public CFDKChartAdapter chartAdapter;
    public CFDChartLoadingView loadingView;
    public View centerLine;
    public TextView tv_center_line_end;
    public TextView pointText, pointAnimalText;
    public TextView frontValueText, endValueText;
    public CFDYAxisView ySpaceView;
    public View yAxisView;
    public LinearLayout valueLayout;
    public FrameLayout alertsContainer; // alert view container
    /**
     * Screen width in pixels, written by setChartData; updateFloatingViews treats an x beyond
     * viewWidth minus rightBorderSpacing as past the y-axis column.
     */
    public int viewWidth;
    /**
     * Made in onPreInit unless already set; loadLiveQuotes submits its quote-to-candle work to it.
     */
    public MultiThread taskRunner;
    /**
     * Raised by resetChart and lowered by setChartData; while it is raised, setFrontAndLastValue
     * does not pin the price label widths.
     */
    public boolean loadingFlag; // data loading
    public String lineType = "0"; // "0" is the time line, otherwise a candle period such as "1h"
    /**
     * loadLiveQuotes copies it onto the divider item it puts ahead of time-line candles, and
     * applyQuotesToChart stops its index-insert loop at the first item carrying the same value.
     */
    public int divideTag = -1;
    /**
     * Set to 1 in onPreInit; setChartData divides the y spacing by it.
     */
    public BigDecimal unitRatio;
    public Drawable defaultBgDrawable; // price label background
    /**
     * Background used while the last point is past the right edge; updateFloatingViews tells it
     * from defaultBgDrawable by object identity.
     */
    public Drawable alternateBgDrawable;
    public ValueAnimator pulseAnimator;
    public float scrollOffset;
    public boolean paramsChanged = false;
    /**
     * Set by setLoadMoreEnd and cleared by setChartData for each first screen.
     */
    public boolean loadMoreEnded = false;
    public boolean hasFooter = false; // the end of the history has been logged
    /**
     * How far, in pixels, the chart may be pulled past its oldest item to show the loading view;
     * setChartData sets it, and updateScrollLimits scales it and keeps it at or below
     * maxScrollLimit.
     */
    public float maxScrollOffset = 400.0f;
    /**
     * The value setChartData gave maxScrollOffset, kept as the cap and the base for scaling in
     * updateScrollLimits.
     */
    public float maxScrollLimit;
    /**
     * Long-press box sizes in pixels; zero means not yet measured, and the first long press
     * converts all five from dp.
     */
    public int shadowWidthPx = 0;
    public int shadowHeightPx = 0;
    public int shadowOffsetPx = 0;
    public int pressTimeWidth = 0;
    public int xTimeLineWidth = 0;
    /**
     * Seconds of time one screen spans; getPeriodWidth gives 1800 for the time line and the period
     * times periodMultiplier for candles.
     */
    public float defaultPeriodWidth = 1800.0f;
    /**
     * Slot length in seconds for the sT marks on candles; 600 is the default 1800 divided by 3,
     * the same rule setChartData applies when either value is zero.
     */
    public int slotSeconds = 600;
    /**
     * Width in pixels of the zone right of the plot, converted from dp only while it is still
     * zero.
     */
    public int rightZoneWidth;
    /**
     * The endless pulse of pointAnimalText; cancelled before a new one starts and in resetChart.
     */
    public AnimatorSet pendingAnimatorSet;
    /**
     * How many periods one screen spans in getPeriodWidth; setAllDataCount replaces it with any
     * positive count.
     */
    public int periodMultiplier = 30;
    public ArrayList alertBeans; // alert list
    /**
     * Only alerts of type "1" get a view in setAlerts, so this list can be shorter than alertBeans
     * and their indices need not match.
     */
    public ArrayList alertViews; // alert view list
    /**
     * Set to 1 dp in updateScrollLimits the first time it finds it zero.
     */
    public int minSpacing = 0;
    /**
     * Set by setChartData to the y-space margin plus the widest y label, and used as the width of
     * both y-axis columns.
     */
    public int rightBorderSpacing; // spacing of last point and right border
    /**
     * Raised by setChartData; the next currentFirstXPosition asks the chart for more data once and
     * lowers it, and setLoadMoreGone lowers it as well.
     */
    public boolean needsReload = false;
    /**
     * Reused by applyQuotesToChart for the items it appends in one update.
     */
    public ArrayList newHeaderData = new ArrayList<>();
    public float visibleWidthRatio = 0.0f;
    public long lastUpdateTime = 0L;
    public float lastScrollX;
    public boolean scrollLocked = false;
    public final CFDKLineModel mainCandleModel = new CFDKLineModel();
    public final CFDKLineModel lastCandleModel = new CFDKLineModel();
    public final CFDKLineModel tempCandleModel = new CFDKLineModel();
    public final ArrayList quotesABuffer = new ArrayList<>(); // last live quotes
    public final ArrayList quotesBBuffer = new ArrayList<>(); // ticks merged into the last candle
    /**
     * applyQuotesToChart's copy of quotesBBuffer, taken each time it applies an update; resetChart
     * clears it.
     */
    public final ArrayList pendingCandles = new ArrayList<>();
    /**
     * A batch that brings live quotes takes these in front of its own ticks and empties the
     * buffer; a call with no quotes leaves them waiting.
     */
    public final ArrayList prefetchBuffer = new ArrayList<>(); // ticks held back for the next update
    /**
     * Last-point tag sizes in pixels, converted from dp once by updateLastPointView.
     */
    public int lastPointTagWidth;
    public int lastPointTagMargin;
    public int lastPointTagHeight;
    public int topMargin = 0; // top margin of the chart in the ConstraintLayout
    /**
     * Chart x spacing last read by setChartData or updateScrollLimits.
     */
    public float lastXSpace;
    /**
     * Widths of the dot and the price label, measured by updateFloatingViews while still zero, so
     * they are taken once the views have a size.
     */
    public float pointWidth;
    public float valueWidth;
    /**
     * Paddings converted from dp on first use in updateFloatingViews.
     */
    public float paddingSmall = 0.0f;
    public float paddingMedium = 0.0f;
    public float paddingLarge = 0.0f;
    /**
     * Pixels the time-line dot reaches past the point, set to 2 dp on first use.
     */
    public float pointOffset;
    /**
     * Half the end tag's height, measured once so the tag is centred on the price line.
     */
    public int centerLineEndHalfHeight = 0;
    /**
     * The chart view's x inside this layout, read once by setChartData and added to the dot and
     * end tag x.
     */
    public float xOffset = 0.0f;
    /**
     * Set once a price label's width is pinned to its measured size, after which it no longer
     * resizes with its text; setChartData and resetChart unpin it.
     */
    public boolean frontWidthFixed;
    public boolean endWidthFixed;
    /**
     * Found and inflated on the first long press; the inflated view is kept in
     * longPressShadowView.
     */
    public ViewStub priceShadowStub;

    public View longPressShadowView; // long press price shade
    /**
     * The box holding time, OHLC and change, placed to one side of the pressed point.
     */
    public View priceShadowView;
    public TextView shadowTimeText;
    public TextView shadowCloseText, shadowHighText, shadowLowText, shadowOpenText;
    public TextView shadowDexValueText; // close minus open
    public TextView shadowDexPercentText; // close minus open in percent
    public TextView shadowPressPointText; // long pressed dot
    public TextView shadowPressTimeText; // long pressed time
    public TextView shadowPressPriceText; // long pressed price
    public View shadowXTimeView; // shadow time bar
    public View shadowYValueView; // shadow price line
    public View shadowAlertsView; // add price alert
    public float shadowHorizontalSpacing = 20.0f; // gap between the touch point and the shadow box
    /**
     * Gap put between each label name and its price in the long-press box.
     */
    public String priceLabelSeparator = "    ";
    /**
     * Factor for the change percent in the long-press box.
     */
    public BigDecimal hundredValue = new BigDecimal(100);
    public boolean firstLongPress = false; // shadow newly shown by this long press
    public boolean scaleMax; // candle charts may zoom in 5x, like the time line, instead of 2x
    public boolean needLongPress = true; // long press shows the price shadow
    public boolean optionEnabled = true; // the price shadow offers to add an alert
    public String openPrice; // open price of a shown position, kept inside the price range
    /**
     * Markers of open positions (ActiveOrderView, root tagged with its CFDKLineModel), placed at
     * their price by updateFloatingViews.
     */
    public final ArrayList activeOrderViews = new ArrayList();

    public CFDKChartFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout for this chart; onPreInit looks its views up in containerView.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.item_kchart_float_line;
    }

    /**
     * Needs containerView to hold this layout: it binds the overlay views, creates the adapter
     * and, if absent, taskRunner, and hands the chart view its listeners.
     */
    @Override
    public final void onPreInit() {
        iv_value_arrow = (ImageView) containerView.findViewById(R.id.iv_value_arrow);
        tv_center_line_end = (TextView) containerView.findViewById(R.id.tv_center_line_end);
        centerLine = containerView.findViewById(R.id.tv_center_line);
        pointText = (TextView) containerView.findViewById(R.id.tv_point);
        pointAnimalText = (TextView) containerView.findViewById(R.id.tv_point_animal);
        valueLayout = (LinearLayout) containerView.findViewById(R.id.layout_value);
        frontValueText = (TextView) containerView.findViewById(R.id.tv_value_front);
        endValueText = (TextView) containerView.findViewById(R.id.tv_value_end);
        ySpaceView = (CFDYAxisView) containerView.findViewById(R.id.layout_y_space);
        yAxisView = containerView.findViewById(R.id.layout_y_axis);
        alertsContainer = (FrameLayout) containerView.findViewById(R.id.layout_alerts_list);
        loadingView = (CFDChartLoadingView) containerView.findViewById(R.id.view_lottie_history);
        loadingView.setWidthScaleHeight(0.8f, 5f);
        UserSessionManager.Holder.INSTANCE.getCurrentUser();
        lineChart = (CFDKChartLineView) containerView.findViewById(R.id.kchart_view);
        // The y-axis column draws its labels at the chart's own text size, so widths measured
        // through lineChart.getYValueWidth fit the column sized in setChartData.
        ySpaceView.setTextSize(lineChart.getTextSize());
        // An existing runner is kept, so running this again does not replace it.
        if (taskRunner == null) {
            taskRunner = new MultiThread.Builder().build();
        }
        // A ratio of 1 leaves the y spacing in setChartData unscaled.
        unitRatio = new BigDecimal(1);
        chartAdapter = new CFDKChartAdapter();
        lineChart.setAdapter(chartAdapter);
        // This layout takes long presses and scroll positions itself; each wrapper listener below
        // is given this layout.
        lineChart.setSelectItemListener(this);
        lineChart.setAnimalListener(new KChartAnimalView(this));
        lineChart.setCandleAnimalListener(new KChartCandleAnimalView(this));
        lineChart.setOnLoadMoreListener(new LoadMoreListener(this));
        // A click on the price label goes to KChartBackToLatestClickListener.
        valueLayout.setOnClickListener(new KChartBackToLatestClickListener(this));
        lineChart.setChartLastAnimaListener(new KChartLastPointAnimaListener(this));

        Paint testPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        testPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.fontSize_10));
        // Both alert lists start empty here; addAlertView and setAlerts recreate them if they are
        // null.
        alertBeans = new ArrayList();
        alertViews = new ArrayList();
    }

    @Override
    public final void onPostInit() {
        ImaScreenUtils.dip2px(getContext(), 90);
        ImaScreenUtils.dip2px(getContext(), 5);
        ImaScreenUtils.dip2px(getContext(), 5);
        ImaScreenUtils.dip2px(getContext(), 20);
        ImaScreenUtils.dip2px(getContext(), 19.2f);
        ImaScreenUtils.dip2px(getContext(), 140);
    }

    // new item added
    public final void addAlertView(ProductAlertBean alertBeanNew, int productDecimal) {
        // Adds one alert row for alertBeanNew with its price shown to productDecimal places and
        // keeps the bean and the view in step in both lists; unlike setAlerts it does not check
        // the alert type.
        if (alertBeans == null) alertBeans = new ArrayList();
        if (alertViews == null)
            alertViews = new ArrayList();
        // Inflated without a parent; alertsContainer.addView attaches it below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.chart_alert_item, null);
        RelativeLayout layout = (RelativeLayout) inflate.findViewById(R.id.layout_alert);
        // Hidden until updateFloatingViews places it at the y of its price.
        layout.setVisibility(INVISIBLE);
        TextView tvPressPrice = (TextView) inflate.findViewById(R.id.tv_press_price);
        tvPressPrice.setText(FormatTools.decimalFormatByCount(alertBeanNew.getAlertCondition() + "", productDecimal));
        // The bean is the tag updateFloatingViews reads the price back from.
        inflate.setTag(alertBeanNew);
        alertBeans.add(alertBeanNew);
        alertsContainer.addView(inflate);
        alertViews.add(inflate);
    }

    /**
     * Merges the result of one loadLiveQuotes run into the adapter, then refreshes the price label
     * and redraws; a null list or an empty adapter does nothing. It is static and works on the
     * fields of the layout it is given.
     */
    public static void applyQuotesToChart(CFDKChartFrameLayout layout, List list) {
        if (list != null && layout.chartAdapter.getCount() > 0) {
            // pendingCandles gets a snapshot of the ticks the run merged into the newest candle.
            layout.pendingCandles.clear();
            layout.pendingCandles.addAll(layout.quotesBBuffer);
            List quotesB = new ArrayList<>();
            CFDKLineModel quotesA = (CFDKLineModel) layout.chartAdapter.getItem(layout.chartAdapter.getCount() - 1);
            if (quotesA != null) {
                // On the time line, items ahead of the divider carrying divideTag are written into
                // the adapter by id, and every item up to and including the divider is taken out
                // of the list. loadLiveQuotes puts its divider first, so for its results only the
                // divider is removed.
                if (layout.lineType.equals("0")) {
                    for (int i = 0; i < list.size(); i++) {
                        CFDKLineModel item = (CFDKLineModel) list.get(i);
                        if (item.divideTag == layout.divideTag) {
                            quotesB.add(item);
                            break;
                        } else {
                            layout.chartAdapter.insideIndexData(item.id, item);
                            quotesB.add(item);
                        }
                    }
                    list.removeAll(quotesB);
                }
                layout.newHeaderData.clear();
                // Batches of one to 19 keep only items newer than the adapter's newest item, by
                // getFromTime on the time line and getToTime otherwise; empty batches, batches of
                // 20 or more and an empty adapter take everything. Example: with the newest item's
                // getToTime at 60,000, items at 60,000 and 120,000 leave only the second.
                if (list.size() <= 0 || list.size() >= 20 || layout.chartAdapter.getCount() <= 0) {
                    layout.newHeaderData.addAll(list);
                } else {
                    for (CFDKLineModel item : (List<CFDKLineModel>) list) {
                        if ("0".equals(layout.lineType)) {
                            if (item.getFromTime() > quotesA.getFromTime()) {
                                layout.newHeaderData.add(item);
                            }
                        } else {
                            if (item.getToTime() > quotesA.getToTime()) {
                                layout.newHeaderData.add(item);
                            }
                        }
                    }
                }
            }
            // newHeaderData goes on the newest side, the same call setChartData uses for a first
            // screen.
            layout.chartAdapter.addHeaderData(layout.newHeaderData);
            int chartCount = layout.chartAdapter.getCount();
            // The label is refreshed unless every item in the adapter arrived in this update,
            // which is logged as no screen data instead.
            if (chartCount > 0 && chartCount != layout.newHeaderData.size()) {
                CFDKLineModel foreEnd = (CFDKLineModel) layout.chartAdapter.getItem(chartCount - 1);
                layout.setFrontAndLastValue(foreEnd);
            } else if (chartCount > 0) {
                EventTracker.getInstance().trackEventWithRemark("No screen data", "main", "response", "count:" + chartCount);
            }
            layout.lineChart.refreshEnd();
        }
    }


    /**
     * Turns historical quotes into candles that go before the first chart item.
     *
     * @param quoteB quotes, newest first
     * @return the new candles, oldest first
     */
    public final List<CFDKLineModel> buildCandles(List<QuotationBean> quoteB) {
        // Nothing can go before an empty chart, so an empty adapter gives an empty list. Otherwise
        // quoteA walks backwards from the first, oldest item: each quote either widens quoteA or
        // opens a new candle just before it, and that candle becomes the next quoteA. The
        // adapter's first item is edited in place.
        if (chartAdapter.getCount() > 0) {
            ArrayList<CFDKLineModel> quoteC = new ArrayList<>();
            CFDKLineModel quoteA = (CFDKLineModel) chartAdapter.getItem(0);
            // Bounds of the first item as it stood: quotes at or after its end, or not older than
            // the oldest quote it already took (fTime), were drawn before and are skipped; a zero
            // fTime skips nothing.
            long firstTo = quoteA.to;
            long foreTime = quoteA.fTime;
            boolean hasOHLC = !lineType.equals("0");
            for (int i = 0; i < quoteB.size(); i++) {
                QuotationBean item = quoteB.get(i);
                String d = item.getD();
                if (!TextUtils.isEmpty(d)) {
                    float floatD = parseValue(d);
                    float floatO = floatD;
                    float floatC = floatD;
                    float floatH = floatD;
                    float floatL = floatD;
                    if (hasOHLC) {
                        floatO = parseValue(item.getO());
                        floatC = parseValue(item.getC());
                        floatH = parseValue(item.getH());
                        floatL = parseValue(item.getL());
                    }
                    long timeStamp = item.getLts();
                    if ((timeStamp < foreTime || foreTime <= 0) && timeStamp < firstTo) {
                        // dexTime shifts quote time onto the chart's clock for the current candle;
                        // each new candle starts from it and may grow it below.
                        long dexTime = quoteA.dexTime;
                        long realLocalTime = timeStamp + dexTime;
                        long from = quoteA.from;
                        // Going backwards, the oldest quote inside a candle sets its Open. High
                        // and Low only widen, by the quote's own high and low.
                        if (realLocalTime >= from && realLocalTime < quoteA.to) {
                            if (floatH > quoteA.High) {
                                quoteA.High = floatH;
                            }
                            if (floatL < quoteA.Low) {
                                quoteA.Low = floatL;
                            }
                            quoteA.Open = floatO;
                        } else {
                            // Outside the window, a new candle is made that ends where quoteA
                            // begins and is one period long; for "1M" the period is the length of
                            // the month holding realLocalTime, so candles stay contiguous.
                            long period = getPeriodSeconds(lineType, realLocalTime);
                            quoteA = new CFDKLineModel();
                            quoteA.Open = floatO;
                            quoteA.High = floatH;
                            quoteA.Close = floatC;
                            quoteA.Low = floatL;
                            long periodMillis = 1000 * period;
                            // Example: with period 60 and quoteA.from 1,000,020,000 the new candle
                            // spans 999,960,000 to 1,000,020,000 ms.
                            quoteA.from = from - periodMillis;
                            quoteA.to = from;
                            quoteA.endTime = timeStamp;
                            quoteA.dexTime = dexTime;
                            quoteA.setCandleTime(period);

                            // A candle that would start at or before time zero is left out of the
                            // result.
                            if (quoteA.from <= 0) {
                                continue;
                            }
                            // historical data and real-time data are off by one second
                            if (realLocalTime < quoteA.from) {
                                // Example: quoteA.from 10,000, dexTime 0, period 3 s, quote at
                                // 5,000: the new candle spans 7,000 to 10,000, so gap is 4,999 and
                                // dexTime becomes 4,999. kTime then comes out at 5,001 and
                                // kFromTime at 2,001, and an older quote at 4,000 shifts to 8,999,
                                // inside this candle, so a gap in quote time leaves no empty
                                // candles.
                                long gap = from - realLocalTime - 1;
                                if (gap > 0) {
                                    quoteA.dexTime = gap + dexTime;
                                }
                            }
                            // kTime and kFromTime are the candle's bounds moved back by dexTime,
                            // while from and to keep it drawn next to the previous candle.
                            quoteA.kTime = quoteA.to - quoteA.dexTime;
                            // shift from by the same offset so the candle keeps its length
                            long fromOffSetTime = quoteA.from - quoteA.dexTime;

                            quoteA.setkFromTime(fromOffSetTime);

                            if (slotSeconds > 0) {
                                // sT marks the slot start on a candle whose kFromTime falls within
                                // the first period of a slot. Example with slotSeconds 600 and
                                // period 60: kFromTime 1,800,030,000 leaves remainder 30,000,
                                // under 60,000, so sT is 1,800,000,000; 1,800,120,000 leaves
                                // 120,000 and gets no sT.
                                long remainer = quoteA.getkFromTime() % (slotSeconds * 1000L);
                                if (remainer < periodMillis) {
                                    quoteA.sT = quoteA.getkFromTime() - remainer;
                                }
                            }
                            quoteC.add(quoteA);
                        }
                        // Each accepted quote moves fTime back, so once these candles are added
                        // the first item holds the oldest quote used and the next call skips
                        // anything newer.
                        quoteA.fTime = timeStamp;
                    }
                }
            }
            // With no new candle, the fragment's lastRequestTime is reset to 0 while its page is
            // still valid; other listeners clear their load-more guard through onLoadReset.
            if (quoteC.size() <= 0) {
                if (chartListener instanceof ChartFragment.ChartListenerImpl) {
                    ChartFragment chartFragment = ((ChartFragment.ChartListenerImpl) chartListener).getChartFragment();
                    if (!chartFragment.isActivityGone()) {
                        chartFragment.lastRequestTime = 0;
                    }
                } else if (chartListener != null) {
                    chartListener.onLoadReset();
                }
                long dataLastTime = chartAdapter.getTime(0);
                EventTracker.getInstance().trackEventWithRemark("socHis", "main", "loadComplete", "tmError" + dataLastTime);
            } else {
                // Candles were made newest first while walking back; reversing puts the furthest
                // back at index 0.
                Collections.reverse(quoteC);
            }
            return quoteC;
        } else {
            return new ArrayList<CFDKLineModel>();
        }
    }

    public final void loadLiveQuotes(List<QuotationBean> quotations) {
        // Live quotes are applied only to a chart that already has data; the work runs as a
        // Callable on taskRunner, its result reaches applyQuotesToChart through onSuccess, and a
        // failure is dropped.
        if (chartAdapter != null && chartAdapter.getAllData().size() > 0) {
            Callable task = new Callable() {
                @Override
                public Object call() throws Exception {
                    ArrayList<CFDKLineModel> quotesC = new ArrayList<>();
                    if (chartAdapter.getCount() > 0) {
                        // quoteA starts as the adapter's newest item, which ticks below update in
                        // place, and moves on to each candle this batch opens.
                        CFDKLineModel quoteA = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);
                        ArrayList<CFDKLineModel> quotesB = null;
                        if (quoteA == null) {
                            // A null newest item gives a null result, which applyQuotesToChart
                            // ignores.
                            quotesC = null;
                        } else {
                            boolean hasOHLC = !lineType.equals("0");
                            if (quotations != null && quotations.size() > 0) {
                                // quotesABuffer keeps a copy of the raw quotes of the latest
                                // batch.
                                quotesABuffer.clear();
                                quotesABuffer.addAll(quotations);
                                // each live quote becomes a single-price tick
                                quotesB = new ArrayList<>();
                                for (int i = 0; i < quotesABuffer.size(); i++) {
                                    QuotationBean bean = (QuotationBean) quotesABuffer.get(i);
                                    if (bean != null) {
                                        String price = bean.getD();
                                        if (!TextUtils.isEmpty(price)) {
                                            CFDKLineModel tick = new CFDKLineModel();
                                            // Each tick carries the quote's lts as kTime and its
                                            // price as Open; the other quote fields ride along to
                                            // the candle it lands in. Quotes with no price are
                                            // skipped.
                                            tick.kTime = bean.getLts();
                                            tick.ff = bean.getFf();
                                            tick.cp = price;
                                            tick.q = bean.getQ();
                                            tick.w = bean.getW();
                                            tick.e = bean.getE();
                                            tick.a = bean.getA();
                                            tick.b = bean.getB();
                                            tick.Open = parseValue(price);
                                            quotesB.add(tick);
                                        }
                                    }
                                }
                            }

                            ArrayList<CFDKLineModel> quotesD = new ArrayList<>();
                            // Cleared on each run, so it holds only ticks this batch merged into
                            // an existing candle; it also drives the hold-back test below.
                            quotesBBuffer.clear();

                            // Held-back ticks join only a batch that brought quotes; with none,
                            // quotesB becomes an empty list and the buffer waits for a later call.
                            if (prefetchBuffer.size() > 0) {
                                if (quotesB == null) {
                                    quotesB = new ArrayList<>();
                                } else {
                                    // Held ticks go in front and are sorted together with the new
                                    // ones by KTimeAscComparator before any is applied.
                                    quotesB.addAll(0, prefetchBuffer);
                                    prefetchBuffer.clear();
                                    Collections.sort(quotesB, new KTimeAscComparator());
                                }
                            }
                            if (quotesB != null && quotesB.size() > 0) {

                                // endTime of the newest candle is the time of the last tick it
                                // took, so any tick at or before it has been drawn already.
                                long lastCFrom = quoteA.endTime;

                                long lastQTime = quotesB.get(quotesB.size() - 1).kTime;

                                for (CFDKLineModel quoteTemp : quotesB) {
                                    long tmpE = quoteTemp.kTime;
                                    boolean canCharts = tmpE > lastCFrom; // newer than the last drawn tick
                                    if (!canCharts) {
                                        continue;
                                    }
                                    // A tick at or after quoteA.to belongs to a later candle.
                                    boolean canClosePrice = tmpE >= quoteA.to;
                                    if (canClosePrice) {
                                        if (quotesBBuffer.size() > 0) {
                                            // The tick is held in prefetchBuffer instead when this
                                            // batch already updated the current candle, the
                                            // batch's last tick is within one period past
                                            // quoteA.to, and the batch has under 20 ticks; the new
                                            // candle then opens on the next call. Example: to
                                            // 60,000, candleTime 60, ticks at 59,000, 60,500 and
                                            // 61,000: the first updates quoteA and the other two
                                            // are held, as 61,000 < 120,000.
                                            boolean inNextStage = lastQTime < quoteA.getCandleTime() * 1000L + quoteA.to;

                                            if (inNextStage && quotesB.size() < 20) {
                                                prefetchBuffer.add(quoteTemp);
                                                continue;
                                            }
                                        }
                                        CFDKLineModel nextCandle = new CFDKLineModel();
                                        long period = getPeriodSeconds(lineType, quoteTemp.kTime); // candle length
                                        long periodMillis = period * 1000;
                                        // A tick a full period or more past quoteA.to skips the
                                        // empty periods and starts the candle at the slot holding
                                        // the tick; otherwise it starts where quoteA ends. Example
                                        // with period 60 and to 1,000,020,000: a tick at
                                        // 1,000,050,000 gives 1,000,020,000 to 1,000,080,000, one
                                        // at 1,000,200,000 gives 1,000,200,000 to 1,000,260,000.
                                        if (tmpE >= quoteA.to + periodMillis) {
                                            nextCandle.from = alignTimeToSlot(CFDKChartFrameLayout.this, tmpE, period);
                                            nextCandle.to = nextCandle.from + periodMillis;
                                        } else {
                                            nextCandle.from = quoteA.to;
                                            if (!hasOHLC) {
                                                // The time line's period is getPeriodSeconds'
                                                // default of 3 s, and its end comes from the slot
                                                // holding quoteA.to, so an end off the 3 s grid
                                                // snaps back onto it: to 1,000,047,500 aligns to
                                                // 1,000,045,000 and the candle ends at
                                                // 1,000,048,000.
                                                nextCandle.to = alignTimeToSlot(CFDKChartFrameLayout.this, quoteA.to, period) + periodMillis;
                                            } else {
                                                // Candle charts keep an exact period length from
                                                // quoteA.to.
                                                nextCandle.to = quoteA.to + periodMillis;
                                            }
                                        }

                                        // A new candle opens flat at the tick's price; later ticks
                                        // widen it.
                                        nextCandle.Open = quoteTemp.Open;
                                        nextCandle.Close = quoteTemp.Open;
                                        nextCandle.High = quoteTemp.Open;
                                        nextCandle.Low = quoteTemp.Open;
                                        nextCandle.ff = quoteTemp.ff;
                                        nextCandle.cp = quoteTemp.cp;
                                        // A new candle's kTime is its end, while on a tick kTime
                                        // is the quote time.
                                        nextCandle.kTime = nextCandle.to;
                                        nextCandle.endTime = nextCandle.fTime = quoteTemp.kTime;
                                        nextCandle.a = quoteTemp.a;
                                        nextCandle.b = quoteTemp.b;
                                        nextCandle.w = quoteTemp.w;
                                        nextCandle.e = quoteTemp.e;
                                        nextCandle.q = quoteTemp.q;
                                        nextCandle.setCandleTime(period);
                                        quotesC.add(nextCandle);
                                        // Same slot mark as in buildCandles, computed here on from
                                        // since live candles get no dexTime shift.
                                        if (slotSeconds > 0) {
                                            long remainer = nextCandle.from % (slotSeconds * 1000L);
                                            if (remainer < periodMillis) {
                                                nextCandle.sT = nextCandle.from - remainer;
                                            }
                                        }
                                        // Later ticks in the batch now compare against, and merge
                                        // into, this candle.
                                        quoteA = nextCandle;
                                    } else {

                                        // Ticks earlier than quoteA.from are dropped.
                                        boolean canTickClosePrice = tmpE >= quoteA.from;

                                        if (canTickClosePrice) {

                                            // Close follows the latest tick, High and Low only
                                            // widen, and endTime moves to the tick so it counts as
                                            // drawn on the next call.
                                            quoteA.Close = quoteTemp.Open;
                                            quoteA.cp = quoteTemp.cp;
                                            if (quoteTemp.Open > quoteA.High) {
                                                quoteA.High = quoteTemp.Open;
                                            }
                                            if (quoteTemp.Open < quoteA.Low) {
                                                quoteA.Low = quoteTemp.Open;
                                            }
                                            quoteA.endTime = tmpE;
                                            quoteA.a = quoteTemp.a;
                                            quoteA.b = quoteTemp.b;
                                            quoteA.w = quoteTemp.w;
                                            quoteA.e = quoteTemp.e;
                                            quoteA.q = quoteTemp.q;
                                            // The tick takes its candle's bounds and is recorded
                                            // in quotesBBuffer, which applyQuotesToChart copies to
                                            // pendingCandles.
                                            quoteTemp.from = quoteA.from;
                                            quoteTemp.to = quoteA.to;
                                            quotesBBuffer.add(quoteTemp);
                                        }
                                    }
                                }
                            }
                            // For the time line the new candles are sorted and a divider carrying
                            // divideTag is put first even when there are none; candle charts
                            // return only the new candles.
                            if (!hasOHLC) {
                                if (quotesB != null && quotesB.size() > 0 && quotesC.size() > 0) {
                                    Collections.sort(quotesC, new KTimeAscComparator());
                                }
                                // divider item ahead of the new candles
                                CFDKLineModel quotesE = new CFDKLineModel();
                                quotesE.divideTag = divideTag;
                                quotesD.add(quotesE);
                            }
                            quotesD.addAll(quotesC);
                            quotesC = quotesD;
                        }
                    }
                    return quotesC;
                }
            };
            AsyncCallback callback = new AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    applyQuotesToChart(CFDKChartFrameLayout.this, (List) data);
                }

                @Override
                public void onFailed(Throwable throwable) {
                }
            };
            taskRunner.submit(task, callback);
        }
    }

    /**
     * Candle length in seconds for a line type
     */
    public final long getPeriodSeconds(String lineType, long quoteSTime) {
        // Any line type not listed, including "0" for the time line, gets 3 seconds. Example:
        // "15m" gives 900 and "1w" 604,800.
        long period = 3;
        if ("1m".equals(lineType)) {
            period = 60;
        } else if ("3m".equals(lineType)) {
            period = 60 * 3;
        } else if ("5m".equals(lineType)) {
            period = 60 * 5;
        } else if ("15m".equals(lineType)) {
            period = 60 * 15;
        } else if ("30m".equals(lineType)) {
            period = 60 * 30;
        } else if ("1h".equals(lineType)) {
            period = 60 * 60;
        } else if ("2h".equals(lineType)) {
            period = 60 * 60 * 2;
        } else if ("4h".equals(lineType)) {
            period = 60 * 60 * 4;
        } else if ("1d".equals(lineType)) {
            period = 60 * 60 * 24;
        } else if ("1w".equals(lineType)) {
            period = 60 * 60 * 24 * 7;
        } else if ("1M".equals(lineType)) {
            try {
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Calendar calendar = Calendar.getInstance(Locale.US);
                calendar.setTimeZone(timeZone);
                calendar.setTimeInMillis(quoteSTime);
                // "1M" uses the number of days in the UTC month holding quoteSTime, so a time in a
                // 30-day month gives 2,592,000 s; if that throws, 31 days are used.
                int dayMaxInS = calendar.getActualMaximum(Calendar.DATE);
                period = dayMaxInS * 24 * 60 * 60;
            } catch (Exception e) {
                e.getLocalizedMessage();
                period = 31 * 24 * 60 * 60;
            }
        }
        return period;
    }

    /**
     * Null or empty text gives 0; other text goes to Float.parseFloat, which throws
     * NumberFormatException for text that is not a number.
     */
    public final float parseValue(String value) {
        float fResult = 0;
        if (!TextUtils.isEmpty(value)) {
            fResult = Float.parseFloat(value);
        }
        return fResult;
    }

    // Rebuilds the alert views; only alerts of type "1" get a view
    public final void setAlerts(List<ProductAlertBean> allAlerts, int productDecimal) {
        // Both lists are refilled from allAlerts and the old rows removed first, so calling it
        // again does not duplicate rows.
        if (alertBeans == null) {
            alertBeans = new ArrayList();
        }
        if (alertViews == null) {
            alertViews = new ArrayList();
        }
        alertBeans.clear();
        alertBeans.addAll(allAlerts);
        alertViews.clear();
        if (alertsContainer != null) {
            alertsContainer.removeAllViews();
        }
        for (int i = 0; i < alertBeans.size(); i++) {
            ProductAlertBean alertBean = (ProductAlertBean) alertBeans.get(i);
            String alertType = alertBean.getAlertType();
            // Other alert types stay in alertBeans without a row, so updateFloatingViews has
            // nothing to place for them.
            if ("1".equals(alertType)) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.chart_alert_item, null);
                RelativeLayout layout = (RelativeLayout) inflate.findViewById(R.id.layout_alert);
                layout.setVisibility(INVISIBLE);
                TextView tvPressPrice = (TextView) inflate.findViewById(R.id.tv_press_price);
                tvPressPrice.setText(FormatTools.decimalFormatByCount(alertBean.getAlertCondition() + "", productDecimal));
                inflate.setTag(alertBean);
                alertsContainer.addView(inflate);
                alertViews.add(inflate);
            }
        }
    }

    /**
     * Empties the container and both lists, skipping each one that is null.
     */
    public final void clearAlerts() {
        if (alertsContainer != null) {
            alertsContainer.removeAllViews();
        }
        if (alertViews != null) {
            alertViews.clear();
        }
        if (alertBeans != null) {
            alertBeans.clear();
        }
    }

    /**
     * Arrow on the price label, shown while the last point is past the right edge.
     */
    public ImageView iv_value_arrow;

    /**
     * Per frame of the last-point line animation: the chart's y takes the animated price first,
     * then the overlays move to the point.
     */
    @Override
    public final void animalLineChange(float x, float y, float price) {
        lineChart.resetY(price);
        updateFloatingViews(x, y);
    }

    /**
     * Per frame of the last-candle animation; the overlays follow without touching the chart's y.
     */
    @Override
    public final void animalCandleChange(float xPrice, float y) {
        updateFloatingViews(xPrice, y);
    }

    // Long press: shows the price shadow for the pressed candle
    @Override
    public final void onLongPressPosition(boolean visibility, Object item, float x, float y, float price) {
        // Nothing happens at all while needLongPress is off, so the box neither shows nor hides.
        if (!needLongPress) {
            return;
        }
        // On release the box hides, and the cancel event is logged only if it was showing.
        if (!visibility) {
            if (longPressShadowView != null && longPressShadowView.getVisibility() != GONE) {
                longPressShadowView.setVisibility(GONE);
                EventTracker.getInstance().trackEventWithRemark("cancel_candle_long_press", "main", "loadComplete", "long click");
            }
            return;
        }

        // A press dismisses the alert guide when the listener belongs to a ChartFragment hosted by
        // NewMainActivity.
        if (chartListener instanceof ChartFragment.ChartListenerImpl) {
            ChartFragment chartFragment = ((ChartFragment.ChartListenerImpl) chartListener).getChartFragment();
            if (chartFragment.getActivity() instanceof NewMainActivity) {
                ((NewMainActivity) chartFragment.getActivity()).dismissAlertGuide();
            }
        }
        // firstLongPress tells a newly shown box from one moving under the finger, so the show
        // event at the end is logged once per press.
        if (longPressShadowView != null && longPressShadowView.getVisibility() == VISIBLE) {
            firstLongPress = false;
        } else {
            firstLongPress = true;
            EventTracker.getInstance().trackEvent("candle_long_press", "main", "click");
        }
        if (item instanceof CFDKLineModel) {
            CFDKLineModel itemData = (CFDKLineModel) item;
            // Sizes are converted from dp once; a zero shadowWidthPx is the flag for that.
            if (shadowWidthPx == 0) {
                shadowWidthPx = ImaScreenUtils.dip2px(getContext(), 88);
                shadowHeightPx = ImaScreenUtils.dip2px(getContext(), 8);
                shadowOffsetPx = ImaScreenUtils.dip2px(getContext(), 22);
                pressTimeWidth = ImaScreenUtils.dip2px(getContext(), 38);
                xTimeLineWidth = ImaScreenUtils.dip2px(getContext(), 1.0f);
            }
            // ViewStub.inflate works only once, as the stub leaves the hierarchy, so the box and
            // its views are bound on the first press and reused after.
            if (priceShadowStub == null || longPressShadowView == null) {
                priceShadowStub = findViewById(R.id.view_price_shadow_stub);
                longPressShadowView = priceShadowStub.inflate();
                priceShadowView = longPressShadowView.findViewById(R.id.view_shadow_price);
                shadowTimeText = longPressShadowView.findViewById(R.id.tv_time);
                shadowOpenText = longPressShadowView.findViewById(R.id.tv_open);
                shadowHighText = longPressShadowView.findViewById(R.id.tv_high);
                shadowLowText = longPressShadowView.findViewById(R.id.tv_low);
                shadowCloseText = longPressShadowView.findViewById(R.id.tv_close);
                shadowDexValueText = longPressShadowView.findViewById(R.id.tv_dex_value);
                shadowDexPercentText = longPressShadowView.findViewById(R.id.tv_dex_percent);
                shadowXTimeView = longPressShadowView.findViewById(R.id.view_x_time);
                shadowYValueView = longPressShadowView.findViewById(R.id.view_y_value);
                shadowPressPriceText = longPressShadowView.findViewById(R.id.tv_press_price);
                shadowPressPointText = longPressShadowView.findViewById(R.id.tv_point_press);
                shadowPressTimeText = longPressShadowView.findViewById(R.id.tv_press_time);
                shadowAlertsView = longPressShadowView.findViewById(R.id.iv_alerts);
                shadowAlertsView.setVisibility(optionEnabled ? VISIBLE : GONE);
            }

            // Presses outside the band from half shadowOffsetPx below the chart's top to
            // shadowOffsetPx plus 30 px above its bottom are ignored, leaving the box as it was.
            float alertYTopMax = lineChart.getTop() + (shadowOffsetPx / 2f);
            float alertYBottomMin = lineChart.getBottom() - shadowOffsetPx - 30;
            if (y < alertYTopMax || y > alertYBottomMin) {
                return;
            }
            longPressShadowView.setVisibility(VISIBLE);
            // The box shows the candle's kFromTime and its OHLC to the chart's y decimals; the
            // floating time label below uses getFromTime instead.
            String timeHHmm = DateFormatUtils.getDateDDMMYYYYHHMM(itemData.getkFromTime());
            shadowTimeText.setText(timeHHmm);
            String realOpen = getLocalString(R.string.tv_open_with_dot) + priceLabelSeparator +
                    FormatTools.decimalFormatByCount(itemData.getCandleOpenPrice() + "", lineChart.getYValueLimitUnit());
            shadowOpenText.setText(realOpen);
            String realClose = getLocalString(R.string.tv_close_with_dot) + priceLabelSeparator +
                    FormatTools.decimalFormatByCount(itemData.getClosePrice() + "", lineChart.getYValueLimitUnit());
            shadowCloseText.setText(realClose);
            String realHigh = getLocalString(R.string.tv_high_with_dot) + priceLabelSeparator +
                    FormatTools.decimalFormatByCount(itemData.getHighPrice() + "", lineChart.getYValueLimitUnit());
            shadowHighText.setText(realHigh);
            String realLow = getLocalString(R.string.tv_low_with_dot) + priceLabelSeparator +
                    FormatTools.decimalFormatByCount(itemData.getLowPrice() + "", lineChart.getYValueLimitUnit());
            shadowLowText.setText(realLow);
            String hhmm = DateFormatUtils.getHourAndMin(itemData.getFromTime());
            shadowPressTimeText.setText(hhmm);
            BigDecimal closeV = BigDecimal.valueOf(itemData.getClosePrice());
            BigDecimal openV = BigDecimal.valueOf(itemData.getCandleOpenPrice());
            // Change percent is (close − open) × 100 / open to four places, HALF_DOWN. Example:
            // open 2,000 and close 2,010 give 0.5000.
            BigDecimal dexPercent = (closeV.subtract(openV)).multiply(hundredValue).divide(openV, 4, RoundingMode.HALF_DOWN);
            String realPercent = FormatTools.decimalFormatByCount(dexPercent.toString(), 4);
            // A zero or rising change gets a plus sign and color_0DC372; a fall keeps the minus
            // sign from the subtraction and gets color_EB3543.
            if (closeV.compareTo(openV) >= 0) {
                String realDex = String.format("+%s", FormatTools.decimalFormatByCount((closeV.subtract(openV)).toString(), lineChart.getYValueLimitUnit()));
                shadowDexValueText.setText(realDex);
                shadowDexValueText.setTextColor(getResources().getColor(R.color.color_0DC372));
                shadowDexPercentText.setText(String.format("+%s%s", realPercent, "%"));
                shadowDexPercentText.setTextColor(getResources().getColor(R.color.color_0DC372));
            } else {
                String realDex = FormatTools.decimalFormatByCount((closeV.subtract(openV)).toString(), lineChart.getYValueLimitUnit());
                shadowDexValueText.setText(realDex);
                shadowDexValueText.setTextColor(getResources().getColor(R.color.color_EB3543));
                shadowDexPercentText.setText(String.format("%s%s", realPercent, "%"));
                shadowDexPercentText.setTextColor(getResources().getColor(R.color.color_EB3543));
            }
            float priceX;
            float leftSpacing = shadowHorizontalSpacing;
            // The box sits beside the finger on the side with more room: left of centre it starts
            // shadowHorizontalSpacing right of x, with x clamped at 0; right of centre it ends
            // that far left of x; at exactly the centre it keeps its last x.
            if (x < getWidth() / 2f) {
                priceX = x <= 0 ? 0 : x;
                priceShadowView.setX(leftSpacing + priceX);
            } else if (x > getWidth() / 2f) {
                priceX = x;
                priceShadowView.setX(priceX - shadowWidthPx - leftSpacing);
            } else {
                priceX = x;
            }
            int shadowR = shadowAlertsView.getHeight();
            // The vertical time line, press time label and dot are centred on priceX, and the
            // price line, alert icon, price label and dot on y, using the sizes measured above.
            shadowXTimeView.setX(priceX - xTimeLineWidth / 2f);
            shadowPressTimeText.setX(priceX - pressTimeWidth / 2f);
            shadowYValueView.setY(y);
            shadowAlertsView.setY(y - shadowR / 2f);
            shadowPressPriceText.setY(y - shadowOffsetPx / 2f);
            shadowPressPriceText.setText(FormatTools.decimalFormatByCount(price + "", lineChart.getYValueLimitUnit()));
            shadowPressPointText.setX(priceX - (shadowHeightPx / 2f));
            shadowPressPointText.setY(y - (shadowHeightPx / 2f));
            shadowPressTimeText.setVisibility(VISIBLE);
            // The listener is replaced on each move, so a tap adds an alert at the latest pressed
            // price; only ChartFragment's listener opens DialogSetPriceAlert, while the click is
            // tracked in every case.
            shadowAlertsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chartListener instanceof ChartFragment.ChartListenerImpl) {
                        String realPrice = FormatTools.decimalFormatProductPrice(price + "", lineChart.getYValueLimitUnit());
                        String parseNumberValueStr = FormatTools.getParseNumberValueStr(realPrice);
                        EventTracker.getInstance().trackEventWithRemark("axes_add_alert", "chart", "click", "add_price:" + realPrice);
                        ChartFragment chartFragment = ((ChartFragment.ChartListenerImpl) chartListener).getChartFragment();
                        EventTracker.getInstance().trackEvent("setPriceAlertDialog", "chart", "loadStart");
                        DialogSetPriceAlert alertDialog = new DialogSetPriceAlert(chartFragment.getActivity());
                        chartFragment.priceAlertDialog = alertDialog;
                        alertDialog.listener = new ChartPriceAlertListener(chartFragment);
                        alertDialog.price = parseNumberValueStr;
                        alertDialog.show();
                        EventTracker.getInstance().trackEvent("setPriceAlertDialog", "chart", "loadComplete");
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            if (firstLongPress) {
                EventTracker.getInstance().trackEvent("show_candle_long_press", "main", "loadComplete");
            }
            firstLongPress = false;
        }
    }

    /**
     * Reads the string from this view's resources, or from the app instance when context is null;
     * any exception gives an empty string.
     */
    public final String getLocalString(int resId) {
        try {
            if (context != null) {
                UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage();
                return getResources().getString(resId);
            }
            return IMTradeApp.instance.getResources().getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The chart reports where its first item is drawn; the work is posted to loadingView so it
     * runs on the UI thread after the current pass.
     */
    @Override
    public final void currentFirstXPosition(float scrollX) {
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                int animalWidth = loadingView.getWidth();
                if (loadingView.getVisibility() != VISIBLE) {
                    loadingView.setVisibility(VISIBLE);
                }
                // The loading view's right edge is put at scrollX. Example: scrollX 300 and a
                // width of 382 place it at −82, so 300 px of it show.
                float moveSitePadding = scrollX - animalWidth;
                if (loadingView.getX() != moveSitePadding) {
                    loadingView.setX(moveSitePadding);
                }
                loadingView.startAnimation();
                // Once after each setChartData, the first report also asks the chart to load more,
                // tagged "first_screen_data_loss".
                if (needsReload) {
                    lineChart.loadMoreData("first_screen_data_loss");
                    needsReload = false;
                }
            }
        });
    }

    @Override
    public final void currentFlushPosition(Object item) {
    }

    @Override
    public final void currentPosition(Object item, float x, float y) {
    }

    @Override
    public final void currentLastPosition(int lastPosition) {
    }

    /**
     * True only once the box has been inflated and is visible, so false before the first long
     * press.
     */
    @Override
    public final boolean longPressShadowViewShow() {
        return longPressShadowView != null && longPressShadowView.getVisibility() == VISIBLE;
    }

    @Override
    public final void updateOrderX(Object item, float xValue, float y, float priceH, float priceL, float scrollX) {

    }

    public Path ethPaths = new Path();
    public Path btcPaths = new Path();

    // Next power-of-ten step above an integer string
    public final String getPriceStep(String num) {
        // Takes an unsigned integer string. A leading 9 gives 10 to the power of its length, built
        // as a float so it prints with ".0": "95" gives "100.0". Otherwise the first digit goes up
        // by one and the rest become zeros: "23" gives "30" and "4" gives "5".
        String result;
        if (num.startsWith("9")) {
            float f = 1;
            for (int n = 0; n < num.length(); n++) {
                f *= 10;
            }
            result = String.valueOf(f);
        } else {
            int n = Integer.parseInt(num.substring(0, 1)) + 1;
            for (int i = 0; i < num.length() - 1; i++) {
                n = n * 10;
            }
            result = String.valueOf(n);
        }
        return result;
    }

    // Rounds a price span up to a chart tick step
    public final String getTickSize(String number) {
        // Rounds a plain decimal string up to a step with one significant digit and returns it as
        // a string; setChartData catches anything it throws.
        String result = number;
        String[] split = String.valueOf(number).split("\\.");
        int splitLength = split.length;
        String temp;

        // Without a fraction, one digit gives "10.0" and longer ones go through getPriceStep: "7"
        // gives "10.0", "23" gives "30".
        if (1 == splitLength) {
            temp = split[0];
            result = temp.length() <= 1 ? String.valueOf(10f) : getPriceStep(temp);
        } else {
            if (2 == split.length) {
                temp = split[1];
                int tempLength = temp.length();
                int theNum = Integer.parseInt(split[0]);
                // A one-digit fraction or a non-zero integer part steps up from the integer part
                // plus one: "2.50" gives "4", "12.34" gives "20" and "0.5" gives "2".
                if (temp.length() == 1 || theNum > 0) {
                    result = getPriceStep(String.valueOf(theNum + 1));
                } else {
                    if (temp.length() > 1) {
                        // For 0.xx with two or more digits, Integer.parseInt strips leading zeros,
                        // so "0034" becomes "34" and tempLength − length counts the zeros before
                        // the first significant digit.
                        temp = String.valueOf(Integer.parseInt(temp));
                        int length = temp.length();
                        int nextValue = Integer.parseInt(temp.substring(0, 1)) + 1;
                        // One or two significant digits round up to 5 or 10 at their place, longer
                        // ones just raise the first digit: "0.0034" gives "0.0050" and "0.0345"
                        // gives "0.0400".
                        if (temp.length() <= 2) {
                            if (nextValue <= 5) {
                                nextValue = 5;
                            } else {
                                nextValue = 10;
                            }
                        }
                        int theNumIndex = tempLength - length;
                        // A 10 carries into a 1 one place further left, unless no place is left,
                        // when the integer step is used: "0.0078" gives "0.0100", while "0.78"
                        // gives "2".
                        if (nextValue == 10) {
                            length = length + 1;
                            if (length > tempLength) {
                                return getPriceStep(String.valueOf(theNum + 1));
                            }
                            theNumIndex = tempLength - length;
                            // a carry to 10 becomes a 1 one digit further left
                            nextValue = 1;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(split[0]);
                        sb.append(".");
                        for (int i = 0; i < tempLength; i++) {
                            if (i == theNumIndex) {
                                sb.append(nextValue);
                            } else {
                                sb.append("0");
                            }
                        }
                        result = sb.toString();
                    }
                }
            }
        }

        return result;
    }

    // Start of the slot holding the given time, in milliseconds
    public static long alignTimeToSlot(CFDKChartFrameLayout layout, long fromTime, long period) {
        // Drops the milliseconds, then removes the seconds past a step. For a period under 10 the
        // step is counted within each 100 s, e.g. 1,000,047 s with period 3 gives 1,000,045,000
        // ms. Periods up to an hour align on the period, e.g. 1,000,047 s gives 1,000,020,000 ms
        // for 60 and 999,900,000 ms for 300; longer ones only drop the seconds within the minute.
        long millis;
        long fromTimeInSecond = fromTime / 1000;
        if (period < 10) {
            millis = (fromTimeInSecond - ((fromTimeInSecond % 100) % period)) * 1000;
        } else {
            millis = (fromTimeInSecond - ((period <= 3600 ? fromTimeInSecond % period : fromTimeInSecond % 60) % period)) * 1000;
        }
        return millis;
    }


    /**
     * Places every overlay for a last point at (x, y) in chart coordinates: alert rows and
     * position markers at the y of their own price, then the centre line, end tag, dot and price
     * label at the point. It runs on each animation frame, so sizes are measured once and most
     * writes are skipped when nothing would change.
     */
    public final void updateFloatingViews(float x, float y) {

        // Each row is centred on the y of its alert price and made visible; the first row without
        // a bean tag ends the loop.
        for (int i = 0; i < alertViews.size(); i++) {
            View alertView = (View) alertViews.get(i);
            ProductAlertBean item = (ProductAlertBean) alertView.getTag();
            if (item == null) {
                break;
            }
            String alertPrice = item.getAlertCondition();
            float mainY = lineChart.getMainY(Float.parseFloat(alertPrice));
            alertView.setY(mainY - (alertView.getHeight() / 2));
            RelativeLayout alertLayout = (RelativeLayout) alertView.findViewById(R.id.layout_alert);
            alertLayout.setVisibility(VISIBLE);
        }

        // Position markers are centred on their open price the same way.
        for (Object order : activeOrderViews) {
            // Markers are tagged with their CFDKLineModel in addOrderModel; its Open is the price
            // they sit on.
            View markerView = ((ActiveOrderView) order).rootView;
            float orderY = lineChart.getMainY(((CFDKLineModel) markerView.getTag()).Open);
            markerView.setY(orderY - (markerView.getHeight() / 2));
            markerView.setVisibility(VISIBLE);
        }

        // Sizes and paddings are read or converted once, a zero meaning not yet done; topMargin
        // comes from the chart's ConstraintLayout params.
        if (topMargin == 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lineChart.getLayoutParams();
            topMargin = layoutParams.topMargin;
        }
        if (pointOffset == 0) {
            pointOffset = ImaScreenUtils.dip2px(getContext(), 2);
        }
        if (paddingSmall == 0) {
            paddingSmall = ImaScreenUtils.dip2px(getContext(), 4);
        }
        if (paddingMedium == 0) {
            paddingMedium = ImaScreenUtils.dip2px(getContext(), 5);
        }
        if (paddingLarge == 0) {
            paddingLarge = ImaScreenUtils.dip2px(getContext(), 10);
        }
        // From here y is in this layout's coordinates: the chart's top margin is added so the
        // point overlays line up with the drawn point.
        y = y + topMargin;

        if (lineChart == null) {
            return;
        }
        centerLine.setY(y);
        if (centerLineEndHalfHeight == 0) {
            centerLineEndHalfHeight = tv_center_line_end.getHeight() / 2;
        }
        tv_center_line_end.setY(y - centerLineEndHalfHeight);

        float tvPointY = y - (pointText.getHeight() / 2f);
        pointText.setY(tvPointY);
        pointAnimalText.setY(tvPointY);

        float valueHalfHeight = valueLayout.getHeight() / 2f;
        float tvValueY = y - valueHalfHeight;
        if (pointWidth == 0) {
            pointWidth = pointText.getWidth();
        }
        if (valueWidth == 0) {
            valueWidth = valueLayout.getWidth();
        }
        Drawable valueBg = valueLayout.getBackground();
        if (lineChart.lastPointVisible()) {
            if (tv_center_line_end.getVisibility() != VISIBLE) {
                tv_center_line_end.setVisibility(VISIBLE);
            }
        } else {
            tv_center_line_end.setVisibility(INVISIBLE);
        }

        // candle charts center the point on x
        float pointX;
        // Example: a 20 px dot at x 500 goes to 490 on a candle chart, and on the time line to 482
        // with a 2 px pointOffset, before xOffset is added.
        if (!"0".equals(lineType)) {
            pointX = x - pointWidth / 2f;
        } else {
            pointX = x - pointWidth + pointOffset;
        }
        pointX += xOffset;
        // A dot that would start at or left of 0 keeps its last x.
        if (pointX > 0) {
            if (pointText.getX() != pointX) {
                pointText.setX(pointX);
            }
            if (pointAnimalText.getX() != pointX) {
                pointAnimalText.setX(pointX);
            }
        }

        // Example: with viewWidth 1080 and rightBorderSpacing 120, a point at x 960 or less is
        // left of the y-axis column, so the label follows y and the centre line shows; further
        // right the other branch clamps the label.
        if (x <= viewWidth - rightBorderSpacing) {
            valueLayout.setY(tvValueY);
            if (centerLine.getVisibility() != VISIBLE) {
                centerLine.setVisibility(VISIBLE);
            }
            tv_center_line_end.setX(x + xOffset);
            // getDefaultDrawable loads both backgrounds at once.
            if (defaultBgDrawable == null) {
                getDefaultDrawable();
            }
            if (valueBg != defaultBgDrawable) {
                valueLayout.setBackground(defaultBgDrawable);
            }
            if (iv_value_arrow.getVisibility() != GONE) {
                iv_value_arrow.setVisibility(GONE);
            }
        } else {
            // Past the edge the label is clamped between the chart's top and its bottom minus the
            // label height, and the centre line hides while the label is clamped.
            float yMin = lineChart.getTop();
            float yMax = lineChart.getBottom() - valueHalfHeight * 2f;

            if (tvValueY < yMin) {
                valueLayout.setY(yMin);
                if (centerLine.getVisibility() != GONE) {
                    centerLine.setVisibility(GONE);
                }
            } else if (tvValueY > yMax) {
                valueLayout.setY(yMax);
                if (centerLine.getVisibility() != GONE) {
                    centerLine.setVisibility(GONE);
                }
            } else {
                valueLayout.setY(tvValueY);
                if (centerLine.getVisibility() != VISIBLE) {
                    centerLine.setVisibility(VISIBLE);
                }
            }
            // last point is past the right edge: keep the price label inside the chart and show the arrow
            if (alternateBgDrawable == null) {
                getDefaultDrawable();
            }
            if (valueBg != alternateBgDrawable) {
                valueLayout.setBackground(alternateBgDrawable);
            }
            if (iv_value_arrow.getVisibility() != VISIBLE) {
                iv_value_arrow.setVisibility(VISIBLE);
            }
            // The end tag is pushed to at least viewWidth, off the right edge.
            if (tv_center_line_end.getX() < viewWidth) {
                tv_center_line_end.setX(viewWidth);
            }
        }
    }

    /**
     * Writes the newest item's cp to the price label and, for ChartFragment's listener, ends its
     * first-screen loading and passes the price on; applyQuotesToChart calls it after each update.
     */
    private void setFrontAndLastValue(CFDKLineModel foreEnd) {
        String valueFront = foreEnd.getCp();
        // Once a label has text and loading is over, its measured width is pinned; a zero width
        // means it is not laid out yet, so the next call tries again.
        if (!frontWidthFixed && !loadingFlag && !TextUtils.isEmpty(frontValueText.getText())) {
            int width = frontValueText.getWidth();
            if (width > 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frontValueText.getLayoutParams();
                params.width = width;
                frontValueText.setLayoutParams(params);
                frontWidthFixed = true;
            }
        }
        if (!endWidthFixed && !loadingFlag && !TextUtils.isEmpty(endValueText.getText())) {
            int width = endValueText.getWidth();
            if (width > 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) endValueText.getLayoutParams();
                params.width = width;
                endValueText.setLayoutParams(params);
                endWidthFixed = true;
            }
        }
        // cp is formatted to the chart's y decimals; endValueText is emptied on each call, so the
        // shown price is the front text alone.
        String realValue = FormatTools.decimalFormatByCount(valueFront, lineChart.getYValueLimitUnit());
        frontValueText.setText(realValue);

        endValueText.setText("");
        // Only ChartFragment's listener gets the price and the first-screen steps below.
        if (!realValue.isEmpty() && chartListener instanceof ChartFragment.ChartListenerImpl) {
            // Skipped once the fragment's activity is gone; the loading steps run only while
            // chartLoading is still visible.
            ChartFragment chartFragment = ((ChartFragment.ChartListenerImpl) chartListener).getChartFragment();
            if (!chartFragment.isActivityGone() && chartFragment.chartBinding.chartLoading.getVisibility() == VISIBLE) {
                chartFragment.chartBinding.chartLoading.setVisibility(GONE);
                chartFragment.chartBinding.chartLoading.stopAnimation();
                // The alert-candle guide shows only while the SPUtils flag
                // "isShowAlertCandleGuide" is unset, and the flag is set as it appears.
                if (chartFragment.isIntervalSet() && !SPUtils.getBoolean("isShowAlertCandleGuide", false)
                        && chartFragment.getActivity() instanceof NewMainActivity) {
                    NewMainActivity activity = (NewMainActivity) chartFragment.getActivity();
                    activity.binding.alertGuideLayout.setVisibility(VISIBLE);
                    if (!activity.binding.alertGuideAnimView.isAnimating()) {
                        activity.binding.alertGuideAnimView.playAnimation();
                    }
                    activity.binding.alertGuideLayout.setOnTouchListener(new MainTouchListener(activity));
                    SPUtils.putBoolean("isShowAlertCandleGuide", true);
                }
                // With an interval set, the fragment's alerts are rebuilt with the product's
                // accuracy as loading ends.
                if (chartFragment.isIntervalSet()) {
                    chartFragment.chartLayout.setAlerts(chartFragment.alertList, chartFragment.productItem.getAccuracy());
                }
                EventTracker.getInstance().trackEvent("closeChartLoading", "chart", "loadComplete");
            }
            // The fragment gets the label text together with the item's end time and quote fields.
            String realPrice = frontValueText.getText().toString() + endValueText.getText().toString();
            chartFragment.renderPriceDisplay(realPrice, foreEnd.endTime,
                    foreEnd.w, foreEnd.q,
                    foreEnd.b, foreEnd.a,
                    foreEnd.e);
        }
    }

    /**
     * Loads view_chart_front_bg twice as two separate Drawable objects, so updateFloatingViews can
     * tell by identity which one valueLayout holds.
     */
    public void getDefaultDrawable() {
        Drawable background = getResources().getDrawable(R.drawable.view_chart_front_bg);
        defaultBgDrawable = background;
        alternateBgDrawable = getResources().getDrawable(R.drawable.view_chart_front_bg);
    }

    /**
     * Sets the decimal count the chart uses for y values, the same value setChartData receives as
     * accuracy.
     */
    public void setChartAccuracy(int chartAccuracy) {
        lineChart.setYValueLimitUnit(chartAccuracy);
    }

    /**
     * ChartFragment's listener is read back through ChartListenerImpl. Other listeners, such as
     * ChartView's, get history requests, guard resets and marker taps through these calls.
     */
    public interface ChartListener {
        /**
         * Every call defaults to a no-op, so a listener overrides only those it needs.
         */
        default void onLoadMore(long time) {
        }

        default void onLoadReset() {
        }

        default void onEntryClick(String value, CFDKLineModel chartEntry) {
        }

        default void onChartStart() {
        }

        default void onChartMessage(String value) {
        }

        default void onChartEnd() {
        }
    }

    public void setChartListener(ChartListener listener) {
        this.chartListener = listener;
    }

    /**
     * Reports an exception from the chart to Crashlytics when there is one and logs the message
     * either way.
     */
    @Override
    public final void sendException(String log, Exception e) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        EventTracker.getInstance().trackEventWithRemark("surface", "main", "response", log);
    }

    /**
     * Hides the loading view and drops the pending first-screen reload.
     */
    @Override
    public final void setLoadMoreGone() {
        if (needsReload) {
            needsReload = false;
        }
        if (loadingView.getVisibility() != GONE) {
            loadingView.setVisibility(GONE);
            loadingView.stopAnimation();
        }
    }

    /**
     * Sizes convert from dp once; the end tag follows lastPointVisible, the same test
     * updateFloatingViews makes.
     */
    public final void updateLastPointView() {
        if (lastPointTagWidth == 0) {
            lastPointTagWidth = ImaScreenUtils.dip2px(getContext(), 60);
        }
        if (lastPointTagHeight == 0) {
            lastPointTagHeight = ImaScreenUtils.dip2px(getContext(), 35);
        }
        if (lastPointTagMargin == 0) {
            lastPointTagMargin = ImaScreenUtils.dip2px(getContext(), 37);
        }
        if (lineChart.lastPointVisible()) {
            tv_center_line_end.setVisibility(VISIBLE);
        } else {
            tv_center_line_end.setVisibility(INVISIBLE);
        }
    }

    /**
     * Copies the bounds and price fields of mine into your; times such as kTime, endTime and fTime
     * are left alone, and nothing happens if either is null.
     */
    public final void copyCandle(CFDKLineModel your, CFDKLineModel mine) {
        if (mine != null && your != null) {
            your.from = mine.from;
            your.to = mine.to;
            your.Open = mine.Open;
            your.hOpen = mine.hOpen;
            your.dexLength = mine.dexLength;

            your.Close = mine.Close;
            your.Low = mine.Low;
            your.High = mine.High;
            your.hHigh = mine.hHigh;
            your.hLow = mine.hLow;
            your.hClose = mine.hClose;
        }
    }

    /**
     * Zeroes the same fields copyCandle copies; null is ignored.
     */
    public final void resetCandle(CFDKLineModel candle) {
        if (candle != null) {
            candle.from = 0;
            candle.to = 0;
            candle.Open = 0;
            candle.hOpen = 0;
            candle.Close = 0;
            candle.hClose = 0;
            candle.High = 0;
            candle.hHigh = 0;
            candle.Low = 0;
            candle.hLow = 0;
            candle.dexLength = 0;
        }
    }

    /**
     * Seconds one screen spans: the period times periodMultiplier, with "1M" as 31 days, and 1800
     * for "0" or any other type. Example: "5m" with the default 30 gives 9,000.
     */
    public final float getPeriodWidth(String lineType) {
        switch (lineType) {
            case "1m":
                return (60f * periodMultiplier);
            case "3m":
                return (60f * 3 * periodMultiplier);
            case "5m":
                return (60f * 5 * periodMultiplier);
            case "15m":
                return (60f * 15 * periodMultiplier);
            case "30m":
                return (60f * 30 * periodMultiplier);
            case "1h":
                return (60f * 60 * periodMultiplier);
            case "2h":
                return (60f * 60 * 2 * periodMultiplier);
            case "4h":
                return (60f * 60 * 4 * periodMultiplier);
            case "1d":
                return (60f * 60 * 24 * periodMultiplier);
            case "1w":
                return (60f * 60 * 24 * 7 * periodMultiplier);
            case "1M":
                return (60f * 60 * 24 * 31 * periodMultiplier);
            case "0":
            default:
                return 1800f;
        }
    }

    public int getChartPointCount(){
        if (chartAdapter == null){
            return 0;
        }else {
            return chartAdapter.getCount();
        }
    }

    /**
     * kTime of the newest item, or 0 for an empty or missing adapter.
     */
    public long getLastPointTime() {
        if (chartAdapter != null && chartAdapter.getCount() > 0) {
            CFDKLineModel lastTime = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);
            return lastTime.getKTime();
        }
        return 0;
    }



    /**
     * Whatever isEnd is, the over-scroll limit is set to 0 and an empty footer is added.
     */
    public void setLoadMoreEnd(boolean isEnd) {
        loadMoreEnded = isEnd;
        lineChart.setOverScrollLimitX(0);
        chartAdapter.addFooterData(new ArrayList());
    }

    /**
     * Adds older candles, such as buildCandles' result, on the footer side and hides the loading
     * view; a null or empty list changes nothing.
     */
    public final void appendHistory(List<CFDKLineModel> quoteC) {
        if (quoteC != null && quoteC.size() > 0) {
            chartAdapter.addFooterData(quoteC);
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Recomputes the point width for a new x spacing and scales the over-scroll room; an empty
     * adapter or a null oldest item changes nothing.
     */
    public final void updateScrollLimits(float xSpace, float maxCount) {
        if (chartAdapter != null && chartAdapter.getCount() > 0) {
            if (minSpacing == 0) {
                minSpacing = ImaScreenUtils.dip2px(getContext(), 1);
            }
            if (rightZoneWidth == 0) {
                rightZoneWidth = ImaScreenUtils.dip2px(getContext(), 90 + 20);
            }

            int width = getResources().getDisplayMetrics().widthPixels;
            CFDKLineModel quoteB = (CFDKLineModel) chartAdapter.getItem(0);
            if (quoteB == null) {
                return;
            }
            // The right margin is sized for the oldest item's close price.
            float valueWidth = lineChart.getXMarginRight(quoteB.getClosePrice());
            // perWidth is the screen span divided by xSpace, and the chart gets the plot width
            // over it. Example: 1800 at xSpace 2 gives 900, and 1080 − 150 px over 900 gives about
            // 1.033.
            float perWidth = defaultPeriodWidth / xSpace;
            lineChart.setLineType(lineType);
            lineChart.updatePointAboutValue((width - valueWidth) / perWidth, valueWidth, maxCount);
            float currentXSpace = lineChart.getXSpace();
            if (lastXSpace == 0 || lastXSpace != currentXSpace) {
                lastXSpace = lineChart.getXSpace();
            }
            updateLastPointView();
            // Candle charts set how far a new candle shifts the chart: point width times the
            // newest candle's length in seconds.
            if (!lineType.equals("0")) {
                CFDKLineModel lastItem = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);
                if (null != lastItem) {
                    float candleTime = lastItem.getCandleTime();
                    lineChart.setNewCandleMoveLength(lineChart.getPointWidth() * candleTime);
                }
            }
            // While xSpace is below maxCount, the over-scroll room shrinks in proportion: a limit
            // of 372 at xSpace 1 and maxCount 2 gives 186.
            if (xSpace < maxCount) {
                if (maxScrollLimit != 0) {
                    float newMaxScrollOffset = maxScrollLimit * xSpace / maxCount;
                    maxScrollOffset = newMaxScrollOffset;
                    lineChart.setOverScrollLimitX(-newMaxScrollOffset);
                }
            }
            // Keeps maxScrollOffset at or below the limit set by setChartData.
            if (maxScrollOffset > maxScrollLimit) {
                maxScrollOffset = maxScrollLimit;
            }
        }
    }

    /**
     * Draws a first screen: sizes the chart for the interval, sets the y tick spacing from the
     * price range and adds the candles, oldest first. dataList must not be empty.
     */
    public final void setChartData(List<CFDKLineModel> dataList, float maxPrice, float minPrice, String intervalLine, int accuracy) {
        // An open position's price widens the range so its marker stays inside the price scale.
        // Example: 95 to 105 with openPrice "110" becomes 95 to 110.
        if (!TextUtils.isEmpty(openPrice)) {
            maxPrice = Math.max(maxPrice, parseValue(openPrice));
            minPrice = Math.min(minPrice, parseValue(openPrice));
        }
        if (rightZoneWidth == 0) {
            rightZoneWidth = ImaScreenUtils.dip2px(context, 110.0f);
        }
        // xOffset is read once, on the first call while it is still zero.
        if (xOffset == 0.0f) {
            xOffset = lineChart.getX();
        }
        lineType = intervalLine;
        // rightZoneWidth, xOffset, defaultPeriodWidth and slotSeconds are measured once per
        // layout. They are recomputed only while still zero.
        if (defaultPeriodWidth == 0.0f || slotSeconds == 0) {
            defaultPeriodWidth = getPeriodWidth(intervalLine);
            slotSeconds = (int) (defaultPeriodWidth / 3.0f);
        }
        //获取分辨率
        viewWidth = getResources().getDisplayMetrics().widthPixels;
        // viewWidth is the whole screen width, not this view's.
        int screenWidth = viewWidth;
        if (lineChart != null) {
            // Price labels are emptied and unpinned so setFrontAndLastValue measures them again.
            if (endValueText != null && frontValueText != null) {
                frontValueText.setText("");
                endValueText.setText("");
                frontValueText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                endValueText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                endWidthFixed = false;
                frontWidthFixed = false;
            }
            // The chart and adapter are emptied and zoom goes back to 1 before anything is added.
            lineChart.reset();
            chartAdapter.clearDatas();
            lineChart.setScaleValue(1.0f);
            // The time line allows more zoom (0.33 to 5× on X) than K-charts (0.5 to 2×, or 5×
            // with scaleMax).
            if (lineType.equals("0")) {
                lineChart.setScaleMinValue(0.33f); //X Y轴缩放最小值限制
                lineChart.setScaleXMax(5.0f); //X轴缩放最大值限制
            } else {
                lineChart.setScaleMinValue(0.5f); //X Y轴缩放最小值限制
                lineChart.setScaleXMax(scaleMax ? 5.0f : 2.0f); //X轴缩放最大值限制
            }
            lineChart.setExtraMarginRight(ImaScreenUtils.dip2px(context, 50.0f));
            lineChart.setYValueLimitUnit(accuracy);
            // The right margin is sized for the first, oldest item's close price; an empty
            // dataList throws here.
            float closePrice = dataList.get(0).getClosePrice();
            float extraSpaceRes = lineChart.getXMarginRight(closePrice);
            // defaultPeriodWidth follows the interval: 1800 for the time line, periodMultiplier ×
            // the interval in seconds otherwise ("1M" uses 31 days). slotSeconds keeps the value
            // derived before.
            defaultPeriodWidth = getPeriodWidth(lineType);
            lineChart.setScreenTime(defaultPeriodWidth, slotSeconds);
            lineChart.setLineType(intervalLine);
            // cell is pixels per second. Example: a 1080 px screen with extraSpaceRes 150 leaves
            // 930 px for 1800 s, so cell is about 0.5167.
            float cell = (screenWidth - extraSpaceRes) / defaultPeriodWidth;
            lineChart.setPointWidth(cell, extraSpaceRes);
            // The y-axis column is sized to the label width of the highest price plus the
            // y-space margin; +0.5 then truncation rounds to the nearest pixel. Both the axis and
            // its spacer get the same width.
            int yAxisTextWidth = (int) (lineChart.getYValueWidth(maxPrice) + 0.5f);
            rightBorderSpacing = ySpaceView.getMarginRight() + yAxisTextWidth;
            ConstraintLayout.LayoutParams yAxisLayoutParams = (ConstraintLayout.LayoutParams) yAxisView.getLayoutParams();
            yAxisLayoutParams.width = rightBorderSpacing;
            yAxisView.setLayoutParams(yAxisLayoutParams);
            ConstraintLayout.LayoutParams ySpaceLayoutParams = (ConstraintLayout.LayoutParams) ySpaceView.getLayoutParams();
            ySpaceLayoutParams.width = rightBorderSpacing;
            ySpaceView.setLayoutParams(ySpaceLayoutParams);
            float currentXSpace = lineChart.getXSpace();
            if (lastXSpace == 0.0f || lastXSpace != currentXSpace) {
                lastXSpace = currentXSpace;
            }
            updateLastPointView();
            // maxScrollOffset = defaultPeriodWidth × 0.4 × cell, which reduces to 0.4 ×
            // (screenWidth − extraSpaceRes) for every interval. In the example above it is 372
            // px, and the loading view is 10 px wider.
            maxScrollOffset = defaultPeriodWidth * 0.4f * cell;
            maxScrollLimit = maxScrollOffset;
            // The loading view is made 10 px wider than the over-scroll room and hidden until
            // currentFirstXPosition shows it.
            ConstraintLayout.LayoutParams loadingLayoutParams = (ConstraintLayout.LayoutParams) loadingView.getLayoutParams();
            loadingLayoutParams.width = (int) (maxScrollOffset + 10.0f);
            loadingView.setLayoutParams(loadingLayoutParams);
            if (loadingView.getVisibility() != GONE) {
                loadingView.setVisibility(GONE);
            }
            // The first currentFirstXPosition after this asks the chart for more data once.
            needsReload = true;
            loadingView.stopAnimation();
            lineChart.setOverScrollLimitX(-maxScrollOffset);
            lineChart.setOverLimitOffset(-maxScrollOffset);
            lineChart.setNeedKLineNoDataMoveLength(0.0f);
            lineChart.setNewCandleMoveLength(0.0f);
            // Both history flags restart for the new first screen.
            hasFooter = false;
            loadMoreEnded = false;
            // pointAnimalText pulses without end, scaling 1 to 4 to 1 every 2 s; any earlier pulse
            // is cancelled first.
            ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(pointAnimalText, "scaleX", 1.0f, 4.0f, 1.0f);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(pointAnimalText, "scaleY", 1.0f, 4.0f, 1.0f);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
            if (pendingAnimatorSet != null && pendingAnimatorSet.isRunning()) {
                pendingAnimatorSet.cancel();
            }
            pendingAnimatorSet = new AnimatorSet();
            pendingAnimatorSet.play(scaleYAnimator).with(scaleXAnimator);
            pendingAnimatorSet.setDuration(2000L);
            pendingAnimatorSet.start();
            // A flat range is widened by 5% each way so the y spacing is not zero: 100 to 100
            // becomes 95 to 105. A price of 0 stays flat.
            if (maxPrice == minPrice) {
                maxPrice += Math.abs(maxPrice * 0.05f);
                minPrice -= Math.abs(0.05f * minPrice);
            }
            // Four y steps span the range, divided by unitRatio to accuracy places and then
            // rounded up by getTickSize; if that throws, the unrounded spacing stays. Example: 95
            // to 105 with accuracy 2 gives "2.50", which rounds to 4.
            BigDecimal ySpaceDecimal = new BigDecimal((double) ((maxPrice - minPrice) / 4.0f))
                    .divide(unitRatio, accuracy, RoundingMode.HALF_DOWN);
            float yValueSpace = ySpaceDecimal.floatValue();
            try {
                yValueSpace = Float.parseFloat(getTickSize(ySpaceDecimal.toPlainString()));
            } catch (Exception ex) {
                ex.getLocalizedMessage();
            }
            // As in updateScrollLimits, a candle chart shifts by point width times the newest
            // candle's length.
            if (!lineType.equals("0")) {
                CFDKLineModel lastCandle = dataList.get(dataList.size() - 1);
                lineChart.setNewCandleMoveLength(lineChart.getPointWidth() * lastCandle.getCandleTime());
            }
            lineChart.setYValueSpace(yValueSpace);
            lineChart.showLoading();
            // dataList goes in oldest first, then the chart is redrawn and loadingFlag lowered.
            chartAdapter.addHeaderData(dataList);
            lineChart.refreshEnd();
            loadingFlag = false;
            // With no quotes the task returns a lone divider for the time line or an empty list
            // for candles, so applyQuotesToChart appends nothing but, as the adapter holds items
            // it did not just add, writes the newest price to the label through
            // setFrontAndLastValue.
            loadLiveQuotes(null);
        }
    }

    /**
     * Empties the chart before a new first screen. loadingFlag stays up until setChartData has
     * drawn one, and the listener clears its load-more guard.
     */
    public final void resetChart() {
        loadingFlag = true;
        lineChart.reset();
        chartAdapter.clearDatas();
        // Held-back and merged ticks are dropped so none of them reaches the next chart.
        prefetchBuffer.clear();
        pendingCandles.clear();
        frontValueText.setText("");
        frontValueText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        frontWidthFixed = false;
        endWidthFixed = false;
        if (pendingAnimatorSet != null && pendingAnimatorSet.isRunning()) {
            pendingAnimatorSet.cancel();
        }
        mainCandleModel.isReset = true;
        if (longPressShadowView != null) {
            longPressShadowView.setVisibility(GONE);
        }
        if (chartListener != null) {
            chartListener.onLoadReset();
        }
    }

    /**
     * Readies a chart that is shown again: it is emptied and its position markers dropped.
     */
    public final void prepareChart() {
        resetChart();
        clearOrders();
    }

    /**
     * Empties the chart and removes position markers, but unlike resetChart leaves loadingFlag,
     * the tick buffers, the labels and the listener as they are.
     */
    public final void clearChart() {
        lineChart.reset();
        chartAdapter.clearDatas();
        clearOrders();
    }

    /**
     * Lets the chart redraw what its adapter holds now.
     */
    public final void refreshChart() {
        chartAdapter.notifyDataSetChanged();
    }

    public final void setScaleMax(boolean scaleMax) {
        this.scaleMax = scaleMax;
    }

    public final void setChartTopPadding(int topPadding) {
        lineChart.setTopPadding(topPadding);
    }

    public final void setChartBottomPadding(int bottomPadding) {
        lineChart.setBottomPadding(bottomPadding);
    }

    /**
     * Read at the start of each onLongPressPosition.
     */
    public final void setNeedLongPress(boolean needLongPress) {
        this.needLongPress = needLongPress;
    }

    /**
     * Read only when the long-press box is first inflated, so a later change does not alter the
     * shown alert icon.
     */
    public final void setOptionEnabled(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
    }

    public final void setCanvasBgColor(int color) {
        lineChart.setBackgroundColor(color);
    }

    /**
     * The screen spans count periods, so a first screen of count candles fits it whole.
     */
    public final void setAllDataCount(int count) {
        if (count > 0) {
            periodMultiplier = count;
        }
    }

    /**
     * setChartData reads it to widen the price range; a null or empty value adds nothing.
     */
    public final void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    /**
     * Removes each marker view from this layout before forgetting them all.
     */
    public final void clearOrders() {
        for (Object order : activeOrderViews) {
            removeView(((ActiveOrderView) order).rootView);
        }
        activeOrderViews.clear();
    }

    /**
     * Adds the marker of an open position: a price line labelled with model.cp, green for a buy
     * and red for a sell, tagged with the model. It stays invisible until updateFloatingViews
     * places it. A tap goes to the listener's onEntryClick.
     */
    public final void addOrderModel(final CFDKLineModel model) {
        // Inflated with this layout as parent but not attached, so it gets FrameLayout params;
        // addView attaches it at the end.
        View markerView = LayoutInflater.from(context).inflate(R.layout.chart_alert_item, this, false);
        TextView priceText = (TextView) markerView.findViewById(R.id.tv_press_price);
        priceText.setText(model.cp);
        priceText.setTextColor(getResources().getColor(model.isOrderBuy ? R.color.color_0DC372 : R.color.color_EB3543));
        markerView.setTag(model);
        markerView.setVisibility(INVISIBLE);
        final ActiveOrderView orderView = new ActiveOrderView();
        orderView.rootView = markerView;
        // Order number and side are set only for an ActiveTradeOrderBean target; other targets
        // leave them unset here.
        if (model.targetObj instanceof ActiveTradeOrderBean) {
            orderView.orderNumber = ((ActiveTradeOrderBean) model.targetObj).getOrderNo();
            orderView.orderType = ((ActiveTradeOrderBean) model.targetObj).getBuySell();
        }
        markerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chartListener != null) {
                    chartListener.onEntryClick(orderView.orderNumber, model);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        addView(markerView);
        activeOrderViews.add(orderView);
    }

    /**
     * A tap on a position marker shows or hides its price label; the model's isSelect keeps the
     * state.
     */
    public final void handleEntryClick(String orderNo, CFDKLineModel entry) {
        for (Object order : activeOrderViews) {
            ActiveOrderView orderView = (ActiveOrderView) order;
            // A match needs the same model object and an equal order number; each match flips
            // isSelect and shows or hides that marker's price.
            if (orderView.rootView.getTag() == entry && TextUtils.equals(orderView.orderNumber, orderNo)) {
                entry.isSelect = !entry.isSelect;
                orderView.rootView.findViewById(R.id.tv_press_price).setVisibility(entry.isSelect ? VISIBLE : INVISIBLE);
            }
        }
    }

    /**
     * The markers of the same order take the updated bean.
     */
    public final void updateOrder(ActiveTradeOrderBean order) {
        for (Object item : activeOrderViews) {
            ActiveOrderView orderView = (ActiveOrderView) item;
            // A null order changes nothing; markers with an equal orderNumber get the new bean as
            // their model's targetObj.
            if (order != null && TextUtils.equals(orderView.orderNumber, order.getOrderNo())) {
                ((CFDKLineModel) orderView.rootView.getTag()).targetObj = order;
            }
        }
    }
}
