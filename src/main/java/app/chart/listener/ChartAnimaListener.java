/*
 * Drives the live animation of the chart's newest candle. The chart view calls these callbacks,
 * and they read and rewrite state held on the CFDTradeKChartFrameLayout instance. lineModel is the
 * working copy of the newest candle. The three getters hand it out, or candleModel and sourceModel
 * refilled from it, but only while it still matches the adapter's last item by from and to. The
 * two start methods turn updates buffered in prevChangedModels into upPath and downPath, pass the
 * paths to chartView, and clear the buffer.
 */
package app.chart.listener;

import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.baselib.view.chart.CFDKChartAdapter;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.baselib.view.chart.idata.ICandle;
import com.gallazo.baselib.view.chart.idata.IKLine;

public final class ChartAnimaListener implements ChartLastPointAnimaListener {
    public final CFDTradeKChartFrameLayout chart;

    public ChartAnimaListener(CFDTradeKChartFrameLayout chart) {
        this.chart = chart;
    }

    /**
     * Folds a tick price into lineModel. Close becomes price, and High or Low only widen outward:
     * High 10, Low 8 and price 11 give High 11, Low 8, Close 11. setHaValues then recomputes from
     * hOpen. Ticks are ignored until lineModel has a positive from, which
     * startChangeCandleAnimaData sets from the adapter's last item.
     */
    @Override
    public final void changeLastCandleValue(float startPrice, float price, float endPrice) {
        CFDTradeKChartFrameLayout layout = this.chart;
        CFDKLineModel lineModel = layout.lineModel;
        if (lineModel.from > 0) {
            lineModel.Close = price;
            if (lineModel.High < price) {
                lineModel.High = price;
            }
            if (lineModel.Low > price) {
                lineModel.Low = price;
            }
            layout.setHaValues(lineModel.hOpen, lineModel);
        }
    }

    /**
     * Returns null when the adapter's newest item no longer has lineModel's from and to, so
     * callers get nothing for a candle the adapter has moved past. Otherwise candleModel is
     * cleared, filled from lineModel with copyModel and returned, so this caller receives
     * candleModel rather than the lineModel object itself.
     */
    @Override
    public final IKLine getDataThreadCandleAnimaBean() {
        CFDKChartAdapter adapter = this.chart.chartAdapter;
        CFDKLineModel lastItem = (CFDKLineModel) adapter.getItem(adapter.getCount() - 1);
        if (lastItem == null || lastItem.from != this.chart.lineModel.from || lastItem.to != this.chart.lineModel.to) {
            return null;
        }
        CFDTradeKChartFrameLayout layout = this.chart;
        layout.clearModel(layout.candleModel);
        CFDTradeKChartFrameLayout currentLayout = this.chart;
        currentLayout.copyModel(currentLayout.candleModel, currentLayout.lineModel);
        return this.chart.candleModel;
    }

    /**
     * Uses the same match check as the other getters, but the main thread receives lineModel
     * itself, the object that changeLastCandleValue writes to.
     */
    @Override
    public final IKLine getMainThreadCandleAnimaBean() {
        CFDKChartAdapter adapter = this.chart.chartAdapter;
        CFDKLineModel lastItem = (CFDKLineModel) adapter.getItem(adapter.getCount() - 1);
        if (lastItem == null || lastItem.from != this.chart.lineModel.from || lastItem.to != this.chart.lineModel.to) {
            return null;
        }
        return this.chart.lineModel;
    }

    /**
     * Works like getDataThreadCandleAnimaBean but clears, refills and returns sourceModel instead
     * of candleModel.
     */
    @Override
    public final IKLine getSurfaceViewThreadCandleAnimaBean() {
        CFDKChartAdapter adapter = this.chart.chartAdapter;
        CFDKLineModel lastItem = (CFDKLineModel) adapter.getItem(adapter.getCount() - 1);
        if (lastItem == null || lastItem.from != this.chart.lineModel.from || lastItem.to != this.chart.lineModel.to) {
            return null;
        }
        CFDTradeKChartFrameLayout layout = this.chart;
        layout.clearModel(layout.sourceModel);
        CFDTradeKChartFrameLayout currentLayout = this.chart;
        currentLayout.copyModel(currentLayout.sourceModel, currentLayout.lineModel);
        return this.chart.sourceModel;
    }

