/*
 * Handles the result of the GET notification for an OVO deposit. All three callbacks act only when
 * waitFlag is "1"; any other value makes them do nothing. Success calls onReload and shows the OVO
 * dialog. Error or failure logs a message, calls onReload, sets result code 291 and finishes the
 * activity.
 */
package app.deposit.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositOvoActivity;

import app.tracking.EventTracker;

public final class OvoDepositGetCallback implements CommonObserverCallBack {
    public final ImaDepositOvoActivity activity;
    public final String waitFlag;

    public OvoDepositGetCallback(ImaDepositOvoActivity activity, String waitFlag) {
        this.activity = activity;
        this.waitFlag = waitFlag;
    }

    @Override
    public void onError(Throwable e) {
        // The literal comes first, so a null waitFlag simply fails the check.
        if ("1".equals(waitFlag)) {
            String msg = "wait flag:" + waitFlag + ",request error get method";
            // A Throwable that is not an Exception keeps the default message.
            if (e instanceof Exception) {
                msg = "wait flag:" + waitFlag + ", error:" + ((Exception) e).getMessage();
            }
            EventTracker.getInstance().trackEventWithRemark("notify_ovo_get",
                    "ovo_deposit", "response", msg);
            activity.onReload();
            // The result code is set before finish, so the caller receives 291.
            activity.setResult(291);
            activity.finish();
        }
    }

    @Override
    public <T> void onFailure(T result) {
        if ("1".equals(waitFlag)) {
            String msg = "wait flag:" + waitFlag + ",request error get method";
            if (result instanceof Exception) {
                msg = "wait flag:" + waitFlag + ", error:" + ((Exception) result).getMessage();
            } else if (result instanceof String) {
                msg = result.toString();
            }
            EventTracker.getInstance().trackEventWithRemark("notify_ovo_get",
                    "ovo_deposit", "response", msg);
            activity.onReload();
            activity.setResult(291);
            activity.finish();
        }
    }

    @Override
    public <T> void onSuccess(T result) {
        if ("1".equals(waitFlag)) {
            activity.onReload();
            EventTracker.getInstance().trackEventWithRemark("notify_ovo_get", "ovo_deposit", "response",
                    "wait flag:" + waitFlag);
            activity.showOvoDialog();
        }
    }
}
