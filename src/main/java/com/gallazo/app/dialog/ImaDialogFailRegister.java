/*
 * Registration-failure notice that the back key and outside touches cannot close. It shows an
 * optional description and closes through its confirm button.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 注册失败提示弹框
 */
public class ImaDialogFailRegister extends ImaBaseDialog {

    public TextView confirmButton;
    public TextView descText;

    public ImaDialogFailRegister(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Ignored before initView assigns descText, and for null or empty text, so the layout's
     * default description stays.
     */
    public final void setDescription(String description) {
        if (!TextUtils.isEmpty(description) && descText != null) {
            descText.setText(description);
        }
    }

    @Override
    public final void initView() {
        confirmButton = findViewById(R.id.tv_confirm);
        descText = findViewById(R.id.tv_des_content);
        // This button has no fast-double-click guard; each tap calls cancel().
        confirmButton.setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        initViewTouchAffect(confirmButton);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogFailRegister";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_fail_register_layout;
    }
}
