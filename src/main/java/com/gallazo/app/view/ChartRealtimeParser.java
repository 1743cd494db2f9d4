/*
 * Turns a CurrentTimeLineBean into a KChartTransBean of chart candles on a background thread for
 * ChartView.parseRealtimeResponse. A mark of "-1" marks a first-screen page. Its quotations are
 * sorted newest first and folded into candles going back in time, then reversed to oldest first
 * along with the overall price range. Any other mark makes it a history page, which goes to the
 * chart layout's buildCandles. The reply's interval and symbol are checked against ChartView's
 * current fields, which are read from this worker thread, and notes on the outcome go into
 * ChartView's shared debugLog.
 */
package com.gallazo.app.view;

import android.text.TextUtils;
import android.util.Log;

import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.beanlib.trade.KChartTransBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ChartRealtimeParser implements ObservableOnSubscribe<KChartTransBean> {

    public final ChartView chartView;
    public final CurrentTimeLineBean timeLine;

    public ChartRealtimeParser(ChartView chartView, CurrentTimeLineBean timeLine) {
        this.chartView = chartView;
        this.timeLine = timeLine;
    }

    /**
     * Builds candles from a CurrentTimeLineBean on the io thread and emits exactly one result. On
     * the first screen, isLoadSuccess stays false for a null bean, a stale interval or a symbol
     * mismatch, so ChartRealtimeResultConsumer drops those.
     */
    @Override
    public final void subscribe(ObservableEmitter<KChartTransBean> emitter) {
        // debugLog is cleared first, so the text that handleFirstScreenData later tracks holds
        // only this parse's notes.
        StringBuilder builder = chartView.debugLog;
        builder.setLength(0);
        KChartTransBean res = new KChartTransBean();
        builder.append("start,");
        if (timeLine == null) {
            builder.append("empty,");
        } else {
            // isFirstScreen follows the reply's mark, not the firstScreen flag of the request, so
            // a reply carrying "-1" always takes the first-screen path.
            String mark = timeLine.getMark();
            if ("-1".equals(mark))
                res.isFirstScreen = true;
            else {
                res.isFirstScreen = false;
            }
            Log.d("gakki_http_data", "receive data");
            List<QuotationBean> quotationList = timeLine.getQuotationList();
            // Interval "0" selects tick mode, where the D price stands in for all four prices of
            // each quotation.
            boolean isTickType = "0".equals(chartView.chartInterval);
            // 是否从头开始
            if (String.valueOf(-1).equals(mark)) {
                Log.d("gakki_http_data", "first screen");
                // 首屏数据
                if (!chartView.chartInterval.equals(timeLine.getInterval())) {
                    // ChartTimeTypeCallback can change chartInterval while a request is out; a
                    // reply for the old interval ends here and is only noted in debugLog.
                    builder.append("currentType:").append(chartView.chartInterval).append("responseType:").append(timeLine.getInterval());
                } else {
                    Log.d("gakki_http_data", "check cfd type success");
                    // An empty page counts as loaded but builds no candles, so
                    // handleFirstScreenData posts the no-data event.
                    if ((quotationList == null) || (quotationList.size() <= 0)) {
                        res.isLoadSuccess = true;
                        builder.append("quotationList.size()==0,");

                    } else {
                        Log.d("gakki_http_data", "quotationList is right");
                        if (chartView.productBean == null) {
                            builder.append("selectProductaDtaBean == null,");
                        } else {
                            Log.d("gakki_http_data", "mCurrentProductBean is not null");
                            // requestHistory can replace productBean on the main thread while this
                            // runs; a reply for the earlier product fails this check.
                            if (!chartView.productBean.getSymbol().equals(timeLine.getSymbol())) {
                                builder.append("symbol:").append(chartView.productBean.getSymbol()).append("resSymbol:").append(timeLine.getSymbol());
                            } else {
                                Log.d("gakki_http_data", "symbol is right");
                                res.isLoadSuccess = true;

                                // Sorting newest first makes index 0 the latest tick. Each later
                                // quotation either joins the current candle or opens the one just
                                // before it.
                                Collections.sort(quotationList, new ChartNewestFirstComparator());
                                ArrayList list = new ArrayList();

                                // Sentinel values, replaced by the first priced tick. The range
                                // tracks H and L (the D price in tick mode).
                                float maxValue = -2147483648f;
                                float minValue = 2147483647f;

                                CFDKLineModel kLineItem = null;
                                int i = 0;
                                for (int quotationSize = quotationList.size(); i < quotationSize; ++i) {
                                    QuotationBean quotationBean = quotationList.get(i);
                                    if (i == quotationList.size() - 1) {
                                        Log.d("gakki_http_data", "first time:" + quotationBean.getLts());
                                    }
                                    if (i == 0) {
                                        Log.d("gakki_http_data", "last time:" + quotationBean.getLts());
                                    }
                                    long date = quotationBean.getLts();
                                    // Quotations with an empty D are skipped; if all of them are,
                                    // the list stays empty and the range keeps its sentinels.
                                    String price = quotationBean.getD();
                                    if (TextUtils.isEmpty(price)) {
                                        continue;
                                    }
                                    float clientPrice = chartView.chartLayout.parseValue(price);
                                    float newMaxPrice = clientPrice;
                                    float newMinPrice;
                                    float newClosePrice;
                                    float newOpenPrice;
                                    // newMaxPrice carries the O field and newOpenPrice the H
                                    // field; they feed Open and High, and the range follows
                                    // newOpenPrice.
                                    if (!isTickType) {
                                        newMaxPrice = chartView.chartLayout.parseValue(quotationBean.getO());
                                        newClosePrice = chartView.chartLayout.parseValue(quotationBean.getC());
                                        newOpenPrice = chartView.chartLayout.parseValue(quotationBean.getH());
                                        newMinPrice = chartView.chartLayout.parseValue(quotationBean.getL());
                                    } else {
                                        newOpenPrice = clientPrice;
                                        newClosePrice = clientPrice;
                                        newMinPrice = clientPrice;
                                    }

                                    // The first priced tick opens the newest candle with bounds
                                    // aligned on their own; every later candle is laid back to
                                    // back before it.
                                    if (kLineItem == null) {
                                        // getPeriodSeconds receives the tick time as well as the
                                        // interval, and it is asked again for each new candle.
                                        long kCandleTime = chartView.chartLayout.getPeriodSeconds(chartView.chartInterval, date);
                                        kLineItem = new CFDKLineModel();
                                        long chartTime = date / 1000;
                                        // Aligns the first candle start down to a multiple of
                                        // kCandleTime seconds, within the last 100 s for candles
                                        // under 10 s, on the period for candles up to an hour and
                                        // within the minute for longer ones. Example: at 127 s with
                                        // 5 s candles, from = 125000. At 125 s with 60 s candles,
                                        // from = 120000 and to = 180000; at 425 s with 300 s
                                        // candles, from = 300000.
                                        if (kCandleTime < 10) {
                                            long mod = chartTime % 100;
                                            kLineItem.from = mod % kCandleTime == 0 ? chartTime * 1000 : (chartTime - mod % kCandleTime) * 1000;

                                        } else {
                                            long mod = kCandleTime <= 3600 ? chartTime % kCandleTime : chartTime % 60;

                                            kLineItem.from = mod % kCandleTime == 0 ? chartTime * 1000 : (chartTime - mod % kCandleTime) * 1000;

                                        }
                                        kLineItem.to = kLineItem.from + kCandleTime * 1000;
                                        kLineItem.Open = newMaxPrice;
                                        kLineItem.Close = newClosePrice;
                                        kLineItem.High = newOpenPrice;
                                        kLineItem.Low = newMinPrice;

                                        kLineItem.endTime = date;
                                        // kTime and kFromTime are the candle bounds minus dexTime,
                                        // the shift that gaps add up; later candles take over this
                                        // shift and may grow it.
                                        kLineItem.kTime = kLineItem.to - kLineItem.dexTime;
                                        kLineItem.cp = price;
                                        // ff = "1" is set only on this first, newest candle, which
                                        // ends up last after the reverse.
                                        kLineItem.ff = "1";
                                        kLineItem.fTime = date;

                                        kLineItem.setCandleTime(kCandleTime);

                                        list.add(kLineItem);

                                        kLineItem.setkFromTime(kLineItem.from - kLineItem.dexTime);

                                        // sT is set only when kFromTime lies less than one candle
                                        // past a multiple of candleCount seconds. Example:
                                        // candleCount 20 gives 20000 ms blocks, and with 60 s
                                        // candles a kFromTime of 120000 leaves 0, so sT = 120000.
                                        // With 5 s candles, 125000 leaves 5000, which is not below
                                        // 5000, so sT stays unset. Java's % keeps the sign, so a
                                        // negative kFromTime gives a negative remainder that
                                        // passes.
                                        long leaving = kLineItem.getkFromTime() % (((long) chartView.candleCount) * 1000L);
                                        if (leaving < (kCandleTime * 1000L))
                                            kLineItem.sT = kLineItem.getkFromTime() - leaving;

                                        maxValue = newOpenPrice;
                                        minValue = newMinPrice;
                                        continue;
                                    }
                                    // temptime moves the tick forward by the shift added up so
                                    // far, so ticks before a gap are measured on the compressed
                                    // time axis.
                                    long from = kLineItem.from;
                                    long lastDexTime = kLineItem.dexTime;
                                    long temptime = date + lastDexTime;

                                    // A tick inside the candle widens High and Low. Open is
                                    // overwritten on each tick, so it ends as the oldest tick's
                                    // open, while Close keeps the newest.
                                    if ((temptime >= from) && (temptime < kLineItem.to)) {
                                        if (newOpenPrice > kLineItem.High) {
                                            kLineItem.High = newOpenPrice;
                                        }
                                        if (newMinPrice < kLineItem.Low) {
                                            kLineItem.Low = newMinPrice;
                                        }
                                        if (newOpenPrice > maxValue)
                                            maxValue = newOpenPrice;
                                        if (newMinPrice < minValue)
                                            minValue = newMinPrice;
                                        kLineItem.Open = newMaxPrice;
                                        continue;
                                    }
                                    // A tick outside the current candle opens the candle directly
                                    // before it, one period earlier, however far back the tick
                                    // lies; dexTime below takes up the gap.
                                    long kCandleTime = chartView.chartLayout.getPeriodSeconds(chartView.chartInterval, temptime);


                                    kLineItem = new CFDKLineModel();
                                    kLineItem.Open = newMaxPrice;
                                    kLineItem.High = newOpenPrice;
                                    kLineItem.Close = newClosePrice;
                                    kLineItem.Low = newMinPrice;

                                    long candleMillis = kCandleTime * 1000L;
                                    kLineItem.from = from - candleMillis;
                                    kLineItem.to = from;
                                    kLineItem.endTime = quotationBean.getLts();
                                    kLineItem.cp = price;
                                    kLineItem.dexTime = lastDexTime;
                                    kLineItem.fTime = quotationBean.getLts();

                                    kLineItem.setCandleTime(kCandleTime);

                                    // 时间落在新K线之前时，累加时间偏移
                                    if (temptime < kLineItem.from) {
                                        QuotationBean quotationlocal = quotationList.get(i - 1);
                                        // Example with 60 s candles: previous from 120000, dexTime
                                        // 0, tick at 30000. The new candle spans 60000 to 120000
                                        // and 30000 lies before it, so dexTime = 120000 - 30000 -
                                        // 1 = 89999, kTime = 30001 and kFromTime = -29999. A next
                                        // tick at 29000 shifts to 118999 and joins this candle.
                                        long minusTime = from - temptime - 1;
                                        if (minusTime > 0) {
                                            kLineItem.dexTime = minusTime + lastDexTime;
                                        }
                                    }

                                    kLineItem.kTime = kLineItem.to - kLineItem.dexTime;
                                    kLineItem.setkFromTime(kLineItem.from - kLineItem.dexTime);
                                    long leaving = kLineItem.getkFromTime() % (((long) chartView.candleCount) * 1000L);

                                    if (leaving < candleMillis)
                                        kLineItem.sT = kLineItem.getkFromTime() - leaving;
                                    if (newOpenPrice > maxValue)
                                        maxValue = newOpenPrice;
                                    if (newMinPrice < minValue)
                                        minValue = newMinPrice;
                                    list.add(kLineItem);

                                }
                                // Reversing turns the newest-first build order into oldest first
                                // before the list reaches handleFirstScreenData.
                                Collections.reverse(list);
                                res.CFDKLineModels = list;
                                res.maxPrice = maxValue;
                                // If no tick had a D price these are still the sentinels, but
                                // handleFirstScreenData stops at the empty list before reading
                                // them.
                                res.minPrice = minValue;

                                Log.e("kChartTransBean", "kChartTransBean=" + GsonUtils.toJsonString(res));
                            }
                        }
                    }
                }
            } else {
                // A history page counts as loaded even when it is empty or mismatched. With no
                // candles, ChartRealtimeResultConsumer posts the start-time event.
                res.isFirstScreen = false;
                res.isLoadSuccess = true;
                // 历史数据
                if ((quotationList == null) || (quotationList.size() <= 0) || !chartView.chartInterval.equals(timeLine.getInterval())) {
                } else {
                    // A page for another symbol, or one that comes while no product is set, also
                    // builds no candles and keeps isLoadSuccess true.
                    if (chartView.productBean != null && chartView.productBean.getSymbol().equals(timeLine.getSymbol())) {
                        res.isLoadSuccess = true;

                        // Sorted as on the first-screen path before buildCandles converts them.
                        Collections.sort(quotationList, new ChartNewestFirstComparator());
                        List<CFDKLineModel> list = chartView.chartLayout.buildCandles(quotationList);
                        // An empty conversion of a non-empty page is flagged on its own, but
                        // ChartRealtimeResultConsumer answers it the same way as an empty page.
                        if (list.size() == 0) {
                            res.isHistoryDataError = true;
                        }
                        res.CFDKLineModels = list;
                    }
                }
            }
        }
        // The result is emitted whatever the checks decided; the consumer tells outcomes apart
        // through isLoadSuccess and isFirstScreen.
        emitter.onNext(res);
    }
}
