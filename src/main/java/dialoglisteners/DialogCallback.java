package dialoglisteners;

import com.gallazo.app.dialog.IImaDialogCallback;

/**
 * Confirm/cancel callback of the dialogs: IImaDialogCallback under the name its users import.
 */
public interface DialogCallback extends IImaDialogCallback {
}
