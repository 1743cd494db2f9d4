/*
 * Cancelable warning dialog with OK and cancel buttons for unlinking a third-party account. Each
 * button gets a click listener object built with this dialog and an integer code, 0 for OK and 1
 * for cancel, and both buttons get pressed-state touch effects.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import dialoglisteners.MultiActionClickListener;
import dialoglisteners.MultiModeClickListener;

/**
 * 三方解除链接警告
 */
public class UnlinkGoogleDialog extends ImaBaseDialog {

    public static final int DEFAULT_CODE = 0;

    public UnlinkGoogleDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    public UnlinkListener listener;
    public ImaTextView cancelText;
    public ImaTextView okText;

    @Override
    public final void initView() {
        cancelText = findViewById(R.id.tv_cancel);
        okText = findViewById(R.id.tv_ok);
        initViewTouchAffect(cancelText, okText);
        if (okText != null) {
            // The two buttons use different listener classes with different codes, so swapping
            // either one changes which handler runs for that button.
            okText.setOnClickListener(new dialoglisteners.MultiModeClickListener(this, 0));
        }
        if (cancelText != null) {
            cancelText.setOnClickListener(new dialoglisteners.MultiActionClickListener(this, 1));
        }
    }

    /**
     * 弹窗移除时 释放点击效果
     */
    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Touch effects are removed as soon as a dismiss listener is set, not when the dialog
        // later closes.
        super.setOnDismissListener(listener);
        removeTouchAffect(cancelText, okText);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_unlink_google_account_layout;
    }

    @Override
    public final String getDialogClassName() {
        return "UnlinkGoogleDialog";
    }

    public interface UnlinkListener {

    }
}
