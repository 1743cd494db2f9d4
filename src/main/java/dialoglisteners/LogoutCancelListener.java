/*
 * Handles the cancel click of the logout confirmation dialog. A click flagged as a fast double
 * click is only tracked. Otherwise, if the dialog has a listener, that listener's own dialog is
 * cancelled, and then the click is tracked.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.account.callback.LogoutConfirmCallback;

import com.gallazo.app.dialog.LogoutConfirmDialog;
import com.gallazo.baselib.utils.BtnClickUtils;

//取消退出登录
public final class LogoutCancelListener implements View.OnClickListener {
    public final LogoutConfirmDialog dialog;

    public LogoutCancelListener(LogoutConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The listener field is cast to LogoutConfirmCallback, so a listener of any other type
        // throws ClassCastException.
        if (dialog.listener != null) {
            ((LogoutConfirmCallback) dialog.listener).dialog.cancel();
        }

        int code = LogoutConfirmDialog.DEFAULT_CODE;
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
