/*
 * Shows a hint toast with a title and a message for the India withdraw screen, run by
 * WithdrawIndiaCallback after a delay.
 */
package app.withdraw.listener;

import android.view.ViewGroup;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

public final class WithdrawToastRunnable implements Runnable {
    public final ImaWithdrawIndiaActivity activity;
    public final String title;
    public final String message;

    public WithdrawToastRunnable(ImaWithdrawIndiaActivity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        // While the bank dialog is showing, its window's decor view is passed as the toast's
        // parent; otherwise null is passed. The icon, title and message are the same in both
        // cases.
        if (activity.bankDialog != null && activity.bankDialog.isShowing()) {
            ViewGroup viewGroup = (ViewGroup) activity.bankDialog.getWindow().getDecorView();
            IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, title, message, -1, null, viewGroup, false);
        } else {
            IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, title, message, -1, null, null, false);
        }
    }
}