    /**
     * Rebuilds the candle animation paths before a new round of updates. baseStepFactor, which is
     * passed to setCandleAnimationPath at the end, ends true when lineModel was reseeded or
     * buffered updates were replayed.
     */
    @Override
    public final void startChangeCandleAnimaData(boolean forceReset) {
        CFDTradeKChartFrameLayout layout = this.chart;
        layout.upPath.reset();
        layout.downPath.reset();
        layout.baseStepFactor = false;
        // On a forced or flagged reset, lineModel is reseeded from the adapter's newest item. The
        // isReset flag is cleared only when prevChangedModels exists, and in that case the buffer
        // is emptied first, so the full-candle branch below applies.
        if (forceReset || layout.lineModel.isReset) {
            layout.baseStepFactor = true;
            if (layout.lineModel.isReset && layout.prevChangedModels != null) {
                layout.prevChangedModels.clear();
                layout.lineModel.isReset = false;
            }
            CFDKChartAdapter adapter = layout.chartAdapter;
            CFDKLineModel lastItem = (CFDKLineModel) adapter.getItem(adapter.getCount() - 1);
            // Seeds lineModel as a flat candle at Open with dexLength 0. valueLabelOffset and
            // lastPriceGap hold the path start prices, here Open and hOpen.
            layout.clearModel(layout.lineModel);
            CFDKLineModel lineModel = layout.lineModel;
            lineModel.from = lastItem.from;
            lineModel.to = lastItem.to;
            lineModel.Open = lastItem.Open;
            lineModel.hOpen = lastItem.hOpen;
            lineModel.Low = lastItem.Open;
            lineModel.High = lastItem.Open;
            lineModel.Close = lastItem.Open;
            lineModel.dexLength = 0.0f;
            layout.valueLabelOffset = lineModel.Open;
            layout.lastPriceGap = lineModel.hOpen;
            // With no buffered updates nothing will be replayed, so lineModel takes the item's
            // full OHLC and HA values, and the start prices move to Close and hClose.
            if (layout.prevChangedModels == null || layout.prevChangedModels.size() == 0) {
                lineModel.Close = lastItem.Close;
                lineModel.Low = lastItem.Low;
                lineModel.High = lastItem.High;
                lineModel.hHigh = lastItem.hHigh;
                lineModel.hLow = lastItem.hLow;
                lineModel.hClose = lastItem.hClose;
                layout.valueLabelOffset = lastItem.Close;
                layout.lastPriceGap = lastItem.hClose;
            }
        }
        // Replays buffered updates as points 10 apart in x, starting from 100. Null entries are
        // skipped. The first entry whose from or to differs from lineModel ends the loop, and any
        // later entries are dropped by the clear below. With valueLabelOffset 5 and two entries
        // this gives moveTo(100, 5), lineTo(110, open0), lineTo(120, open1). With valueLabelOffset
        // 0 there is no start point, and the path opens with moveTo(110, open0).
        if (layout.prevChangedModels != null && layout.prevChangedModels.size() > 0) {
            layout.baseStepFactor = true;
            int x = 100;
            for (int i = 0; i < layout.prevChangedModels.size(); i++) {
                ICandle candle = (IKLine) layout.prevChangedModels.get(i);
                if (candle == null) {
                    continue;
                }
                if (candle.getFromTime() != layout.lineModel.from || candle.getToTime() != layout.lineModel.to) {
                    break;
                }
                if (i == 0) {
                    // Chart type "4" also keeps a second path for the HA close price
                    if ("4".equals(layout.klineType)) {
                        if (layout.lastPriceGap > 0.0f && layout.valueLabelOffset > 0.0f) {
                            layout.upPath.moveTo(x, layout.valueLabelOffset);
                            layout.downPath.moveTo(x, layout.lastPriceGap);
                        }
                    } else if (layout.valueLabelOffset > 0.0f) {
                        layout.upPath.moveTo(x, layout.valueLabelOffset);
                    }
                }
                // The start prices follow the last replayed entry, so the next call's i == 0 step
                // continues from where this one ended unless a reset reseeds them.
                layout.valueLabelOffset = candle.getCandleOpenPrice();
                layout.lastPriceGap = candle.getHAClosePrice();
                x += 10;
                // Whether upPath is empty also decides between moveTo and lineTo for downPath,
                // which keeps both paths in step.
                if (layout.upPath.isEmpty()) {
                    if ("4".equals(layout.klineType)) {
                        layout.downPath.moveTo(x, candle.getHAClosePrice());
                    }
                    layout.upPath.moveTo(x, candle.getCandleOpenPrice());
                } else {
                    if ("4".equals(layout.klineType)) {
                        layout.downPath.lineTo(x, candle.getHAClosePrice());
                    }
                    layout.upPath.lineTo(x, candle.getCandleOpenPrice());
                }
            }
            layout.prevChangedModels.clear();
        }
        layout.chartView.setCandleAnimationPath(layout.baseStepFactor, layout.upPath, layout.downPath);
    }

