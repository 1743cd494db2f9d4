/*
 * Shows a cancelable settings-result dialog with content, cancel and apply texts. Click handling
 * is delegated to listener classes that receive this dialog instance. Because the fields are
 * public, those classes can reach resultCallback and the views.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import dialoglisteners.ApplyClickListener;

import dialoglisteners.DialogCallback;
import dialoglisteners.SettingDialogCancelListener;

/**
 * 设置界面，dialog
 */
public class ImaDialogSetting extends ImaBaseDialog {

    //保存窗口结果的回调
    public DialogCallback resultCallback;

    public TextView contentText;

    public TextView cancelText;

    public TextView applyText;

    /**
     * Assigned to 0 in the static block below and never read in this class.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * resultCallback may be null here; this class stores it without checking.
     */
    public ImaDialogSetting(Context context, DialogCallback resultCallback) {
        super(context, R.style.style_dialog);
        this.setCancelable(true);
        this.resultCallback = resultCallback;
    }

    @Override
    public final void initView() {
        cancelText = this.findViewById(R.id.tv_cancel);
        applyText = this.findViewById(R.id.tv_apply);
        contentText = this.findViewById(R.id.tv_content);


        // Click handling lives in separate listener classes that are handed this dialog; the apply
        // listener confirms through resultCallback.
        cancelText.setOnClickListener(new SettingDialogCancelListener(this));
        applyText.setOnClickListener(new ApplyClickListener(this));

        // Passes the two buttons to the base class's touch-effect setup.
        this.initViewTouchAffect(cancelText, applyText);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_setting_result_layout;
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogSetting";
    }

}
