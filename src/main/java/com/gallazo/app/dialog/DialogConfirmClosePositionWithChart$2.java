package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class DialogConfirmClosePositionWithChart$2 implements View.OnClickListener {
    public final DialogConfirmClosePositionWithChart dialog;

    public DialogConfirmClosePositionWithChart$2(DialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Picking this option closes the panel and sets the label initView uses when
        // closeOptionFlag is false. The flag itself stays unchanged.
        dialog.detailPanel.setVisibility(View.GONE);
        dialog.toggleView.setText(dialog.context.getString(2131887949));
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
