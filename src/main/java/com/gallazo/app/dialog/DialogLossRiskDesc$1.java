package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

class DialogLossRiskDesc$1 implements View.OnClickListener {
    public final DialogLossRiskDesc dialog;

    public DialogLossRiskDesc$1(DialogLossRiskDesc dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A tap caught by the fast double-click check is only recorded for analytics. The event
        // naming this dialog and cancel() run only for a tap that passes the check.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        } else {
            ImaBuriedController.getInstance().uploadBuriedWithRemark("tvOk", "DialogLossRiskSetting", "click", "DialogLossRiskDesc");
            dialog.cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
