/*
 * Shows the new-user guide dialog and turns its two buttons into calls on an optional
 * DialogCallback. initContentView finds both buttons, logs a show event and then wires a click
 * handler to each. Each handler drops a repeat click that falls within the debounce window, logs
 * its own click event and closes the dialog with cancel(). Only after that does it tell the
 * listener, so the callback runs once the dialog has started closing.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;

import dialoglisteners.DialogCallback;

import app.tracking.EventTracker;

/**
 * 新用户引导弹窗
 */
public class ImaNewUserGuideDialog extends ImaBaseSortDialog {
    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * Optional. Set it before the user clicks: each handler reads it at click time and skips the
     * callback when it is null.
     */
    public DialogCallback listener;

    public ImaNewUserGuideDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_ima_new_user_guide;
    }

    @Override
    public final void initContentView() {
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        // Logged once each time the content is set up, before any click can happen.
        EventTracker.getInstance().trackEvent("show_new_user_guide_dialog", "new_user_guide_dialog", "loadComplete");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat click still reports the view click to the analytics helper, but it
                // skips the logging, the close and the callback.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("click_btn_cancel", "new_user_guide_dialog", "click");
                cancel();
                if (listener != null) {
                    listener.onCancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("click_btn_confirm", "new_user_guide_dialog", "click");
                // Confirm also closes through cancel() rather than dismiss(), so both buttons
                // close the dialog the same way. Only the callback method differs.
                cancel();
                if (listener != null) {
                    listener.onConfirm();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public final String getDialogName() {
        return "ImaNewUserGuideDialog";
    }
}
