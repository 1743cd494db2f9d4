/*
 * Handles the two buttons of the guide dialog on the main screen. Confirm tracks a
 * "guide_dialog_click_learn_now" click and opens the new-account guide from the activity. Cancel
 * tracks nothing and only posts SHOW_NEW_USER_GUIDE_BROADCAST on the default EventBus, for its
 * subscribers to act on.
 */
package app.callbacks;

import app.common.AppHelper;
import app.tracking.EventTracker;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import dialoglisteners.DialogCallback;
import org.greenrobot.eventbus.EventBus;

public final class GuideDialogListener implements DialogCallback {
    public final NewMainActivity activity;

    public GuideDialogListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // guide_learn_now
        String type = "main";
        EventTracker.getInstance().trackEvent("guide_dialog_click_learn_now", type, "click");
        AppHelper.openNewAccountGuide(activity);
    }

    @Override
    public void onCancel() {
        EventBusMessage msg = new EventBusMessage<>(EventCode.SHOW_NEW_USER_GUIDE_BROADCAST);
        EventBus.getDefault().post(msg);
    }
}
