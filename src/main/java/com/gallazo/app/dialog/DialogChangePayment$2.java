package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Cancel button. It reports false to the listener but does not dismiss the dialog itself.
 */
class DialogChangePayment$2 implements View.OnClickListener {
    public final DialogChangePayment dialog;

    public DialogChangePayment$2(DialogChangePayment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Fast repeat clicks are dropped without calling the listener.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        DialogChangePayment.ViewOnClickListener listener = this.dialog.viewOnClickListener;
        if (listener != null) {
            listener.onResult(false);
        }
        ImaBuriedController.getInstance().report("tv_cancel", "DialogChangePayment", "click");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
