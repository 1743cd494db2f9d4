/*
 * Shows a prompt with cancel and confirm buttons and a close icon, and reports the user's choice
 * as a boolean to a listener the caller sets. The close icon dismisses the dialog itself. Cancel
 * and confirm only notify the listener and leave dismissal to the caller. Both ignore fast
 * repeated taps.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class DialogChangePayment extends ImaBaseDialog {

    public TextView cancelText;
    public TextView confirmText;

    /**
     * Set by the caller; when it is null, cancel and confirm taps only report the click.
     */
    public ViewOnClickListener viewOnClickListener;

    public DialogChangePayment(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final String getDialogClassName() {
        return "DialogCloseBroadcast";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_close_broadcast;
    }

    /**
     * Wires the close icon to dismiss and both buttons to the listener, each through its own
     * listener class.
     */
    @Override
    public final void initView() {
        cancelText = findViewById(R.id.cancel_text);
        confirmText = findViewById(R.id.confirm_text);
        TextView content = findViewById(R.id.BuyWarning);
        initViewTouchAffect(cancelText, confirmText);

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new CloseClickListener(this));

        cancelText.setOnClickListener(new CancelClickListener(this));
        confirmText.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * true means confirm was tapped, false means cancel was tapped.
     */
    public interface ViewOnClickListener {
        void onResult(boolean onConfirm);
    }

    /**
     * Dismisses without calling the listener, so the caller gets no result when the user closes
     * this way.
     */
    private static final class CloseClickListener implements View.OnClickListener {
        public final DialogChangePayment dialog;

        public CloseClickListener(DialogChangePayment dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
            ImaBuriedController.getInstance().report("iv_close", "DialogChangePayment", "click");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Passes false to the listener; a fast repeat tap is only recorded by the auto-track helper
     * and returns before the listener and the report.
     */
    private static final class CancelClickListener implements View.OnClickListener {
        public final DialogChangePayment dialog;

        public CancelClickListener(DialogChangePayment dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            DialogChangePayment.ViewOnClickListener listener = this.dialog.viewOnClickListener;
            if (listener != null) {
                listener.onResult(false);
            }
            ImaBuriedController.getInstance().report("tv_cancel", "DialogChangePayment", "click");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    /**
     * Works like the cancel handler but passes true.
     */
    private static final class ConfirmClickListener implements View.OnClickListener {
        public final DialogChangePayment dialog;

        public ConfirmClickListener(DialogChangePayment dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            DialogChangePayment.ViewOnClickListener listener = this.dialog.viewOnClickListener;
            if (listener != null) {
                listener.onResult(true);
            }
            ImaBuriedController.getInstance().report("tv_confirm", "DialogChangePayment", "click");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
