package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * The carousel's skip text (index 0): closes the dialog.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final ImageCarouselDialog dialog;
    public final int index;

    public ClearClickListener(ImageCarouselDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
