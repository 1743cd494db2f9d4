package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;

class DialogChooseAccount$3 implements View.OnClickListener {
    public final DialogChooseAccount dialog;

    public DialogChooseAccount$3(DialogChooseAccount dialogChooseAccount) {
        dialog = dialogChooseAccount;
    }

    @Override
    public final void onClick(View view) {
        // The fast double-click check is keyed on the view id. Both branches record the click for
        // analytics.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        } else {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
