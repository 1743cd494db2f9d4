/*
 * Keeps the home chart's last candle animated. A live mainCandleModel is seeded from the adapter's
 * last item and then moved by ticks. The surface view thread and the data thread each get their
 * own refilled copy rather than the live object. The two start methods turn queued ticks in
 * pendingCandles, or newly appended items, into a path in ethPaths for the line chart, and they
 * empty the queue each time they consume it. All of this state lives in public fields of the
 * layout.
 */
package app.chart.listener;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.base.ChartLastPointAnimaListener;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import com.gallazo.baselib.view.chart.idata.IKLine;

public final class KChartLastPointAnimaListener implements ChartLastPointAnimaListener {

    public final CFDKChartFrameLayout chartLayout;

    /**
     * 获取当前thread的candle
     */
    //判断当前最后一条数据的是否需要添加Anima动画的数据
    @Override
    public final IKLine getMainThreadCandleAnimaBean() {
        int count = chartLayout.chartAdapter.getCount();
        CFDKLineModel temp = (CFDKLineModel) chartLayout.chartAdapter.getItem(count - 1);

        // The live model is returned only while its from/to span matches the adapter's last item.
        // Once a newer candle is appended the spans differ, and the method returns null until the
        // model is reseeded.
        if (temp != null &&
                temp.from == chartLayout.mainCandleModel.from &&
                temp.to == chartLayout.mainCandleModel.to) {
            return chartLayout.mainCandleModel;
        }
        return null;
    }

    /**
     * 获取当前thread的candle
     */
    //判断当前最后一条数据的是否需要添加Anima动画的数据
    @Override
    public final IKLine getSurfaceViewThreadCandleAnimaBean() {
        int count = chartLayout.chartAdapter.getCount();
        CFDKLineModel temp = (CFDKLineModel) chartLayout.chartAdapter.getItem(count - 1);

        // This uses the same span check, but the caller gets lastCandleModel, refilled from the
        // live model on every call. Later ticks therefore do not change what was handed out. The
        // same instance is overwritten on the next call.
        if (temp != null &&
                temp.from == chartLayout.mainCandleModel.from &&
                temp.to == chartLayout.mainCandleModel.to) {
            // 重置蜡烛图

            chartLayout.resetCandle(chartLayout.lastCandleModel);
            //拷贝主线程candle的值
            chartLayout.copyCandle(chartLayout.lastCandleModel, chartLayout.mainCandleModel);
            return chartLayout.lastCandleModel;
        }

        return null;
    }

    /**
     * 获取当前thread的candle
     */
    //判断当前最后一条数据的是否需要添加Anima动画的数据
    @Override
    public final IKLine getDataThreadCandleAnimaBean() {
        int count = chartLayout.chartAdapter.getCount();
        CFDKLineModel temp = (CFDKLineModel) chartLayout.chartAdapter.getItem(count - 1);

        // This works like the surface view getter but fills tempCandleModel, which is a different
        // field from the one that getter fills.
        if (temp != null &&
                temp.from == chartLayout.mainCandleModel.from &&
                temp.to == chartLayout.mainCandleModel.to){
            // 重置蜡烛图

            chartLayout.resetCandle(chartLayout.tempCandleModel);
            //拷贝主线程candle的值
            chartLayout.copyCandle(chartLayout.tempCandleModel, chartLayout.mainCandleModel);
            return chartLayout.tempCandleModel;
        }

        return null;
    }

    /**
     * Applies tick price y to the live candle. y always becomes Close, and it widens High or Low
     * when it falls outside them. For example, High 10, Low 8 and y 11 give Close 11, High 11, Low
     * 8. A from time of zero or less leaves the model untouched.
     */
    @Override
    public final void changeLastCandleValue(float x,float y,float lastX) {
        //改变主线程的candle对象属性
        if (chartLayout.mainCandleModel.from > 0){

            chartLayout.mainCandleModel.Close = y;
            //同步最后一个candle的状态
            if (chartLayout.mainCandleModel.High < y){
                chartLayout.mainCandleModel.High = y;
            }
            if (chartLayout.mainCandleModel.Low > y ){
                chartLayout.mainCandleModel.Low = y;
            }
        }

    }

