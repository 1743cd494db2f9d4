/*
 * Adapts the trade chart's candle callbacks to its frame layout. Only the Y-axis labels, the
 * crosshair point and scale changes are forwarded. The bar, candle and HA candle drawing hooks,
 * the rest and list animations, paint translation and reset all have empty bodies. Candle
 * rendering stays inside the chart, and this class only keeps the layout's axis and overlay views
 * in step.
 */
package app.chart.listener;

import android.graphics.Path;

import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.baselib.view.chart.base.ICandleAnimalView;

import java.util.List;

public final class TradeKChartCandleAnimalView implements ICandleAnimalView {
    public final CFDTradeKChartFrameLayout chartLayout;

    @Override
    public final void drawBarsCandle(boolean topLayoutSnapshot, boolean bottomLayoutSnapshot, float preDisplay, float leading, float currentInfo, float bottomLayoutAlpha,
                                     float squareInfo, float lastRightPadding, float animationState, float ss, float layoutDirection, float resultText, float squaresRaidus, float radius,
                                     float radiusInfo, Path path) {

    }

    @Override
    public final void drawRestAnimal(float lastValuePaint, float OMSPaint) {

    }

    @Override
    public final void drawListAnimal(Path anima, float x, float rightExr, boolean isFill) {

    }

    @Override
    public final void updateYAxis(List<Float> scaleArrayValue, List<String> labelCHS, float lastPriceRatio) {
        // The label positions, their strings and the last price go unchanged to the layout's Y
        // axis view, which draws them outside the chart.
        chartLayout.yAxisLayout.updateYValue(scaleArrayValue, labelCHS, lastPriceRatio);
    }

    @Override
    public final void isTranslatePaint(boolean hideChart) {

    }

    @Override
    public final void resetView() {

    }


    @Override
    public final void updateCenterLine(float x, float y) {
        // The crosshair coordinates reposition the floating views over the chart.
        chartLayout.updateFloatingViews(x, y);
    }

    @Override
    public final void updateScaleValue(float scale, float offset) {
        // The layout reacts to a new scale and offset through onScaleChanged, so its dependent
        // views follow zooming.
        chartLayout.onScaleChanged(scale, offset);
    }

    @Override
    public final void drawCandle(boolean b, boolean topLayoutAlpha, float lastRight, float lastBottom, float lastLeft, float currentTop, float currentRight,
                                 float fRight, float currentLeft, float currentValuePaint, Path ellipseCornerRadius) {

    }

    @Override
    public final void drawHACandle(boolean lastBottom, boolean paintStyle, float lastStartY, float currentTop, float anyShadowColor, float lastLeft, float currentRight,
                                   float infiniteYPaint, float paintShadow, float leading, float currentValuePaint, Path currentHeight, Path biggestPointName) {

    }

    public TradeKChartCandleAnimalView(CFDTradeKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
