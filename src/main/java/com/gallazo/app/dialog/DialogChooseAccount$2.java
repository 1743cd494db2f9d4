package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class DialogChooseAccount$2 implements View.OnClickListener {
    public final DialogChooseAccount dialog;

    public DialogChooseAccount$2(DialogChooseAccount dialogChooseAccount) {
        dialog = dialogChooseAccount;
    }

    @Override
    public final void onClick(View view) {
        // Must be cleared before refreshSelection, which reads it to repaint both options.
        dialog.isFirstSelected = false;
        dialog.refreshSelection();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
