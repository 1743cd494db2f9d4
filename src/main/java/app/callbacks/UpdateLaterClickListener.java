/*
 * Handles the later button of the version dialog. It cancels the dialog and tracks update_later
 * unless the click is a fast repeat.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class UpdateLaterClickListener implements View.OnClickListener {
    public final ImaDialogVersion dialog;

    public UpdateLaterClickListener(ImaDialogVersion dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            // A fast repeat is still reported to the auto-track helper before returning, so each
            // click is reported exactly once either way.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        dialog.cancel();

        EventTracker.getInstance().trackEvent("update_later", "welcome", "click");
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
