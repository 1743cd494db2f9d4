package listener;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.other.sys.ImaSettingActivity;

import app.tracking.EventTracker;
import dialoglisteners.DialogCallback;

/**
 * The settings dialog for order-result alerts: confirming turns the stored per-user switch over
 * and shows the new state.
 */
public final class ResultOptionConfirmListener implements DialogCallback {
    public final ImaSettingActivity activity;
    public final boolean showResultAlert;
    public final String userId;

    public ResultOptionConfirmListener(ImaSettingActivity activity, boolean showResultAlert, String userId) {
        this.activity = activity;
        this.showResultAlert = showResultAlert;
        this.userId = userId;
    }

    @Override
    public void onConfirm() {
        boolean show = !showResultAlert;
        SPUtils.putBoolean("user_order_result_show" + userId, show);
        if (activity.settingBinding != null) {
            activity.settingBinding.rightImage.setSelected(show);
        }
        EventTracker.getInstance().trackEventWithRemark("result_dialog", activity.getPageName(), "click", "confirm,show:" + show);
    }

    @Override
    public void onCancel() {
        EventTracker.getInstance().trackEventWithRemark("result_dialog", activity.getPageName(), "click", "cancel");
    }
}
