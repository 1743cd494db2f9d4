/*
 * Handles the cancel button of the login prompt dialog by recording a cancel click event,
 * cancelling the dialog, and then reporting the click to the ThinkingData auto-tracker.
 */
package app.funds.democoin;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaToLoginDialog;

import app.tracking.EventTracker;

/**
 * 取消登录点击事件
 */
public final class CancelLoginClickListener implements View.OnClickListener {
    public final ImaToLoginDialog dialog;

    @Override
    public void onClick(View v) {
        EventTracker.getInstance().trackEvent("cancel", "show_to_login_dialog", "click");
        dialog.cancel(); // 关闭弹窗
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public CancelLoginClickListener(ImaToLoginDialog dialog) {
        this.dialog = dialog;
    }
}
