package app.withdraw.listener;

import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

import dialoglisteners.DialogCallback;

/**
 * Clears the dialog reference and requests the bank info again.
 */
public final class IndiaWithdrawRetryListener implements DialogCallback {
    public final ImaWithdrawIndiaActivity activity;

    public IndiaWithdrawRetryListener(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The reference is cleared before the request is made again; cancel leaves it set.
        activity.callback = null;
        activity.loadWithdrawInfo();
    }

    @Override
    public void onCancel() {
        // No implementation needed.
    }
}
