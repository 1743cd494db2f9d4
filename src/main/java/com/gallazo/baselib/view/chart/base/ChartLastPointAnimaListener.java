/*
 * Callbacks that start and drive an animation of the newest candle or line point, and that return
 * IKLine values through three separate getters.
 */
package com.gallazo.baselib.view.chart.base;

import com.gallazo.baselib.view.chart.idata.IKLine;

public interface ChartLastPointAnimaListener {

    /****************** 蜡烛图开始 ************************/
    /**
     * 更改 最后一个蜡烛的K线
     */
    void startChangeCandleAnimaData(boolean isAnima);

    /**
     * Each getter returns its own IKLine.
     */
    IKLine getDataThreadCandleAnimaBean();

    IKLine getSurfaceViewThreadCandleAnimaBean();

    IKLine getMainThreadCandleAnimaBean();

    /****************** 蜡烛图结束 ************************/




    void changeNewCandleDexLength(float oldDexLength);

    /**
     * 开始移动最后一个点k线
     *
     * @param moveY 移动距离
     */
    void changeLastCandleValue(float moveY, float diff, float color);

    /**
     * 开始闪烁最后一个k线
     */
    void startChangeKLineAnimaData(int color);


}
