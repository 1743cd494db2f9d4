package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;

class DialogChangePayment$1 implements View.OnClickListener {
    public final DialogChangePayment dialog;

    public DialogChangePayment$1(DialogChangePayment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        ImaBuriedController.getInstance().report("iv_close", "DialogChangePayment", "click");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
