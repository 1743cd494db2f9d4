/*
 * Confirm and cancel callbacks; ImaCancelWithdrawConfirmDialog calls onConfirm after its confirm
 * button is tapped.
 */
package com.gallazo.app.dialog;

public interface IImaDialogCallback {

    void onConfirm();

    void onCancel();
}
