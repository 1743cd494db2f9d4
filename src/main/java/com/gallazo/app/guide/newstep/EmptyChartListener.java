/*
 * Position listener that ignores every update; step seven sets it on its chart so position changes
 * have no effect.
 */
package com.gallazo.app.guide.newstep;

import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * @ClassName EmptyChartListener
 * @Description 引导图第七步图表位置监听，不做处理
 */
public final class EmptyChartListener implements GuideChartViewGroup.PositionListener {
    @Override
    public void onPositionChanged(float position) {
    }
}
