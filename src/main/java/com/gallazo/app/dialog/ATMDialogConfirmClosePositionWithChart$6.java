package com.gallazo.app.dialog;

class ATMDialogConfirmClosePositionWithChart$6 implements IImaDialogCallback {
    @Override
    public final void onConfirm() {
        throw null;
    }

    @Override
    public final void onCancel() {
        throw null;
    }
}
