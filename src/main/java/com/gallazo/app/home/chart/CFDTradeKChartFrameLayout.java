package com.gallazo.app.home.chart;

import com.gallazo.app.tool.multithread.AsyncCallback;
import com.gallazo.app.tool.multithread.MultiThread;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.trade.callback.KChartCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.chart.CFDKChartAdapter;
import com.gallazo.baselib.view.chart.CFDKChartLastCandleView;
import com.gallazo.baselib.view.chart.CFDKChartLineView;
import com.gallazo.baselib.view.chart.CFDYAxisView;
import com.gallazo.baselib.view.chart.KChartLastLineView;
import com.gallazo.baselib.view.chart.base.ISelectItem;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.trade.TimeLineBean;
import com.gallazo.trade.view.OrderLineView;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.chart.listener.ChartAnimaListener;
import app.chart.listener.RemoveLineTask;
import app.chart.listener.TradeKChartAnimalView;
import app.chart.listener.TradeKChartCandleAnimalView;
import app.chart.listener.TradeKChartClickListener;

import app.user.UserSessionManager;


public class CFDTradeKChartFrameLayout extends ImaKCBFrameLayout implements KChartLastLineView.AnimalListener,
        CFDKChartLastCandleView.AnimalListener, ISelectItem {
    public static final int serialVersion = 0;

    /**
     * Its x follows the last point in updateFloatingViews, and updateLimitAreaLayout sets its
     * width and right margin from the x spacing and stepOffset.
     */
    public ConstraintLayout limitAreaLayout;
    /**
     * Shown only while the last point lies past the plot area (lx beyond chartWidth - yAxisWidth),
     * and the value box gets a touch alpha effect at the same time; it is hidden again once the
     * point returns to the plot area.
     */
    public ImageView btnValueArrow;
    /**
     * setupChart sets its width, and that of lineLayoutLeft, to yAxisWidth; onPreInit copies the
     * chart view's text size into it.
     */
    public CFDYAxisView yAxisLayout;
    public View lineLayoutLeft;
    public LinearLayout lineLayoutValue;
    /**
     * Width of the chart view, or of the screen when the view has not been measured yet; set in
     * setupChart and compared with lx to tell whether the last point sits in the plot area or
     * under the y axis.
     */
    public int chartWidth;
    /**
     * Receives the loadKLineData task together with an AsyncCallback that passes the task's list
     * to alignDivisor; onPreInit creates it only when it is absent.
     */
    public MultiThread dataLoader;
    /**
     * setupChart sets it to false, and setFrontAndLastValue pins the price label widths only while
     * it is false.
     */
    public boolean loadComplete;
    /**
     * Right margin of the y-axis layout plus the rounded width of the widest y value text,
     * computed in setupChart from the first model's close price.
     */
    public int yAxisWidth;
    /**
     * Marker views per order. refreshOrderViews reads every one of these lists at the index it
     * found in orderViews, so the entries for one order must sit at the same position in each
     * list; the removal methods take matching entries out of each list they handle.
     */
    public ArrayList<View> resultViews;
    public ArrayList<View> labelViews;
    public ArrayList<View> splitViews;
    public ArrayList<View> lineViews;
    public ArrayList<View> orderViews;
    public float lastPriceGap;
    public ArrayList<View> buyPutViews;
    public float valueLabelOffset;
    public ArrayList<View> sellPutViews;
    /**
     * Result views that countdownTask walks every second; animateRemoveView drops a view from this
     * list when its shrink animation ends or is cancelled.
     */
    public ArrayList<View> animatedViews;
    /**
     * Selected orders found by the last loadKLineData pass; alignDivisor copies them into
     * orderModels.
     */
    public ArrayList<CFDKLineModel> selectedModels;
    /**
     * Orders whose markers are positioned. currentPosition and currentFlushPosition ignore models
     * that are not in this list, and the removal methods take expired or closed orders out of it.
     */
    public ArrayList<CFDKLineModel> orderModels;
    /**
     * Divisor applied to a quarter of the price range when setupChart derives the y grid step;
     * onPreInit sets it to 1.
     */
    public BigDecimal priceDivisor;
    /**
     * Background of the value box while the last point lies in the plot area; loaded lazily
     * through getDefaultDrawable.
     */
    public Drawable defaultDrawable;
    /**
     * Selected orders collected by the line-mode branch of loadKLineData; alignDivisor copies them
     * into orderLineModels and hands that list to the chart view.
     */
    public ArrayList<CFDKLineModel> removedModels;
    /**
     * Background used while the last point lies past the plot area. updateFloatingViews compares
     * backgrounds by identity, so setBackground runs only when the current one differs.
     */
    public Drawable lastDrawable;
    public ArrayList<CFDKLineModel> orderLineModels;
    /**
     * Set by animateScrollBack and nulled from inside its own update listener once progress
     * reaches 0.8; while an instance is running, a new scroll-back is refused.
     */
    public ValueAnimator scrollAnimator;
    public int lineStrokeWidth;
    /**
     * Distance still to scroll in animateScrollBack; each frame subtracts the part it has just
     * applied.
     */
    public float scrollDistance;
    public int animalBaseWidth;
    public int animalBaseHeight;
    /**
     * Last x spacing read from the chart view. The limit area width and the over-scroll limits are
     * derived from it.
     */
    public float xSpace;
    /**
     * Over-scroll limit computed by setupChart. onScaleChanged scales the current limit from it
     * and never lets the limit exceed it.
     */
    public float maxOverScroll;
    /**
     * Caches tvPoint's width on first use in updateFloatingViews, where half of that width is
     * subtracted from lx to center the dot.
     */
    public float halfValueHeight;
    /**
     * Caches lineLayoutValue's width on first use in updateFloatingViews; zero means it has not
     * been read yet.
     */
    public float yAxisWidthOverride;
    public CFDKChartLineView chartView;
    public CFDKChartAdapter chartAdapter;
    /**
     * Every order model handed to the chart. loadKLineData works on a snapshot of it, the removal
     * methods drop models whose isSelect is false, and the select callbacks match against it by
     * position ID.
     */
    public ArrayList<CFDKLineModel> orderModelList;
    /**
     * Working copy of the order snapshot inside the loadKLineData task. It is used to flag ticks
     * that fall within a second of an order's expiry, and it is cleared once a tick has passed
     * every expiry.
     */
    public ArrayList<CFDKLineModel> cachedModels;
    /**
     * Set lazily to 2dp in updateFloatingViews; zero means not yet computed.
     */
    public float markerOffset;
    /**
     * history loading data view
     */
    public CFDChartLoadingView loadingView;
    public View centerLineView;
    public View bgCandleTime;
    /**
     * True once tvValueFront's measured width has been written into its layout params; setupChart
     * clears this flag and endWidthFixed and restores WRAP_CONTENT.
     */
    public boolean frontWidthFixed;
    public TextView centerLineEndView;
    public boolean endWidthFixed;
    public TextView tvPoint;
    /**
     * Set through setChartListener; this class only uses it as a KChartCallback, to reach that
     * callback's fragment.
     */
    public ChartListener chartListener;
    public TextView tvPointAnimal;
    /**
     * Width of a result card in pixels (140dp, set lazily); refreshOrderViews places the card this
     * far left of the order's end dot, plus one dot size.
     */
    public int resultWidth;
    public TextView tvValueFront;
    /**
     * Size of an animated result view, 100dp by 22dp from initDimensions; refreshOrderViews
     * centers the view on the order's end point using half of each size.
     */
    public int animalWidth;
    public ScheduledExecutorService rollingScheduler;
    public TextView tvValueEnd;
    public int animalHeight;
    /**
     * Single-thread scheduler that runs countdownTask once a second. showOrderResult creates it,
     * onDetachedFromWindow shuts it down, and a reattach recreates it only if one had existed
     * before.
     */
    public ScheduledExecutorService countdownScheduler;
    //蜡烛K线结束点时间：如 00:30
    public TextView tvCandleTime;
    /**
     * Half of lineLayoutValue's height, cached on first use; it bounds how close to the chart's
     * top and bottom the value box and the order markers may go.
     */
    public float valueHalfHeight;
    public FrameLayout resultLayout;
    /**
     * Upper bound for order markers, recomputed on every refreshOrderViews call; maxOrderY is
     * cached once from the chart's bottom.
     */
    public float minOrderY;
    public FrameLayout lineLayout;
    public float maxOrderY;
    /**
     * Main-looper Handler created by the first startCountdown call; each message it handles
     * decrements countdownValue and calls startCountdown again.
     */
    public Handler countdownHandler;
    public FrameLayout splitLayout;
    /**
     * Endless 0-1-0 alpha pulse on tvPointAnimal; setupChart cancels a running instance before
     * building a new one.
     */
    public AnimatorSet pulseAnimator;
    /**
     * Seconds left on the current candle, as shown in tvCandleTime.
     */
    public long countdownValue;
    public FrameLayout labelLinesLayout;
    /**
     * Chart period set by setupChart. The code handles 1, 3, 5, 15 and 30, and isShortPeriod
     * treats 1, 3 and 5 as short.
     */
    public int timeUnit = 1;
    /**
     * "1" selects the mode without Heikin-Ashi values or candle countdown. Any other value turns
     * both on, and also shows the candle time label.
     */
    public String klineType = "1";
    public boolean isDisplayModeFull = false;
    /**
     * Tag written onto the divider model that the line-mode load pass places ahead of its new
     * points; alignDivisor recognizes the divider by this value.
     */
    public int divideTag = -1;
    /**
     * 判断数据是否在加载中
     */
    public boolean loadingMore = false;
    /**
     * Set by setLoadMoreEnd; setupChart clears it together with loadingMore.
     */
    public boolean loadMoreEnded = false;
    /**
     * How far, in pixels, the chart may scroll past its first point; it is passed to the chart
     * view negated. setupChart derives it from xSpace, and onScaleChanged shrinks it when the user
     * zooms out.
     */
    public float overScrollLimit = 400;
    public int dotMarginTop = 0;
    public int dotSize = 0;
    public int arrowSize = 0;
    public int topMarginHeight = 0;
    public int labelMarginLeft = 0;
    public int labelHeight = 0;
    public int labelWidth = 0;
    public int extraMarginRight = 0;
    /**
     * Seconds covered by one chart point or candle, from getPointStep; the load code multiplies it
     * by 1000 to step millisecond times.
     */
    public int pointStep = 1;
    /**
     * Points across the plot at scale 1 for period 1. setupChart and onScaleChanged multiply it by
     * the period (3, 5, 15 or 30) to get the visible count.
     */
    public float baseStep = 60;
    /**
     * initPaints replaces these field paints with stroked, colored ones.
     */
    public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint();
    /**
     * The chart view's x, read once in setupChart; zero means not yet read.
     */
    public float chartLeftX = 0;
    /**
     * baseStep * 0.2 point widths in pixels, used as the right margin of limitAreaLayout; with 60
     * points at 16 px per point it is 192.
     */
    public int stepOffset = 0;
    /**
     * 1dp in pixels, set lazily in onScaleChanged.
     */
    public int minStepPx = 0;
    /**
     * Selects the factor in getScaleFactor; at its initial value of 1 none of the cases match, so
     * the factor is 1.
     */
    public int periodSeconds = 1;
    /**
     * Points from the last load pass that alignDivisor actually passes to the adapter, after it
     * has dropped stale ones.
     */
    public ArrayList<CFDKLineModel> pendingModels = new ArrayList<>();
    public float lastCandleX = 0;
    public long lastTimeStamp = 0;
    public float lastScrollX = 0;
    public Path upPath = new Path();
    public Path downPath = new Path();
    public boolean baseStepFactor = false;
    public final CFDKLineModel lineModel = new CFDKLineModel();
    public final CFDKLineModel candleModel = new CFDKLineModel();
    public final CFDKLineModel sourceModel = new CFDKLineModel();
    /**
     * Copy of the ticks handed to loadKLineData; each pass of its task refills it.
     */
    public final ArrayList<TimeLineBean> timeLineBeans = new ArrayList<>();
    /**
     * Ticks that updated an existing candle in the current load pass, each carrying that candle's
     * from, to and hClose. A non-empty list is one of the conditions under which a small batch
     * defers its new-candle ticks to carryOverModels.
     */
    public final ArrayList<CFDKLineModel> changedModels = new ArrayList<>();
    /**
     * Copy of changedModels that alignDivisor takes before it publishes a result.
     */
    public final ArrayList<CFDKLineModel> prevChangedModels = new ArrayList<>();
    /**
     * Ticks held back from one load pass. They are merged and sorted into the next pass that
     * brings ticks of its own.
     */
    public final ArrayList<CFDKLineModel> carryOverModels = new ArrayList<>();
    /**
     * Selected orders found in candle mode; alignDivisor hands them to
     * chartView.addCandleOrderList and then clears the list.
     */
    public final ArrayList<CFDKLineModel> pendingSelectModels = new ArrayList<>();
    /**
     * Top margin of the chart view inside its ConstraintLayout, read on first use. Overlay
     * positions add it to y values received from the chart.
     */
    public int chartTopMargin = 0;
    public float markerPadding = 0;
    public float dotRadius = 0;
    public float valueSpacing = 0;
    /**
     * Gap between the end marker and the candle time label: half a candle width (pointStep / 2 *
     * point width), but at least 20 px. With pointStep 5 and 16 px points it is 40.
     */
    public float candleOffset = 20;
    /**
     * Half of centerLineEndView's height, read lazily because the height is 0 before layout.
     */
    public int centerLineHeight = 0;
    /**
     * Unit text from TradeCurrencyHelper, fetched the first time a result amount is formatted.
     */
    public String currencySymbol = "";
    public CountdownTask countdownHelper = new CountdownTask(this);
    // 每秒递减已出结果订单的倒计时，归零后移除对应的标记
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Walks a snapshot, so views that the UI thread removes from animatedViews meanwhile
            // do not change the list under the loop. Null views and views without an order tag are
            // skipped.
            for (View view : new ArrayList<>(animatedViews)) {
                if (view == null) {
                    continue;
                }
                Object tag = view.getTag();
                if (!(tag instanceof OptionTradeOrderBean)) {
                    continue;
                }
                final OptionTradeOrderBean orderBean = (OptionTradeOrderBean) tag;
                // Only settled orders count down; a bean whose result is still 0 is left alone.
                if (orderBean.getResult() == 0) {
                    continue;
                }
                int val = orderBean.getCountDownTime();
                //已经进行移除操作
                if (val < 0) {
                    continue;
                }
                // Counts down by one per run. Starting from 5, as showOrderResult sets it, the
                // runs store 4, 3, 2, 1, 0 and then -1, and that sixth run posts the removal;
                // after that the negative value makes later runs skip the bean, so the removal is
                // posted once.
                orderBean.setCountDownTime(--val);

                if (val < 0) {
                    // context is a field of the base layout; when it is null, the rest of this
                    // pass is abandoned, not just this bean.
                    Context ctx = context;
                    if (ctx == null) {
                        return;
                    }
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Passing the order's own timestamp as now removes that period's
                            // markers whose timestamps are not later than it. This order's own
                            // result view gets the animated removal.
                            removeExpiredOrders(orderBean.getOrderTimestamp(), orderBean.getTimeUnit());
                        }
                    });
                }
            }
        }
    };

    public CFDTradeKChartFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Restarts the per-second countdown only when a scheduler exists and has been shut down,
        // which is the state onDetachedFromWindow leaves it in; the first scheduler is created in
        // showOrderResult.
        super.onAttachedToWindow();
        if (countdownScheduler != null && countdownScheduler.isShutdown()) {
            countdownScheduler = Executors.newSingleThreadScheduledExecutor();
            countdownScheduler.scheduleWithFixedDelay(countdownTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // shutdownNow stops countdownTask and interrupts a run in progress. The field stays
        // non-null, so a later attach recreates the scheduler.
        super.onDetachedFromWindow();
        if (countdownScheduler != null) {
            countdownScheduler.shutdownNow();
        }
    }

    /**
     * Runs from the AsyncCallback of loadKLineData and publishes its result in order: the order
     * lists to the chart view, the new points to the adapter, then the price label and candle
     * countdown, ending with refreshEnd. It modifies lineModelList in place while filtering it.
     */
    public static void alignDivisor(CFDTradeKChartFrameLayout layout, List<CFDKLineModel> lineModelList) {
        // A null list, which the task returns when the last candle is missing, or an empty adapter
        // stops everything, including the order copies below.
        if (lineModelList == null || layout.chartAdapter.getCount() <= 0) {
            return;
        }
        // Replaces the chart's order lists with what the load pass selected: orderModels for
        // marker placement and orderLineModels for the line-mode order drawing.
        layout.orderModels.clear();
        layout.orderModels.addAll(layout.selectedModels);
        layout.orderLineModels.clear();
        layout.orderLineModels.addAll(layout.removedModels);
        layout.chartView.addKLineOrderList(layout.orderLineModels);

        int timeUnit = layout.timeUnit;
        // In line mode for periods other than 1, 3 and 5, a result that holds only the divider
        // brings no points. Only the pending selections are pushed and the selection redrawn.
        if (timeUnit != 1 && timeUnit != 3 && timeUnit != 5 && "1".equals(layout.klineType)
                && lineModelList.size() == 1 && lineModelList.get(0).divideTag == layout.divideTag) {
            lineModelList.clear();
            layout.chartView.addCandleOrderList(layout.pendingSelectModels);
            layout.chartView.notifySelectLine();
            layout.pendingSelectModels.clear();
            return;
        }

        // Keeps the changed ticks of this pass before the next pass clears changedModels.
        layout.prevChangedModels.clear();
        layout.prevChangedModels.addAll(layout.changedModels);

        layout.chartView.addCandleOrderList(layout.pendingSelectModels);
        layout.pendingSelectModels.clear();

        ArrayList<CFDKLineModel> subModels = new ArrayList<>();
        CFDKChartAdapter chartAdapter = layout.chartAdapter;
        // The adapter's last point before this batch is added; the filtering below compares
        // against it.
        CFDKLineModel lastNetModel = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);

        if (lastNetModel != null) {
            // In line mode, entries ahead of the divider are inserted at their id positions. The
            // walk stops at the divider, and every walked entry, the divider included, is removed,
            // so only new points remain.
            if ("1".equals(layout.klineType)) {
                for (int i = 0; i < lineModelList.size(); i++) {
                    CFDKLineModel subLineModel = lineModelList.get(i);
                    if (subLineModel.divideTag == layout.divideTag) {
                        subModels.add(subLineModel);
                        break;
                    }
                    chartAdapter.insideIndexData(subLineModel.id, subLineModel);
                    subModels.add(subLineModel);
                }
                lineModelList.removeAll(subModels);
            }

            layout.pendingModels.clear();
            // Batches of 1 to 19 points are filtered. Line mode keeps points whose from time is
            // later than the last point's, and candle mode keeps those whose to time is later.
            // Larger batches go in unfiltered.
            if (lineModelList.size() > 0 && lineModelList.size() < 20 && chartAdapter.getCount() > 0) {
                for (CFDKLineModel subLineModel : lineModelList) {
                    if ("1".equals(layout.klineType)) {
                        if (subLineModel.getFromTime() > lastNetModel.getFromTime()) {
                            layout.pendingModels.add(subLineModel);
                        } else {//丢弃该部分数据
                            subLineModel.getFromTime();
                            lastNetModel.getFromTime();
                        }
                    } else {
                        if (subLineModel.getToTime() > lastNetModel.getToTime()) {
                            layout.pendingModels.add(subLineModel);
                        }
                    }
                }
            } else {
                layout.pendingModels.addAll(lineModelList);
            }
        }
        // Hands the kept points to the adapter; an empty list is passed as well.
        chartAdapter.addHeaderData(layout.pendingModels);
        int count = chartAdapter.getCount();
        // A count that differs from the batch size means the adapter already held earlier points.
        // In candle mode the countdown starts once per candle, at pointStep minus the elapsed
        // whole seconds; adding 600 ms rounds up a fraction of 400 ms or more. For example, from
        // 0, endTime 2,500 ms and pointStep 5 give 5 - 3 = 2 seconds.
        if (count > 0 && count != layout.pendingModels.size()) {
            CFDKLineModel lastModel = (CFDKLineModel) chartAdapter.getItem(count - 1);
            if (!"1".equals(layout.klineType) && !lastModel.isStartTimer) {
                layout.startCountdown(layout.pointStep - (lastModel.endTime - lastModel.from + 600L) / 1000L, true);
                lastModel.isStartTimer = true;
            }
            layout.setFrontAndLastValue(lastModel.getCp());
        } else if (count > 0) {
            // When the adapter holds nothing but this batch, that fact is logged as an event.
            EventTracker.getInstance().trackEventWithRemark("No screen data", "main", "response", "count:" + count);
        }
        layout.chartView.refreshEnd();
    }

    /**
     * Posts a RemoveLineTask for an order once the chart's latest time (lastModel.endTime) is more
     * than the order's period plus a grace past its order timestamp; the grace is 10 s for second
     * units and 20 s for minute units. A 30-second order placed at t expires once the chart passes
     * t + 40,000 ms, and a 1-minute order at t + 80,000 ms.
     */
    public static void alignLastTime(CFDTradeKChartFrameLayout layout, final CFDKLineModel model, CFDKLineModel lastModel) {
        if (model != null) {
            long now = lastModel.endTime;
            OptionTradeOrderBean bean = (OptionTradeOrderBean) model.getTargetObj();
            if (bean != null) {
                long kTime = bean.getOrderTimestamp();
                int unit = bean.getTimeUnit();

                long divide;
                if ("s".equals(bean.getTimeUnitType())) {
                    divide = unit * 1000 + 10000;
                    // Non-positive second units give a window of 10,000 ms or less and are
                    // skipped.
                    if (divide <= 10000L) {
                        return;
                    }
                } else {
                    divide = unit * 60 * 1000 + 20000;
                    // Minute units below 1 give at most 20,000 ms and are skipped; unit 1 gives
                    // 80,000 ms and passes.
                    if (divide <= 75000L) {
                        return;
                    }
                }
                // The task is posted to the UI thread, so the context must be an Activity; a
                // failure to post is recorded to Crashlytics.
                if (now - kTime > divide && layout.getContext() instanceof Activity) {
                    Activity activity = (Activity) layout.getContext();
                    try {
                        RemoveLineTask removeLineTask = new RemoveLineTask(layout, model, kTime, bean);
                        activity.runOnUiThread(removeLineTask);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    /**
     * Floors a millisecond time to the start of its pointStep bucket, in whole seconds. 100 is a
     * multiple of 1 and 5, and 60 is a multiple of 15 and 30, so the remainder taken here equals
     * time modulo pointStep for every step getPointStep returns. For example, 112,300 ms with
     * pointStep 5 gives 112 s; 12 % 5 = 2, so the result is 110,000 ms.
     */
    public static long alignTime(CFDTradeKChartFrameLayout layout, long targetTime) {
        targetTime = targetTime / 1000;
        int pointStep = layout.pointStep;
        if (pointStep < 10) {//5s,1s
            return (targetTime - (targetTime % 100) % pointStep) * 1000;
        } else {
            return (targetTime - (targetTime % 60) % pointStep) * 1000;
        }
    }

    /**
     * Sets model.lineP by linear interpolation of close prices between two points, by kFromTime.
     * Closes of 10 at 1,000 and 12 at 3,000 give 10.5 for a model at 1,500. Equal closes return
     * that close without dividing.
     */
    public static void interpolatePrice(CFDTradeKChartFrameLayout layout, CFDKLineModel stNetModel,
                                        CFDKLineModel nextModel, CFDKLineModel model) {
        long netInterval = nextModel.getkFromTime() - stNetModel.getkFromTime();
        float priceVari = nextModel.getClosePrice() - stNetModel.getClosePrice();
        if (priceVari == 0) {
            model.lineP = stNetModel.getClosePrice();
        } else {
            long currentSecond = model.getkFromTime() - stNetModel.getkFromTime();
            float ratio = currentSecond / (netInterval * 1.0f);
            model.lineP = ratio * priceVari + stNetModel.getClosePrice();
        }
    }

    /**
     * Shows the latest price in tvValueFront, formatted with the chart's y-value precision, and
     * clears tvValueEnd.
     */
    private void setFrontAndLastValue(String txt) {
        // While loading, the first time a label has text and a measured width, that width is
        // written into its layout params, so later prices with wider or narrower digits keep the
        // same box; setupChart undoes this.
        if (!frontWidthFixed && !loadComplete && !TextUtils.isEmpty(tvValueFront.getText())) {
            int width = tvValueFront.getWidth();
            if (width > 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvValueFront.getLayoutParams();
                params.width = width;
                tvValueFront.setLayoutParams(params);
                frontWidthFixed = true;
            }
        }
        if (!endWidthFixed && !loadComplete && !TextUtils.isEmpty(tvValueEnd.getText())) {
            int width = tvValueEnd.getWidth();
            if (width > 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvValueEnd.getLayoutParams();
                params.width = width;
                tvValueEnd.setLayoutParams(params);
                endWidthFixed = true;
            }
        }

        String currencyFormat = FormatTools.decimalFormatByCount(txt, chartView.getYValueLimitUnit());
        tvValueFront.setText(currencyFormat);
        tvValueEnd.setText("");

        // For short periods a shown price lets the fragment close its chart loader, once its
        // product detail has loaded; chartListener must then be a KChartCallback.
        if (!currencyFormat.isEmpty() && isShortPeriod()) {
            BaseSocketTradeFragment fragment = ((KChartCallback) chartListener).fragment;
            fragment.updateChartState(((TradeFragment) fragment).productSwitched);
        }
    }

    // 设置View的Y坐标
    public final void setViewsY(float targetY, View... viewArr) {
        //初次需要获取
        if (chartTopMargin == 0) {
            chartTopMargin = ((ConstraintLayout.LayoutParams) chartView.getLayoutParams()).topMargin;
        }

        // Moves the views up by half of topMarginHeight and down by the chart's top margin. For
        // example, target 300 px, topMarginHeight 210 px and margin 40 px give 300 - 105 + 40 =
        // 235.
        float newY = targetY - topMarginHeight / 2f + chartTopMargin;
        for (View view : viewArr) {
            view.setY(newY);
        }
    }

    /**
     * Applies a single price tick to the last chart model. An empty cp leaves the chart unchanged.
     * A new price widens High and Low when it lies outside them.
     */
    public final void updateLastPrice(TimeLineBean bean) {
        try {
            String cp = bean.getCp();
            if (TextUtils.isEmpty(cp)) {
                return;
            }
            // Works on the adapter's last point in place, so the adapter must hold at least one
            // point. Any exception is printed and the tick is dropped.
            CFDKLineModel lastModel = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);
            float price = parsePrice(cp);
            // An unchanged price string returns before any field is touched, so endTime keeps the
            // earlier tick's time.
            if (cp.equals(lastModel.cp)) {
                return;
            }
            lastModel.cp = cp;
            if (price < lastModel.Low) {
                lastModel.Low = price;
            }
            if (price > lastModel.High) {
                lastModel.High = price;
            }
            lastModel.Close = price;
            // endTime takes the tick's time; the next loadKLineData pass skips ticks at or before
            // it as already applied.
            lastModel.endTime = bean.getPriceTime();
            chartAdapter.notifyDataSetChanged();
            setFrontAndLastValue(lastModel.getCp());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes each view of the given period whose order time is not later than expireTime from its
     * layout, then from its list.
     */
    private void removeViewsByTime(ArrayList<View> views, ViewGroup layout, long expireTime, int timeUnit) {
        ArrayList<View> removed = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            View subView = views.get(i);
            if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                continue;
            }
            OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
            // A view matches only when its period is the same. With expireTime 1,000 and timeUnit
            // 1, a 1-minute order at 999 or 1,000 goes, while one at 1,001, or a 5-minute order at
            // 999, stays.
            if (tradeBean.getTimeUnit() == timeUnit && tradeBean.getOrderTimestamp() <= expireTime) {
                removed.add(subView);
                layout.removeView(subView);
            }
        }
        views.removeAll(removed);
    }

    /**
     * 移除指定周期内、时间不晚于 expireTime 的订单标记
     */
    public final void removeOrdersByTime(long expireTime, int timeUnit) {
        try {
            // Matches are collected first and removed from a list only after its loop, so the
            // index loops never run over lists that shrink under them. Models match by kTime;
            // views match by order timestamp.
            ArrayList<CFDKLineModel> trueModels = new ArrayList<>();
            ArrayList<View> infoArr = new ArrayList<>();
            ArrayList<View> sellPutArr = new ArrayList<>();
            ArrayList<View> lineArr = new ArrayList<>();
            ArrayList<View> buyPutArr = new ArrayList<>();
            for (int i = 0; i < orderModels.size(); i++) {
                CFDKLineModel model = orderModels.get(i);
                if (model == null) {
                    continue;
                }
                Object target = model.targetObj;
                if (target instanceof OptionTradeOrderBean && ((OptionTradeOrderBean) target).getTimeUnit() == timeUnit
                        && model.getKTime() <= expireTime) {
                    trueModels.add(model);
                    model.isSelect = false;
                    // The chart view forgets the order's drawn position as soon as the order
                    // matches.
                    chartView.removeOrderPosition(model);
                }
            }
            for (int i = 0; i < orderViews.size(); i++) {
                View subView = orderViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() == timeUnit && tradeBean.getOrderTimestamp() <= expireTime) {
                    infoArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            // Result, label and split views go through the shared helper; this method leaves
            // animatedViews untouched.
            removeViewsByTime(resultViews, resultLayout, expireTime, timeUnit);
            removeViewsByTime(labelViews, labelLinesLayout, expireTime, timeUnit);
            removeViewsByTime(splitViews, splitLayout, expireTime, timeUnit);
            for (int i = 0; i < sellPutViews.size(); i++) {
                View subView = sellPutViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() == timeUnit && tradeBean.getOrderTimestamp() <= expireTime) {
                    sellPutArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < buyPutViews.size(); i++) {
                View subView = buyPutViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() == timeUnit && tradeBean.getOrderTimestamp() <= expireTime) {
                    buyPutArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < lineViews.size(); i++) {
                View subView = lineViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() == timeUnit && tradeBean.getOrderTimestamp() <= expireTime) {
                    lineArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            if (trueModels.size() > 0) {
                orderModels.removeAll(trueModels);
            }
            if (infoArr.size() > 0) {
                orderViews.removeAll(infoArr);
            }
            if (!sellPutArr.isEmpty()) {
                sellPutViews.removeAll(sellPutArr);
            }
            if (!lineArr.isEmpty()) {
                lineViews.removeAll(lineArr);
            }
            if (!buyPutArr.isEmpty()) {
                buyPutViews.removeAll(buyPutArr);
            }
            // Models of the period whose time is not later than expireTime are unselected here.
            // The iterator below then drops every unselected model, including any that were
            // already unselected before this call.
            for (CFDKLineModel orderModel : orderModelList) {
                if (((OptionTradeOrderBean) orderModel.targetObj).getTimeUnit() != timeUnit || orderModel.kTime > expireTime) {
                    continue;
                }
                orderModel.isSelect = false;
            }
            Iterator<CFDKLineModel> it = orderModelList.iterator();
            while (it.hasNext()) {
                CFDKLineModel m = it.next();
                if (!m.isSelect) {
                    it.remove();
                }
            }
            // Re-fades the remaining markers on the UI thread.
            refreshOrderAlpha(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据订单 positionId 移除对应数据线
     */
    public final synchronized void removeOrdersByPosition(long positionId) {
        // Takes every entry whose bean carries positionId out of the chart view, each overlay
        // layout and every marker list except animatedViews. It then drops unselected models from
        // orderModelList and re-fades the rest. Being synchronized, like refreshOrderAlpha, two
        // such calls on one layout do not interleave.
        try {
            ArrayList<CFDKLineModel> trueModels = new ArrayList<>();
            ArrayList<View> infoArr = new ArrayList<>();
            ArrayList<View> resultArr = new ArrayList<>();
            ArrayList<View> labelArr = new ArrayList<>();
            ArrayList<View> splitArr = new ArrayList<>();
            ArrayList<View> sellPutArr = new ArrayList<>();
            ArrayList<View> lineArr = new ArrayList<>();
            ArrayList<View> buyPutArr = new ArrayList<>();
            for (int i = 0; i < orderModels.size(); i++) {
                CFDKLineModel model = orderModels.get(i);
                Object target = model.getTargetObj();
                if (target instanceof OptionTradeOrderBean) {
                    OptionTradeOrderBean orderBean = (OptionTradeOrderBean) target;
                    orderBean.getPositionId();
                    if (orderBean.getPositionId() == positionId) {
                        trueModels.add(model);
                        model.isSelect = false;
                        chartView.removeOrderPosition(model);
                    }
                }
            }
            for (int i = 0; i < orderViews.size(); i++) {
                View subView = orderViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();

                if (tradeBean.getPositionId() == positionId) {
                    infoArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < resultViews.size(); i++) {
                View subView = resultViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getPositionId() == positionId) {
                    resultArr.add(subView);
                    resultLayout.removeView(subView);
                }
            }
            for (int i = 0; i < labelViews.size(); i++) {
                View subView = labelViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getPositionId() == positionId) {
                    labelArr.add(subView);
                    labelLinesLayout.removeView(subView);
                }
            }

            for (int i = 0; i < splitViews.size(); i++) {
                View subView = splitViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getPositionId() == positionId) {
                    splitArr.add(subView);
                    splitLayout.removeView(subView);
                }
            }
            for (int i = 0; i < sellPutViews.size(); i++) {
                View subView = sellPutViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getPositionId() == positionId) {
                    sellPutArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < lineViews.size(); i++) {
                View subView = lineViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getPositionId() == positionId) {
                    lineArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < buyPutViews.size(); i++) {
                View subView = buyPutViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getPositionId() == positionId) {
                    buyPutArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            if (trueModels.size() > 0) {
                orderModels.removeAll(trueModels);
            }
            if (infoArr.size() > 0) {
                orderViews.removeAll(infoArr);
            }
            if (resultArr.size() > 0) {
                resultViews.removeAll(resultArr);
            }
            if (labelArr.size() > 0) {
                labelViews.removeAll(labelArr);
            }
            if (splitArr.size() > 0) {
                splitViews.removeAll(splitArr);
            }
            if (!sellPutArr.isEmpty()) {
                sellPutViews.removeAll(sellPutArr);
            }
            if (!lineArr.isEmpty()) {
                lineViews.removeAll(lineArr);
            }
            if (!buyPutArr.isEmpty()) {
                buyPutViews.removeAll(buyPutArr);
            }
            for (CFDKLineModel orderModel : orderModelList) {
                Object target = orderModel.getTargetObj();
                if (!(target instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean orderBean = (OptionTradeOrderBean) target;
                if (orderBean.getPositionId() == positionId) {
                    orderModel.isSelect = false;
                }
            }
            // The iterator's remove lets the list shrink during the walk; every unselected model
            // is dropped, not only those matched here.
            Iterator<CFDKLineModel> it = orderModelList.iterator();
            while (it.hasNext()) {
                CFDKLineModel m = it.next();
                if (!m.isSelect) {
                    it.remove();
                }
            }
            refreshOrderAlpha(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zeros the bounds, prices, Heikin-Ashi values and dexLength of a model, which are the same
     * fields copyModel copies; cp, kTime and endTime keep their values. A null model is ignored.
     */
    public final void clearModel(CFDKLineModel model) {
        if (model == null) {
            return;
        }
        model.from = 0;
        model.to = 0;
        model.Open = 0;
        model.hOpen = 0;
        model.Close = 0;
        model.hClose = 0;
        model.High = 0;
        model.hHigh = 0;
        model.Low = 0;
        model.hLow = 0;
        model.dexLength = 0;
    }

    /**
     * Places the price overlays for the last point at chart coordinates (lx, ly); the chart's line
     * and candle animation callbacks call it. Inside the plot area the value box follows the
     * price. Past it, the box is clamped to the chart's vertical bounds, switches background and
     * shows its arrow, and the end marker is pinned to the chart's right edge.
     */
    public final void updateFloatingViews(float lx, float ly) {
        // Sizes are read or converted on first use and then cached; a zero field means not yet
        // computed.
        if (chartTopMargin == 0) {
            chartTopMargin = ((ConstraintLayout.LayoutParams) chartView.getLayoutParams()).topMargin;
        }
        if (markerOffset == 0) {
            markerOffset = ImaScreenUtils.dip2px(getContext(), 2);
        }
        if (markerPadding == 0) {
            markerPadding = ImaScreenUtils.dip2px(getContext(), 4);
        }
        if (dotRadius == 0) {
            dotRadius = ImaScreenUtils.dip2px(getContext(), 5);
        }
        if (valueSpacing == 0) {
            valueSpacing = ImaScreenUtils.dip2px(getContext(), 10);
        }
        // Adding the chart's top margin puts ly in this layout's coordinates, as setViewsY does
        // for markers.
        ly += chartTopMargin;

        if (chartView == null) {
            return;
        }

        // The center line's x is lx minus this layout's width, capped at 0; for example, width
        // 1,080 and lx 900 give -180.
        if (lx - getWidth() >= 0) {
            centerLineView.setX(0);
        } else {
            centerLineView.setX(lx - getWidth());
        }

        centerLineView.setY(ly);

        //使用时才获取高度，因为提早获取，高度为0
        if (centerLineHeight == 0) {
            centerLineHeight = centerLineEndView.getHeight() / 2;
        }
        centerLineEndView.setY(ly - centerLineHeight);
        // The candle time label sits valueSpacing (10dp) above the end marker, with its background
        // view at the same y.
        tvCandleTime.setY(centerLineEndView.getY() - valueSpacing);
        bgCandleTime.setY(tvCandleTime.getY());

        float pointHeight = tvPoint.getHeight() / 2f;
        float pointAnimalHeight = tvPointAnimal.getHeight() / 2f;
        tvPoint.setY(ly - pointHeight);
        tvPointAnimal.setY(ly - pointAnimalHeight);

        // newY would center the value box vertically on the price.
        float newY = ly - lineLayoutValue.getHeight() / 2f;

        if (halfValueHeight == 0) {
            halfValueHeight = tvPoint.getWidth();
        }
        if (yAxisWidthOverride == 0) {
            yAxisWidthOverride = lineLayoutValue.getWidth();
        }

        Drawable curBg = lineLayoutValue.getBackground();
        // The end marker shows only while the chart reports the last point as visible.
        if (chartView.lastPointVisible()) {
            if (centerLineEndView.getVisibility() != View.VISIBLE) {
                centerLineEndView.setVisibility(View.VISIBLE);
            }
        } else {
            centerLineEndView.setVisibility(View.INVISIBLE);
        }
        float newX;
        float pointNewX;
        // Both modes center tvPoint and tvPointAnimal on lx and move limitAreaLayout to lx.
        if (!"1".equals(klineType)) {
            newX = lx - halfValueHeight / 2f;
            pointNewX = lx - tvPointAnimal.getWidth() / 2f;
            limitAreaLayout.setX(lx);
        } else {
            newX = lx - halfValueHeight / 2f;
            pointNewX = lx - tvPointAnimal.getWidth() / 2f;
            limitAreaLayout.setX(lx);
        }

        // When newX is 0 or less, the dots are left where they were instead of being moved to a
        // non-positive x.
        if (newX > 0) {
            if (tvPoint.getX() != newX) {
                tvPoint.setX(newX);
            }
            if (tvPointAnimal.getX() != pointNewX) {
                tvPointAnimal.setX(pointNewX);
            }
        }

        // In the plot area the box follows the price without clamping, the center line shows, the
        // end marker and candle time follow lx, and the default background and hidden arrow are
        // restored.
        if (lx <= chartWidth - yAxisWidth) {
            lineLayoutValue.setY(newY);

            if (centerLineView.getVisibility() != View.VISIBLE) {
                centerLineView.setVisibility(View.VISIBLE);
            }
            centerLineEndView.setX(lx);
            tvCandleTime.setX(centerLineEndView.getX() + candleOffset);
            bgCandleTime.setX(tvCandleTime.getX());

            if (defaultDrawable == null) {
                getDefaultDrawable();
            }
            if (curBg != defaultDrawable) {
                lineLayoutValue.setBackground(defaultDrawable);
            }

            if (btnValueArrow.getVisibility() != View.GONE) {
                btnValueArrow.setVisibility(View.GONE);
                ViewTouchAffectTools.getInstance().removeTouchAffect(lineLayoutValue);
            }
        } else {
            if (valueHalfHeight == 0) {
                valueHalfHeight = lineLayoutValue.getHeight() / 2f;
            }
            // The box is kept between two bounds: the chart's top plus half a box and the
            // chart-only top margin, and the chart's bottom less a full box. When clamped, the
            // center line hides. With top 0, half-box 20 and margin 120, a newY of 50 is raised to
            // 140.
            float minY = chartView.getTop() + valueHalfHeight + chartView.getOnlyChartTopMargin();
            float maxY = chartView.getBottom() - valueHalfHeight * 2;
            if (newY < minY) {
                lineLayoutValue.setY(minY);
                if (centerLineView.getVisibility() != View.GONE) {
                    centerLineView.setVisibility(View.GONE);
                }
            } else if (newY > maxY) {
                lineLayoutValue.setY(maxY);
                if (centerLineView.getVisibility() != View.GONE) {
                    centerLineView.setVisibility(View.GONE);
                }
            } else {
                lineLayoutValue.setY(newY);
                if (centerLineView.getVisibility() != View.VISIBLE) {
                    centerLineView.setVisibility(View.VISIBLE);
                }
            }

            if (lastDrawable == null) {
                getDefaultDrawable();
            }
            if (curBg != lastDrawable) {
                lineLayoutValue.setBackground(lastDrawable);
            }

            if (btnValueArrow.getVisibility() != View.VISIBLE) {
                btnValueArrow.setVisibility(View.VISIBLE);
                ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(lineLayoutValue);
            }

            // Pins the end marker, and the time label next to it, at the chart's right edge
            // whenever it would lie left of that edge.
            if (centerLineEndView.getX() < chartWidth) {
                centerLineEndView.setX(chartWidth);
                tvCandleTime.setX(centerLineEndView.getX() + candleOffset);
                bgCandleTime.setX(tvCandleTime.getX());
            }
        }
    }

    /**
     * Sets limitAreaLayout's width and right margin, assigning new params only when a value
     * changed, and refreshes the end marker's visibility; the first call also caches three dp
     * sizes.
     */
    public final void updateLimitAreaLayout(int maxW, int orderOffset) {
        if (lineStrokeWidth == 0) {
            lineStrokeWidth = ImaScreenUtils.dip2px(getContext(), 60);
        }
        if (animalBaseHeight == 0) {
            animalBaseHeight = ImaScreenUtils.dip2px(getContext(), 35);
        }
        if (animalBaseWidth == 0) {
            animalBaseWidth = ImaScreenUtils.dip2px(getContext(), 37);
        }

        if (chartView.lastPointVisible()) {
            centerLineEndView.setVisibility(View.VISIBLE);
        } else {
            centerLineEndView.setVisibility(View.INVISIBLE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) limitAreaLayout.getLayoutParams();
        if (layoutParams.width != maxW || layoutParams.rightMargin != orderOffset) {
            layoutParams.width = maxW;
            layoutParams.rightMargin = orderOffset;
            limitAreaLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Scrolls the chart back toward its newest point over 500 ms. Nothing starts if a scroll-back
     * is already running, or if noMoveOffset is set while the last point is visible.
     */
    public final void animateScrollBack(boolean noMoveOffset) {
        // If an animator is already running, do not start a new one.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            return;
        }

        if (noMoveOffset && chartView.lastPointVisible()) {
            return;
        }

        // Any scroll in progress is finished before the chart is asked how far it must move.
        chartView.forceScrollFinished();
        scrollDistance = chartView.getScrollToNeedScrollX();
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);

        // A visible history loading view is hidden and stopped.
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();
        }

        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame moves by progress times the distance left and subtracts that amount,
                // so the steps shrink. With 100 px, progress 0.1 moves 10 px and leaves 90;
                // progress 0.2 then moves 18 and leaves 72. From progress 0.8 the animator cancels
                // itself and the chart snaps to its origin.
                float progress = (float) animation.getAnimatedValue();
                float currentScrollX = scrollDistance * progress;
                scrollDistance -= currentScrollX;
                if (progress < 0.8) {
                    chartView.onMoveEventScrollX(currentScrollX);
                } else {
                    // return default
                    scrollAnimator.cancel();
                    scrollAnimator = null;
                    chartView.scrollViewToOrigin();
                }
            }
        });

        scrollAnimator.start();
    }

    /**
     * Shows newTime seconds in the candle time label and keeps counting down through
     * countdownHandler, one step per 980 ms, until zero; negative values are ignored.
     */
    public final void startCountdown(long newTime, boolean startAnima) {
        if (newTime < 0) {
            return;
        }
        if (startAnima) {
            // A fresh start removes the pending tick so that two chains do not run. At zero no
            // tick is pending, so nothing needs removing.
            if (countdownHandler != null && countdownValue != 0) {
                countdownHandler.removeMessages(1);
            }
        }
        countdownValue = newTime;
        if (countdownHandler == null) {
            countdownHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    countdownValue--;
                    startCountdown(countdownValue, false);
                    return false;
                }
            });
        }

        // Only positive values schedule the next tick, so the chain stops after showing 0.
        if (newTime > 0) {
            countdownHandler.sendEmptyMessageDelayed(1, 980);
        }

        // Values under 10 are zero-padded (7 shows 00:07), and values from 10 to 59 print as they
        // are (42 shows 00:42); 60 or more leave the label unchanged.
        if (newTime < 10) {
            tvCandleTime.setText(String.format(Locale.US, "00:0%d", newTime));
        } else if (newTime < 60) {
            tvCandleTime.setText(String.format(Locale.US, "00:%d", newTime));
        }
    }

    /**
     * Reveals the settled amount on the animated result view of the order with trueModel's
     * position ID. It hides that order's info, line, dot and arrow views, marks their beans and
     * models as -2, and makes sure countdownTask is scheduled so that the result view is removed
     * later.
     */
    public final void showOrderResult(OptionTradeOrderBean trueModel, View.OnClickListener shareClickListeners) {
        if (trueModel == null) {
            return;
        }

        long sTime = trueModel.getPositionId();

        TextView amountView;
        // Only the first animated view with a matching position ID is updated.
        for (View resultView : animatedViews) {
            Object tag = resultView.getTag();
            if (!(tag instanceof OptionTradeOrderBean)) {
                continue;
            }
            OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) tag;
            if (tradeBean.getPositionId() != sTime) {
                continue;
            }
            // A count below -99 is set to 5, which lets countdownTask post the view's removal six
            // runs later; any other value is kept.
            if (tradeBean.getCountDownTime() < -99) {
                tradeBean.setCountDownTime(5);
            }
            amountView = resultView.findViewById(R.id.tv_result_amount);
            amountView.setVisibility(View.VISIBLE);

            ObjectAnimator alpha = ObjectAnimator.ofFloat(amountView, "alpha", 0.1f, 1f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(alpha);

            animatorSet.setDuration(800);
            animatorSet.start();
            if (TextUtils.isEmpty(currencySymbol)) {
                currencySymbol = TradeCurrencyHelper.getInstance().getUnitText();
            }

            // Both amounts are rounded to two decimals half-down, and the profit is their
            // difference. A stake of 10 and a payout of 18.5 give +8.50 before formatting; a
            // payout of 0 gives -10.00.
            BigDecimal amount = new BigDecimal(trueModel.getAmount());
            amount = amount.setScale(2, BigDecimal.ROUND_HALF_DOWN);
            BigDecimal resultAmount = new BigDecimal(trueModel.getResultAmount());
            resultAmount = resultAmount.setScale(2, BigDecimal.ROUND_HALF_DOWN);
            BigDecimal profitAmount = resultAmount.subtract(amount).setScale(2);
            String displayAmountStr = FormatTools.decimalFormatRemovePoint(profitAmount.abs().toString()).toString();

            if (profitAmount.compareTo(BigDecimal.ZERO) < 0) {
                amountView.setText(String.format("-%s%s", currencySymbol, displayAmountStr + " "));
            } else {
                amountView.setText(String.format("+%s%s", currencySymbol, displayAmountStr + " "));
            }

            // Result 1, and result -1 with a non-zero payout, share one background; result -1 with
            // a zero payout gets another background and white text.
            if (trueModel.getResult() == 1) {
                amountView.setBackgroundResource(R.drawable.shape_0dc372_cornor_bg);
            }

            if (trueModel.getResult() == -1) {
                boolean turnover = resultAmount.compareTo(BigDecimal.ZERO) == 0;
                if (turnover) {
                    amountView.setBackgroundResource(R.drawable.shape_9299b6_cornor_4_bg);
                    amountView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    amountView.setBackgroundResource(R.drawable.shape_0dc372_cornor_bg);
                }
            }

            amountView.setOnClickListener(shareClickListeners);
            ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(amountView);
            break;
        }

        // 查找并隐藏 orderViews
        for (View orderView : orderViews) {
            Object tag = orderView.getTag();
            if (!(tag instanceof OptionTradeOrderBean)) {
                continue;
            }
            OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) tag;
            if (tradeBean.getPositionId() == sTime) {
                tradeBean.setResult(-2);
                orderView.setVisibility(View.GONE);
                break;
            }
        }

        // 查找并隐藏 lineViews
        for (View lineView : lineViews) {
            Object tag = lineView.getTag();
            if (!(tag instanceof OptionTradeOrderBean)) {
                continue;
            }
            OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) tag;
            if (tradeBean.getPositionId() == sTime) {
                tradeBean.setResult(-2);
                lineView.setVisibility(View.GONE);
                break;
            }
        }

        // 查找并隐藏 buyPutViews
        for (View buyPutView : buyPutViews) {
            Object tag = buyPutView.getTag();
            if (!(tag instanceof OptionTradeOrderBean)) {
                continue;
            }
            OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) tag;
            if (tradeBean.getPositionId() == sTime) {
                tradeBean.setResult(-2);
                buyPutView.setVisibility(View.GONE);
                break;
            }
        }

        // 查找并隐藏 sellPutViews
        for (View sellPutView : sellPutViews) {
            Object tag = sellPutView.getTag();
            if (!(tag instanceof OptionTradeOrderBean)) {
                continue;
            }
            OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) tag;
            if (tradeBean.getPositionId() == sTime) {
                tradeBean.setResult(-2);
                sellPutView.setVisibility(View.GONE);
                break;
            }
        }

        // 更新 orderModelList 中对应的 CFDKLineModel 的 orderStatus
        for (CFDKLineModel model : orderModelList) {
            Object tradeObj = model.getTargetObj();
            if (tradeObj instanceof OptionTradeOrderBean) {
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) tradeObj;
                // Every model whose bean is now -2 is marked, including beans set to -2 before
                // this call.
                if (tradeBean.getResult() == -2) {
                    model.orderStatus = -2;
                }
            }
        }

        // Recreates the scheduler when it is missing or shut down; a scheduling failure is
        // swallowed.
        if (countdownScheduler == null || countdownScheduler.isShutdown()) {
            countdownScheduler = null;
            countdownScheduler = Executors.newSingleThreadScheduledExecutor();
            if (countdownScheduler != null) {
                try {
                    countdownScheduler.scheduleWithFixedDelay(countdownTask, 0, 1, TimeUnit.SECONDS);
                } catch (Exception ignored) {
                }
            }
        }
    }

    // 越早的订单标记透明度越低，最低 0.5
    public final synchronized void refreshOrderAlpha(boolean skipRefresh) {
        // Nothing happens without a context or when skipRefresh is true; otherwise the work is
        // posted to the UI thread of the Activity context.
        Context ctx = context;
        if (ctx != null && !skipRefresh) {
            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    float orderAlpha = 1.0f;
                    float resultAlpha = 1.0f;
                    // Walks from the newest marker back: the last index gets 1.0 and each earlier
                    // one 0.1 less, never below 0.5, so five markers read 0.6, 0.7, 0.8, 0.9 and
                    // 1.0 from oldest to newest. Label and split views at the same index take the
                    // same value.
                    for (int i = orderViews.size() - 1; i >= 0; i--) {
                        View orderView = orderViews.get(i);
                        if (orderView == null) {
                            continue;
                        }
                        if (i == orderViews.size() - 1) {
                            orderView.setAlpha(1.0f);
                        } else {
                            orderAlpha -= 0.1f;
                            if (orderAlpha < 0.5f) {
                                orderAlpha = 0.5f;
                            }
                            orderView.setAlpha(orderAlpha);
                        }
                        // Result views fade on their own count, which starts at 1.0 and steps down
                        // only over cards whose result container is visible.
                        if (i < resultViews.size()) {
                            View resultView = resultViews.get(i);
                            if (((ConstraintLayout) resultView.findViewById(R.id.constrain_result)).getVisibility()
                                    == View.VISIBLE) {
                                resultView.setAlpha(resultAlpha);
                                resultAlpha -= 0.1f;
                                if (resultAlpha < 0.5f) {
                                    resultAlpha = 0.5f;
                                }
                            }
                        }
                        if (i < splitViews.size()) {
                            View splitView = splitViews.get(i);
                            if (i == orderViews.size() - 1) {
                                splitView.setAlpha(1.0f);
                            } else {
                                splitView.setAlpha(orderAlpha);
                            }
                        }
                        if (i < labelViews.size()) {
                            View labelView = labelViews.get(i);
                            if (i == orderViews.size() - 1) {
                                labelView.setAlpha(1.0f);
                            } else {
                                labelView.setAlpha(orderAlpha);
                            }
                        }
                    }
                }
            });
        }
    }

    //切换了周期或者时间需要重置尺寸，保证切换图表时能够正常显示
    public final void setupChart(List<CFDKLineModel> modelList, float maxValue, float minValue, String curKlineType,
                                 int timeUnit, int unit, boolean isFullScreen) {
        orderModelList.size();
        // resultWidth and chartLeftX are read once; everything else below is recomputed on each
        // call.
        if (resultWidth == 0) {
            resultWidth = ImaScreenUtils.dip2px(getContext(), 140);
        }
        if (chartLeftX == 0) {
            chartLeftX = chartView.getX();
        }

        this.klineType = curKlineType;
        this.timeUnit = timeUnit;
        this.isDisplayModeFull = isFullScreen;

        // Before layout the chart width is 0, and the screen width is used instead.
        int width = chartView.getWidth();
        if (width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        chartWidth = width;
        if (chartView == null) {
            return;
        }
        // Clears both price labels and returns them to WRAP_CONTENT, so setFrontAndLastValue
        // measures and pins them afresh.
        if (tvValueEnd != null && tvValueFront != null) {
            tvValueFront.setText("");
            tvValueEnd.setText("");

            // 恢复WRAP_CONTENT以便重新测量
            tvValueFront.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvValueEnd.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

            endWidthFixed = false;
            frontWidthFixed = false;
        }

        // Resets the chart, empties the adapter and derives pointStep for the new period before
        // any size is computed.
        chartView.reset();
        chartAdapter.clearDatas();
        pointStep = getPointStep(timeUnit, this.klineType);
        chartView.setScaleValue(1);
        // Zoom bounds per period: 1 allows zooming out to 0.2, 15 and 30 to 0.5. Other periods set
        // no bounds here.
        if (timeUnit == 1) {
            chartView.setScaleMinValue(.2f);
            chartView.setScaleXMax(2);
        } else if (timeUnit == 3) {
            chartView.setScaleMinValue(.6f);
            chartView.setScaleXMax(3);
        } else if (timeUnit == 5) {
            chartView.setScaleMinValue(.33f);
            chartView.setScaleXMax(5);
        } else if (timeUnit == 15) {
            chartView.setScaleMinValue(.5f);
            chartView.setScaleXMax(3);
        } else if (timeUnit == 30) {
            chartView.setScaleMinValue(.5f);
            chartView.setScaleXMax(2);
        }
        int xMarginRight = 0;

        // Candle mode reserves a right margin of 40dp plus candleOffset, except for periods 3 and
        // 5 outside full screen. The value is computed once, with the candleOffset of that moment.
        if (!"1".equals(curKlineType)) {
            if (isDisplayModeFull || (this.timeUnit != 3 && this.timeUnit != 5)) {
                if (extraMarginRight == 0) {
                    extraMarginRight = (int) (ImaScreenUtils.dip2px(getContext(), 40) + candleOffset);
                }
                xMarginRight = extraMarginRight;
            }
        }

        chartView.setYValueLimitUnit(unit);
        chartView.setExtraMarginRight(xMarginRight);

        // modelList must not be empty: its first close price sizes the y-axis margin and the value
        // width.
        float referencePrice = modelList.get(0).getClosePrice();
        if (textPaint == null) {
            textPaint = new Paint();
        }
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.fontSize_11));
        float yAxisXMargin = chartView.getXMarginRight(textPaint, referencePrice);

        if (!"1".equals(klineType)) {
            tvCandleTime.setVisibility(View.VISIBLE);
            bgCandleTime.setVisibility(View.VISIBLE);
        } else {
            tvCandleTime.setVisibility(View.GONE);
            bgCandleTime.setVisibility(View.GONE);
        }

        // visibleCount is baseStep times the period: 60 at period 1, 900 at period 15. With width
        // 1,080 and a 120 px y-axis margin, period 1 gives 960 / 60 = 16 px per point, and period
        // 3 about 5.3 px.
        float visibleCount = baseStep;
        float returnNetRatio = 1;

        switch (this.timeUnit) {
            case 3:
                returnNetRatio = 3;
                visibleCount *= 3;
                break;
            case 5:
                returnNetRatio = 5;
                visibleCount *= 5;
                break;
            case 15:
                returnNetRatio = 15;
                visibleCount *= 15;
                break;
            case 30:
                returnNetRatio = 30;
                visibleCount *= 30;
                break;
            default:
                break;
        }
        chartView.setLineType(timeUnit, curKlineType, isFullScreen);
        float newLineWidth = (width - yAxisXMargin) / visibleCount;

        // With the default baseStep, stepOffset is 12 point widths, which is 192 px at 16 px per
        // point.
        stepOffset = (int) (baseStep * .2f * newLineWidth);
        chartView.setPointWidth(newLineWidth, yAxisXMargin);

        int maxValueTextWidth = (int) (chartView.getYValueWidth(referencePrice) + 0.5f);
        yAxisWidth = yAxisLayout.getMarginRight() + maxValueTextWidth;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lineLayoutLeft.getLayoutParams();
        layoutParams.width = yAxisWidth;
        lineLayoutLeft.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams axisParams = (ConstraintLayout.LayoutParams) yAxisLayout.getLayoutParams();
        axisParams.width = yAxisWidth;
        yAxisLayout.setLayoutParams(axisParams);

        float newXSpace = chartView.getXSpace();
        float pointWidth = chartView.getPointWidth();

        // Uses the point width the chart has just been given. pointStep 5 at 16 px gives 40;
        // pointStep 1 gives 8, which is raised to 20.
        candleOffset = pointStep / 2f * pointWidth;
        if (candleOffset < 20) {
            candleOffset = 20;
        }

        if (xSpace == 0 || xSpace != newXSpace) {
            xSpace = newXSpace;
        }

        // The limit area is xSpace times the factor from getScaleFactor wide.
        updateLimitAreaLayout((int) (getScaleFactor(isFullScreen) * newXSpace), stepOffset);

        // Over-scroll allows 5 x-spaces per period factor in full screen and one twelfth of that
        // otherwise. xSpace 16 at period 1 gives 80 px in full screen, or about 6.7 px otherwise.
        if (isDisplayModeFull) {
            overScrollLimit = returnNetRatio * 5 * xSpace;
        } else {
            overScrollLimit = returnNetRatio * 5 * xSpace / 12;
        }
        // 动态调整, 放大后，原点仍需不动
        maxOverScroll = overScrollLimit;

        // The history loading view is made 10 px wider than the over-scroll gap and starts hidden.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) loadingView.getLayoutParams();
        lp.width = (int) (overScrollLimit + 10);
        loadingView.setLayoutParams(lp);
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        loadingView.stopAnimation();
        chartView.setOverScrollLimitX(-overScrollLimit);
        chartView.setOverLimitOffset(-overScrollLimit);
        chartView.setNeedKLineNoDataMoveLength(0);
        chartView.setNewCandleMoveLength(0);

        // A freshly set-up chart can load more history again.
        loadingMore = false;
        loadMoreEnded = false;

        // Starts a new endless 1.5 s fade in and out on the animated dot, cancelling the previous
        // pulse first.
        ValueAnimator alpha = ObjectAnimator.ofFloat(tvPointAnimal, "alpha", 0f, 1f, 0f);
        alpha.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        alpha.setRepeatMode(ValueAnimator.RESTART);
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        // 创建动画集合
        pulseAnimator = new AnimatorSet();
        pulseAnimator.play(alpha);
        pulseAnimator.setDuration(1500);
        pulseAnimator.start();

        // A flat range is widened by 5% each way so the grid step is not zero; 100 and 100 become
        // 105 and 95.
        if (maxValue == minValue) {
            maxValue = Math.abs(maxValue * 0.05f) + maxValue;
            minValue = minValue - Math.abs(0.05f * minValue);
        }

        // The grid step is a quarter of the range, divided by priceDivisor at unit decimals and
        // rounded up by roundToStep. For example, range 10 at unit 2 gives 2.50, which is rounded
        // to 4. If rounding throws, the unrounded step is kept.
        BigDecimal divide = new BigDecimal((maxValue - minValue) / 4.0f).divide(priceDivisor, unit, BigDecimal.ROUND_HALF_DOWN);

        float yValueSpace = divide.floatValue();
        try {
            yValueSpace = Float.parseFloat(roundToStep(divide.toPlainString()));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        if (!"1".equals(klineType)) {
            // In candle mode the chart is told that a new candle moves it by pointStep point
            // widths.
            chartView.setNewCandleMoveLength(chartView.getPointWidth() * pointStep);
        }
        chartView.setYValueSpace(yValueSpace);
        chartView.showLoading();

        // Loads the initial models, then runs a load pass with no ticks, so the current orders are
        // placed against them.
        chartAdapter.addHeaderData(modelList);

        chartView.refreshEnd();

        loadComplete = false;
        loadKLineData(null);

        EventTracker.getInstance().trackEvent("tag_init_chart", "main", "loadComplete");

        // The last model's price fills the value label; any error there is ignored.
        if (modelList.size() > 0) {
            try {
                setFrontAndLastValue(modelList.get(modelList.size() - 1).getCp());
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Recomputes the point width and the sizes that depend on it when the user zooms. The visible
     * count becomes baseStep / newScale times the period, so scale 2 at period 1 shows 30 points
     * and doubles the point width.
     */
    public final void onScaleChanged(float newScale, float oldScale) {
        // Nothing changes while the adapter is empty or its first item is null.
        if (chartAdapter == null || chartAdapter.getCount() <= 0) {
            return;
        }
        if (minStepPx == 0) {
            minStepPx = ImaScreenUtils.dip2px(getContext(), 1);
        }
        if (resultWidth == 0) {
            resultWidth = ImaScreenUtils.dip2px(getContext(), 140);
        }
        int viewWidth = chartView.getWidth();
        if (viewWidth == 0) {
            viewWidth = getResources().getDisplayMetrics().widthPixels;
        }
        CFDKLineModel first = (CFDKLineModel) chartAdapter.getItem(0);
        if (first == null) {
            return;
        }
        float xMarginRight = chartView.getXMarginRight(first.getClosePrice());

        float baseStep = this.baseStep;
        baseStep /= newScale;
        if (timeUnit == 3) {
            baseStep *= 3;
        } else if (timeUnit == 5) {
            baseStep *= 5;
        } else if (timeUnit == 15) {
            baseStep *= 15;
        } else if (timeUnit == 30) {
            baseStep *= 30;
        }
        chartView.setLineType(timeUnit, klineType, isDisplayModeFull);

        float pointWidth = (viewWidth - xMarginRight) / baseStep;

        // stepOffset is recomputed from the new point width, as in setupChart.
        stepOffset = (int) (this.baseStep * .2f * pointWidth);

        chartView.updatePointAboutValue(pointWidth, xMarginRight, oldScale);

        float newXSpace = chartView.getXSpace();
        if (xSpace == 0 || xSpace != newXSpace) {
            xSpace = chartView.getXSpace();
        }
        updateLimitAreaLayout((int) (getScaleFactor(isDisplayModeFull) * newXSpace), stepOffset);

        if (!"1".equals(klineType)) {
            chartView.setNewCandleMoveLength(chartView.getPointWidth() * pointStep);
        }

        // Zooming out shrinks the over-scroll limit in proportion, from maxOverScroll: 80 px at
        // scales 0.5 over 1 becomes 40 px. Zooming in leaves the limit as it was, and it is never
        // allowed above maxOverScroll.
        if (newScale < oldScale) {
            if (maxOverScroll != 0) {
                overScrollLimit = maxOverScroll * newScale / oldScale;
                chartView.setOverScrollLimitX(-overScrollLimit);
            }
        }

        // candleOffset follows the new point width, with the same 20 px floor as in setupChart.
        if (oldScale > 0) {
            pointWidth = chartView.getPointWidth();
            candleOffset = pointStep / 2f * pointWidth;
            if (candleOffset < 20) {
                candleOffset = 20;
            }
        }
        if (overScrollLimit > maxOverScroll) {
            overScrollLimit = maxOverScroll;
        }
    }

    @Override
    public final void onPostInit() {
        initDimensions();
        initPaints();
    }

    @Override
    public final void animalLineChange(float lx, float ly, float y) {
        chartView.resetY(y);
        updateFloatingViews(lx, ly);
    }

    @Override
    public final void onPreInit() {
        btnValueArrow = containerView.findViewById(R.id.iv_value_arrow);
        centerLineEndView = containerView.findViewById(R.id.tv_center_line_end);
        centerLineView = containerView.findViewById(R.id.tv_center_line);

        tvPoint = containerView.findViewById(R.id.tv_point);
        tvPointAnimal = containerView.findViewById(R.id.tv_point_animal);
        lineLayoutValue = containerView.findViewById(R.id.layout_value);

        tvValueFront = containerView.findViewById(R.id.tv_value_front);
        tvValueEnd = containerView.findViewById(R.id.tv_value_end);
        lineLayout = containerView.findViewById(R.id.layout_lines);
        resultLayout = containerView.findViewById(R.id.layout_lines_result);
        labelLinesLayout = containerView.findViewById(R.id.layout_lines_label);
        splitLayout = containerView.findViewById(R.id.layout_lines_split);
        limitAreaLayout = containerView.findViewById(R.id.layout_limit_area);
        TextView tvLineLimit = containerView.findViewById(R.id.tv_line_limit_right);

        tvCandleTime = containerView.findViewById(R.id.tv_candle_time);
        bgCandleTime = containerView.findViewById(R.id.tv_candle_time_bg);

        yAxisLayout = containerView.findViewById(R.id.layout_y_space);
        lineLayoutLeft = containerView.findViewById(R.id.layout_y_axis);

        loadingView = containerView.findViewById(R.id.view_lottie_history);
        loadingView.setWidthScaleHeight(0.8f, 5);

        UserSessionManager.Holder.INSTANCE.getCurrentUser();

        chartView = containerView.findViewById(R.id.kchart_view);
        yAxisLayout.setTextSize(chartView.getTextSize());
        chartView.setOnlyChartTopMargin(ImaScreenUtils.dip2px(getContext(), 40));

        if (dataLoader == null) {
            dataLoader = new MultiThread.Builder().build();
        }
        if (orderModelList == null) {
            orderModelList = new ArrayList<>();
        }
        if (cachedModels == null) {
            cachedModels = new ArrayList<>();
        }
        resultViews = new ArrayList<>();
        labelViews = new ArrayList<>();
        splitViews = new ArrayList<>();
        selectedModels = new ArrayList<>();
        orderModels = new ArrayList<>();
        orderLineModels = new ArrayList<>();
        removedModels = new ArrayList<>();
        lineViews = new ArrayList<>();
        orderViews = new ArrayList<>();
        buyPutViews = new ArrayList<>();
        sellPutViews = new ArrayList<>();
        animatedViews = new ArrayList<>();

        // A divisor of 1 leaves the grid step as computed.
        priceDivisor = new BigDecimal(1);

        chartAdapter = new CFDKChartAdapter();
        chartView.setAdapter(chartAdapter);

        // This layout receives the position callbacks; the animation, load-more and click
        // listeners each hold a reference to it.
        chartView.setSelectItemListener(this);
        chartView.setAnimalListener(new TradeKChartAnimalView(this));
        chartView.setCandleAnimalListener(new TradeKChartCandleAnimalView(this));
        chartView.setOnLoadMoreListener(new KChartLoadMoreListener(this));

        //直接点击价格线时的处理
        lineLayoutValue.setOnClickListener(new TradeKChartClickListener(this));
        chartView.setChartLastAnimaListener(new ChartAnimaListener(this));

        new Paint(Paint.ANTI_ALIAS_FLAG).setTextSize(getResources().getDimensionPixelSize(R.dimen.fontSize_10));
    }

    @Override
    public final void currentFlushPosition(Object obj) {
        CFDKLineModel model = (CFDKLineModel) obj;
        if (orderModelList != null) {
            for (CFDKLineModel orderModel : orderModelList) {
                if (orderModel == null) {
                    continue;
                }
                OptionTradeOrderBean orderBean = (OptionTradeOrderBean) orderModel.getTargetObj();
                OptionTradeOrderBean senderBean = (OptionTradeOrderBean) model.getTargetObj();
                // Entries whose bean is null, on either side, are skipped.
                if (orderBean == null || senderBean == null) {
                    continue;
                }
                if (orderBean.getPositionId() == senderBean.getPositionId()) {
                    if (!orderBean.isShow() || !orderModel.isShow) {
                        if (chartListener != null && !((KChartCallback) chartListener).fragment.isHidden) {
                            ((KChartCallback) chartListener).fragment.queryUncompletedOrders("order_show");
                        }
                        orderBean.setShow(true);
                        orderModel.isShow = true;
                    }
                }
            }
        }

        int index = orderModels.indexOf(model);
        if (index < 0) {
            return;
        }

        OptionTradeOrderBean oc = (OptionTradeOrderBean) model.getTargetObj();
        if (oc == null) {
            return;
        }
        refreshOrderViews(true, model, oc);
    }

    @Override
    public final void currentPosition(Object obj, float lx, float y) {
        CFDKLineModel model = (CFDKLineModel) obj;
        if (orderModelList != null) {
            for (CFDKLineModel orderModel : orderModelList) {
                if (orderModel == null) {
                    continue;
                }
                OptionTradeOrderBean orderBean = (OptionTradeOrderBean) orderModel.getTargetObj();
                OptionTradeOrderBean senderBean = (OptionTradeOrderBean) model.getTargetObj();
                if (orderBean == null || senderBean == null) {
                    continue;
                }
                if (orderBean.getPositionId() == senderBean.getPositionId()) {
                    if (!orderBean.isShow() || !orderModel.isShow) {
                        if (chartListener != null && !((KChartCallback) chartListener).fragment.isHidden) {
                            ((KChartCallback) chartListener).fragment.queryUncompletedOrders("order_show");
                        }
                        orderBean.setShow(true);
                        orderModel.isShow = true;
                    }
                }
            }
        }

        int index = orderModels.indexOf(model);
        if (index < 0) {
            return;
        }

        OptionTradeOrderBean oc = (OptionTradeOrderBean) model.getTargetObj();
        if (oc == null) {
            return;
        }
        refreshOrderViews(false, model, oc);
    }

    public int getChartPointCount() {
        if (chartAdapter == null) {
            return 0;
        }
        return chartAdapter.getCount();
    }

    /**
     * Both backgrounds are loaded from the same resource as separate Drawable objects, so the
     * identity check in updateFloatingViews still tells them apart.
     */
    public void getDefaultDrawable() {
        defaultDrawable = getResources().getDrawable(R.drawable.view_chart_front_bg);
        lastDrawable = getResources().getDrawable(R.drawable.view_chart_front_bg);
    }

    /**
     * endTime of the newest point, or 0 when there is none; loadKLineData skips ticks at or before
     * this time as already applied.
     */
    public long getLastPointTime() {
        if (chartAdapter == null || chartAdapter.getCount() <= 0) {
            return 0;
        }
        CFDKLineModel lastModel = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);
        return lastModel.endTime;
    }

    /**
     * Converts ticks into chart points on dataLoader, places the selected orders and passes the
     * result to alignDivisor. The task reads the adapter, updates its last candle in place and
     * refills the per-pass fields (changedModels, selectedModels, removedModels, carryOverModels
     * and pendingSelectModels). netLines may be null; the pass then only rechecks the orders.
     */
    public final void loadKLineData(final List<TimeLineBean> netLines) {
        // Needs the points that setupChart added; with none, no pass runs.
        if (chartAdapter == null || chartAdapter.getAllData().size() <= 0) {
            return;
        }
        // The task walks a copy of the orders taken here, on the UI thread, which alone adds and
        // removes them (addOrderToChart, clearAll and the expiry removals posted to it), so a
        // removal while the task runs no longer breaks its loops.
        final List<CFDKLineModel> orders = new ArrayList<>(orderModelList);
        Callable<List<CFDKLineModel>> loadTask = new Callable<List<CFDKLineModel>>() {
            @Override
            public List<CFDKLineModel> call() throws Exception {
                List<CFDKLineModel> newModels = new ArrayList<>();
                if (chartAdapter.getCount() > 0) {
                    CFDKLineModel lastModel = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);
                    if (lastModel == null) {
                        return null;
                    }
                    List<CFDKLineModel> dataList = null;
                    //先处理网络线条数据，得到K线信息
                    if (netLines != null && !netLines.isEmpty()) {
                        timeLineBeans.clear();
                        timeLineBeans.addAll(netLines);
                        if (timeLineBeans != null) {
                            cachedModels.clear();
                            if (orders.size() > 0) {
                                cachedModels.addAll(orders);
                            }
                            dataList = new ArrayList<>();
                            for (int index = 0; index < timeLineBeans.size(); index++) {
                                TimeLineBean item = timeLineBeans.get(index);
                                if (item == null) {
                                    continue;
                                }
                                String price = item.getCp();
                                if (TextUtils.isEmpty(price)) {
                                    continue;
                                }

                                // 价格时间恰好落在某个订单到期点附近时，标记为强制绘制
                                if (cachedModels != null && !cachedModels.isEmpty()) {
                                    // Once a tick is more than 1000 ms past the latest expiry of
                                    // the cached orders, the cache is dropped for the rest of this
                                    // batch and no later tick is compared.
                                    long lastCachedTime = 0L;
                                    // lastCachedTime is the latest expiry among the cached orders,
                                    // where an expiry is kTime plus the period in minutes (at
                                    // least 1). An order at 600,000 with period 1 expires at
                                    // 660,000, and a tick at 661,500 clears the cache.
                                    for (CFDKLineModel cachedModel : cachedModels) {
                                        if (cachedModel == null) {
                                            continue;
                                        }
                                        int unit = 0;
                                        if (cachedModel.targetObj instanceof OptionTradeOrderBean) {
                                            unit = ((OptionTradeOrderBean) cachedModel.targetObj).getTimeUnit();
                                        }
                                        lastCachedTime = Math.max(lastCachedTime, Math.max(unit, 1) * 60000L + cachedModel.getKTime());
                                    }
                                    if (item.getPriceTime() - lastCachedTime > 1000) {
                                        cachedModels.clear();
                                    } else {
                                        for (int i = 0; i < cachedModels.size(); i++) {
                                            try {
                                                CFDKLineModel cachedModel = cachedModels.get(i);
                                                int second = 0;
                                                if (cachedModel.targetObj instanceof OptionTradeOrderBean) {
                                                    second = ((OptionTradeOrderBean) cachedModel.targetObj).getTimeUnit();
                                                }
                                                if (second <= 0) {
                                                    second = 1;
                                                }
                                                long time = second * 60000L + cachedModel.getKTime();
                                                // A tick is flagged when it lies within 1,000 ms of
                                                // an expiry on either side, but not exactly on it.
                                                // Expiry 660,000 flags ticks at 659,500 and 660,800,
                                                // but not 660,000 or 661,200. Only the first
                                                // matching order counts.
                                                if (time - item.getPriceTime() > 1000
                                                        || time - item.getPriceTime() <= 0) {
                                                    if (item.getPriceTime() - time <= 0
                                                            || item.getPriceTime() - time > 1000) {
                                                        continue;
                                                    }
                                                }
                                                item.setIsFirst("1");
                                                // In line mode for short periods, a flagged tick is
                                                // also forced, which later turns it into a separate
                                                // zero-width point.
                                                if (isShortPeriod() && "1".equals(klineType)) {
                                                    item.setInf(1);
                                                    item.setForceAdd(true);
                                                }
                                                break;
                                            } catch (Exception e) {
                                                e.getLocalizedMessage();
                                            }
                                        }
                                    }
                                }
                                // Each non-empty tick becomes a bare model with its time as kTime
                                // and its price as Open; the candle logic below reads Open as the
                                // tick price.
                                CFDKLineModel model = new CFDKLineModel();
                                model.kTime = item.getPriceTime();
                                model.mf = item.getMf();
                                model.ff = item.getFf();
                                model.cp = price;
                                model.Open = parsePrice(price);
                                model.isForceAdd = item.isForceAdd();
                                dataList.add(model);
                            }
                        }
                    }
                    // The per-pass results are reset before use; the changed ticks of the previous
                    // pass survive only in prevChangedModels.
                    selectedModels.clear();
                    removedModels.clear();
                    List<CFDKLineModel> newTrueModels = new ArrayList<>();

                    boolean needHaValues = !"1".equals(klineType);

                    changedModels.clear();

                    // Held-back ticks join the next pass that brings ticks. When this pass brings
                    // none, they stay held and only an empty list is made.
                    if (!carryOverModels.isEmpty()) {
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        } else {
                            dataList.addAll(0, carryOverModels);
                            carryOverModels.clear();
                            Collections.sort(dataList, new KLineTimeComparator());
                        }
                    }

                    if (dataList != null && !dataList.isEmpty()) {
                        // Ticks at or before the last candle's endTime are skipped as already
                        // applied.
                        long lastRefreshTime = lastModel.endTime;
                        long lastNetTime = dataList.get(dataList.size() - 1).kTime;
                        for (CFDKLineModel model : dataList) {
                            long modelTime = model.kTime;
                            if (modelTime > lastRefreshTime) {
                                if (modelTime >= lastModel.to) {
                                    // A tick past the candle's end is deferred when three things
                                    // hold: this pass already changed the candle, the batch's last
                                    // tick falls before the next candle would end, and fewer than
                                    // 20 ticks came. With pointStep 5 and to at T, three ticks
                                    // ending at T + 3,000 keep the new-candle tick for a later
                                    // pass.
                                    if (!changedModels.isEmpty() && lastNetTime < pointStep * 1000L + lastModel.to
                                            && dataList.size() < 20) {
                                        carryOverModels.add(model);
                                        continue;
                                    }

                                    //处理完一根线条
                                    CFDKLineModel newModel = new CFDKLineModel();
                                    // A tick at or beyond the next candle's end starts a candle at
                                    // its own aligned bucket. For example, to at 100,000,
                                    // pointStep 5 and a tick at 112,300 give a candle from 110,000
                                    // to 115,000. Otherwise the new candle follows on from the
                                    // previous one.
                                    long nextTo = pointStep * 1000L + lastModel.to;
                                    if (model.kTime >= nextTo) {
                                        newModel.from = alignTime(CFDTradeKChartFrameLayout.this, model.kTime);
                                        newModel.to = pointStep * 1000L + newModel.from;
                                    } else {
                                        newModel.from = lastModel.to;
                                        // Line mode aligns the previous end before adding a step;
                                        // candle mode adds the step directly.
                                        if (!needHaValues) {
                                            newModel.to = pointStep * 1000L
                                                    + alignTime(CFDTradeKChartFrameLayout.this, lastModel.to);
                                        } else {
                                            newModel.to = nextTo;
                                        }
                                    }
                                    // A new candle opens, closes and ranges at the tick price;
                                    // kTime holds its end and endTime the tick time. In candle
                                    // mode its Heikin-Ashi open is the midpoint of the previous
                                    // candle's Heikin-Ashi open and close.
                                    newModel.Open = model.Open;
                                    newModel.Close = model.Open;
                                    newModel.High = model.Open;
                                    newModel.Low = model.Open;
                                    newModel.ff = model.ff;
                                    newModel.cp = model.cp;
                                    newModel.kTime = newModel.to;
                                    newModel.endTime = newModel.fTime = model.kTime;
                                    newModels.add(newModel);
                                    if (needHaValues) {
                                        setHaValues((lastModel.hOpen + lastModel.hClose) / 2, newModel);
                                    }
                                    // Later ticks in the batch are compared against the candle
                                    // just made.
                                    lastModel = newModel;
                                } else if (modelTime >= lastModel.from) {//最近一根线条修改
                                    // A tick inside the current candle moves its close, widens its
                                    // high or low and recomputes Heikin-Ashi with the same open.
                                    // The tick model then records the candle's bounds and hClose
                                    // in changedModels.
                                    float open = model.Open;
                                    lastModel.Close = open;
                                    lastModel.cp = model.cp;
                                    if (open > lastModel.High) {
                                        lastModel.High = open;
                                    }
                                    if (open < lastModel.Low) {
                                        lastModel.Low = open;
                                    }
                                    lastModel.endTime = modelTime;
                                    if (needHaValues) {
                                        setHaValues(lastModel.hOpen, lastModel);
                                    }
                                    model.from = lastModel.from;
                                    model.to = lastModel.to;
                                    model.hClose = lastModel.hClose;
                                    changedModels.add(model);
                                }
                            }
                        }
                    }

                    // Candle mode: each order is checked for expiry, and each selected one is
                    // queued for the chart and matched to the candle that holds its time,
                    // searching from the newest.
                    if (needHaValues) {
                        for (CFDKLineModel model : orders) {
                            alignLastTime(CFDTradeKChartFrameLayout.this, model, lastModel);
                            if (model.isSelect) {
                                long selectTime = model.getKTime();
                                ArrayList<CFDKLineModel> netModels = new ArrayList<>(chartAdapter.getAllData());
                                netModels.addAll(newModels);
                                if (!pendingSelectModels.contains(model)) {
                                    pendingSelectModels.add(model);
                                }
                                if (!selectedModels.contains(model)) {
                                    selectedModels.add(model);
                                }
                                //从后排序
                                for (int i = netModels.size() - 1; i >= 0; i--) {
                                    CFDKLineModel m = netModels.get(i);
                                    // An order at or after the newest candle's end gets a candle
                                    // of its own, one step long, opened at the order's price and
                                    // seeded from that candle's Heikin-Ashi midpoint.
                                    if (i == netModels.size() - 1 && selectTime >= m.to) {
                                        CFDKLineModel newModel = new CFDKLineModel();
                                        long oldTime = m.to;
                                        newModel.from = oldTime;
                                        newModel.to = pointStep * 1000L + oldTime;
                                        newModel.Open = model.Open;
                                        newModel.Close = model.Open;
                                        newModel.cp = model.cp;
                                        newModel.High = model.Open;
                                        newModel.Low = model.Open;
                                        newModel.fTime = selectTime;
                                        newModel.endTime = selectTime;
                                        long dexTime = newModel.dexTime;
                                        newModel.kTime = newModel.to + dexTime;
                                        newModel.setkFromTime(oldTime + dexTime);
                                        newModel.isSelect = true;
                                        newModels.add(newModel);
                                        setHaValues((m.hOpen + m.hClose) / 2, newModel);
                                        break;
                                    }
                                    // Inside a candle, the order's price becomes the close if the
                                    // order is newer than the candle's end time, and it widens the
                                    // high or low; the candle's Heikin-Ashi values are then
                                    // recomputed, and the order copies the resulting hClose. When
                                    // the order widens the range, it is also listed in
                                    // changedModels with the bounds of the newest candle.
                                    if (selectTime >= m.from && selectTime < m.to) {
                                        m.isSelect = true;
                                        if (selectTime > m.endTime) {
                                            m.Close = model.Open;
                                            m.cp = model.cp;
                                            m.endTime = selectTime;
                                        }
                                        if (model.Open > m.High) {
                                            m.High = model.Open;
                                            model.from = lastModel.from;
                                            model.to = lastModel.to;
                                            model.hClose = lastModel.hClose;
                                            changedModels.add(model);
                                        }
                                        if (model.Open < m.Low) {
                                            m.Low = model.Open;
                                            model.from = lastModel.from;
                                            model.to = lastModel.to;
                                            model.hClose = lastModel.hClose;
                                            changedModels.add(model);
                                        }
                                        setHaValues(m.hOpen, m);
                                        model.hClose = m.hClose;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Line mode: the ticks forced earlier become zero-width points, sorted
                        // with LinePointTimeComparator.
                        if (dataList != null && !dataList.isEmpty()) {
                            for (CFDKLineModel model : dataList) {
                                //该强制完整数据了
                                if (model.isForceAdd) {
                                    newModels.add(cloneCandle(model, 0L));
                                }
                            }
                            if (!newModels.isEmpty()) {
                                Collections.sort(newModels, new LinePointTimeComparator());
                            }
                        }
                        // Each selected order is queued for the line drawing and then given a
                        // lineP from the points around its time.
                        for (CFDKLineModel model : orders) {
                            alignLastTime(CFDTradeKChartFrameLayout.this, model, lastModel);
                            if (model.isSelect) {
                                if (!removedModels.contains(model)) {
                                    removedModels.add(model);
                                }
                                if (!selectedModels.contains(model)) {
                                    selectedModels.add(model);
                                }
                                ArrayList<CFDKLineModel> netModels = new ArrayList<>(chartAdapter.getAllData());
                                for (CFDKLineModel newModel : newTrueModels) {
                                    if (newModel.id >= netModels.size()) {
                                        continue;
                                    }
                                    netModels.add(newModel.id, newModel);
                                }
                                netModels.addAll(newModels);
                                String type = klineType;
                                // 从后向前查找订单所在位置：相同时间为正下标，否则为前一根的负下标
                                int position = -netModels.size();
                                for (int i = netModels.size() - 1; i >= 0; i--) {
                                    CFDKLineModel netModel = netModels.get(i);
                                    if ("1".equals(type)) {
                                        if (netModel.getkFromTime() == model.getkFromTime()) {
                                            position = i;
                                            break;
                                        } else if (netModel.getkFromTime() < model.getkFromTime()) {
                                            position = -i;
                                            break;
                                        }
                                    } else {
                                        if (netModel.getKTime() == model.getKTime()) {
                                            position = i;
                                            break;
                                        } else if (netModel.getKTime() < model.getKTime()) {
                                            position = -i;
                                            break;
                                        }
                                    }
                                }
                                // Indexes below netFrontStartPosition are adapter points, and the
                                // rest are new points. An exact hit takes that point's close;
                                // otherwise the price is interpolated between the earlier point
                                // and the one after it, across the boundary when the earlier point
                                // is the adapter's last. With 100 adapter points and 3 new ones,
                                // an order between them gives -99 and interpolates point 99 with
                                // the first new point. Since -size means no point is earlier, an
                                // order older than every point leaves lineP unchanged.
                                int netFrontStartPosition = netModels.size() - newModels.size();
                                if (position > 0) {
                                    if (position < netFrontStartPosition) {
                                        model.lineP = netModels.get(position).Close;
                                    } else {
                                        int newModelPosition = position - netFrontStartPosition;
                                        if (newModelPosition < newModels.size()) {
                                            model.lineP = newModels.get(newModelPosition).Close;
                                        }
                                    }
                                } else {
                                    int cur = Math.abs(position);
                                    int recoveryPosition = netFrontStartPosition - 1;
                                    if (cur == recoveryPosition) {//两表交接处
                                        if (newModels.size() > 0) {
                                            interpolatePrice(CFDTradeKChartFrameLayout.this, netModels.get(cur),
                                                    newModels.get(0), model);
                                        }
                                    } else if (cur < recoveryPosition) {
                                        interpolatePrice(CFDTradeKChartFrameLayout.this, netModels.get(cur),
                                                netModels.get(cur + 1), model);
                                    } else {
                                        int newModelPosition = cur - netFrontStartPosition;
                                        if (newModelPosition < newModels.size()) {
                                            if (newModelPosition + 1 < newModels.size()) {
                                                interpolatePrice(CFDTradeKChartFrameLayout.this,
                                                        newModels.get(newModelPosition),
                                                        newModels.get(newModelPosition + 1), model);
                                            }
                                        }
                                    }
                                }

                                netModels.clear();
                            }
                        }
                        // Outside short periods, when the newest new point, or with none the
                        // newest order, shares the adapter's last kTime, a copy 1 ms later is
                        // appended.
                        if (!isShortPeriod()) {
                            CFDKLineModel chartLastModel = (CFDKLineModel) chartAdapter.getItem(chartAdapter.getCount() - 1);
                            if (newModels.size() > 0) {
                                CFDKLineModel lastNewModel = newModels.get(newModels.size() - 1);
                                if (lastNewModel.kTime == chartLastModel.kTime) {
                                    newModels.add(cloneCandle(lastNewModel, 1L));
                                }
                            } else if (orders.size() > 0) {
                                CFDKLineModel lastOrderModel = orders.get(orders.size() - 1);
                                if (lastOrderModel.kTime == chartLastModel.kTime) {
                                    newModels.add(cloneCandle(lastOrderModel, 1L));
                                }
                            }
                        }
                        // The divider leads the line-mode result; alignDivisor stops its insert
                        // walk there and drops it.
                        CFDKLineModel divider = new CFDKLineModel();
                        divider.divideTag = divideTag;
                        newTrueModels.add(divider);
                    }
                    newTrueModels.addAll(newModels);
                    return newTrueModels;
                }
                // An adapter that is empty when the task runs yields an empty list.
                return newModels;
            }
        };

        AsyncCallback callback = new AsyncCallback() {
            @Override
            public void onSuccess(Object models) {
                // Publishes the pass; onFailed below leaves the chart as it was.
                alignDivisor(CFDTradeKChartFrameLayout.this, (List<CFDKLineModel>) models);
            }

            @Override
            public void onFailed(Throwable throwable) {
            }
        };
        dataLoader.submit(loadTask, callback);
    }

    /**
     * Builds older candles from history ticks and returns them oldest first. Ticks are walked
     * newest first. Only ticks strictly older than the last one taken, and before the first bar's
     * end, count. Each tick inside the current bar moves its Open back and widens its range, and a
     * tick before the bar opens a new bar one pointStep earlier. The adapter's first bar itself is
     * updated in place and is not in the returned list.
     */
    public final List<CFDKLineModel> buildKLines(List<TimeLineBean> timeLineBeans) {
        if (chartAdapter.getCount() > 0) {
            ArrayList<CFDKLineModel> klines = new ArrayList<>();
            CFDKLineModel bar = (CFDKLineModel) chartAdapter.getItem(0);
            long firstTo = bar.to;
            long myFTime = bar.fTime;
            String lastMf = bar.mf;
            for (int i = 0; i < timeLineBeans.size(); i++) {
                TimeLineBean sub = timeLineBeans.get(i);

                String priceText = sub.getCp();
                if (TextUtils.isEmpty(priceText)) {
                    continue;
                }
                float curPrice = parsePrice(priceText);
                long curTime = sub.getPriceTime();

                // For periods 1, 3 and 5, a tick whose mf is not "1" and whose inf is 30 or 60
                // gets ff "1".
                if ((timeUnit == 1 || timeUnit == 3 || timeUnit == 5) && !"1".equals(sub.getMf())
                        && (sub.getInf() == 30 || sub.getInf() == 60)) {
                    sub.setFf("1");
                }
                if ((curTime >= myFTime && myFTime > 0) || curTime >= firstTo) {
                    continue;
                }
                long dexTime = bar.dexTime;
                // Bar bounds are in shifted time, that is, tick time plus dexTime.
                long shiftedTime = curTime + dexTime;
                long from = bar.from;
                if (shiftedTime >= from && shiftedTime < bar.to) {
                    if (curPrice > bar.High) {
                        bar.High = curPrice;
                    } else if (curPrice < bar.Low) {
                        bar.Low = curPrice;
                    }
                    bar.Open = curPrice;
                } else {
                    // 向前生成一根新的蜡烛
                    bar = new CFDKLineModel();
                    bar.Open = curPrice;
                    bar.High = curPrice;
                    bar.Close = curPrice;
                    bar.Low = curPrice;

                    long newFrom = from - pointStep * 1000L;
                    bar.from = newFrom;
                    bar.to = from;
                    bar.endTime = curTime;
                    bar.dexTime = dexTime;
                    // A bar that would start at or before 0 is not added, though later ticks are
                    // still compared against it.
                    if (newFrom <= 0) {
                        continue;
                    }
                    // When the tick lies further back than the new bar, and the tick before it
                    // (for the first tick, the first bar) had mf "1", dexTime grows by the gap so
                    // that later ticks shift into range. From 100,000 with pointStep 5, a shifted
                    // tick at 80,000 adds 19,999.
                    if (shiftedTime < newFrom && "1".equals(i > 0 ? timeLineBeans.get(i - 1).getMf() : lastMf)) {
                        long gap = from - shiftedTime - 1;
                        if (gap > 0) {
                            bar.dexTime = gap + dexTime;
                        }
                    }
                    // kTime and kFromTime hold the bar's bounds minus its shift.
                    bar.kTime = bar.to - bar.dexTime;
                    bar.setkFromTime(bar.from - bar.dexTime);
                    klines.add(bar);
                }

                bar.mf = sub.getMf();
                if (!TextUtils.isEmpty(sub.getFf())) {
                    bar.ff = sub.getFf();
                }
                bar.fTime = curTime;
            }

            // With no history bar, the visible fragment's startTime is reset to 0 and the first
            // point's time is logged.
            if (klines.size() <= 0) {
                if (chartListener != null) {
                    KChartCallback kChartCallback = (KChartCallback) chartListener;
                    if (!kChartCallback.fragment.isHidden) {
                        kChartCallback.fragment.startTime = 0L;
                    }
                }
                long time = chartAdapter.getTime(0);
                EventTracker.getInstance().trackEventWithRemark("socHis", "main", "loadComplete", "tmError" + time);
            } else {
                Collections.reverse(klines);
            }

            // Candle mode seeds Heikin-Ashi from the oldest bar's own Open, then chains each later
            // bar from the previous bar's midpoint of hOpen and hClose.
            if (!"1".equals(klineType)) {
                //计算Heikin-Ashi
                float lastAvgPrice = -1;
                for (int i = 0; i < klines.size(); i++) {
                    CFDKLineModel trueModel = klines.get(i);
                    if (i == 0) {
                        setHaValues(trueModel.Open, trueModel);
                    } else {
                        setHaValues(lastAvgPrice, trueModel);
                    }
                    lastAvgPrice = (trueModel.hOpen + trueModel.hClose) / 2;
                }
            }
            return klines;
        }
        return new ArrayList<>();
    }

    /**
     * Grows and fades the view in from 10% scale and alpha over 500 ms; its visibility is left to
     * the caller.
     */
    public final void animateViewIn(View view) {
        // 创建缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1f);

        // 创建透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f);

        // 组合动画集
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleY)
                .with(scaleX)
                .with(alpha);

        // 设置动画时长
        animatorSet.setDuration(500);

        // 开始动画
        animatorSet.start();
    }

    /**
     * Rounds the integer in the string up to its leading digit plus one, followed by zeros: "34"
     * gives "40" and "3" gives "4". A leading 9 gives the next power of ten as a float string, so
     * "95" gives "100.0".
     */
    public final String calcStep(String microIndexStr) {
        int candleIntegerLength = microIndexStr.length();

        if (microIndexStr.startsWith("9")) {
            float stepF = 1f;
            for (int i = 0; i < candleIntegerLength; i++) {
                stepF *= 10;
            }
            return String.valueOf(stepF);
        } else {
            int step = Integer.parseInt(microIndexStr.substring(0, 1)) + 1;
            for (int i = 0; i < candleIntegerLength - 1; i++) {
                step *= 10;
            }
            return String.valueOf(step);
        }
    }

    // 将 Y 轴间隔向上取整为 1/5/10 一类的整齐步长
    public final String roundToStep(String valueStr) {
        String[] vArr = String.valueOf(valueStr).split("\\.");
        // Integer strings: a single digit gives "10.0", and longer ones go to calcStep.
        if (vArr.length == 1) {//x 整数
            String calculationBase = vArr[0];
            if (calculationBase.length() <= 1) {
                return String.valueOf(10f);
            }
            return calcStep(calculationBase);
        }
        if (vArr.length == 2) {//n 小数
            String calculationBase = vArr[1];
            int candleRelativePrecision = calculationBase.length();
            int value = Integer.parseInt(vArr[0]);

            // One decimal digit, or a non-zero integer part, rounds the integer plus one: "2.50"
            // gives calcStep("3"), which is "4", and "12.5" gives "20".
            if (calculationBase.length() == 1 || value > 0) {
                valueStr = calcStep(String.valueOf(value + 1));
            } else if (calculationBase.length() > 1) {//x.xx
                String digits = String.valueOf(Integer.parseInt(calculationBase));
                int startMicroIndex = digits.length();
                int endMiroIndex = Integer.parseInt(digits.substring(0, 1)) + 1;
                if (digits.length() <= 2) {
                    if (endMiroIndex <= 5) {
                        endMiroIndex = 5;
                    } else {
                        endMiroIndex = 10;
                    }
                }
                int stepDigit = 1;
                int curIndex;
                if (endMiroIndex == 10) {
                    // When the step would need a place before the first decimal, as for "0.72",
                    // the integer route is taken and "2" results.
                    if (startMicroIndex + 1 > candleRelativePrecision) {
                        return calcStep(String.valueOf(value + 1));
                    }
                    curIndex = candleRelativePrecision - (startMicroIndex + 1);
                } else {
                    curIndex = candleRelativePrecision - startMicroIndex;
                    stepDigit = endMiroIndex;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(vArr[0]);
                sb.append(".");
                for (int i = 0; i < candleRelativePrecision; i++) {
                    if (i == curIndex) {
                        sb.append(stepDigit);
                    } else {
                        sb.append("0");
                    }
                }
                return sb.toString();
            }
        }
        return valueStr;
    }

    /**
     * Forgets every order and marker and removes all children of the four overlay layouts. The
     * per-pass lists and pendingSelectModels are left as they are, and no chart view method is
     * called.
     */
    public final void clearAll() {
        if (orderModelList != null) {
            orderModelList.clear();
        }
        if (orderModels != null) {
            orderModels.clear();
        }
        if (resultViews != null) {
            resultViews.clear();
        }
        if (labelViews != null) {
            labelViews.clear();
        }
        if (splitViews != null) {
            splitViews.clear();
        }
        if (lineViews != null) {
            lineViews.clear();
        }
        if (orderViews != null) {
            orderViews.clear();
        }
        if (buyPutViews != null) {
            buyPutViews.clear();
        }
        if (sellPutViews != null) {
            sellPutViews.clear();
        }
        if (animatedViews != null) {
            animatedViews.clear();
        }
        if (lineLayout != null) {
            lineLayout.removeAllViews();
        }
        if (resultLayout != null) {
            resultLayout.removeAllViews();
        }
        if (labelLinesLayout != null) {
            labelLinesLayout.removeAllViews();
        }
        if (splitLayout != null) {
            splitLayout.removeAllViews();
        }
    }

    /**
     * Copies bounds, prices, Heikin-Ashi values and dexLength from trueModel into model, the same
     * fields clearModel zeros; a null on either side does nothing.
     */
    public final void copyModel(CFDKLineModel model, CFDKLineModel trueModel) {
        if (trueModel == null || model == null) {
            return;
        }
        model.from = trueModel.from;
        model.to = trueModel.to;
        model.Open = trueModel.Open;
        model.hOpen = trueModel.hOpen;
        model.dexLength = trueModel.dexLength;
        model.Close = trueModel.Close;
        model.Low = trueModel.Low;
        model.High = trueModel.High;
        model.hHigh = trueModel.hHigh;
        model.hLow = trueModel.hLow;
        model.hClose = trueModel.hClose;
    }

    // 计算 Heikin-Ashi 值，hOpen 不大于 0 时取本根开盘价
    public final void setHaValues(float hOpen, CFDKLineModel trueModel) {
        float open = trueModel.Open;
        float high = trueModel.High;
        // hClose is the OHLC average: open 10, high 14, low 8 and close 12 give 11. With hOpen
        // 10.5 the average lies above it, so hHigh = max(11, 14) = 14 and hLow = min(10.5, 8) = 8;
        // when the average lies below, hHigh and hLow use hOpen and hClose the other way round.
        float averagePrice = (trueModel.Close + open + high + trueModel.Low) / 4;

        trueModel.hClose = averagePrice;
        if (hOpen <= 0) {
            hOpen = open;
        }
        trueModel.hOpen = hOpen;

        if (averagePrice >= hOpen) {
            trueModel.hHigh = Math.max(averagePrice, high);
            trueModel.hLow = Math.min(trueModel.hOpen, trueModel.Low);
        } else {
            trueModel.hHigh = Math.max(hOpen, high);
            trueModel.hLow = Math.min(trueModel.hClose, trueModel.Low);
        }
    }

    // 处理动画移除的工具方法
    public final void animateRemoveView(final View targetView) {
        // 创建缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.1f);

        // 创建透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0.1f);

        // 组合动画集
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleY)
                .with(scaleX)
                .with(alpha);

        // 设置动画时长和监听
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Removal from resultLayout and animatedViews happens only when the animation ends
                // or is cancelled, so the view stays in the list meanwhile.
                resultLayout.removeView(targetView);
                animatedViews.remove(targetView);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                resultLayout.removeView(targetView);
                animatedViews.remove(targetView);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });

        // 开始动画
        animatorSet.start();
    }

    /**
     * 移除指定周期内已到期的订单标记
     *
     * @param now      现在时间戳，防止误删
     * @param timeUnit 订单周期
     */
    public final void removeExpiredOrders(long now, int timeUnit) {
        try {
            ArrayList<CFDKLineModel> trueModels = new ArrayList<>();
            ArrayList<View> lineArr = new ArrayList<>();
            ArrayList<View> infoArr = new ArrayList<>();
            ArrayList<View> buyPutArr = new ArrayList<>();
            ArrayList<View> sellPutArr = new ArrayList<>();
            ArrayList<View> removeArr = new ArrayList<>();
            // Models and views of the period whose time is at or before now are collected, removed
            // from the chart view and layouts, and taken out of their lists after the loops.
            for (int i = 0; i < orderModels.size(); i++) {
                CFDKLineModel model = orderModels.get(i);
                if (model == null) {
                    continue;
                }
                Object target = model.targetObj;
                if (!(target instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean orderBean = (OptionTradeOrderBean) target;
                if (orderBean.getTimeUnit() != timeUnit) {
                    continue;
                }
                if (model.getKTime() <= now) {
                    trueModels.add(model);
                    model.isSelect = false;
                    chartView.removeOrderPosition(model);
                }
            }
            for (int i = 0; i < lineViews.size(); i++) {
                View subView = lineViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() != timeUnit) {
                    continue;
                }
                if (tradeBean.getOrderTimestamp() <= now) {
                    lineArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < orderViews.size(); i++) {
                View subView = orderViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() != timeUnit) {
                    continue;
                }
                if (tradeBean.getOrderTimestamp() <= now) {
                    infoArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < buyPutViews.size(); i++) {
                View subView = buyPutViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() != timeUnit) {
                    continue;
                }
                if (tradeBean.getOrderTimestamp() <= now) {
                    buyPutArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }
            for (int i = 0; i < sellPutViews.size(); i++) {
                View subView = sellPutViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() != timeUnit) {
                    continue;
                }
                if (tradeBean.getOrderTimestamp() <= now) {
                    sellPutArr.add(subView);
                    lineLayout.removeView(subView);
                }
            }

            removeViewsByTime(resultViews, resultLayout, now, timeUnit);
            removeViewsByTime(labelViews, labelLinesLayout, now, timeUnit);
            removeViewsByTime(splitViews, splitLayout, now, timeUnit);

            for (int i = 0; i < animatedViews.size(); i++) {
                View subView = animatedViews.get(i);
                if (subView == null || !(subView.getTag() instanceof OptionTradeOrderBean)) {
                    continue;
                }
                OptionTradeOrderBean tradeBean = (OptionTradeOrderBean) subView.getTag();
                if (tradeBean.getTimeUnit() != timeUnit) {
                    continue;
                }
                if (tradeBean.getOrderTimestamp() <= now) {
                    // Animated result views older than now that still hold a view animation go at
                    // once. The rest, including the order at exactly now, shrink out through
                    // animateRemoveView, which removes them later.
                    if (tradeBean.getOrderTimestamp() != now && subView.getAnimation() != null) {
                        removeArr.add(subView);
                        resultLayout.removeView(subView);
                    } else {
                        animateRemoveView(subView);
                    }
                }
            }

            if (!trueModels.isEmpty()) {
                orderModels.removeAll(trueModels);
            }
            if (!lineArr.isEmpty()) {
                lineViews.removeAll(lineArr);
            }
            if (!infoArr.isEmpty()) {
                orderViews.removeAll(infoArr);
            }
            if (!buyPutArr.isEmpty()) {
                buyPutViews.removeAll(buyPutArr);
            }
            if (!sellPutArr.isEmpty()) {
                sellPutViews.removeAll(sellPutArr);
            }
            if (!removeArr.isEmpty()) {
                animatedViews.removeAll(removeArr);
            }
            // As in removeOrdersByTime, every unselected model leaves orderModelList afterwards.
            for (CFDKLineModel orderModel : orderModelList) {
                if (((OptionTradeOrderBean) orderModel.targetObj).getTimeUnit() != timeUnit || orderModel.kTime > now) {
                    continue;
                }
                orderModel.isSelect = false;
            }
            Iterator<CFDKLineModel> it = orderModelList.iterator();
            while (it.hasNext()) {
                CFDKLineModel m = it.next();
                if (!m.isSelect) {
                    it.remove();
                }
            }
        } catch (Exception e) {
            // Failures are reported to Crashlytics, and the removal stops where it failed.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Multiplier for the limit area width, keyed on periodSeconds. In full screen, 5, 10 and 15
     * give 1, 2 and 3; otherwise 60, 180 and 300 give 1, 3 and 5. Anything else gives 1.
     */
    public final float getScaleFactor(boolean isFullScreen) {
        if (isFullScreen) {
            switch (periodSeconds) {
                case 5:
                    return 1.0f;
                case 10:
                    return 2.0f;
                case 15:
                    return 3.0f;
            }
        } else {
            switch (periodSeconds) {
                case 60:
                    return 1.0f;
                case 60 * 3:
                    return 3.0f;
                case 60 * 5:
                    return 5.0f;
            }
        }
        return 1.0f;
    }

    @Override
    public final void sendException(String msg, Exception e) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        EventTracker.getInstance().trackEventWithRemark("surface", "main", "response", msg);
    }

    /**
     * Marks the history as exhausted, sets the chart's over-scroll limit to 0 instead of the
     * negative limit that setupChart gives it, and passes the adapter an empty footer list.
     */
    public void setLoadMoreEnd(boolean on) {
        loadMoreEnded = on;
        chartView.setOverScrollLimitX(0);
        chartAdapter.addFooterData(new ArrayList<>());
    }

    @Override
    public final void setLoadMoreGone() {
        if (loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();
        }
    }

    /**
     * Empty or null text gives 0; other text goes to Float.parseFloat, which throws
     * NumberFormatException on non-numeric input.
     */
    public final float parsePrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            return Float.parseFloat(price);
        }
        return 0.f;
    }

    /**
     * Replaces the field paints with anti-aliased ones of 1dp stroke (1.2dp for the red paint);
     * the dashed paint draws 2 px on and 4 px off.
     */
    public final void initPaints() {
        gridPaint = new Paint();
        gridPaint.setStrokeWidth(ImaScreenUtils.dip2px(getContext(), 1));
        gridPaint.setAntiAlias(true);

        greenPaint = new Paint();
        greenPaint.setStrokeWidth(ImaScreenUtils.dip2px(getContext(), 1));
        greenPaint.setAntiAlias(true);

        redPaint = new Paint();
        redPaint.setStrokeWidth(ImaScreenUtils.dip2px(getContext(), 1.2f));
        redPaint.setAntiAlias(true);

        dashedPaint = new Paint();
        dashedPaint.setStrokeWidth(ImaScreenUtils.dip2px(getContext(), 1));
        dashedPaint.setAntiAlias(true);
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{2, 4}, 0)); // 点线效果

        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        greenPaint.setColor(Color.parseColor("#00BE96"));
        redPaint.setColor(Color.parseColor("#E35728"));
        dashedPaint.setColor(Color.parseColor("#CC242b47"));
    }

    @Override
    public final void updateOrderX(Object obj, float orderSX, float orderEX, float orderY, float orderKY, float kLastX) {
        if (obj instanceof CFDKLineModel) {
            CFDKLineModel model = (CFDKLineModel) obj;
            model.orderSX = orderSX;
            model.orderEX = orderEX;
            model.orderY = orderY;
            model.orderKY = orderKY;
            model.kLastX = kLastX;
        }
    }

    // 尺寸初始化方法
    public final void initDimensions() {
        ImaScreenUtils.dip2px(getContext(), 90);
        ImaScreenUtils.dip2px(getContext(), 5);
        ImaScreenUtils.dip2px(getContext(), 5);
        ImaScreenUtils.dip2px(getContext(), 20);
        ImaScreenUtils.dip2px(getContext(), 19.2f);

        // Marker sizes in pixels, converted once. topMarginHeight offsets result cards and labels
        // vertically, labelWidth and dotMarginTop place the info label, and dotSize and arrowSize
        // center the dots.
        topMarginHeight = ImaScreenUtils.dip2px(getContext(), 70);
        dotMarginTop = ImaScreenUtils.dip2px(getContext(), 4);
        dotSize = ImaScreenUtils.dip2px(getContext(), 4);
        arrowSize = ImaScreenUtils.dip2px(getContext(), 6);
        labelMarginLeft = ImaScreenUtils.dip2px(getContext(), 18);
        labelHeight = ImaScreenUtils.dip2px(getContext(), 18);
        labelWidth = ImaScreenUtils.dip2px(getContext(), 120);
        animalWidth = ImaScreenUtils.dip2px(getContext(), 100);
        animalHeight = ImaScreenUtils.dip2px(getContext(), 22);
    }

    /**
     * Shows a result card for the order, with the amount as the signed difference of payout and
     * stake at two decimals. Result 1, and result -1 with a non-zero payout, use the profit
     * background, each with its own status string; result -1 with a zero payout uses the loss
     * background. A tap on the card goes to shareClickListeners, and the alphas are then
     * refreshed.
     */
    public final void bindResultViews(OptionTradeOrderBean trueModel, View resultView, View.OnClickListener shareClickListeners) {
        TextView bgView = resultView.findViewById(R.id.tv_result_bg);
        TextView amountTextView = resultView.findViewById(R.id.tv_result_amount);
        TextView statusTextView = resultView.findViewById(R.id.tv_result_status);
        ConstraintLayout resultContainer = resultView.findViewById(R.id.constrain_result);

        bgView.setVisibility(View.VISIBLE);
        amountTextView.setVisibility(View.VISIBLE);
        statusTextView.setVisibility(View.VISIBLE);
        resultContainer.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = TradeCurrencyHelper.getInstance().getUnitText();
        }
        BigDecimal amount = new BigDecimal(trueModel.getAmount());
        amount = amount.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        BigDecimal resultAmount = new BigDecimal(trueModel.getResultAmount());
        resultAmount = resultAmount.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        BigDecimal profitAmount = resultAmount.subtract(amount).setScale(2);
        String displayAmountStr = FormatTools.decimalFormatRemovePoint(profitAmount.abs().toString());

        if (profitAmount.compareTo(BigDecimal.ZERO) < 0) {
            amountTextView.setText(String.format("-%s%s", currencySymbol, displayAmountStr));
        } else {
            amountTextView.setText(String.format("+%s%s", currencySymbol, displayAmountStr));
        }

        if (trueModel.getResult() == 1) {
            bgView.setBackgroundResource(R.mipmap.icon_normal_order_result_profit);
            statusTextView.setText(getContext().getResources().getString(R.string.tv_correct));
        }
        if (trueModel.getResult() == -1) {
            boolean turnover = resultAmount.compareTo(BigDecimal.ZERO) == 0;
            if (turnover) {
                bgView.setBackgroundResource(R.mipmap.icon_normal_order_result_loss);
                statusTextView.setText(getContext().getResources().getString(R.string.tv_incorrect));
            } else {
                bgView.setBackgroundResource(R.mipmap.icon_normal_order_result_profit);
                statusTextView.setText(getContext().getResources().getString(R.string.tv_lever));
            }
        }

        bgView.setOnClickListener(shareClickListeners);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(bgView);
        refreshOrderAlpha(false);
    }

    /**
     * Makes a zero-width point at model.kTime plus offset, with every price, the close included,
     * set to the model's Open; an offset of 1 places it 1 ms after the original.
     */
    public final CFDKLineModel cloneCandle(CFDKLineModel model, long offset) {
        CFDKLineModel copy = new CFDKLineModel();
        long curTime = model.kTime + offset;
        copy.kTime = curTime;
        copy.fTime = curTime;
        copy.endTime = curTime;
        copy.from = curTime;
        copy.to = curTime;
        copy.Open = model.Open;
        copy.Close = model.Open;
        copy.High = model.Open;
        copy.Low = model.Open;
        copy.cp = model.cp;
        return copy;
    }

    /**
     * 处理交易线标记位置
     */
    public final void refreshOrderViews(boolean isBlock, final CFDKLineModel model, OptionTradeOrderBean ord) {
        ArrayList<View> viewArr = orderViews;
        // Finds every orderViews index whose bean has the order's timestamp; the same index is
        // then used in the other marker lists.
        ArrayList<Integer> arr = new ArrayList<>();
        for (int i = 0; i < viewArr.size(); i++) {
            View subView = viewArr.get(i);
            if (subView.getTag() != null && subView.getTag() instanceof OptionTradeOrderBean) {
                long orderTimestamp = ((OptionTradeOrderBean) subView.getTag()).getOrderTimestamp();
                if (ord.getOrderTimestamp() == orderTimestamp) {
                    arr.add(i);
                }
            }
        }
        if (arr.size() <= 0) {
            return;
        }
        if (valueHalfHeight == 0) {
            valueHalfHeight = lineLayoutValue.getHeight() / 2f;
        }
        // minOrderY is recomputed on each call; maxOrderY is kept from the first call, at half a
        // value box above the chart bottom.
        minOrderY = chartView.getTop() + valueHalfHeight + chartView.getOnlyChartTopMargin();

        if (maxOrderY == 0) {
            maxOrderY = chartView.getBottom() - valueHalfHeight;
        }

        for (int i = 0; i < arr.size(); i++) {
            int index = arr.get(i);
            if (orderViews.size() <= index) {
                return;
            }

            View buyPutView = null;
            // Active orders (result 0): a missing view at the index in any of the four lists ends
            // the whole call.
            if (ord.getResult() == 0) {
                OrderLineView lineView = null;
                View orderView = null, sellPutView = null;
                try {
                    lineView = (OrderLineView) lineViews.get(index);
                    orderView = orderViews.get(index);
                    buyPutView = buyPutViews.get(index);
                    sellPutView = sellPutViews.get(index);
                } catch (Exception ignored) {
                }
                if (lineView == null || orderView == null || buyPutView == null || sellPutView == null) {
                    return;
                }
                // Outside [minOrderY, maxOrderY] the line, info and dot views hide; inside they
                // show, and an info view that becomes visible animates in whichever amount label
                // it shows.
                if (model.orderY < minOrderY || model.orderY > maxOrderY) {
                    if (lineView.getVisibility() != View.INVISIBLE) {
                        lineView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (lineView.getVisibility() != View.VISIBLE) {
                        lineView.setVisibility(View.VISIBLE);
                    }
                }
                if (model.orderY < minOrderY || model.orderY > maxOrderY) {
                    orderView.setVisibility(View.INVISIBLE);
                } else {
                    if (orderView.getVisibility() != View.VISIBLE) {
                        orderView.setVisibility(View.VISIBLE);
                        View buyCallAmount = orderView.findViewById(R.id.tv_buy_call_amount);
                        View buyPutAmount = orderView.findViewById(R.id.tv_buy_put_amount);
                        if (buyCallAmount.getVisibility() == View.VISIBLE) {
                            animateViewIn(buyCallAmount);
                        } else if (buyPutAmount.getVisibility() == View.VISIBLE) {
                            animateViewIn(buyPutAmount);
                        }
                    }
                }
                if (model.orderY < minOrderY || model.orderY > maxOrderY) {
                    if (buyPutView.getVisibility() != View.INVISIBLE) {
                        buyPutView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (buyPutView.getVisibility() != View.VISIBLE) {
                        buyPutView.setVisibility(View.VISIBLE);
                    }
                }
                // The arrow shows only for a positive orderKY.
                if (model.orderKY <= 0) {
                    sellPutView.setVisibility(View.GONE);
                } else {
                    sellPutView.setVisibility(View.VISIBLE);
                }

                // The info label sits labelWidth left of orderSX, shifted right by half of
                // dotMarginTop, and is centered vertically on orderY; the dot is centered on the
                // end point and the arrow on the start point.
                float labelY = model.orderY - labelHeight / 2f;
                if (chartTopMargin == 0) {
                    chartTopMargin = ((ConstraintLayout.LayoutParams) chartView.getLayoutParams()).topMargin;
                }
                // The line view gets the chart's top margin as its y offset and redraws.
                lineView.yOffset = chartTopMargin;
                lineView.invalidate();
                orderView.setX(model.orderSX - labelWidth + dotMarginTop / 2f);
                orderView.setY(labelY + chartTopMargin);

                buyPutView.setX(model.orderEX - dotSize / 2f);
                buyPutView.setY(model.orderY - dotSize / 2f);

                if (model.orderKY >= 0 && sellPutView.getVisibility() == View.VISIBLE) {
                    sellPutView.setX(model.orderSX - arrowSize / 2f);
                    sellPutView.setY(model.orderKY - arrowSize / 2f);
                }
            }

            // Errors in this block are ignored; they skip only the rest of this index.
            try {
                // Flush callbacks move the animated result view at the index, but only when it is
                // tagged with this very bean object.
                if (isBlock) {
                    View animatedView = animatedViews.get(index);
                    if (animatedView.getTag() != null && animatedView.getTag() == ord) {
                        animatedView.setVisibility(View.VISIBLE);
                        animatedView.setX(model.orderEX - animalWidth / 2f);
                        animatedView.setY(model.orderY - animalHeight / 2f + chartTopMargin);
                    }
                } else {
                    View resultView = resultViews.get(index);
                    if (resultView != null && resultView.getTag() != null && resultView.getTag() == ord) {
                        // 检查是否在考虑y轴控件的可见区域外
                        if (model.orderSX > chartWidth - yAxisWidth) {
                            resultView.setVisibility(View.INVISIBLE);
                        } else {
                            resultView.setVisibility(View.VISIBLE);
                        }

                        if (buyPutView == null && index >= 0 && index < buyPutViews.size()) {
                            buyPutView = buyPutViews.get(index);
                        }
                        if (buyPutView != null) {
                            buyPutView.setX(model.orderEX - dotSize / 2f);
                            buyPutView.setY(model.orderY - dotSize / 2f);
                        }

                        resultView.setX(model.orderEX - resultWidth - dotSize);
                        resultView.setY(model.orderY - topMarginHeight / 2f + chartTopMargin);
                    }

                    // Labels and split lines of still-active orders follow orderY, clamped to the
                    // marker bounds; when clamped, the split line moves to x 0.
                    if (index < labelViews.size() && index < splitViews.size()) {
                        View labelView = labelViews.get(index);
                        View splitView = splitViews.get(index);
                        if (labelView != null && splitView != null
                                && ((OptionTradeOrderBean) labelView.getTag()).getResult() == 0) {
                            if (labelView.getVisibility() != View.VISIBLE) {
                                labelView.setVisibility(View.VISIBLE);
                            }
                            if (splitView.getVisibility() != View.VISIBLE) {
                                splitView.setVisibility(View.VISIBLE);
                            }
                            if (model.orderY < minOrderY) {
                                setViewsY(minOrderY, splitView, labelView);
                                setClampedX(0f, splitView);
                            } else if (model.orderY > maxOrderY) {
                                setViewsY(maxOrderY, splitView, labelView);
                                setClampedX(0f, splitView);
                            } else {
                                // Y坐标在有效范围内
                                setViewsY(model.orderY, splitView, labelView);
                                setClampedX(model.orderEX, splitView);
                            }
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    // 设置View的X坐标，小于0时取0
    public final void setClampedX(float targetX, View view) {
        if (targetX < 0) {
            targetX = 0f;
        }
        view.setX(targetX);
    }

    @Override
    public final void animalCandleChange(float lx, float ly) {
        updateFloatingViews(lx, ly);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.item_trade_kchart_float_line;
    }

    @Override
    public final void currentFirstXPosition(final float firstX) {
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                int w = loadingView.getWidth();
                if (loadingView.getVisibility() != View.VISIBLE) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                float newX = firstX - w;
                if (loadingView.getX() != newX) {
                    loadingView.setX(newX);
                }
                loadingView.startAnimation();
            }
        });
    }

    @Override
    public final void currentLastPosition(int position) {
    }

    public long getNewDataAnimationTime() {
        return chartView.getChartDataAnimation();
    }

    public int getOrderListSize() {
        if (orderModelList == null) {
            return 0;
        }
        return orderModelList.size();
    }

    @Override
    public final boolean longPressShadowViewShow() {
        return false;
    }

    @Override
    public final void onLongPressPosition(boolean longPress, Object obj, float rawX, float rawY, float orgX) {
    }

    /**
     * Seconds per point. Line mode uses 1 for periods 1, 3 and 5, and candle mode uses 5; both use
     * 15 and 30 for those periods. Unknown periods fall back to 1 or 5.
     */
    public final int getPointStep(int timeUnit, String klineType) {
        if ("1".equals(klineType)) {
            if (timeUnit == 1 || timeUnit == 3 || timeUnit == 5) {
                return 1;
            } else if (timeUnit == 15) {
                return 15;
            } else if (timeUnit == 30) {
                return 30;
            }
            return 1;
        } else {
            if (timeUnit == 1 || timeUnit == 3 || timeUnit == 5) {
                return 5;
            } else if (timeUnit == 15) {
                return 15;
            } else if (timeUnit == 30) {
                return 30;
            }
            return 5;
        }
    }

    /**
     * Sets the y-value precision the chart uses; setFrontAndLastValue formats prices with the same
     * value.
     */
    public void setChartAccuracy(int accuracy) {
        chartView.setYValueLimitUnit(accuracy);
    }

    public void setChartListener(ChartListener listener) {
        this.chartListener = listener;
    }

    /**
     * Orders are drawn only for the product shown, so an order's flash flag is the chart's mode.
     */
    public final void updateFlashMode(boolean isFlash) {
        isDisplayModeFull = isFlash;
    }

    public final boolean isShortPeriod() {
        return timeUnit == 1 || timeUnit == 3 || timeUnit == 5;
    }

    /**
     * Holds the layout only through a WeakReference. Its run body is empty; the scheduler runs
     * countdownTask instead.
     */
    private class CountdownTask implements Runnable {
        private final WeakReference<CFDTradeKChartFrameLayout> weakReference;

        CountdownTask(CFDTradeKChartFrameLayout clsEntity) {
            weakReference = new WeakReference<>(clsEntity);
        }

        @Override
        public void run() {
        }
    }

    /**
     * Marker interface with no methods. Every use in this class casts it to KChartCallback to
     * reach the fragment, so the listener that is set must be one.
     */
    public interface ChartListener {
    }
}
