/*
 * Network callback that delivers IFSC code lookup results to the India withdraw screen's IFSC
 * dialog. It works like the branch-number callback, but it expects the payload to be a List itself
 * rather than a wrapped response.
 */
package app.withdraw.listener;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

import java.util.List;

public final class IfscCodeCallback implements CommonObserverCallBack {
    public final ImaWithdrawIndiaActivity activity;

    public IfscCodeCallback(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        // A non-List payload, including null, is ignored, and a list is shown only while the
        // dialog is visible.
        if (data instanceof List) {
            List result = (List) data;
            if (activity.ifscDialog != null && activity.ifscDialog.isShowing()) {
                activity.ifscDialog.showResults(result);
            }
        }
    }

    @Override
    public <T> void onFailure(T data) {
        // Failure and error both clear the dialog with null whenever it exists, whether or not it
        // is showing.
        if (activity.ifscDialog != null) {
            activity.ifscDialog.showResults(null);
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (activity.ifscDialog != null) {
            activity.ifscDialog.showResults(null);
        }
    }
}
