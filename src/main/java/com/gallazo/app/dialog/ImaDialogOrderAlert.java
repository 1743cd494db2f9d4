/*
 * Order alert dialog with close and cancel buttons and a "never show" toggle. Close and cancel
 * both cancel the dialog and then log a tracked event tagged "order alert". A fast repeat tap only
 * reaches analytics. The toggle saves a per-user flag in SPUtils, under the user id followed by
 * "never_show_downTips_dialog", while it is checked, and deletes that flag when it is unchecked.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.plib.user.ImaUserTool;

public class ImaDialogOrderAlert extends ImaBaseDialog {
    /**
     * 关闭按钮
     */
    public ImageView closeButton;
    /**
     * 选中标识
     */
    public ImageView neverShowCheck;
    /**
     * 取消按钮
     */
    public ImaTextView cancelButton;
    /**
     * 确定提交按钮
     */
    public ImaTextView confirmText;

    @Override
    public void initView() {
        closeButton = findViewById(R.id.close_icon);
        neverShowCheck = findViewById(R.id.never_show_check);
        cancelButton = findViewById(R.id.cancel_button);
        confirmText = findViewById(R.id.tv_processed);
        // The toggle always starts unchecked. It does not read the saved flag.
        neverShowCheck.setSelected(false);
        initViewTouchAffect(closeButton, cancelButton, confirmText);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The dialog is cancelled before the event is tracked, so the event is logged even
                // as the dialog closes.
                ImaDialogOrderAlert.this.cancel();
                ImaBuriedController.getInstance().trackEventWithRemark("close_button", "main", "click", "order alert");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                ImaDialogOrderAlert.this.cancel();
                ImaBuriedController.getInstance().trackEventWithRemark("cancel_button", "main", "click", "order alert");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        neverShowCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the checked state and then stores the new state. Unlike the buttons, it
                // has no fast-double-click guard.
                boolean isSelect = neverShowCheck.isSelected();
                neverShowCheck.setSelected(!isSelect);
                // Requires a logged-in user, because getUserInfo() is dereferenced directly.
                // Example key: a user id of "42" gives "42never_show_downTips_dialog".
                String userId = ImaUserTool.getInstance().getUserInfo().getUserId();
                if (neverShowCheck.isSelected()) {
                    // Checked stores 1. Unchecked removes the key entirely, so an absent key is
                    // the "show" state.
                    SPUtils.putInt(userId + "never_show_downTips_dialog", 1);
                } else {
                    SPUtils.remove(userId + "never_show_downTips_dialog");
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_order_alert;
    }


    @Override
    public String getDialogClassName() {
        return "ImaDialogOrderAlert";
    }

    protected ImaDialogOrderAlert() {
        super(null);
    }

}
