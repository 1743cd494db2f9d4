/*
 * Selection listener for the India screen. Selecting an item drops the activity's ifscDialog
 * reference, and clearing an item does nothing.
 */
package app.withdraw.listener;

import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

import ui.widget.SelectionListener;

/**
 * Clears the activity's dialog reference.
 */
public final class IndiaWithdrawResetListener implements SelectionListener {
    public final ImaWithdrawIndiaActivity activity;

    public IndiaWithdrawResetListener(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCleared(Object item) {
        // No implementation needed.
    }

    @Override
    public void onSelected(Object item) {
        activity.ifscDialog = null;
    }
}
