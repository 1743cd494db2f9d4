/*
 * Upload listener for ImaTransferImageDialog that keeps the bank-transfer upload activity in a
 * public field.
 */
package app.deposit.callback;

import com.gallazo.app.dialog.ImaTransferImageDialog;
import com.gallazo.trade.deposit.ImaBaseUploadBankTransActivity;

public final class TransferImageCallback implements ImaTransferImageDialog.UploadListener {

    public final ImaBaseUploadBankTransActivity activity;

    public TransferImageCallback(ImaBaseUploadBankTransActivity activity){
        this.activity = activity;
    }
}
