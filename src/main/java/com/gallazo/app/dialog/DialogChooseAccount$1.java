package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class DialogChooseAccount$1 implements View.OnClickListener {
    public final DialogChooseAccount dialog;

    public DialogChooseAccount$1(DialogChooseAccount dialogChooseAccount) {
        dialog = dialogChooseAccount;
    }

    @Override
    public final void onClick(View view) {
        // Must be set before refreshSelection, which reads it to repaint both options.
        dialog.isFirstSelected = true;
        dialog.refreshSelection();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
