package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * A tap on the dim area behaves the same as the close icon.
 */
class ATMDialogConfirmClosePositionWithChart$4 implements View.OnClickListener {
    public final ATMDialogConfirmClosePositionWithChart dialog;

    public ATMDialogConfirmClosePositionWithChart$4(ATMDialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