    /**
     * 改变新的candle的偏移量
     */
    @Override
    public final void changeNewCandleDexLength(float x) {
        //改变主线程的candle对象属性
        chartLayout.mainCandleModel.dexLength = x;
    }

    //判断当前最后一条数据的是否需要添加Anima动画的数据
    @Override
    public final void startChangeCandleAnimaData(boolean isCurrent) {
        // Both paths are cleared so each call starts from scratch. scrollLocked ends up true only
        // if the candle is reseeded or queued ticks are replayed.
        chartLayout.ethPaths.reset();
        chartLayout.btcPaths.reset();
        chartLayout.scrollLocked = false;
        if (isCurrent || chartLayout.mainCandleModel.isReset) {
            chartLayout.scrollLocked = true;
            // 如果当前发生了重置，清空压入的待处理candle事件,避免动同一个
            if (chartLayout.mainCandleModel.isReset && chartLayout.pendingCandles != null) {
                chartLayout.pendingCandles.clear();
                chartLayout.mainCandleModel.isReset = false;
            }
            int count = chartLayout.chartAdapter.getCount();
            CFDKLineModel tem = (CFDKLineModel) chartLayout.chartAdapter.getItem(count - 1);
            // 重置蜡烛图
            chartLayout.resetCandle(chartLayout.mainCandleModel);
            // 进行赋初值
            chartLayout.mainCandleModel.from = tem.from;
            chartLayout.mainCandleModel.to = tem.to;
            // The model starts as a flat candle: Low, High and Close all equal Open, and dexLength
            // is 0. visibleWidthRatio holds the last price fed to the path.
            float open = tem.Open;
            chartLayout.mainCandleModel.Open = open;
            chartLayout.mainCandleModel.hOpen = tem.hOpen;
            chartLayout.mainCandleModel.Low = open;
            chartLayout.mainCandleModel.High = open;
            chartLayout.mainCandleModel.Close = open;
            chartLayout.mainCandleModel.dexLength = 0.0f;
            chartLayout.visibleWidthRatio = open;
            //当没有待处理的数据的时候，直接使用最后一条数据的值
            if (chartLayout.pendingCandles == null || chartLayout.pendingCandles.size() == 0) {
                chartLayout.mainCandleModel.Close = tem.Close;
                chartLayout.mainCandleModel.Low = tem.Low;
                chartLayout.mainCandleModel.High = tem.High;
                chartLayout.mainCandleModel.hHigh = tem.hHigh;
                chartLayout.mainCandleModel.hLow = tem.hLow;
                chartLayout.mainCandleModel.hClose = tem.hClose;
                chartLayout.visibleWidthRatio = tem.Close;
            }
        }
        if (chartLayout.pendingCandles != null && chartLayout.pendingCandles.size() > 0) {
            // 开始处理
            chartLayout.scrollLocked = true;
            int lastX = 100;
            for (int i = 0; i < chartLayout.pendingCandles.size(); i++) {
                IKLine temp = (IKLine) chartLayout.pendingCandles.get(i);
                if (temp == null) {
                    continue;
                }
                // A tick whose span differs from the live candle ends the replay.
                if (temp.getFromTime() != chartLayout.mainCandleModel.from || temp.getToTime() != chartLayout.mainCandleModel.to) {
                    break;
                }
                // 添加点并移动
                if (i == 0 && chartLayout.visibleWidthRatio > 0) {
                    chartLayout.ethPaths.moveTo(lastX, chartLayout.visibleWidthRatio);
                }
                chartLayout.visibleWidthRatio = temp.getCandleOpenPrice();
                temp.getHAClosePrice();
                lastX += 10;
                if (chartLayout.ethPaths.isEmpty()) {
                    chartLayout.ethPaths.moveTo(lastX, temp.getCandleOpenPrice());
                } else {
                    chartLayout.ethPaths.lineTo(lastX, temp.getCandleOpenPrice());
                }
            }
            // Every entry is dropped here, including ticks after a break and nulls that were
            // skipped.
            chartLayout.pendingCandles.clear();
        }
        // With neither a reseed nor queued ticks, the chart receives empty paths and scrollLocked
        // false.
        chartLayout.lineChart.setCandleAnimationPath(chartLayout.scrollLocked,chartLayout. ethPaths, chartLayout.btcPaths);
    }

