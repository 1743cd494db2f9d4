/*
 * Click handler for the chart fragment's edit-grids control. It ignores rapid repeat clicks, logs
 * an edit_grids event whose remark comes from describeFavRecords, and opens IMFavActivity.
 */
package chart;

import android.view.View;

import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.IMFavActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.tab.ChartFragment;

public final class EditGridsClickListener implements View.OnClickListener {
    public final ChartFragment fragment;

    public EditGridsClickListener (ChartFragment chartFragment) {
        this.fragment = chartFragment;
    }

    @Override
    public final void onClick (View view) {
        // A fast repeat click on the same view id is only passed to the auto-tracker; no event is
        // logged and no activity starts.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        String eventRemark = fragment.describeFavRecords();
        EventTracker.getInstance().trackEventWithRemark("edit_grids", "chart", "click", eventRemark);
        fragment.startActivitySimple(IMFavActivity.class);
        // Both paths end with this call, so every click is reported once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
