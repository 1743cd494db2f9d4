/*
 * Sends the feedback text when the dialog's send button is tapped. It reads the description field
 * and passes it with the dialog's source to the owning activity's submitFeedback, then records the
 * click for analytics.
 */
package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.callbacks.FeedbackEditListener;

public final class FeedbackSendClickListener implements View.OnClickListener {
    public final ImaDialogFeedbackEdit feedbackEdit;

    public FeedbackSendClickListener(ImaDialogFeedbackEdit feedbackEdit) {


        this.feedbackEdit = feedbackEdit;
    }

    @Override
    public final void onClick(View view) {
        ImaDialogFeedbackEdit.FeedbackListener listener = this.feedbackEdit.listener;
        // With no listener nothing is submitted, but the click is still tracked below.
        if (listener != null) {
            String data = this.feedbackEdit.descriptionInput.getText().toString();
            ImaDialogFeedbackEdit dialog = this.feedbackEdit;

            String source = dialog.source;
            ((FeedbackEditListener) dialog.listener).feedbackBaseActivity.submitFeedback(true, data, "", source);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
