package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Confirm button. It reports true to the listener but does not dismiss the dialog itself.
 */
class DialogChangePayment$3 implements View.OnClickListener {
    public final DialogChangePayment dialog;

    public DialogChangePayment$3(DialogChangePayment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Fast repeat clicks are dropped, so the listener sees one confirm per burst.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        DialogChangePayment.ViewOnClickListener listener = this.dialog.viewOnClickListener;
        if (listener != null) {
            listener.onResult(true);
        }
        ImaBuriedController.getInstance().report("tv_confirm", "DialogChangePayment", "click");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
