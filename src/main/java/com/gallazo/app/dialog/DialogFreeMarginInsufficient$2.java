package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;

class DialogFreeMarginInsufficient$2 implements View.OnClickListener {
    public final DialogFreeMarginInsufficient dialog;

    public DialogFreeMarginInsufficient$2(DialogFreeMarginInsufficient dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Whether or not the tap counts as a fast double click, the click is recorded for
        // analytics.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        } else {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
