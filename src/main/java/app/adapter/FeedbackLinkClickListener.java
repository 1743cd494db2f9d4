/*
 * On a click, asks the parent FeedbackListAdapter of the given item adapter to show the stored
 * content as a big picture, then reports the click to ThinkingData auto-tracking.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class FeedbackLinkClickListener implements View.OnClickListener {
    public final FeedbackItemAdapter adapter;
    public final String content;

    public FeedbackLinkClickListener(FeedbackItemAdapter adapter, String content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        FeedbackListAdapter.showBigPicture(adapter.parentAdapter, content);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
