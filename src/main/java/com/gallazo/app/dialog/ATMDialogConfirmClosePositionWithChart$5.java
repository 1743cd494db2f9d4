package com.gallazo.app.dialog;

/**
 * Second step of the delayed cancel. closing is already true, so this reaches super.cancel.
 */
class ATMDialogConfirmClosePositionWithChart$5 implements Runnable {
    public final ATMDialogConfirmClosePositionWithChart dialog;

    public ATMDialogConfirmClosePositionWithChart$5(ATMDialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.cancel();
    }
}
