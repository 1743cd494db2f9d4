/*
 * Parses a withdraw response string, refreshes the main activity's balance with a success or
 * failure reason, and logs the nested data string.
 */
package app.callbacks;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.home.NewMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.EventTracker;

/** 提現結果後重整資金。 */
public final class WithdrawResultRunnable implements Runnable {

    public final NewMainActivity activity;
    public final String response;

    public WithdrawResultRunnable(NewMainActivity activity, String response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // Starts empty so the tracking call below always has a value, even when the response is
        // empty or fails to parse.
        String data = "";
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = new JSONObject(response);
                data = jsonObject.optString("data");
                if (!TextUtils.isEmpty(data)) {

                    JSONObject dataObject = new JSONObject(data);

                    // An orderStatus of "00" counts as success; any other value, including a
                    // missing one, is reported as failure. For example,
                    // {"data":"{\"orderStatus\":\"00\"}"} refreshes with withdraw_success.
                    if ("00".equals(dataObject.optString("orderStatus"))) {

                        activity.refreshBalance(false, "withdraw_success");
                    } else {
                        activity.refreshBalance(false, "withdraw_failure");
                    }

                }
            }
        } catch (JSONException e) {
            // A parse error is recorded to Crashlytics and skips the refresh, but the tracking
            // remark below is still logged.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        EventTracker.getInstance().trackEventWithRemark("withdraw_success", "main", "response", data);
    }
}
