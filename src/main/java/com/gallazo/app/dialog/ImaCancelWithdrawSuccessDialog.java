/*
 * Shows a cancel-withdraw success notice whose message depends on the trading model, with one done
 * button that records a click and closes the dialog. Setup is bracketed by loadStart and
 * loadComplete events sent to ImaBuriedController.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ImaCancelWithdrawSuccessDialog extends ImaBaseDialog {


    public TextView doneButton;
    public TextView messageText;

    @Override
    public final int getLayout() {
        return 2131558606;
    }

    @Override
    public final String getDialogClassName() {
        return "cancel_withdraw_success_dialog";
    }

    @Override
    public final void initView() {
        ImaBuriedController.getInstance().trackEvent(  "show_dialog"  , getDialogClassName(), "loadStart");
        doneButton = findViewById(R.id.btn_done);
        messageText = findViewById(R.id.dialog_message);
        // Model B gets its own message string and every other model shares the default one; the
        // choice is made once, when initView runs.
        if(TradingModelManager.isModelB()){
            messageText.setText(getContext().getResources().getString(R.string.cancel_withdraw_success_message_b));
        }else{
            messageText.setText(getContext().getResources().getString(R.string.cancel_withdraw_success_message));
        }

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeat taps are dropped without the done event or the cancel, though
                // ThinkingData still sees them.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ImaBuriedController.getInstance().trackEvent(  "done"  , getDialogClassName(), "click");
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        // Only the done button gets the touch alpha effect.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(doneButton);

        ImaBuriedController.getInstance().trackEvent(  "show_dialog"  , getDialogClassName(), "loadComplete");
    }

    public ImaCancelWithdrawSuccessDialog(Context context, int style) {
        super(context, style);
    }
}
