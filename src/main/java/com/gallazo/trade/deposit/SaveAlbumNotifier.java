/*
 * Shows a toast on the owner's activity with the text of R.string.tv_save_to_ablum, loaded through
 * getAppResources; the caller decides which thread it runs on.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;

public final class SaveAlbumNotifier implements Runnable {
    public final ImaDepositWithPaymentActivity.SaveAlbumCallback owner;

    public void run() {
        BaseIMActivity activity = owner.activity;
        String message = activity.getAppResources().getString(R.string.tv_save_to_ablum);
        owner.activity.showToast(message, true);
    }

    public SaveAlbumNotifier(ImaDepositWithPaymentActivity.SaveAlbumCallback owner) {
        this.owner = owner;
    }
}
