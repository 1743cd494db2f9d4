/*
 * Deferred toast that shows a title and a message with the black hint icon. If the bank dialog is
 * showing when the toast runs, it is attached to the dialog window's decor view so it appears over
 * the dialog. Otherwise a null container is passed.
 */
package app.withdraw.listener;

import android.view.ViewGroup;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class ToastRunnable implements Runnable {
    public final ImaWithdrawActivity activity;
    public final String title;
    public final String message;

    public ToastRunnable(ImaWithdrawActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        // The check happens when the toast runs, not when it is built, so a dialog that is opened
        // or closed during a posting delay is taken into account.
        if (activity.bankDialog != null && activity.bankDialog.isShowing()) {
            String tips = title;
            String show = message;
            ViewGroup relativeView = (ViewGroup) activity.bankDialog.getWindow().getDecorView();
            int iconResId = R.mipmap.icon_black_hint;
            IMTradeApp.instance.showToast(false, iconResId, tips, show, -1, null, relativeView, false);
        } else {
            String tips = title;
            String show = message;
            IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, tips, show, -1, null, null, false);
        }
    }
}
