/*
 * A deferred task, meant to be posted to a Handler, that shows an error toast with a title and a
 * message. When the activity's bank dialog exists and is showing at run time, the toast is
 * attached to that dialog's window decor view so it appears over the dialog. Otherwise it is shown
 * with no parent view.
 */
package app.withdraw.listener;

import android.view.ViewGroup;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

/**
 * Toast 显示任务
 */
public final class ErrorToastRunnable implements Runnable {
    public final ImaWithdrawNigeriaActivity activity;
    public final String title;
    public final String message;

    public ErrorToastRunnable(ImaWithdrawNigeriaActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        if (activity.bankDialog != null && activity.bankDialog.isShowing()) {
            IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, title, message, -1, null, (ViewGroup) activity.bankDialog.getWindow().getDecorView(), false);
        } else {
            IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, title, message, -1, null, null, false);
        }
    }
}
