package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * The close icon goes through cancel, so the view state is reset and the chart is torn down.
 */
class ATMDialogConfirmClosePositionWithChart$3 implements View.OnClickListener {
    public final ATMDialogConfirmClosePositionWithChart dialog;

    public ATMDialogConfirmClosePositionWithChart$3(ATMDialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
