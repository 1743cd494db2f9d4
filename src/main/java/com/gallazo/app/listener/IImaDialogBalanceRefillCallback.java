/*
 * Declares no members of its own beyond those of IImaDialogCallback.
 */
package com.gallazo.app.listener;

import com.gallazo.app.dialog.IImaDialogCallback;

public interface IImaDialogBalanceRefillCallback extends IImaDialogCallback {

}
