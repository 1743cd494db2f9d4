/*
 * Shows a cancelable dialog with a fixed "account not registered" message and a register button.
 * It reuses the privacy dialog's layout, so it looks up the same view ids. initView sets the text
 * and wires cancel and close to cancel the dialog. setRegisterCallback must be called after
 * initView to make the register button clear the error line and call the callback's onConfirm.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import dialoglisteners.DialogCallback;

/**
 * 账号跳注册
 */
public class ImaDialogRegisterToCountry extends ImaBaseDialog {

    public TextView contentText;

    public TextView toRegisterText;

    public TextView cancelText;

    public ImageView closeImage;

    public TextView errorText;//错误信息描述

    public ImaDialogRegisterToCountry(Context context) {
        super(context, R.style.style_dialog);
        this.setCancelable(true);
    }

    @Override
    public final void initView() {
        contentText = findViewById(R.id.tv_content);
        toRegisterText = findViewById(R.id.tv_to_register);
        cancelText = findViewById(R.id.tv_cancel);
        // The layout also holds loading views, but this class never looks them up.
        errorText = findViewById(R.id.tv_error);
        closeImage = findViewById(R.id.img_close);
        // The message is set once here from a string resource; nothing in this class changes it
        // afterwards.
        String has_not_account_register = IMTradeApp.E.getResources().getString(R.string.ima_text_account_not_register);
        contentText.setText(has_not_account_register);
        this.initViewTouchAffect(toRegisterText, cancelText, closeImage);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat clicks on the same view id are ignored, so one tap burst cancels
                // only once.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                ImaDialogRegisterToCountry.this.cancel();
            }
        });

        // With a null context the close image is left without a listener and cancelText without
        // the extra alpha effect.
        if (context == null) {
            return;
        }

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                ImaDialogRegisterToCountry.this.cancel();
            }
        });

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(cancelText);
    }


    /**
     * Replaces any earlier listener; the error view is hidden before onConfirm so a stale message
     * is not left on screen.
     */
    public final void setRegisterCallback(DialogCallback callback) {
        toRegisterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (errorText != null) {
                    errorText.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }


    @Override
    public final int getLayout() {
        // This is the same layout resource the privacy dialog uses, so both classes depend on its
        // ids.
        return R.layout.dialog_register_privacy_layout;
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogRegisterToCountry";
    }


}
