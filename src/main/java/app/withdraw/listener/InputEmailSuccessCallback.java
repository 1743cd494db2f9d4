/*
 * Handles the result of the email confirmation request on InputEmailSureActivity. Each path does
 * nothing once the activity is destroyed or finishing. Error and failure remove the loading view
 * from the root layout and show a toast. Success opens ChangeWithdrawIndoSuccessActivity and does
 * not finish the current screen.
 */
package app.withdraw.listener;

import android.content.Intent;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.withdraw.ChangeWithdrawIndoSuccessActivity;
import com.gallazo.trade.withdraw.InputEmailSureActivity;

public final class InputEmailSuccessCallback implements CommonObserverCallBack {
    public final InputEmailSureActivity activity;

    public InputEmailSuccessCallback(InputEmailSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (activity.isDestroyed() || activity.isFinishing())
            return;

        InputEmailSureActivity activity = this.activity;
        activity.removeLoadingView(activity.emailSureBinding.rootLayout);
        // The error path always shows the fixed network-error text, whatever the throwable says.
        String errorMsg = activity.getResources().getString(R.string.ima_text_net_error);
        IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
    }

    @Override
    public final <T> void onFailure(T rawError) {
        if (activity.isDestroyed() || activity.isFinishing())
            return;

        InputEmailSureActivity activity = this.activity;
        activity.removeLoadingView(activity.emailSureBinding.rootLayout);
        String defaultJournalErrorMsg = activity.getResources().getString(R.string.ima_text_net_error);
        // A String failure payload is shown as the toast text, and any other payload falls back to
        // the network-error string.
        String success = (rawError instanceof String) ? (String) rawError : defaultJournalErrorMsg;
        IMTradeApp.instance.showToast(false, -1, success, null, -1, null, null, false);
    }

    @Override
    public final <T> void onSuccess(T rawResponse) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ChangeWithdrawIndoSuccessActivity.class);
            // The activity's title is handed to the success screen under the "title" extra.
            intent.putExtra("title", activity.title);
            activity.startActivity(intent);
        }
    }
}
