/*
 * Hosts the candle chart for one product and drives its data. requestHistory sends a first-screen
 * or history request, and its callback hands the reply to parseRealtimeResponse. The parse runs
 * off the main thread, and its consumer calls back into handleFirstScreenData, appendHistory or
 * the start-time and no-data events. Live quotes come in through addDataPoints and wait in a
 * buffer until first-screen data fills dataList. The public fields are state shared with the
 * helper callbacks, which read and write the interval, the product, candleCount and the load-more
 * timestamps.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.app.req.product.ReqProductHistory;
import com.gallazo.app.tool.FunctionManager;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.LogUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.beanlib.trade.KChartTransBean;
import com.gallazo.plib.product.ImaProductP;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChartView extends MyConstraintLayout {
    public final CFDKChartFrameLayout chartLayout;
    public final CFDChartLoadingView loadingView;
    public final ChartTimeView timeView;
    public final View touchBlocker;
    public final View emptyView;

    public ProductItemBean productBean;
    /**
     * The parsers compare chartInterval as text with the reply's interval; "0" selects tick mode
     * and the tick request.
     */
    public String chartInterval = "1m";
    public ActiveTradeOrderBean activeTradeOrder;

    public final StringBuilder debugLog = new StringBuilder();
    /**
     * Recomputed on every request and every interval switch as getPeriodWidth(interval) / 3,
     * truncated to int. The parsers multiply it by 1000 and use it as the block length in
     * milliseconds for sT.
     */
    public int candleCount = 600;

    /**
     * pendingDataList holds live quotes that come before dataList has data; sortedDataList is the
     * reused oldest-first batch given to loadLiveQuotes.
     */
    public final ArrayList pendingDataList = new ArrayList();
    public final ArrayList sortedDataList = new ArrayList();

    /**
     * dataList holds the current first-screen candles, and addDataPoints buffers while it is
     * empty.
     */
    public final ArrayList dataList = new ArrayList();

    public boolean requestPaused = false;
    public static final int ZERO_VALUE = 0;
    /**
     * These two let ChartLoadMoreListener drop a repeat of the same start time within 10 s; a
     * first-screen request and the no-data event reset lastRequestHistoryTime to ZERO_VALUE.
     */
    public long lastRequestHistoryTime;
    public long lastRequestTime;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view first; the findViewById calls below depend on it
        // being attached.
        LayoutInflater.from(context).inflate(R.layout.chart_layout, this, true);

        chartLayout = findViewById(R.id.cfd_k_chart_layout);
        chartLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white_F4F5F6_333135));
        chartLayout.setScaleMax(true);
        chartLayout.setChartTopPadding(ImaScreenUtils.dip2px(getContext(), 18.0f));
        chartLayout.setChartBottomPadding(ImaScreenUtils.dip2px(getContext(), 22.0f));
        chartLayout.setNeedLongPress(false);
        chartLayout.setOptionEnabled(false);

        loadingView = findViewById(R.id.chart_loading);
        timeView = findViewById(R.id.chart_time);

        // The view starts with the loading animation and the empty view shown and the interval
        // picker hidden; addDataPoints hides the loader once live quotes reach the chart.
        timeView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation();

        touchBlocker = findViewById(R.id.v_disable_action);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.VISIBLE);
        touchBlocker.setOnTouchListener(new ChartTouchBlockListener());
        touchBlocker.setVisibility(View.GONE);
        chartLayout.resetChart();
        // Load-more events from the layout and interval picks from timeView come back into this
        // view through these two helpers.
        chartLayout.setChartListener(new ChartLoadMoreListener(this));
        timeView.setOnTimeTypeCallBack(new ChartTimeTypeCallback(this));

    }

    public void setCurrentUserType(int type) {

    }

    // 设置背景颜色
    public void setCanvasBgColor(int color) {
        chartLayout.setCanvasBgColor(color);
    }

    public void setActiveTradeOrder(ActiveTradeOrderBean mActiveTradeOrder) {
        this.activeTradeOrder = mActiveTradeOrder;
    }

    /**
     * Takes a parsed first screen. With no candles it posts the no-data event. Otherwise it
     * replaces dataList and fills the chart with the parsed range and the product's accuracy, 6
     * when no product is set. It then tracks the candle count together with the parse notes.
     */
    public final void handleFirstScreenData(KChartTransBean kChartTransBean) {
        if (LogUtils.enabled)
            Log.e("ChartView", LogUtils.formatMessage("doFirstScreenData......"));
        if ((kChartTransBean.CFDKLineModels == null) || (kChartTransBean.CFDKLineModels.size() == 0)) {
            postNoDataEvent();
            return;
        }
        int accuracy = 6;
        if (productBean != null)
            accuracy = productBean.getAccuracy();
        chartLayout.setChartAccuracy(accuracy);

        chartInterval.equals("0");
        dataList.clear();
        dataList.addAll(kChartTransBean.CFDKLineModels);
        chartLayout.setAllDataCount(dataList.size());
        chartLayout.setChartData(dataList, kChartTransBean.maxPrice, kChartTransBean.minPrice, chartInterval, accuracy);

        // debugLog still holds the parser's notes, so the tracked text is those notes followed by
        // size:N.
        StringBuilder stringBuilder = debugLog.append("size:");
        stringBuilder.append(kChartTransBean.CFDKLineModels.size());
        ImaBuriedController.getInstance().trackWithExtra("chart_data", "chart_view", "response", stringBuilder
                        .toString());
    }

    /**
     * A conversion error calls setLoadMoreEnd(false) and an empty page setLoadMoreEnd(true);
     * otherwise the older candles are appended, and each outcome is tracked.
     */
    public final void handleHistoryData(KChartTransBean kChartTransBean) {
        if (kChartTransBean.isHistoryDataError)
            chartLayout.setLoadMoreEnd(false);
        else {
            List<CFDKLineModel> cfdkLineModels = kChartTransBean.CFDKLineModels;
            if ((cfdkLineModels == null) || (cfdkLineModels.size() == 0)) {
                chartLayout.setLoadMoreEnd(true);
                ImaBuriedController.getInstance()
                        .track("socHis", "chart_view", "loadComplete");
            } else
                chartLayout.appendHistory(kChartTransBean.CFDKLineModels);
        }

        ImaBuriedController.getInstance()
                .track("chart_his", "chart_view", "response");

    }

    /**
     * Parses on an io thread and delivers to the main thread, because ChartResponseResultConsumer
     * touches the views.
     */
    public final void parseResponse(final String response) {
        Observable.create(new ChartResponseParser(this, response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChartResponseResultConsumer(this));
    }

    public final void parseRealtimeResponse(final CurrentTimeLineBean timeLineBean, final long requestTime) {
        Observable.create(new ChartRealtimeParser(this, timeLineBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChartRealtimeResultConsumer(this, requestTime));
    }

    /**
     * Does nothing for a null bean. Otherwise it stores the product and interval, recomputes
     * candleCount as a third of the period width and sends the request. A first screen uses mark
     * -1 with no start time, and an older page uses mark 0 with time as its start time. time is
     * also what the callbacks pass back through postStartTimeEvent.
     */
    public final void requestHistory(final ProductItemBean bean, final boolean firstScreen, final String types, final long time) {
        if (bean == null) {
            return;
        }
        productBean = bean;
        chartInterval = types;


        bean.setmCurrentCFDType(types);

        candleCount = chartLayout.slotSeconds = (int) (chartLayout.getPeriodWidth(chartInterval) / 3.0f);
        ReqProductHistory req = new ReqProductHistory();
        req.setSymbol(bean.getSymbol());
        req.setInterval(types);
        req.setProductId(productBean.getProductId());
        // isActual is "1" only when the app's userType equals 11.
        req.setIsActual(IMTradeApp.instance.userType == 11 ? "1" : "0");

        String reqOrderFlag = FunctionManager.getInstance().getEnabledFlag();
        req.setOrderFlag(reqOrderFlag);

        if (firstScreen) {
            // Resetting lastRequestHistoryTime lets the next load-more call through even for a
            // time requested before.
            lastRequestHistoryTime = ZERO_VALUE;
            req.setMark(-1);
        } else {
            req.setStartTime(time + "");
            req.setMark(0);
        }

        // Interval "0" uses the tick request and callback, and every other interval uses the
        // candle ones; both get time and firstScreen, so failures post the matching event.
        if ("0".equals(chartInterval)) {
            ImaProductP productP = new ImaProductP();
            ImaBuriedController.getInstance()
                    .track("req_first_screen", "chart_view", "request");

            productP.requestKChartHistory(req, new ChartTickHistoryCallback(this, time, firstScreen));
        } else {
            ImaProductP productP = new ImaProductP();
            ImaBuriedController.getInstance()
                    .track("req_first_screen", "chart_view", "request");
            productP.requestCandleHistory(req, new ChartCandleHistoryCallback(this, time, firstScreen));
        }
    }

    /**
     * Stores startTime on the product and posts EventBus message 65812 with it; without a product
     * nothing is posted.
     */
    public final void postStartTimeEvent(long startTime) {

        if (productBean == null)
            return;
        productBean.setStartTime(startTime);
        EventBusMessage message = new EventBusMessage(65812, productBean);
        EventBus.getDefault().post(message);
    }

    /**
     * Hides the view while it keeps its layout space, shows the touch blocker, and clears and
     * redraws the chart.
     */
    public final void showEmptyState() {
        setVisibility(View.INVISIBLE);
        if (touchBlocker != null)
            touchBlocker.setVisibility(View.VISIBLE);
        if (chartLayout != null) {
            chartLayout.clearChart();
            chartLayout.refreshChart();
        }
    }

    /**
     * Posts EventBus message 65811 with the product and resets lastRequestHistoryTime, so a retry
     * of the same time is not throttled; without a product it does neither.
     */
    public final void postNoDataEvent() {
        if (productBean == null) {
            return;
        }
        EventBusMessage<ProductItemBean> message = new EventBusMessage<ProductItemBean>(65811, productBean);
        EventBus.getDefault().post(message);
        lastRequestHistoryTime = ZERO_VALUE;
    }

    /**
     * Elements must be QuotationBean, because ChartLiveQuoteComparator compares them. Once dataList
     * has data, dataPointList must be non-null, and it is modified: buffered ticks are appended to
     * it.
     */
    public final void addDataPoints(final List dataPointList) {
        Log.e("ChartView", "addDataPointList......");
        if (dataList.isEmpty()) {
            Log.e("ChartView", "entryModelList isEmpty......");
            if (dataPointList != null && dataPointList.size() != 0 && pendingDataList != null) {
                pendingDataList.addAll(dataPointList);
            }
            return;
        }

        ProductItemBean bean = productBean;
        if (bean != null) {
            bean.getRecordBean().setSocket_local_time(System.currentTimeMillis());
        }
        // Pending quotes join the incoming batch once, and then the buffer is emptied.
        dataPointList.addAll(pendingDataList);
        pendingDataList.clear();

        sortedDataList.clear();


        if (!dataPointList.isEmpty()) {
            sortedDataList.addAll(dataPointList);
            // Sorted oldest first, the order loadLiveQuotes receives.
            Collections.sort(sortedDataList, new ChartLiveQuoteComparator());
        }

        if (productBean == null) return;

        chartLayout.loadLiveQuotes(sortedDataList);

        Log.e("ChartView", "addDataPointList......" + sortedDataList.size());
        // The first batch delivered hides the loader and tracks closeChartLoading; later batches
        // find it already gone.
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();
            ImaBuriedController.getInstance()
                    .track("closeChartLoading", "chart_view", "loadComplete");
        }
    }

    /**
     * Static entry point the history callbacks use to redraw the active order marker.
     */
    public static void refreshActiveOrderList(ChartView view) {
        view.getActiveOrderList();
    }

    private Resources getAResource() {
        return IMTradeApp.instance.getResources();
    }

    /**
     * Draws the open position as a single marker. Nothing happens without an order or with the
     * function switch off. Otherwise existing order markers are cleared and one entry is added at
     * the open timestamp, with all four prices set to the open price and isOrderBuy true only when
     * getBuySell() returns 1.
     */
    private void getActiveOrderList() {
        // 没有持仓单
        if (activeTradeOrder == null) return;
        // 功能开关是否开启
        if (!FunctionManager.getInstance().enabled) return;
        // 清除全部委托单
        chartLayout.clearOrders();

        // stopLossStr holds the order's open price, used both as the parsed level and as the
        // entry's cp text.
        String stopLossStr = activeTradeOrder.getOpenPrice();
        int accuracy = productBean.getAccuracy();
        chartLayout.setChartAccuracy(accuracy);

        CFDKLineModel chartEntry = new CFDKLineModel();
        long time = activeTradeOrder.getOpenPositionTimestamp();

        chartEntry.kTime = time;
        chartEntry.from = time;
        chartEntry.to = time;
        chartEntry.fTime = time;
        chartEntry.endTime = time;
        chartEntry.isSelect = true;

        float chartEntryValues = chartLayout.parseValue(stopLossStr);
        chartEntry.Open = chartEntryValues;
        chartEntry.Close = chartEntryValues;
        chartEntry.High = chartEntryValues;
        chartEntry.Low = chartEntryValues;

        chartEntry.cp = stopLossStr;
        chartEntry.targetObj = activeTradeOrder;
        if (activeTradeOrder.getBuySell() == 1) {
            chartEntry.isOrderBuy = true;
        } else {
            chartEntry.isOrderBuy = false;
        }

        chartEntry.isFlash = false;
        chartLayout.addOrderModel(chartEntry);

    }

    public void setChartAccuracy(int accuracy) {
        if (chartLayout != null)
            chartLayout.setChartAccuracy(accuracy);
    }


    /**
     * Guarded against a null layout like setChartAccuracy; handleFirstScreenData sets the same
     * count to the number of candles.
     */
    public void setCount(final int count) {
        if (chartLayout == null)
            return;
        chartLayout.setAllDataCount(count);
    }

}
