/*
 * Shows a cancelable logout confirmation with OK and cancel buttons. Each button is wired to its
 * own listener object that receives this dialog, and both buttons get pressed-state touch effects.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import dialoglisteners.LogoutOkClickListener;
import dialoglisteners.LogoutCancelListener;

/**
 * 退出登录二次确认弹窗
 */
public class LogoutConfirmDialog extends ImaBaseDialog {

    public static final int DEFAULT_CODE = 0;

    public LogoutConfirmDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    public ImaTextView cancelText;
    public ImaTextView okText;
    public LogoutListener listener;

    @Override
    public final void initView() {
        cancelText = findViewById(R.id.tv_cancel);
        okText = findViewById(R.id.tv_ok);
        // Touch effects are set before the listeners. Both buttons are null-checked, so a layout
        // missing one simply leaves that button unwired.
        initViewTouchAffect(cancelText, okText);
        if (okText != null) {
            okText.setOnClickListener(new LogoutOkClickListener(this));
        }
        if (cancelText != null) {
            cancelText.setOnClickListener(new dialoglisteners.LogoutCancelListener(this));
        }
    }

    /**
     * 弹窗移除时 释放点击效果
     */
    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Touch effects are removed at the moment a dismiss listener is set, right after it is
        // handed to the base class, and not when the dialog later closes.
        super.setOnDismissListener(listener);
        removeTouchAffect(cancelText, okText);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_logout_layout;
    }

    @Override
    public final String getDialogClassName() {
        return "LogoutConfirmDialog";
    }

    public interface LogoutListener {
    }
}
