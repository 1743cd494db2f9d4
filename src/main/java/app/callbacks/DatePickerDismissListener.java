package app.callbacks;

import android.content.DialogInterface;

import app.tracking.EventTracker;
import com.gallazo.app.home.TradeHistoryActivity;

public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
    public final TradeHistoryActivity activity;

    public DatePickerDismissListener(TradeHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Any dismissal of the date picker is tracked as cancel on date_dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        EventTracker.getInstance().trackEvent("cancel", "date_dialog", "click");
    }
}
