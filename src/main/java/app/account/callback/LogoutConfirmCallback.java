package app.account.callback;

import com.gallazo.app.dialog.LogoutConfirmDialog;
import com.gallazo.user.account.ImaAccountActivity;

/**
 * Holds the account screen and the logout confirmation it opened; the dialog's buttons act on
 * both. Both are fixed at construction.
 */
public final class LogoutConfirmCallback implements LogoutConfirmDialog.LogoutListener {
    public final ImaAccountActivity activity;
    public final LogoutConfirmDialog dialog;

    public LogoutConfirmCallback(ImaAccountActivity activity, LogoutConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
