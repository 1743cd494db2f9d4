/*
 * Withdrawal warning with withdraw, cancel and close actions, each of which cancels the dialog
 * after a fast-double-click check. Withdraw hands off to the caller's callback. Cancel and close
 * log a "warning_dialog" event with the remark "dialog dismiss".
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class WithDrawMexicoWarnDialog extends ImaBaseDialog implements View.OnClickListener {

    public TextView confirmText;
    public TextView cancelText;
    public ImaTextView closeText;

    public WithDrawMexicoWarnDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_withdraw_mexico_warn;
    }

    @Override
    public final String getDialogClassName() {
        return "WithDrawBrazilWarnDialog";
    }

    @Override
    public final void initView() {
        confirmText = findViewById(R.id.tv_withdraw);
        cancelText = findViewById(R.id.tv_cancel);
        closeText = findViewById(R.id.close);
        closeText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        initViewTouchAffect(cancelText, confirmText, closeText);
    }

    @Override
    public final void onClick(View v) {

        //防止重复点击
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        int id = v.getId();
        // No analytics event is sent on this path. The callback runs before cancel, and with no
        // callback set the tap only closes the dialog.
        if (id == R.id.tv_withdraw) {
            if (callback != null) {
                callback.onConfirm();
            }
            this.cancel();
        } else if (id == R.id.tv_cancel || id == R.id.close) {
            // Starts empty, but the enclosing branch makes sure it becomes "cancel" or "close"
            // before logging.
            String param = "";
            if (id == R.id.tv_cancel) {
                param = "cancel";
            } else if (id == R.id.close) {
                param = "close";
            }
            ImaBuriedController.getInstance().onEventWithRemark(param, "warning_dialog", "click", "dialog dismiss");
            this.cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface OnWarnDialogCallBack {
        void onConfirm();
    }

    /**
     * Optional and public; it is read only at the moment of a withdraw tap.
     */
    public OnWarnDialogCallBack callback;
}
