package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

class DialogConfirmClosePositionWithChart$4 implements View.OnClickListener {
    public final DialogConfirmClosePositionWithChart dialog;

    public DialogConfirmClosePositionWithChart$4(DialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The confirm event is uploaded on every tap, before the double-click check, so filtered
        // taps still produce it. A filtered tap only adds a remark event and leaves the panel as
        // it is.
        ImaBuriedController.getInstance().uploadBuried("confirm", "close_position_dialog", "click");
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ImaBuriedController.getInstance().uploadBuriedWithRemark("confirm", "close_position_dialog", "click", "return:isFastDoubleClick");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        } else {
            dialog.detailPanel.setVisibility(View.GONE);
            ImaBuriedController.getInstance().uploadBuriedWithRemark("confirm", "close_position_dialog", "click", "viewOnClickListener == null");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
