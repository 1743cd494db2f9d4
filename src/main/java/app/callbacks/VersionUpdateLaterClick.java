/*
 * Click handler for the "later" button of the version dialog on the welcome screen. Unless the
 * click is a fast repeat, it cancels the dialog, resumes launch with continueLaunch(false) and
 * tracks an "update_later" click. The analytics click is recorded either way.
 */
package app.callbacks;

import android.view.View;

import app.tracking.EventTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class VersionUpdateLaterClick implements View.OnClickListener {
    public final IMWelcomeBaseActivity activity;
    public final ImaDialogVersion dialog;

    public VersionUpdateLaterClick(IMWelcomeBaseActivity activity, ImaDialogVersion dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A fast repeat click returns here, so the dialog is cancelled and the launch continued
        // only once per accepted click.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // 稍后更新
        dialog.cancel();
        // The dialog is cancelled before launch continues, so the launch goes on without the
        // dialog in front of it.
        activity.continueLaunch(false);
        String type = "welcome";
        EventTracker.getInstance().trackEvent("update_later", type, "click");
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }
}
