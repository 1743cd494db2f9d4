/*
 * Handles a deposit result delivered as a JSON string. It rebroadcasts the raw payload, then, for
 * a top-level status of "0", reads the order status and amount from the nested data field. When
 * this app's process is in the foreground and the order status is "01", it shows the deposit
 * success on the main activity, refreshes balance and personal data, sets the app-wide India flag
 * and posts follow-up events. A payload that is not a String does nothing at all.
 */
package app.callbacks;

import android.app.ActivityManager;
import android.content.Context;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.NewMainActivity;
import app.tracking.EventTracker;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public final class DepositSuccessTask implements Runnable {
    public final NewMainActivity activity;
    public final Object payload;

    @Override
    public final void run() {
        Object payload = this.payload;
        if (payload instanceof String) {
            try {
                // The raw payload is posted before any parsing, so subscribers receive it even
                // when the JSON is malformed or the status is not "0".
                EventBus.getDefault().post(new EventBusMessage<Object>(EventCode.EVENT_DEPOSIT_RESULT_CODE, payload));
                final String data = (String) payload;
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.getString("status");
                if (status.equals("0")) {
                    String statusData = jsonObject.getString("data");
                    // The data field holds a JSON-encoded string, so it is parsed a second time. A
                    // missing key here throws JSONException and skips everything below.
                    jsonObject = new JSONObject(statusData);
                    String orderStatus = jsonObject.getString("orderStatus");
                    String amount = jsonObject.getString("amount");
                    ActivityManager am = (ActivityManager) IMTradeApp.instance.getSystemService(Context.ACTIVITY_SERVICE);
                    String packageName = IMTradeApp.instance.getPackageName();
                    // Foreground means a running process whose name equals this package and whose
                    // importance is IMPORTANCE_FOREGROUND. A null process list leaves this false,
                    // which suppresses the success UI.
                    boolean isAppRunningForeground = false;
                    List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
                    if (appProcessInfos != null) {
                        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
                            if (appProcessInfo.processName.equals(packageName) && appProcessInfo.importance ==
                                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                isAppRunningForeground = true;
                                break;
                            }
                        }
                    }
                    // skip while the redeem screen is on top and paused
                    if (isAppRunningForeground && orderStatus.equals("01")
                            && (!(ActivityManagerTools.getTopActivity() instanceof ImaFundsRedeemDFMActivity)
                            || !((ImaFundsRedeemDFMActivity) ActivityManagerTools.getTopActivity()).paused)) {
                        activity.showDepositSuccess(amount);
                        activity.refreshBalance(false, "deposit_success");

                        // The flag is cleared first and set back to true only when
                        // realActiveOrders is null or empty; with two open real orders it ends
                        // false.
                        IMTradeApp.instance.setIndiaFlag(false);
                        if (activity.realActiveOrders == null || activity.realActiveOrders.size() == 0) {
                            IMTradeApp.instance.setIndiaFlag(true);
                        }
                        EventBus.getDefault().post(new EventBusMessage<Object>(EventCode.EVENT_SHOW_COMPLETE_KYC_POP));
                        activity.refreshPersonalData();
                        EventBus.getDefault().post(new EventBusMessage<Object>(EventCode.EVENT_REFRESH_USER_EVENT));
                    }
                    // Tracked for every status "0" response, whether or not the success UI was
                    // shown.
                    EventTracker.getInstance().trackEventWithRemark("deposit_success", "main", "response", data);
                }
            } catch (JSONException e) {
                // Parse failures are only printed; by then the deposit event above has already
                // been posted.
                e.printStackTrace();
            }
        }
    }

    public DepositSuccessTask(final NewMainActivity activity, final Object payload) {
        super();
        this.activity = activity;
        this.payload = payload;
    }
}
