/*
 * Decides what the OVO deposit screen does once its dialog is dismissed. With unusedIndex 1 it
 * sets result code 291 and finishes, and with any other value it behaves as a back press.
 */
package app.deposit.callback;

import android.content.DialogInterface;

import com.gallazo.trade.deposit.ImaDepositOvoActivity;

public final class OvoDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ImaDepositOvoActivity activity;
    public OvoDialogDismissListener(ImaDepositOvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.unusedIndex == 1) {
            activity.setResult(291);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
