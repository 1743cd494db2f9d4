/*
 * Handles the login button of the login prompt dialog. It tracks a to_login click, starts login
 * from the redeem activity with needBack set to true, closes the dialog and then reports the click
 * to the ThinkingData auto-tracker.
 */
package app.funds.democoin;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaToLoginDialog;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;
import com.gallazo.user.login.LoginManager;

import app.tracking.EventTracker;

/**
 * 跳转登录点击事件
 */
public final class ToLoginClickListener implements View.OnClickListener {

    public final ImaFundsRedeemDFMActivity activity;
    public final ImaToLoginDialog dialog;

    @Override
    public void onClick(View v) {
        EventTracker.getInstance().trackEvent("to_login", "show_to_login_dialog", "click");
        Bundle bundle = new Bundle(); // 传递到登录页面的参数
        bundle.putBoolean("needBack", true);
        // Login is started before the dialog is cancelled, using the activity as the launching
        // context.
        LoginManager.getInstance().startLogin(activity, bundle);
        dialog.cancel(); // 关闭弹窗
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public ToLoginClickListener(ImaFundsRedeemDFMActivity activity, ImaToLoginDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
