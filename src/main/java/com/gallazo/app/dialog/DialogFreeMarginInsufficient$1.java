package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

class DialogFreeMarginInsufficient$1 implements View.OnClickListener {
    public final DialogFreeMarginInsufficient dialog;

    public DialogFreeMarginInsufficient$1(DialogFreeMarginInsufficient dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A tap caught by the fast double-click check is only recorded for analytics. The cancel
        // event and cancel() run only for a tap that passes the check.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        } else {
            ImaBuriedController.getInstance().uploadBuried("cancel_dialog", "show_deposit_dialog", "click");
            dialog.cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
