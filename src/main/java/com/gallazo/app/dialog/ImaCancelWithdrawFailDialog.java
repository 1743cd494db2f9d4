/*
 * Shows a cancel-withdraw failure notice with a single done button that records a done click and
 * closes the dialog. Setup is bracketed by loadStart and loadComplete events, and the button fades
 * on touch.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ImaCancelWithdrawFailDialog extends ImaBaseDialog  {

    public TextView doneButton;

    @Override
    public final int getLayout() {
        return 2131558605;
    }

    @Override
    public final String getDialogClassName() {
        return "cancel_withdraw_fail_dialog";
    }

    @Override
    public final void initView() {
        // loadStart is sent before any view lookup, so if setup fails, no matching loadComplete is
        // sent.
        ImaBuriedController.getInstance().trackEvent(  "show_dialog"  , getDialogClassName(), "loadStart");
        doneButton = findViewById(R.id.btn_done);
        TextView txt_result = findViewById(R.id.dialog_message);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeat tap returns early and skips both the done event and the cancel,
                // but ThinkingData still gets the click.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ImaBuriedController.getInstance().trackEvent(  "done"  , getDialogClassName(), "click");
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        // Touch alpha feedback is applied only to the done button.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(doneButton);

        ImaBuriedController.getInstance().trackEvent(  "show_dialog"  , getDialogClassName(), "loadComplete");
    }

    public ImaCancelWithdrawFailDialog(Context context, int style) {
        super(context, style);
    }
}
