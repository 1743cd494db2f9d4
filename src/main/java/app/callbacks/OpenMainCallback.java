/*
 * Adapts a SelectionListener to the result of the open screen request: onCleared opens
 * NewMainActivity unless it is already on top, tracks it and finishes this activity; onSelected
 * tracks and shows an error toast.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.ImaOpenScreenActivity;
import com.gallazo.app.home.NewMainActivity;

import app.tracking.EventTracker;
import ui.widget.SelectionListener;

/**
 * Result of the open screen request: shows an error toast, or opens the main screen.
 */
public final class OpenMainCallback implements SelectionListener {

    public final ImaOpenScreenActivity activity;

    public OpenMainCallback(ImaOpenScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCleared(Object param) {
        activity.startActivityIfNotTop(NewMainActivity.class);
        EventTracker.getInstance().trackEvent("to_main", "main", "response");
        // Finished after the start call, so the open screen is left even when the main screen was
        // already on top.
        activity.finish();
    }

    @Override
    public void onSelected(Object param) {
        String msg = activity.getAppResources().getString(R.string.net_error_str);
        // A String parameter replaces the generic network error text; any other type keeps it.
        if (param instanceof String) {
            msg = (String) param;
        }
        EventTracker.getInstance().trackEventWithRemark("group", "main", "response",
                ("show error toast:" + msg));
        IMTradeApp.instance.showToast(false, -1, msg, null, -1, null, null, false);
    }
}
