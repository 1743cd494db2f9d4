/*
 * Opens the full-size picture dialog for one URL when the second image slot of a feedback message
 * is tapped, then reports the click to ThinkingData auto-tracking.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class FeedbackImageClickListener implements View.OnClickListener {
    public final FeedbackItemAdapter adapter;
    public final String url;

    public FeedbackImageClickListener(FeedbackItemAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        FeedbackListAdapter.showBigPicture(adapter.parentAdapter, url);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
