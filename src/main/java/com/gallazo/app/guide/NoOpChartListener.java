package com.gallazo.app.guide;

import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * 不需要 GuideChart 内部 position 变化回调时使用的空实现。
 */
public final class NoOpChartListener implements GuideChartViewGroup.PositionListener {

    /**
     * Every position is ignored, so no view follows the chart.
     */
    @Override
    public void onPositionChanged(float position) {
        // no-op
    }
}
