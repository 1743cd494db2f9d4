/*
 * Dismiss listener for the trade-history date dialog that only records a cancel event. It keeps
 * the activity but does not use it when the dialog closes.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.tracking.EventTracker;
import com.gallazo.app.home.AtmTradeHistoryActivity;

public final class TradeDateDismissListener implements DialogInterface.OnDismissListener {
    public final AtmTradeHistoryActivity activity;

    public TradeDateDismissListener(AtmTradeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventTracker.getInstance().trackEvent("cancel", "date_dialog", "click");
    }
}
