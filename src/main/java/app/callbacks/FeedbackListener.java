package app.callbacks;

import com.gallazo.app.home.IMFeedbackBaseActivity;

import dialoglisteners.FeedbackCallback;

/**
 * The feedback list's callback; holds the activity its "continue asking" click opens the edit
 * dialog on.
 */
public final class FeedbackListener implements FeedbackCallback {
    public final IMFeedbackBaseActivity activity;

    public FeedbackListener(IMFeedbackBaseActivity activity) {
        this.activity = activity;
    }
}