    /**
     * Builds the line-chart path. With addedCount new adapter items, it draws from the last
     * pre-existing item through each new one. With none, it replays buffered updates on upPath
     * only.
     */
    @Override
    public final void startChangeKLineAnimaData(int addedCount) {
        CFDTradeKChartFrameLayout layout = this.chart;
        layout.upPath.reset();
        float dataLength = 0.0f;
        layout.lastScrollX = 0.0f;
        boolean hasNewItems;
        if (addedCount > 0) {
            CFDKChartAdapter adapter = layout.chartAdapter;
            // firstItem is the item just before the added block, at index count - addedCount - 1,
            // so the adapter must hold more than addedCount items. For fewer than 10 additions,
            // dataLength is the chart length of the span lastItem.from - firstItem.from. Otherwise
            // resetHasNoMoveLength is called and dataLength stays 0.
            CFDKLineModel firstItem = (CFDKLineModel) adapter.getItem((adapter.getCount() - addedCount) - 1);
            CFDKChartAdapter lastAdapter = layout.chartAdapter;
            CFDKLineModel lastItem = (CFDKLineModel) lastAdapter.getItem(lastAdapter.getCount() - 1);
            if (addedCount < 10) {
                dataLength = layout.chartView.getDataLengthByMs(lastItem.from - firstItem.from);
            } else {
                layout.chartView.resetHasNoMoveLength();
            }
            long kTimeDividend = layout.chartView.kTimeDividend;
            // Each x position is from modulo kTimeDividend. If an added item's remainder falls
            // below the start, the path is reset and left empty. For example, with a divisor of
            // 60000, a start at 119000 gives 59000 and an item at 121000 gives 1000, so the path
            // is dropped.
            layout.lastScrollX = (float) (firstItem.from % kTimeDividend);
            layout.upPath.moveTo(layout.lastScrollX, firstItem.Close);
            for (int index = layout.chartAdapter.getCount() - addedCount; index <= layout.chartAdapter.getCount() - 1; index++) {
                CFDKLineModel item = (CFDKLineModel) layout.chartAdapter.getItem(index);
                float from = (float) (item.from % kTimeDividend);
                if (from < layout.lastScrollX) {
                    layout.upPath.reset();
                    break;
                }
                layout.upPath.lineTo(from, item.Close);
            }
            // lastCandleX holds a close price and lastTimeStamp a start time. Together they give
            // the starting point for the buffered replay in the other branch.
            layout.lastCandleX = lastItem.getClosePrice();
            layout.lastTimeStamp = lastItem.getFromTime();
            if (layout.prevChangedModels.size() > 0) {
                layout.prevChangedModels.clear();
            }
            hasNewItems = true;
        } else {
            if (layout.prevChangedModels != null && layout.prevChangedModels.size() > 0) {
                layout.baseStepFactor = true;
                int x = 100;
                CFDKChartAdapter adapter = layout.chartAdapter;
                CFDKLineModel lastItem = (CFDKLineModel) adapter.getItem(adapter.getCount() - 1);
                for (int i = 0; i < layout.prevChangedModels.size(); i++) {
                    ICandle candle = (IKLine) layout.prevChangedModels.get(i);
                    if (candle == null) {
                        continue;
                    }
                    // A saved point outside the newest item's from..to range is zeroed. The path
                    // then has no start at x 100 and opens at the first buffered entry.
                    if (layout.lastTimeStamp > lastItem.to || layout.lastTimeStamp < lastItem.from) {
                        layout.lastTimeStamp = 0;
                        layout.lastCandleX = 0.0f;
                    }
                    if (candle.getFromTime() != lastItem.from || candle.getToTime() != lastItem.to) {
                        break;
                    }
                    if (i == 0 && layout.lastCandleX > 0.0f) {
                        layout.upPath.moveTo(x, layout.lastCandleX);
                    }
                    layout.lastCandleX = candle.getCandleOpenPrice();
                    layout.lastTimeStamp = candle.getFromTime();
                    x += 10;
                    if (layout.upPath.isEmpty()) {
                        layout.upPath.moveTo(x, candle.getCandleOpenPrice());
                    } else {
                        layout.upPath.lineTo(x, candle.getCandleOpenPrice());
                    }
                }
                layout.prevChangedModels.clear();
            }
            hasNewItems = false;
            dataLength = 0.0f;
        }
        // dataLength can be nonzero only in the added-items branch with fewer than 10 items.
        layout.chartView.setKLineAnimationPath(hasNewItems, layout.upPath, layout.lastTimeStamp, dataLength);
    }

    /**
     * The value is stored on lineModel, and startChangeCandleAnimaData resets it to 0 when
     * reseeding.
     */
    @Override
    public final void changeNewCandleDexLength(float dexLength) {
        this.chart.lineModel.dexLength = dexLength;
    }
}