    //判断当前最后一条数据的是否需要添加Anima动画的数据
    @Override
    public final void startChangeKLineAnimaData(int gap) {
        // gap is the number of items just appended. A positive gap draws those items; otherwise,
        // queued ticks for the last item are replayed as in the candle variant.
        chartLayout.ethPaths.reset();
        float temLastLength = 0f;
        boolean isNewItem = false;

        if (gap > 0) {
            isNewItem = true;
            // 获取新增数据之前的一条数据
            CFDKLineModel first = (CFDKLineModel) chartLayout.chartAdapter.getItem(chartLayout.chartAdapter.getCount() - gap - 1);
            CFDKLineModel last = (CFDKLineModel) chartLayout.chartAdapter.getItem(chartLayout.chartAdapter.getCount() - 1);
            // For fewer than 10 new items, the anchor-to-last time span is converted into a length
            // for the chart. Larger jumps reset the chart's no-move length, and the length stays
            // 0.
            if (gap < 10) {
                temLastLength = chartLayout.lineChart.getDataLengthByMs(last.from - first.from);
            } else {
                chartLayout.lineChart.resetHasNoMoveLength();
            }
            long divide = chartLayout.lineChart.kTimeDividend;
            // x is the from time modulo kTimeDividend, so 1234567 % 100000 gives 34567. y is the
            // close.
            chartLayout.ethPaths.moveTo(first.from % divide, first.Close);

            for (int i = chartLayout.chartAdapter.getCount() - gap; i <= chartLayout.chartAdapter.getCount() - 1; i++) {
                CFDKLineModel cur = (CFDKLineModel) chartLayout.chartAdapter.getItem(i);
                chartLayout.ethPaths.lineTo(cur.from % divide, cur.Close);
            }
            // 记录最后一条数据
            chartLayout.lastScrollX = last.getClosePrice();
            chartLayout.lastUpdateTime = last.getFromTime();
            if (chartLayout.pendingCandles.size() > 0) {
                chartLayout.pendingCandles.clear();
            }
        } else if (chartLayout.pendingCandles != null && chartLayout.pendingCandles.size() > 0){
            // 开始处理
            chartLayout.scrollLocked = true;
            int lastX = 100;
            int count = chartLayout.chartAdapter.getCount();
            CFDKLineModel last = (CFDKLineModel) chartLayout.chartAdapter.getItem(count - 1);
            for (int i = 0; i < chartLayout.pendingCandles.size(); i++) {
                IKLine temp = (IKLine) chartLayout.pendingCandles.get(i);
                if (temp == null) {
                    continue;
                }
                // Saved state from outside the last item's span is zeroed, so no starting point is
                // drawn from it.
                if (chartLayout.lastUpdateTime > last.to || chartLayout.lastUpdateTime < last.from) {
                    chartLayout.lastUpdateTime = 0;
                    chartLayout.lastScrollX = 0;
                }
                if (temp.getFromTime() != last.from || temp.getToTime() != last.to) {
                    break;
                }
                // 添加点并移动
                if (i == 0 && chartLayout.lastScrollX > 0) {
                    chartLayout.ethPaths.moveTo(lastX, chartLayout.lastScrollX);
                }
                chartLayout.lastScrollX = temp.getCandleOpenPrice();
                chartLayout.lastUpdateTime = temp.getFromTime();
                lastX += 10;
                if (chartLayout.ethPaths.isEmpty()) {
                    chartLayout.ethPaths.moveTo(lastX, temp.getCandleOpenPrice());
                } else {
                    chartLayout.ethPaths.lineTo(lastX, temp.getCandleOpenPrice());
                }
            }
            chartLayout.pendingCandles.clear();
        }

        // isNewItem is true only on the appended-items path. temLastLength stays 0 unless fewer
        // than 10 items were appended.
        chartLayout.lineChart.setKLineAnimationPath(isNewItem,chartLayout. ethPaths, chartLayout.lastUpdateTime, temLastLength);
    }

    public KChartLastPointAnimaListener(CFDKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
