/*
 * Asks the user to confirm a cancel-withdraw action with cancel and confirm buttons, both routed
 * through one onClick that branches on the view id. Both buttons close the dialog, and only
 * confirm then notifies the optional IImaDialogCallback. View setup is bracketed by loadStart and
 * loadComplete events sent to ImaBuriedController.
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

public class ImaCancelWithdrawConfirmDialog extends ImaBaseDialog implements View.OnClickListener {

    public TextView cancelButton;

    public TextView confirmButton;

    /**
     * Set by the caller before a confirm tap; if it is left null, confirm just closes the dialog.
     */
    public IImaDialogCallback callback;

    @Override
    public final int getLayout() {
        return 2131558617;
    }

    @Override
    public final String getDialogClassName() {
        return "confirm_cancel_withdraw_dialog";
    }

    @Override
    public final void initView() {
        ImaBuriedController.getInstance().trackEvent(  "show_dialog"  , getDialogClassName(), "loadStart");
        cancelButton = findViewById(R.id.btn_cancel_btn);
        confirmButton = findViewById(R.id.btn_confirm_button);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(new View[]{cancelButton, confirmButton});

        ImaBuriedController.getInstance().trackEvent(  "show_dialog"  , getDialogClassName(), "loadComplete");
    }

    public ImaCancelWithdrawConfirmDialog(Context context, int style) {
        super(context, style);
    }





    @Override
    public final void onClick(View view) {
        // Ids other than the two buttons skip both branches but still reach the tracking call at
        // the end.
        int viewId = view.getId();
        if(viewId == R.id.btn_cancel_btn){
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            ImaBuriedController.getInstance().trackEvent(  "cancel"  , getDialogClassName(), "click");
            cancel();
        }else if(viewId == R.id.btn_confirm_button){
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            ImaBuriedController.getInstance().trackEvent(  "confirm"  , getDialogClassName(), "click");
            // The dialog is cancelled before onConfirm runs, so the callback runs after the dialog
            // has already been cancelled.
            cancel();
            if(callback != null){
                callback.onConfirm();
            }
        }
        // Reached after either button's normal path, and also for any other id.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
