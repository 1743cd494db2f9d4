package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * The guide dialog's close icon (0), link (1) and confirm button (2): each closes the dialog.
 */
public final class ImaDialogGuideClickListener implements View.OnClickListener {
    public final ImaDialogGuide dialog;
    public final int index;

    public ImaDialogGuideClickListener(ImaDialogGuide dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
