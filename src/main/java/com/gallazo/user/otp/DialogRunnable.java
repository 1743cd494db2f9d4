package com.gallazo.user.otp;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

/**
 * A Runnable that shows a hint dialog with the given title and message.
 * Meant to be posted with Handler.postDelayed() to show the dialog after a delay.
 */
public final class DialogRunnable implements Runnable {
    public final String titleHtml;
    public final String message;
    /**
     * Shows the hint dialog with the configured title and message.
     */
    @Override
    public final void run() {
        // Both fields are final and are read only when the runnable fires, so the dialog shows the
        // values given at construction after any posting delay.
        String title = this.titleHtml;
        String msg = this.message;
        IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, title, msg, -1, null, null, false);
    }
    /**
     * Constructs a new DialogRunnable with the specified title and message.
     *
     * @param titleHtml The pre-formatted HTML title for the dialog
     * @param message The message content to display in the dialog
     */
    public DialogRunnable(String titleHtml, String message) {
        this.titleHtml = titleHtml;
        this.message = message;
    }
}
