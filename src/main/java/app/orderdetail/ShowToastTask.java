/*
 * Runnable that shows a long toast with the given message on the order details activity. It reuses
 * one Toast kept on the activity, so a repeated message replaces the text instead of stacking new
 * toasts. It does nothing for an empty message or a finishing activity.
 */
package app.orderdetail;

import android.text.TextUtils;
import android.widget.Toast;

import com.gallazo.trade.ImaOrderDetailsActivity;

public final class ShowToastTask implements Runnable {
    public final ImaOrderDetailsActivity activity;
    public final String message;

    public ShowToastTask(ImaOrderDetailsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !TextUtils.isEmpty(message)) {
            if (activity.toast == null) {
                activity.toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            } else {
                activity.toast.setText(message);
            }
            activity.toast.show();
        }
    }
}
