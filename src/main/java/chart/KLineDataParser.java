/*
 * Turns a raw quote response into one KChartTransBean for the chart and emits it. A mark of "-1"
 * means a first-screen load: if the interval and symbol match the fragment's, quotes are sorted
 * newest first and folded into candles going back in time. That pass also tracks the overall high
 * and low and the latest price, and the candles are then reversed to oldest first. Any other mark
 * is a history page whose candles come from chartLayout.buildCandles. Mismatches and empty input
 * are only noted in fragment.logBuilder, and a bean is emitted even then.
 */
package chart;

import android.text.TextUtils;

import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.CurrentPriceBean;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.beanlib.trade.KChartTransBean;
import com.gallazo.trade.tab.ChartFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class KLineDataParser implements ObservableOnSubscribe<KChartTransBean> {
    @Override
    public void subscribe(final ObservableEmitter<KChartTransBean> em) throws Exception {
        KChartTransBean kChartTransBean = new KChartTransBean();
        try {
            fragment.logBuilder.append("start,");
            boolean isEmpty = TextUtils.isEmpty(responseJson);
            // Empty input emits the bean with none of its fields set here.
            if (!isEmpty) {
                JSONObject rootObj = new JSONObject(responseJson);
                // getString throws JSONException when "data" is absent, which jumps to the catch
                // and still emits the bean. optString gives "" for a missing mark, so that case
                // takes the history branch.
                String responseJsonTmp = rootObj.getString("data");
                String responsemMk = rootObj.optString("mark");
                if (!TextUtils.isEmpty(responseJsonTmp)) {
                    // Set before any checks, so a first-screen response that fails one still
                    // reports isFirstScreen true. The history branch resets it.
                    kChartTransBean.isFirstScreen = true;
                    CurrentTimeLineBean tm = ImaGsonUtil.fromJson(responseJsonTmp, CurrentTimeLineBean.class);
                    if (tm == null) {
                        fragment.logBuilder.append("tm == null,");
                    } else {
                        // These are only starting values. The first candle overwrites both with
                        // its high and low.
                        float kMinOri = Integer.MAX_VALUE;
                        float kMaxOri = -Integer.MAX_VALUE;
                        List<QuotationBean> quotationList = tm.getQuotationList();
                        // Interval "0" builds flat points from the d price alone. Other intervals
                        // read o, c, h and l.
                        boolean isOHLC = !"0".equals(fragment.interval);
                        // Only mark "-1" reaches the first-screen path. It then needs a matching
                        // interval, a non-empty quote list and a product with the same symbol.
                        if (String.valueOf(-1).equals(responsemMk)) {
                            if (fragment.interval.equals(tm.getInterval())) {
                                if (quotationList != null && quotationList.size() > 0) {
                                    if (fragment.productItem == null) {
                                        fragment.logBuilder.append("selectProductaDtaBean == null,");
                                    } else {
                                        if (fragment.productItem.getSymbol().equals(tm.getSymbol())) {
                                            kChartTransBean.isLoadSuccess = true;
                                            // Newest quote first, so index 0 supplies the current
                                            // price and each new candle lies one period before the
                                            // last.
                                            Collections.sort(quotationList, new QuotationTimeComparatorDesc());
                                            CFDKLineModel lastModel = null;
                                            List<CFDKLineModel> cfdkLineModelList = new ArrayList<>();
                                            for (int i = 0; i < quotationList.size(); i++) {
                                                QuotationBean response = quotationList.get(i);
                                                long currentTime = response.getLts();
                                                String currentPrice = response.getD();
                                                // Quotes without a d price are skipped entirely,
                                                // including for the current price.
                                                if (!TextUtils.isEmpty(currentPrice)) {
                                                    if (i == 0) {
                                                        // Index 0 is the newest quote. Its price and time
                                                        // become the fragment's current price, and the
                                                        // holder is created if needed.
                                                        if (fragment.currentPrice == null) {
                                                            fragment.currentPrice = new CurrentPriceBean();
                                                        }
                                                        fragment.currentPrice.setCurrentPrice(currentPrice);
                                                        fragment.currentPrice.setCurrentUnixTime(currentTime);
                                                    }
                                                    float num = fragment.chartLayout.parseValue(currentPrice);
                                                    float memOpen = num;
                                                    float memClose = num;
                                                    float memHigh = num;
                                                    float memLow = num;
                                                    if (isOHLC) {
                                                        memOpen = fragment.chartLayout.parseValue(response.getO());
                                                        memClose = fragment.chartLayout.parseValue(response.getC());
                                                        memHigh = fragment.chartLayout.parseValue(response.getH());
                                                        memLow = fragment.chartLayout.parseValue(response.getL());
                                                    }
                                                    if (lastModel != null) {
                                                        long fromTmp = lastModel.from;
                                                        long dexTimeTmp = lastModel.dexTime;

                                                        // dexTime is the shift gathered from earlier gaps.
                                                        // Adding it places this quote on the candles'
                                                        // contiguous time line before the range test.
                                                        long tempTime = currentTime + dexTimeTmp;
                                                        if (tempTime >= fromTmp && tempTime < lastModel.to) {
                                                            if (memHigh > lastModel.High) {
                                                                lastModel.High =  memHigh;
                                                            }
                                                            if (memLow < lastModel.Low) {
                                                                lastModel.Low = memLow;
                                                            }

                                                            if (memHigh > kMaxOri) {
                                                                kMaxOri = memHigh;
                                                            }

                                                            if (memLow < kMinOri) {
                                                                kMinOri = memLow;
                                                            }

                                                            // Walking backwards, the last quote merged is the
                                                            // oldest, so its open ends as Open. Close keeps the
                                                            // newest.
                                                            lastModel.Open = memOpen;

                                                            continue;
                                                        }

                                                        // The new candle sits directly before the previous
                                                        // one: from is the previous from minus one period,
                                                        // and to is the previous from, whether or not the
                                                        // quote falls inside.
                                                        long interval = fragment.chartLayout.getPeriodSeconds(fragment.interval, tempTime);
                                                        lastModel = new CFDKLineModel();
                                                        lastModel.Open = memOpen;
                                                        lastModel.High =  memHigh;
                                                        lastModel.Close = memClose;
                                                        lastModel.Low = memLow;
                                                        //重新计算时间
                                                        long to = (interval * 1000L);
                                                        lastModel.from = fromTmp - to;
                                                        lastModel.to = fromTmp;

                                                        lastModel.endTime = currentTime;
                                                        lastModel.cp = currentPrice;

                                                        lastModel.dexTime = dexTimeTmp;
                                                        lastModel.fTime = currentTime;
                                                        lastModel.setCandleTime(interval);

                                                        // A quote older than the new candle widens the shift
                                                        // so that it falls inside. Example: previous from
                                                        // 1200000, period 60 s, tempTime 1000000. The candle
                                                        // is [1140000, 1200000), time is 199999, and the
                                                        // quote now maps to 1199999.
                                                        if (tempTime < lastModel.from) {
                                                            QuotationBean quotationBean = quotationList.get(i - 1);
                                                            long time = fromTmp - tempTime - 1;
                                                            if (time > 0) lastModel.dexTime = time + lastModel.dexTime;
                                                        }

                                                        // kTime and kFromTime move the candle bounds back by
                                                        // dexTime. With a total shift of 199999, from
                                                        // 1140000 gives kFromTime 940001, so the quote's
                                                        // real 1000000 lies in the shifted range.
                                                        long begin = lastModel.to - lastModel.dexTime;
                                                        long stimeTmp = lastModel.from - lastModel.dexTime;
                                                        lastModel.kTime = begin;
                                                        lastModel.setkFromTime(stimeTmp);
                                                        // sT is set only when the candle starts within the
                                                        // first period of a screenSeconds window, and then
                                                        // holds that window's start; otherwise it is left
                                                        // untouched.
                                                        long mod = lastModel.getkFromTime() % (fragment.screenSeconds * 1000L);

                                                        if (mod < interval * 1000) {
                                                            long sTime = lastModel.getkFromTime() - mod;
                                                            lastModel.sT = sTime;
                                                        }
                                                        if (memHigh > kMaxOri) kMaxOri = memHigh;
                                                        if (memLow < kMinOri) kMinOri = memLow;
                                                        cfdkLineModelList.add(lastModel);
                                                    } else {
                                                        //第一次
                                                        long period = fragment.chartLayout.getPeriodSeconds(fragment.interval, currentTime);
                                                        lastModel = new CFDKLineModel();
                                                        long temp = currentTime / (1000L);
                                                        // Under 10 s, alignment uses the last two digits of
                                                        // the seconds count. Example: currentTime 1234567
                                                        // and period 5 give seconds 1234, temp 34 and per 4,
                                                        // so from is 1230000 and to is 1235000.
                                                        if (period < 10L) {
                                                            temp = temp % 100;
                                                            long per = temp % period;
                                                            if (per == 0) {
                                                                lastModel.from = (currentTime / (1000L)) * (1000L);
                                                            } else {
                                                                lastModel.from = (currentTime / (1000L) - per) * (1000L);
                                                            }
                                                        } else {
                                                            // Up to one hour, the offset is seconds modulo the
                                                            // period; longer periods align only to the minute.
                                                            // Example: period 60 and seconds 1234 give per 34,
                                                            // from 1200000 and to 1260000. With period 14400,
                                                            // from is also 1200000 but to is 15600000.
                                                            temp = period <= 3600 ? temp % period : temp % 60;
                                                            long per = temp % period;
                                                            if (per == 0) {
                                                                lastModel.from = (currentTime / (1000L)) * (1000L);
                                                            } else {
                                                                lastModel.from = (currentTime / (1000L) - per) * (1000L);
                                                            }
                                                        }
                                                        long fromTmp = lastModel.from;

                                                        lastModel.to = fromTmp + (period * 1000);
                                                        lastModel.Open = memOpen;
                                                        lastModel.Close = memClose;
                                                        lastModel.High =  memHigh;
                                                        lastModel.Low  = memLow;

                                                        lastModel.endTime = currentTime;
                                                        lastModel.kTime = lastModel.to - lastModel.dexTime;
                                                        lastModel.cp = currentPrice;
                                                        lastModel.ff = "1";
                                                        lastModel.fTime = currentTime;
                                                        lastModel.setCandleTime(period);
                                                        cfdkLineModelList.add(lastModel);
                                                        lastModel.setkFromTime(lastModel.from - lastModel.dexTime);
                                                        // Example with screenSeconds 300 and dexTime 0:
                                                        // kFromTime 1200000 gives mod 0, below 60000, so sT
                                                        // is 1200000. kFromTime 1260000 gives mod 60000 and
                                                        // leaves sT unset.
                                                        long mod = lastModel.getkFromTime() % (fragment.screenSeconds * 1000L);
                                                        if (mod < period * 1000) {
                                                            lastModel.sT = lastModel.getkFromTime() - mod;
                                                        }
                                                        // Min and max restart from this first candle's high and low.
                                                        kMaxOri = memHigh;
                                                        kMinOri = memLow;
                                                    }
                                                }
                                            }
                                            // 翻转
                                            Collections.reverse(cfdkLineModelList);
                                            kChartTransBean.CFDKLineModels = cfdkLineModelList;
                                            // Both bounds cover only quotes with a d price. When
                                            // there are none, the starting values are returned as
                                            // they are.
                                            kChartTransBean.maxPrice = kMaxOri;
                                            kChartTransBean.minPrice = kMinOri;
                                        }else {
                                            fragment.logBuilder.append("symbol:").append(fragment.productItem.getSymbol())
                                                    .append("resSymbol:").append(tm.getSymbol());
                                        }
                                    }

                                }else {
                                    // An empty quote list counts as success, but no candle list is
                                    // assigned here.
                                    kChartTransBean.isLoadSuccess = true;
                                    fragment.logBuilder.append("quotationList.size()==0,");
                                }
                            }else {
                                fragment.logBuilder.append("currentType:").append(fragment.interval).append("responseType:").append(tm.getInterval());
                            }
                        }else {
                            kChartTransBean.isFirstScreen = false;
                            // History pages are marked successful before any checks. A mismatched
                            // or empty page is therefore emitted as a success with no candle list
                            // assigned here.
                            kChartTransBean.isLoadSuccess = true;
                            if (quotationList == null || quotationList.size() <= 0 || !fragment.interval.equals(tm.getInterval())) {
                            } else {
                                if (fragment.productItem == null || !fragment.productItem.getSymbol().equals(tm.getSymbol())) {
                                } else {
                                    kChartTransBean.isLoadSuccess = true;
                                    // Sorted newest first, the same order the first-screen path
                                    // uses, before buildCandles.
                                    Collections.sort(quotationList, new QuotationTimeComparatorReversed());
                                    List<CFDKLineModel> cfdkLineModelList = fragment.chartLayout.buildCandles(quotationList);
                                    // An empty result is flagged as a history error, and
                                    // KChartLoadConsumer then calls setLoadMoreEnd(false).
                                    if (cfdkLineModelList.size() == 0) kChartTransBean.isHistoryDataError = true;
                                    kChartTransBean.CFDKLineModels = cfdkLineModelList;
                                }
                            }
                        }
                    }
                }
            } else {
                fragment.logBuilder.append("empty,");
            }
        } catch (JSONException e) {
            // Only JSONException is caught here, and the bean built so far is still emitted below.
            e.printStackTrace();
        }
        // Exactly one bean is emitted per subscription unless a non-JSON exception escapes.
        em.onNext(kChartTransBean);
    }

    /**
     * Read for interval, productItem, chartLayout and screenSeconds, and written through
     * logBuilder and currentPrice.
     */
    public final ChartFragment fragment;
    public final String responseJson;
    //客户端自己解析数据

    public KLineDataParser(ChartFragment fragment, String responseJson){
        this.fragment = fragment;
        this.responseJson = responseJson;
    }
}
