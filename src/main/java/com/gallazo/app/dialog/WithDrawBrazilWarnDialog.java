/*
 * Warning dialog shown before choosing a Brazilian withdrawal account. The continue, cancel and
 * close views all route to one onClick. Continue calls the listener's onContinue and closes the
 * dialog; cancel and close log which one was used and close the dialog. Every path reports the
 * click to the tracker.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;

/**
 * 巴西账户选择警告通知
 */
public class WithDrawBrazilWarnDialog extends ImaBaseDialog implements View.OnClickListener {
    public WithDrawBrazilWarnDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    public TextView continueText;
    public TextView cancelText;
    public ImaTextView closeIcon;
    public WarnConfirmListener listener;

    @Override
    public final void initView() {
        continueText = findViewById(R.id.tv_continue);
        cancelText = findViewById(R.id.tv_cancel);
        closeIcon = findViewById(R.id.view_close_windows_icon);
        // There are no null checks, so all three ids must exist in the layout or initView throws.
        closeIcon.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        continueText.setOnClickListener(this);
        initViewTouchAffect(cancelText, continueText, closeIcon);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Double taps on the same id are ignored but are still tracked.
        if (BtnClickUtils.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (id == R.id.tv_continue) {
            // The listener runs before cancel, while the dialog is still showing; with a null
            // listener the dialog just closes.
            if (listener != null) listener.onContinue();
            cancel();
        } else if (id == R.id.tv_cancel | id == R.id.view_close_windows_icon) {
            // Example: tapping the close icon sets action to "close", which is logged with the
            // warning_dialog tag before the dialog closes.
            String action = "";
            if (id == R.id.tv_cancel) {
                action = "cancel";
            } else if (id == R.id.view_close_windows_icon) {
                action = "close";
            }
            EventTracker.getInstance().trackEventWithRemark(action, "warning_dialog", "click", "dialog dismiss");
            cancel();
        }
        // Clicks on any other view reach only this tracking call.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_withdraw_brazil_warn_layout;
    }

    @Override
    public final String getDialogClassName() {
        return "WithDrawBrazilWarnDialog";
    }

    public interface WarnConfirmListener {
        void onContinue();
    }
}
