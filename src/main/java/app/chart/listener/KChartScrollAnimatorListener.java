/*
 * Drives the back-to-latest animator frame by frame. Each frame removes a share of the remaining
 * scroll distance equal to the animated fraction and scrolls the chart by that amount. From a
 * fraction of 0.8 on, it cancels the animator, clears the field and snaps the chart to its origin.
 */
package app.chart.listener;

import android.animation.ValueAnimator;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;

public final class KChartScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CFDKChartFrameLayout chartLayout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        // For example, with 200 left and fraction 0.5, the chart scrolls 100 and 100 remains.
        float temp = chartLayout.scrollOffset * animatedValue;
        chartLayout.scrollOffset -= temp;
        if (animatedValue < 0.8d) {
            chartLayout.lineChart.onMoveEventScrollX(temp);
        } else {
            chartLayout.pulseAnimator.cancel();
            chartLayout.pulseAnimator = null;
            chartLayout.lineChart.scrollViewToOrigin();//强制滚动到原点
        }
    }

    public KChartScrollAnimatorListener(CFDKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
