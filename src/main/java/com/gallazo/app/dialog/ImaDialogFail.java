/*
 * Failure message that the back key and outside touches cannot close. setTexts can replace the
 * heading, description and button label. The button row cancels the dialog, ignoring fast repeat
 * taps.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 失败提示弹框
 */
public class ImaDialogFail extends ImaBaseDialog {

    public TextView contentText;
    public TextView descText;
    public TextView closeText;
    public LinearLayout buttonLayout;

    public ImaDialogFail(Context context) {
        super(context, R.style.style_dialog);
        // With these off, the button row is the dialog's own way to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Has an effect only after initView has assigned the views; before that every field is null
     * and the call does nothing. A null or empty argument keeps the layout's default text, so
     * setTexts("Failed", "", null) changes only the heading.
     */
    public final void setTexts(String titleInfo, String contentInfo, String buttonInfo) {
        if (!TextUtils.isEmpty(titleInfo) && contentText != null) {
            contentText.setText(titleInfo);
        }
        if (!TextUtils.isEmpty(contentInfo) && descText != null) {
            descText.setText(contentInfo);
        }
        if (!TextUtils.isEmpty(buttonInfo) && closeText != null) {
            closeText.setText(buttonInfo);
        }
    }

    @Override
    public final void initView() {
        contentText = findViewById(R.id.tv_content);
        descText = findViewById(R.id.tv_des_content);
        closeText = findViewById(R.id.tv_close);
        buttonLayout = findViewById(R.id.layout_button);
        // Fast repeat taps are dropped before cancel().
        buttonLayout.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        initViewTouchAffect(buttonLayout);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogFail";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_fail_layout;
    }
}
