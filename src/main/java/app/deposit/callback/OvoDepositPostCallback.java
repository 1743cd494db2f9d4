/*
 * Handles the result of the POST notification for an OVO deposit. As in the GET handler, nothing
 * happens unless waitFlag is "1". Error or failure logs, calls onReload, sets result 291 and
 * finishes. Success depends on the returned string, and only "success" leads to the OVO dialog.
 */
package app.deposit.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositOvoActivity;

import app.tracking.EventTracker;

public final class OvoDepositPostCallback implements CommonObserverCallBack {

    public final ImaDepositOvoActivity activity;
    public final String waitFlag;

    public OvoDepositPostCallback(ImaDepositOvoActivity activity, String waitFlag) {
        this.activity = activity;
        this.waitFlag = waitFlag;
    }

    @Override
    public void onError(Throwable e) {
        if ("1".equals(waitFlag)) {
            String msg = "wait flag:" + waitFlag + ",request error get method";
            if (e instanceof Exception) {
                msg = "wait flag:" + waitFlag + ", error:" + ((Exception) e).getMessage();
            }
            EventTracker.getInstance().trackEventWithRemark("notify_ovo_post",
                    "ovo_deposit", "response", msg);
            activity.onReload();
            // 291 goes back to the caller only on error or failure; the non-success string path
            // below finishes without a result code.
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
            EventTracker.getInstance().trackEventWithRemark("notify_ovo_post",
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
            // A non-String result stops after onReload: no log, no dialog and no finish.
            if (result instanceof String) {
                // Only the exact string "success" opens the dialog. Any other string, such as
                // "pending", is logged as "fail:pending" and the screen closes.
                if (result.equals("success")) {
                    EventTracker.getInstance().trackEventWithRemark("notify_ovo_post",
                            "ovo_deposit", "response", "success");
                    activity.showOvoDialog();
                } else {
                    String key = "fail:";
                    String msg = key + result;
                    EventTracker.getInstance().trackEventWithRemark("notify_ovo_post",
                            "ovo_deposit", "response", msg);
                    activity.finish();
                }
            }

        }
    }
}
