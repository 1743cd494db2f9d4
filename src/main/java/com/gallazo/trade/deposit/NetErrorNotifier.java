/*
 * Reports a network error to the owner's activity: while the activity is neither finishing nor
 * destroyed, it calls onReload and shows the generic network error toast; otherwise it does
 * nothing.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

public final class NetErrorNotifier implements Runnable {
    public final ImaBaseUploadBankTransActivity.TransferUploadCall owner;

    public void run() {
        if(!owner.activity.isFinishing() && !owner.activity.isDestroyed()) {
            owner.activity.onReload();
            String str = owner.activity.getResources().getString(R.string.ima_text_net_error);
            IMTradeApp.instance.showToast(false, -1, str, null, -1, null, null, false);
        }
    }

    public NetErrorNotifier(ImaBaseUploadBankTransActivity.TransferUploadCall owner) {
        this.owner = owner;
    }
}
