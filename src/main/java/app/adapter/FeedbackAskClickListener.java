/*
 * Handles the continue-asking button on a support reply. It reports the click, then opens a
 * feedback edit dialog for the thread's shown feedback id, on the activity held by the parent
 * adapter's callback. The callback must be a FeedbackListener whose activity is set, and the new
 * dialog is stored on that activity before it is shown.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.callbacks.FeedbackEditListener;
import app.callbacks.FeedbackListener;
import com.gallazo.app.dialog.ImaDialogFeedbackEdit;
import com.gallazo.app.home.IMFeedbackBaseActivity;
import app.tracking.EventTracker;
import com.gallazo.beanlib.trade.FeedbackListBean;

import dialoglisteners.FeedbackCallback;

import java.util.Objects;

public final class FeedbackAskClickListener implements View.OnClickListener {
    public final FeedbackItemAdapter adapter;

    public FeedbackAskClickListener(FeedbackItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FeedbackCallback callback = this.adapter.parentAdapter.callback;
        if (callback != null) {
            FeedbackListBean listBean = this.adapter.listBean;
            // The cast throws ClassCastException if the parent adapter was given any other
            // FeedbackCallback implementation.
            FeedbackListener listener = (FeedbackListener) callback;
            Objects.requireNonNull(listener);
            // The instanceof test also filters out a null thread bean, so no dialog opens for it.
            if (listBean instanceof FeedbackListBean) {
                String itemId = listBean.getFeedbackIdShow();
                EventTracker event = EventTracker.getInstance();
                event.trackEventWithRemark("continue_asking", "Feedback",
                        "click", "item id:" + itemId);

                IMFeedbackBaseActivity activity = listener.activity;
                Objects.requireNonNull(activity);
                EventTracker.getInstance().trackEvent("feed_back_edit_dialog", "Feedback", "loadStart");
                activity.feedbackDialog = new ImaDialogFeedbackEdit(activity, itemId, new FeedbackEditListener(activity));
                activity.feedbackDialog.showDialog();
                EventTracker.getInstance().trackEvent("feed_back_edit_dialog", "Feedback", "loadComplete");
            }
        }
        // Auto-tracking runs on every click, even when no dialog was opened.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
