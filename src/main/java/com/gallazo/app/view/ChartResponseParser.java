/*
 * Parses a raw JSON response string into a KChartTransBean on a background thread for
 * ChartView.parseResponse. The JSON's data field is read as a CurrentTimeLineBean, and the
 * top-level mark picks the path. "-1" folds the quotations into candles going back from the
 * newest. Any other mark sends a newest-first list to the chart layout's buildCandles as a history
 * page. Interval and symbol are checked against ChartView's current fields, and rejected replies
 * are noted in ChartView's debugLog.
 */
package com.gallazo.app.view;

import android.text.TextUtils;

import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.beanlib.trade.KChartTransBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ChartResponseParser implements ObservableOnSubscribe<KChartTransBean> {
    @Override
    public final void subscribe(ObservableEmitter<KChartTransBean> emitter) {
        StringBuilder builder = chartView.debugLog;
        KChartTransBean res = new KChartTransBean();
        try {
            builder.append("start,");
            // A null or empty string skips parsing and emits the result untouched.
            if (TextUtils.isEmpty(responseJson)) {
                builder.append("empty,");
            } else {
                JSONObject jsonObject = new JSONObject(responseJson);
                // getString throws JSONException when data is missing, and the catch below
                // swallows it before emitting the untouched result. optString gives an empty
                // string for a missing mark, which selects the history path.
                String data = jsonObject.getString("data");
                String mark = jsonObject.optString("mark");
                if (!TextUtils.isEmpty(data)) {
                    // isFirstScreen is set as soon as data is present and cleared again in the
                    // history branch.
                    res.isFirstScreen = true;
                    CurrentTimeLineBean tm = ImaGsonUtil.fromJson(data, CurrentTimeLineBean.class);
                    // A null bean from ImaGsonUtil is only noted in debugLog.
                    if (tm == null) {
                        builder.append("tm == null,");
                    } else {
                        List<QuotationBean> quotationList = tm.getQuotationList();

                        // flag is true for interval "0", where the D price fills all four prices.
                        boolean flag = "0".equals(chartView.chartInterval);
                        if (String.valueOf(-1).equals(mark)) {
                            // 首屏数据
                            if (chartView.chartInterval.equals(tm.getInterval())) {
                                // An empty list with a matching interval still counts as loaded:
                                // the else branch below sets isLoadSuccess with no candles, and
                                // handleFirstScreenData then posts the no-data event.
                                if ((quotationList != null) && (quotationList.size() > 0)) {
                                    if (chartView.productBean == null) {
                                        builder.append("selectProductaDtaBean == null,");
                                    } else if (chartView.productBean.getSymbol().equals(tm.getSymbol())) {
                                        res.isLoadSuccess = true;

                                        // Sorting newest first makes j = 0 the latest tick, so the
                                        // loop builds candles from the newest backwards.
                                        Collections.sort(quotationList, new ChartNewestFirstComparator());
                                        ArrayList list = new ArrayList();

                                        // Sentinel values, replaced by the first priced tick. The
                                        // range tracks H and L (the D price in tick mode).
                                        float maxPrice = -2147483648f;
                                        float minPrice = 2147483647f;

                                        CFDKLineModel kLineItem = null;
                                        int j = 0;
                                        for (int quotationSize = quotationList.size(); j < quotationSize; ++j) {
                                            QuotationBean aDoubleItem = quotationList.get(j);

                                            long time = aDoubleItem.getLts();
                                            String cp = aDoubleItem.getD();
                                            // A tick with an empty D is skipped even in candle
                                            // mode, where D only supplies cp.
                                            if (TextUtils.isEmpty(cp)) {
                                                continue;
                                            }

                                            float price = chartView.chartLayout.parseValue(cp);
                                            float chartEntryOpenPrice;
                                            float chartEntryClosePrice;
                                            float chartEntryMinPrice;
                                            float chartEntryMaxPrice;
                                            if (!flag) {
                                                chartEntryOpenPrice = chartView.chartLayout.parseValue(aDoubleItem.getO());
                                                chartEntryClosePrice = chartView.chartLayout.parseValue(aDoubleItem.getC());
                                                chartEntryMaxPrice = chartView.chartLayout.parseValue(aDoubleItem.getH());
                                                chartEntryMinPrice = chartView.chartLayout.parseValue(aDoubleItem.getL());
                                            } else {
                                                chartEntryOpenPrice = price;
                                                chartEntryClosePrice = price;
                                                chartEntryMaxPrice = price;
                                                chartEntryMinPrice = price;
                                            }

                                            if (kLineItem == null) {
                                                // The candle length comes from getPeriodSeconds for
                                                // the interval and this tick's time, and it is
                                                // looked up again for each new candle.
                                                long candleTime = chartView.chartLayout.getPeriodSeconds(chartView.chartInterval, time);
                                                kLineItem = new CFDKLineModel();
                                                long sT = time / 1000;
                                                // Aligns the first candle start down to a multiple
                                                // of candleTime seconds, within the last 100 s for
                                                // candles under 10 s, on the period for candles up
                                                // to an hour and within the minute for longer ones.
                                                // Example: at 127 s with 5 s candles, 27 % 5 = 2, so
                                                // from = 125000. At 125 s with 60 s candles, the
                                                // remainder is 5, so from = 120000 and to = 180000;
                                                // at 425 s with 300 s candles, from = 300000.
                                                long mod = candleTime < 10 ? sT % 100 % candleTime : candleTime <= 3600 ? sT % candleTime : sT % 60 % candleTime;
                                                kLineItem.from = mod == 0 ? sT * 1000 : (sT - mod) * 1000;
                                                kLineItem.to = kLineItem.from + candleTime * 1000;
                                                kLineItem.Open = chartEntryOpenPrice;
                                                kLineItem.Close = chartEntryClosePrice;
                                                kLineItem.High = chartEntryMaxPrice;
                                                kLineItem.Low = chartEntryMinPrice;
                                                kLineItem.endTime = time;
                                                // kTime and kFromTime are the candle bounds minus
                                                // dexTime, the shift that later gaps add up; this
                                                // first candle keeps the model's starting dexTime.
                                                kLineItem.kTime = kLineItem.to - kLineItem.dexTime;
                                                kLineItem.cp = cp;
                                                // ff = "1" is set only here, on the newest candle,
                                                // which sits last after the reverse.
                                                kLineItem.ff = "1";
                                                kLineItem.fTime = time;

                                                kLineItem.setCandleTime(candleTime);

                                                list.add(kLineItem);

                                                kLineItem.setkFromTime(kLineItem.from - kLineItem.dexTime);

                                                // sT marks a candle whose kFromTime lies within one
                                                // candle length after a multiple of candleCount
                                                // seconds. Example: candleCount 600 gives 600000 ms
                                                // blocks. A 60 s candle at kFromTime 1200000 leaves
                                                // 0 and gets sT = 1200000. One at 1260000 leaves
                                                // 60000, which is not below 60000, so its sT is left
                                                // as is.
                                                long leaving = kLineItem.getkFromTime() % (((long) chartView.candleCount) * 1000L);

                                                if (leaving < (candleTime * 1000L))
                                                    kLineItem.sT = kLineItem.getkFromTime() - leaving;

                                                maxPrice = chartEntryMaxPrice;
                                                minPrice = chartEntryMinPrice;
                                                continue;
                                            }

                                            // s1 is the tick time moved forward by the shift added
                                            // up so far, so ticks before a gap line up with the
                                            // candle they fold into.
                                            long from = kLineItem.from;
                                            long lastDexTime = kLineItem.dexTime;
                                            long s1 = time + lastDexTime;
                                            // A tick inside the candle widens High and Low. Open is
                                            // overwritten on each tick, so it ends as the oldest
                                            // tick's open, while Close keeps the newest.
                                            if ((s1 >= from) && (s1 < kLineItem.to)) {
                                                if (chartEntryMaxPrice > kLineItem.High)
                                                    kLineItem.High = chartEntryMaxPrice;
                                                if (chartEntryMinPrice < kLineItem.Low)
                                                    kLineItem.Low = chartEntryMinPrice;
                                                if (chartEntryMaxPrice > maxPrice)
                                                    maxPrice = chartEntryMaxPrice;
                                                if (chartEntryMinPrice < minPrice)
                                                    minPrice = chartEntryMinPrice;

                                                kLineItem.Open = chartEntryOpenPrice;
                                                continue;
                                            }
                                            // Otherwise the tick starts the next older candle,
                                            // placed directly before the current one however far
                                            // back s1 is.
                                            long candleTime = chartView.chartLayout.getPeriodSeconds(chartView.chartInterval, s1);

                                            kLineItem = new CFDKLineModel();
                                            kLineItem.Open = chartEntryOpenPrice;
                                            kLineItem.High = chartEntryMaxPrice;

                                            kLineItem.Close = chartEntryClosePrice;
                                            kLineItem.Low = chartEntryMinPrice;

                                            long candleMillis = candleTime * 1000L;
                                            kLineItem.from = from - candleMillis;
                                            kLineItem.to = from;
                                            kLineItem.endTime = aDoubleItem.getLts();
                                            kLineItem.cp = cp;
                                            kLineItem.dexTime = lastDexTime;
                                            kLineItem.fTime = aDoubleItem.getLts();

                                            kLineItem.setCandleTime(candleTime);

                                            // 时间落在新K线之前时，累加时间偏移
                                            if (s1 < kLineItem.from) {
                                                QuotationBean localDobleItem = quotationList.get(j - 1);
                                                // Example with 300 s candles: current from 600000,
                                                // dexTime 0, tick at 100000. The new candle spans
                                                // 300000 to 600000 and s1 lies before it, so d =
                                                // 499999 and dexTime = 499999, which gives kTime =
                                                // 100001 and kFromTime = -199999. A next tick at
                                                // 99000 shifts to 598999 and joins it.
                                                long d = from - s1 - 1L;
                                                if (d > 0L)
                                                    kLineItem.dexTime = d + lastDexTime;
                                            }

                                            kLineItem.kTime = kLineItem.to - kLineItem.dexTime;
                                            kLineItem.setkFromTime(kLineItem.from - kLineItem.dexTime);

                                            long leaving = kLineItem.getkFromTime() % (((long) chartView.candleCount) * 1000L);
                                            if (leaving < candleMillis) {
                                                kLineItem.sT = kLineItem.getkFromTime() - leaving;
                                            }

                                            if (chartEntryMaxPrice > maxPrice) {
                                                maxPrice = chartEntryMaxPrice;
                                            }
                                            if (chartEntryMinPrice < minPrice) {
                                                minPrice = chartEntryMinPrice;
                                            }
                                            list.add(kLineItem);
                                        }

                                        // Reversing gives oldest-first order for
                                        // handleFirstScreenData, which passes the list on with
                                        // maxPrice and minPrice.
                                        Collections.reverse(list);
                                        res.CFDKLineModels = list;
                                        res.maxPrice = maxPrice;
                                        // When every tick lacked D these remain the sentinels, but
                                        // the empty list stops handleFirstScreenData before it
                                        // uses them.
                                        res.minPrice = minPrice;
                                    } else {
                                        // A symbol mismatch, such as a reply for a product that
                                        // requestHistory has since replaced, leaves isLoadSuccess
                                        // as it was and is only logged.
                                        builder.append("symbol:").append(chartView.productBean.getSymbol()).append("resSymbol:").append(tm.getSymbol());
                                    }
                                } else {
                                    res.isLoadSuccess = true;
                                    builder.append("quotationList.size()==0,");
                                }
                            } else {
                                // A reply for an interval other than the selected one is dropped
                                // the same way.
                                builder.append("currentType:").append(chartView.chartInterval).append("responseType:").append(tm.getInterval());
                            }
                        } else {
                            res.isFirstScreen = false;
                            // History pages count as loaded whatever follows. With no quotations
                            // or a mismatch no candles are set, and handleHistoryData marks
                            // loading as ended.
                            res.isLoadSuccess = true;
                            // 历史数据
                            if ((quotationList == null) || (quotationList.size() <= 0)) {
                            } else {
                                if (chartView.chartInterval.equals(tm.getInterval()) && chartView.productBean != null && chartView.productBean.getSymbol().equals(tm.getSymbol())) {
                                    res.isLoadSuccess = true;

                                    Collections.sort(quotationList, new ChartNewestFirstComparator());

                                    List<CFDKLineModel> list = chartView.chartLayout.buildCandles(quotationList);
                                    // A page that buildCandles turns into nothing sets
                                    // isHistoryDataError, and handleHistoryData answers it with
                                    // setLoadMoreEnd(false) instead of true.
                                    if (list.size() == 0) {

                                        res.isHistoryDataError = true;

                                    }
                                    res.CFDKLineModels = list;
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is emitted after a JSON error too, so the consumer runs once for each parse.
        emitter.onNext(res);
    }

    /**
     * Both are set once in the constructor; responseJson is the raw string given to parseResponse.
     */
    public final ChartView chartView;
    public final String responseJson;

    public ChartResponseParser(ChartView chartView, String responseJson) {
        this.chartView = chartView;
        this.responseJson = responseJson;
    }
}
