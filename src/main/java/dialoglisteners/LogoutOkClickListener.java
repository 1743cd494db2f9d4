package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.account.callback.LogoutConfirmCallback;
import app.tracking.EventTracker;
import app.user.UserSessionManager;

import com.gallazo.app.dialog.LogoutConfirmDialog;
import com.gallazo.baselib.utils.BtnClickUtils;

//确认退出登录
public final class LogoutOkClickListener implements View.OnClickListener {
    public final LogoutConfirmDialog dialog;

    public LogoutOkClickListener(LogoutConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A fast repeat click is only tracked and nothing else runs.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The stored real account is dropped and the app restarts on the demo account; with no
        // listener set, the click changes nothing.
        if (dialog.listener != null) {
            LogoutConfirmCallback callback = (LogoutConfirmCallback) dialog.listener;
            callback.dialog.cancel();
            EventTracker.getInstance().trackEvent("logout_confirm", callback.activity.getPageName(), "click");
            UserSessionManager.SingletonHolder.instance.clearRealUser();
            callback.activity.logoutAndRestart();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
