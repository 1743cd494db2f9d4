/*
 * Withdrawal limit notice with cancel, close and go-to-trade actions. Each action cancels the
 * dialog and logs an ImaBuriedController event under "withdrawal_limit_dialog". Go-to-trade first
 * runs the caller's callback.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class WithDrawMexicoLimitDialog extends ImaBaseDialog implements View.OnClickListener {

    public TextView titleText;
    public TextView messageText;
    public TextView cancelText;
    public TextView confirmText;

    public WithDrawMexicoLimitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_withdraw_mexico_limit;
    }

    @Override
    public final String getDialogClassName() {
        return "WithDrawLimitDialog";
    }

    @Override
    public final void initView() {
        titleText = findViewById(R.id.tv_limit_title);
        messageText = findViewById(R.id.message);
        confirmText = findViewById(R.id.tv_go_trade);
        cancelText = findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        initViewTouchAffect(cancelText, confirmText);
    }

    @Override
    public final void onClick(View v) {

        int id = v.getId();
        // On the confirm path the callback runs before the event and the cancel, so it runs while
        // the dialog is still open.
        if (id == R.id.tv_go_trade) {

            if (callback != null) {
                callback.onConfirm();
            }
            ImaBuriedController.getInstance().onEvent("go_trade", "withdrawal_limit_dialog", "click");
            this.cancel();
        } else if (id == R.id.tv_cancel || id == R.id.close) {

            // The empty default is never logged, because this branch is entered only for the
            // cancel or close id; it becomes "cancel" or "close".
            String param = "";
            if (id == R.id.tv_cancel) {
                param = "cancel";
            } else if (id == R.id.close) {
                param = "close";
            }
            ImaBuriedController.getInstance().onEvent(param, "withdrawal_limit_dialog", "click");
            this.cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface OnDialogCallBack {
        void onConfirm();
    }

    /**
     * Public and optional. Set it before the confirm tap; otherwise that tap only logs and closes
     * the dialog.
     */
    public OnDialogCallBack callback;


}
