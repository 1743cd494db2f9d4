/*
 * Click handler that cancels the feedback edit dialog it was built with, then reports the click to
 * ThinkingDataAutoTrackHelper with an empty label.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogFeedbackEdit;

public final class FeedbackCancelListener implements View.OnClickListener {
    public final ImaDialogFeedbackEdit dialog;

    public FeedbackCancelListener(ImaDialogFeedbackEdit dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
