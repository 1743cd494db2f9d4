/*
 * Handles a click on the home chart's back-to-latest arrow. If the arrow is visible and no return
 * animation is running, it stops any fling and records the distance to scroll back. It then hides
 * the loading indicator and starts a 500 ms animator whose updates use up that distance. The click
 * is reported to the auto-track helper even when the arrow is hidden.
 */
package app.chart.listener;

import android.animation.ValueAnimator;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.chart.CFDKChartFrameLayout;

public final class KChartBackToLatestClickListener implements View.OnClickListener {
    public final CFDKChartFrameLayout chartLayout;

    @Override
    public final void onClick(View view) {
        if (chartLayout.iv_value_arrow.getVisibility() == View.VISIBLE) { // 如果右侧的箭头更新回到最新图标显示的可情况下
            ValueAnimator animator = chartLayout.pulseAnimator;
            // This guard stops a second animator from starting while one runs. The update listener
            // sets the field back to null when it finishes, which allows this path again.
            if (animator == null || !animator.isRunning()) {
                chartLayout.lineChart.forceScrollFinished();//强制停止当前滚动
                // This is the distance the update listener shrinks frame by frame.
                chartLayout.scrollOffset = chartLayout.lineChart.getScrollToNeedScrollX();
                chartLayout.pulseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500);
                if (chartLayout.loadingView.getVisibility() == View.VISIBLE) {
                    chartLayout.loadingView.setVisibility(View.GONE);
                    chartLayout.loadingView.stopAnimation();

                }
                // 回弹动画监听返回scroll为0动画
                chartLayout.pulseAnimator.addUpdateListener(new KChartScrollAnimatorListener(chartLayout));
                chartLayout.pulseAnimator.start();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public KChartBackToLatestClickListener(CFDKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
