package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class DialogConfirmClosePositionWithChart$3 implements View.OnClickListener {
    public final DialogConfirmClosePositionWithChart dialog;

    public DialogConfirmClosePositionWithChart$3(DialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Picking this option sets the label initView uses when closeOptionFlag is true and closes
        // the panel. The flag itself stays unchanged.
        dialog.toggleView.setText(dialog.context.getString(2131888116));
        dialog.detailPanel.setVisibility(View.GONE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
