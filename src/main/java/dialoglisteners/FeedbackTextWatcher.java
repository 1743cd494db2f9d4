/*
 * Watches the feedback description. On each change it updates a length counter against 2000, and
 * it enables the submit button only while the description text is non-empty.
 */
package dialoglisteners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.gallazo.app.dialog.ImaDialogFeedbackEdit;

public final class FeedbackTextWatcher implements TextWatcher {
    public final ImaDialogFeedbackEdit dialog;

    public FeedbackTextWatcher(ImaDialogFeedbackEdit dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int lenther = s.length();
        if (lenther >= 0) {
            // Counter shows the current length against 2000.
            dialog.countText.setText(String.format("%s/2000", lenther + ""));
        }

        // Reads descriptionInput directly rather than s, so the button state always follows that
        // field's text.
        String summary = this.dialog.descriptionInput.getText().toString();
        if (!TextUtils.isEmpty(summary)) {
            // setEnabled is called only when the state actually changes. For example, typing a
            // first character enables the button, and deleting the last one disables it.
            if (!this.dialog.submitButton.isEnabled()) {
                this.dialog.submitButton.setEnabled(true);
            }
        } else if (this.dialog.submitButton.isEnabled()) {
            this.dialog.submitButton.setEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
