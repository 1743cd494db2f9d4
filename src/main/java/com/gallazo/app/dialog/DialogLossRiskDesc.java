/*
 * Shows a dialog with a single OK button. A tap logs a click event and closes the dialog, unless
 * it is a fast repeat, which is only tracked.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class DialogLossRiskDesc extends ImaBaseDialog {
    public TextView okView;

    protected DialogLossRiskDesc() {
        super(null);
    }

    @Override
    public final String getDialogClassName() {
        // A literal string, so renaming the class does not change the name returned to the base
        // dialog.
        return "DialogLossRiskDesc";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_loss_risk_desc;
    }

    @Override
    public final void initView() {
        okView = findViewById(R.id.tvOk);
        // The button gets the base touch effect before its click listener is attached.
        initViewTouchAffect(okView);
        okView.setOnClickListener(new OkClickListener(this));
    }

    private static final class OkClickListener implements View.OnClickListener {
        public final DialogLossRiskDesc dialog;

        public OkClickListener(DialogLossRiskDesc dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            } else {
                // The page tag names DialogLossRiskSetting, while the remark carries this dialog's
                // own name; the event is logged before cancel() closes the dialog.
                ImaBuriedController.getInstance().uploadBuriedWithRemark("tvOk", "DialogLossRiskSetting", "click", "DialogLossRiskDesc");
                dialog.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        }
    }
}
