/*
 * Implements the feedback-edit dialog's listener interface but declares no methods of its own; it
 * only stores the feedback activity passed in.
 */
package app.callbacks;

import com.gallazo.app.dialog.ImaDialogFeedbackEdit;
import com.gallazo.app.home.IMFeedbackBaseActivity;

// Feedback editing callback listener (interface implementation)
public final class FeedbackEditListener implements ImaDialogFeedbackEdit.FeedbackListener {
    public final IMFeedbackBaseActivity feedbackBaseActivity;

    public FeedbackEditListener(IMFeedbackBaseActivity activity) {
        feedbackBaseActivity = activity;
    }

}
