/*
 * Records analytics events and deposit bookkeeping for the app. Event names go to Firebase
 * Analytics through logEvent, deposit counters live in SPUtils, and uploadPushInfos tracks each
 * push entry whose id has not been seen, saves the id list under "FirebaseEventUploadIds" and
 * sends it to the server, where ImaEventUploadCallback later drops the ids the server returns. The
 * shared instance reloads that saved list when first created, so ids survive restarts.
 */
package com.gallazo.app.tool;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.user.req.ReqUploadIds;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImaEventController {

    /**
     * Ids of push entries already tracked; saved as a JSON array and shrunk when the server
     * acknowledges them.
     */
    public ArrayList<String> uploadedIds;



    public static ImaEventController getInstance() {
        return ImaEventControllerHolder.instance;
    }

    /**
     * Class initialization runs once, on the first getInstance call, so the instance is built
     * without explicit locking.
     */
    public static class ImaEventControllerHolder {
        public static final ImaEventController instance;
        static {
            ImaEventController controller = new ImaEventController();
            controller.uploadedIds = new ArrayList<>();

            //初始化数据
            if (!TextUtils.isEmpty(SPUtils.getString("FirebaseEventUploadIds",""))) {
                ArrayList<String> tmp = new ArrayList<>();
                String queryUploadIds = SPUtils.getString("FirebaseEventUploadIds", "");
                if (!TextUtils.isEmpty(queryUploadIds)) {
                    try {
                        JSONArray array = new JSONArray(queryUploadIds);
                        int length = array.length();
                        if (length > 0) {
                            for (int i = 0;i < length;i++) {
                                tmp.add(array.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        // On a parse error whatever was read before it is still added, so a bad
                        // stored value yields an empty or partial list.
                        e.printStackTrace();
                    }
                }

                controller.uploadedIds.addAll(tmp);
            }

            instance = controller;
        }
    }



    /**
     * Every branch is empty, so any value is passed to logEvent unchanged.
     */
    public static void checkEventType(String eventType) {
        if ("1".equals(eventType)) {

        } else if ("2".equals(eventType)) {

        } else if ("3".equals(eventType)) {

        } else if ("4".equals(eventType)) {

        } else if ("5".equals(eventType)) {

        }
        logEvent(eventType);
    }

    /**
     * Sends the event to Firebase Analytics. Without an application (or network) it is dropped.
     */
    public static void logEvent(String eventName) {
        try {
            FirebaseAnalytics.getInstance(IMTradeApp.instance).logEvent(eventName, null);
        } catch (Exception e) {
            Log.e("ImaEventController", "logEvent " + eventName + ": " + e);
        }
    }

    public static void addEvent(String eventName) {
        logEvent(eventName);
    }

    public void firebaseEventUpload(String eventName) {
        logEvent(eventName);
    }

    public void uploadPushEvents(String queueName) {
        uploadPushInfos(queueName);
    }

    /** Counts the user's successful platform deposits. */
    public void addCumulativePlatformOrder() {
        // A missing count starts at 0, so the first call stores 1.
        SPUtils.putInt("CumulativePlatformOrder", SPUtils.getInt("CumulativePlatformOrder", 0) + 1);
    }

    /** Adds an amount to today's deposit total; the total starts again each day. */
    public void addTodayPlatformOrderAmount(String amount) {
        // With today's stored total "150.5", adding "20" stores "170.5"; a total from another day
        // is dropped, so the amount starts a new total. An empty amount still writes today's date,
        // resetting an old day's total to "0", and a non-numeric amount throws
        // NumberFormatException before anything is written.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        BigDecimal total = BigDecimal.ZERO;
        if (today.equals(SPUtils.getString("TodayPlatformOrderDate", ""))) {
            total = new BigDecimal(SPUtils.getString("TodayPlatformOrderAmount", "0"));
        }
        if (!TextUtils.isEmpty(amount)) {
            total = total.add(new BigDecimal(amount));
        }
        SPUtils.putString("TodayPlatformOrderDate", today);
        SPUtils.putString("TodayPlatformOrderAmount", total.toPlainString());
    }


    public void uploadPushInfos(String queueName) {
        if (TextUtils.isEmpty(queueName)) {
            return;
        }

        try {
            // Expects an object whose "data" holds a JSON object, as a string or nested; a missing
            // "data" gives an empty string, whose parse throws and is caught below.
            String data = new JSONObject(queueName).optString("data");
            JSONArray pushInfos = new JSONObject(data).optJSONArray("pushInfos");
            if (pushInfos == null || pushInfos.length() <= 0) {
                return;
            }
            for (int i = 0; i < pushInfos.length(); i++) {
                JSONObject pushInfo = pushInfos.getJSONObject(i);
                String orderNo = pushInfo.optString("orderNo");
                String id = pushInfo.optString("id");
                String eventName = pushInfo.optString("eventName");
                // Entries are matched by id only; a missing id reads as an empty string, so after
                // one such entry later id-less entries are skipped.
                if (!uploadedIds.contains(id)) {
                    if ("deposit_success".equals(eventName)) {

                    } else if ("first_deposit".equals(eventName)) {

                    }
                    ImaBuriedController.getInstance().trackEvent(eventName, "GPEvent", "request", orderNo);
                    uploadedIds.add(id);
                }
            }
            // Saved before the request so the ids persist even if the upload fails.
            SPUtils.putString("FirebaseEventUploadIds", GsonUtils.toJsonString(uploadedIds));
            ReqUploadIds ids = new ReqUploadIds();
            ids.setIds(uploadedIds);
            new ImaUserP<>().updateDepositIds(ids, new ImaEventUploadCallback(this));
        } catch (JSONException e) {
            // A malformed entry stops the loop; ids already added stay in memory but are not saved
            // by this call.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
