/*
 * Handles a click on the trade chart's back-to-latest arrow. When the arrow is visible, it asks
 * the layout to animate the scroll back, passing false. Every click, visible arrow or not, is
 * reported to the auto-track helper.
 */
package app.chart.listener;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;

public final class TradeKChartClickListener implements View.OnClickListener {
    public final CFDTradeKChartFrameLayout chartLayout;

    @Override
    public final void onClick(View view) {
        if (chartLayout.btnValueArrow.getVisibility() == View.VISIBLE) {// 如果右侧的箭头更新回到最新图标显示的可情况下
            chartLayout.animateScrollBack(false);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public TradeKChartClickListener(CFDTradeKChartFrameLayout chartLayout) {
        this.chartLayout = chartLayout;
    }
}
