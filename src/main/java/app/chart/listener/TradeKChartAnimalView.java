/*
 * Forwards the trade chart's line animation callbacks to its frame layout. Y-axis labels go to the
 * Y axis layout, the crosshair point goes to the floating views, and scale changes go to
 * onScaleChanged. The drawing hooks and paint translation have empty bodies, so they do nothing
 * here.
 */
package app.chart.listener;

import android.graphics.Path;

import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.baselib.view.chart.base.IAnimalView;

import java.util.List;

public final class TradeKChartAnimalView implements IAnimalView {
    public final CFDTradeKChartFrameLayout chartLayout;

    @Override
    public final void drawRestAnimal(float x, float restWidth) {
    }

    @Override
    public final void drawListAnimal(Path detailForW, float currentVolumn, float SCANCODE_WORD, boolean sorry) {
    }

    @Override
    public final void updateYAxis(List<Float> scaleArrayValue, List<String> scalePrice, float lastPrice) {
        // The labels are drawn by the layout's own Y axis view, and the lists and last price pass
        // through unchanged.
        chartLayout.yAxisLayout.updateYValue(scaleArrayValue, scalePrice, lastPrice);
    }

    @Override
    public final void isTranslatePaint(boolean hideChart) {
    }


    @Override
    public final void updateCenterLine(float x, float y) {
        chartLayout.updateFloatingViews(x, y);
    }

    @Override
    public final void updateScaleValue(float scale, float offset) {
        // Here the scale and offset go to the layout's scale handler rather than to a scroll-limit
        // update.
        chartLayout.onScaleChanged(scale, offset);
    }

    public TradeKChartAnimalView(CFDTradeKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
