/*
 * Adapts the candle chart's callbacks to the home frame layout. Only three are forwarded: Y-axis
 * labels, the crosshair point and scale changes. The bar, candle and HA candle drawing hooks, the
 * rest and list animations, paint translation and reset all have empty bodies. Candle rendering is
 * therefore left entirely to the chart, and this adapter only keeps the surrounding views in step
 * with it.
 */
package app.chart.listener;

import android.graphics.Path;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;
import com.gallazo.baselib.view.chart.base.ICandleAnimalView;

import java.util.List;

public final class KChartCandleAnimalView implements ICandleAnimalView {
    public final CFDKChartFrameLayout chartLayout;

    @Override
    public final void drawBarsCandle(boolean sideLayoutSnapshot, boolean bottomLayoutSnapshot, float preLayout, float preDisplay,
                                     float currentContext, float watcher, float duration, float newWidth, float listener,
                                     float imageWidth, float renderer, float observer, float lineChart, float viewStyleModifier,
                                     float delta, Path canvas) {

    }

    @Override
    public final void drawCandle(boolean xR, boolean xG, float zoomOffsetY, float rightExr, float f, float voltagePaint,
                                 float pathOffset, float upDownVolumn1, float lowerExr, float lowerOffset, Path canvas) {

    }

    @Override
    public final void drawHACandle(boolean upperShadowPaint, boolean dashedWidth, float lowerShadowPaint, float bottomShadowPaint,
                                   float giapHeight, float upperShadowWidth, float lowerShadowWidth, float upperShadowGap,
                                   float lowerShadowGap, float closePrice, float openPrice, Path upperPath, Path lowerPath) {

    }

    @Override
    public final void drawRestAnimal(float leading, float upperStrokeWidth) {

    }

    @Override
    public final void drawListAnimal(Path anima, float x, float rightExr, boolean isFill) {

    }

    @Override
    public final void isTranslatePaint(boolean isTranslatePaint) {

    }

    @Override
    public final void updateYAxis(List<Float> scaleArrayValue, List<String> scalePrice, float lastPrice) {
        // Y-axis labels are drawn by the layout's separate Y space view, not by the chart. The
        // positions, price strings and last price are passed through unchanged.
        chartLayout.ySpaceView.updateYValue(scaleArrayValue, scalePrice, lastPrice);
    }

    @Override
    public final void resetView() {

    }

    @Override
    public final void updateCenterLine(float x, float y) {
        // The crosshair coordinates reposition the floating views that sit over the chart.
        chartLayout.updateFloatingViews(x, y);
    }

    @Override
    public final void updateScaleValue(float scale, float offset) {
        // The scale and offset limit how far the chart may scroll, so the layout recomputes its
        // limits each time the chart reports a new scale.
        chartLayout.updateScrollLimits(scale, offset);
    }

    public KChartCandleAnimalView(CFDKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
