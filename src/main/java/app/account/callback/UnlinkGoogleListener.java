/*
 * Implements UnlinkGoogleDialog.UnlinkListener by pairing the change-account activity with the
 * unlink dialog. It stores both references and declares no methods of its own.
 */
package app.account.callback;

import com.gallazo.app.dialog.UnlinkGoogleDialog;
import com.gallazo.user.account.ImaAccountGoogleChangeActivity;

public final class UnlinkGoogleListener implements UnlinkGoogleDialog.UnlinkListener {
    public final ImaAccountGoogleChangeActivity activity;
    public final UnlinkGoogleDialog dialog;

    public UnlinkGoogleListener(ImaAccountGoogleChangeActivity imaAccountGoogleChangeActivity, UnlinkGoogleDialog unlinkGoogleDialog) {
        this.activity = imaAccountGoogleChangeActivity;
        this.dialog = unlinkGoogleDialog;
    }

}
