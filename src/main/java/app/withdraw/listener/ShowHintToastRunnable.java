/*
 * Shows a hint toast with the black hint icon, built from a title and a message, for posting
 * through a Handler. When the activity's dialog is showing, the dialog window's decor view is
 * passed as the toast's container. Otherwise the container argument is null.
 */
package app.withdraw.listener;

import android.app.Dialog;
import android.view.ViewGroup;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

public final class ShowHintToastRunnable implements Runnable {
    public final ImaWithdrawInniActivity activity;
    public final String message;
    public final String title;

    /**
     * The argument order is title then message. The title may contain HTML markup, as in the
     * font-tagged title WithdrawInniSubmitCallback builds.
     */
    public ShowHintToastRunnable(ImaWithdrawInniActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        Dialog dialog = activity.dialog;
        if (dialog != null && dialog.isShowing()) {
            String title = this.title;
            String message = this.message;
            ViewGroup decorView = (ViewGroup) activity.dialog.getWindow().getDecorView();
            IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, title, message, -1, null, decorView, false);
        } else {
            String title = this.title;
            String message = this.message;
            IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, title, message, -1, null, null, false);
        }
    }
}
