/*
 * On each text change, writes the current length as "n/2000" into the header's counter and asks
 * the activity to refresh the submit button; the before- and after-change hooks do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallazo.app.home.IMFeedbackActivity;

/**
 * Updates the feedback length label and the submit button while typing.
 */
public final class FeedbackTextWatcher implements TextWatcher {

    public final IMFeedbackActivity activity;

    public FeedbackTextWatcher(IMFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int length = sequence.length();
        // A length is never negative, so the counter is set on every change.
        if (length >= 0) {
            activity.headerBinding.wordCountText.setText(String.format("%s/2000", length + ""));
        }
        // Runs on every change, after the counter is updated.
        activity.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
