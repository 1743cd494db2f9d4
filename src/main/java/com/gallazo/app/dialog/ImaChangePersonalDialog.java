/*
 * Asks the user to confirm a change to personal data, with cancel and save buttons. Each button
 * logs a click event, forwards to the optional DialogCallback (onCancel or onConfirm) and then
 * dismisses. A tap that BtnClickUtils reports as a fast repeat is ignored apart from the click
 * report.
 */
package com.gallazo.app.dialog;

import android.content.Context;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import dialoglisteners.DialogCallback;

import app.tracking.EventTracker;

/**
 * 用户更新部分个人资料信息,需要确认提示 弹框
 */
public class ImaChangePersonalDialog extends ImaBaseDialog {
    public ImaChangePersonalDialog(Context context) {
        super(context, R.style.style_dialog);
    }
    public ImaTextView cancelButton;
    public ImaTextView saveButton;
    /**
     * Optional listener that callers set before the buttons are used; when it is null, the buttons
     * only close the dialog.
     */
    public DialogCallback callback;

    @Override
    public final void initView() {
        EventTracker.getInstance().trackEvent("show_change_personal_data_dialog", getDialogClassName(), "loadComplete");
        cancelButton = findViewById(R.id.tv_cancel);
        saveButton = findViewById(R.id.tv_save);
        cancelButton.setOnClickListener(v -> {
            // A repeat tap returns early but still calls trackViewOnClick, as every exit from the
            // listener does.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.getInstance().trackEvent("cancel", getDialogClassName(), "click");
            if (callback != null) {
                callback.onCancel();
            }
            // The callback runs before dismiss(), so it executes while the dialog is still
            // showing.
            dismiss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        saveButton.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.getInstance().trackEvent("save", getDialogClassName(), "click");
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // Gives both buttons an alpha change while pressed.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(cancelButton, saveButton);
    }

    @Override
    public final String getDialogClassName() {
        return "changePersonalDataDialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_change_personal_data;
    }
}
