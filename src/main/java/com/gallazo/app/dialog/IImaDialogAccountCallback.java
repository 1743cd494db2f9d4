/*
 * Callback pair reporting either an account selection, with an int argument, or a cancellation.
 */
package com.gallazo.app.dialog;

public interface IImaDialogAccountCallback {

    void onAccountSelected( int from);
    void onAccountCancelled();
}
