package app.callbacks;

import android.content.DialogInterface;

import app.tracking.EventTracker;

/** 关闭弹窗时埋点。 */
public final class ProfitsDialogDismissListener implements DialogInterface.OnDismissListener {

    public ProfitsDialogDismissListener() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stateless. It fires on every dismiss, whatever closed the dialog.
        EventTracker.getInstance().trackEvent("dismiss", "DialogDescProfits", "click");
    }
}
