/*
 * Forwards the home chart's animation callbacks to its frame layout. Y-axis labels go to the
 * layout's Y space view, the crosshair point goes to its floating views, and scale changes go to
 * its scroll limits. The drawing hooks have empty bodies, so they do nothing here.
 */
package app.chart.listener;

import android.graphics.Path;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.base.IAnimalView;

import java.util.List;

public final class KChartAnimalView implements IAnimalView {
    /**
     * Every forwarding call dereferences this layout, so the constructor needs a non-null one.
     */
    public final CFDKChartFrameLayout chartLayout;

    @Override
    public final void drawRestAnimal(float x, float restWidth) {
    }

    @Override
    public final void drawListAnimal(Path anima, float x, float rightExr, boolean isFill) {
    }

    @Override
    public final void updateYAxis(List<Float> scaleArrayValue, List<String> scalePrice, float lastPrice) {
        chartLayout.ySpaceView.updateYValue(scaleArrayValue, scalePrice, lastPrice);
    }

    @Override
    public final void isTranslatePaint(boolean isTranslatePaint) {
    }

    @Override
    public final void updateCenterLine(float x, float y) {
        chartLayout.updateFloatingViews(x, y);
    }

    @Override
    public final void updateScaleValue(float scale, float offset) {
        chartLayout.updateScrollLimits(scale, offset);
    }

    public KChartAnimalView(CFDKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
