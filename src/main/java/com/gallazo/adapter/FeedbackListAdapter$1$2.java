package com.gallazo.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * First image card. Opens the full-size image dialog for its url, then reports the click to
 * ThinkingData auto-tracking.
 */
class FeedbackListAdapter$1$2 implements View.OnClickListener {
    public final FeedbackListAdapter$1 parent;
    public final String imageUrl;

    public FeedbackListAdapter$1$2(FeedbackListAdapter$1 parent, String imageUrl) {
        this.parent = parent;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View v) {
        parent.adapter.showBigPicture(imageUrl);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
