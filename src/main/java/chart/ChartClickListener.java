/*
 * Click handler that hides the chart fragment's product collection through hideProductCollection
 * and then reports the click to the ThinkingData auto-tracker with an empty label.
 */
package chart;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.trade.tab.ChartFragment;

public final class ChartClickListener implements View.OnClickListener {
    public final ChartFragment fragment;

    public ChartClickListener (ChartFragment chartFragment) {
        this.fragment = chartFragment;
    }

    @Override
    public final void onClick (View view) {
        ChartFragment chartFragment = this.fragment;
        int key = ChartFragment.fragmentKey;
        chartFragment.hideProductCollection();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
