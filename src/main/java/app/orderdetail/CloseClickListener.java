/*
 * Click handler for the order details screen: it finishes the activity, then reports the click to
 * ThinkingData auto-tracking with an empty tag.
 */
package app.orderdetail;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.trade.ImaOrderDetailsActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final ImaOrderDetailsActivity activity;

    public CloseClickListener(ImaOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
