/*
 * Wraps the analytics SDK. A lazily created singleton holds the super-property bean, the init flag
 * and a weak callback. initAnalytics sets up the SDK once, attaches a handler that adds balance
 * and first-open data to app-start events, logs in a signed-in user and sets the distinct id to
 * the device id. handleAttributionResponse copies attribution fields from a server response into
 * the bean; when something changed, it calls updateSuperProperties, which rebuilds the SDK's super
 * properties from the bean.
 */
package com.gallazo.app.tool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDConfig;

import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.other.TDSdkSuperProBean;
import com.gallazo.netlib.okhttp.NetLibConfig;
import com.gallazo.other.firebase.ImaFireBaseTool;
import app.config.TradeDataCache;
import com.gallazo.plib.user.ImaUserTool;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class TDSDKUtils {
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile TDSDKUtils instance;

    public boolean initialized;
    public boolean pendingFlag;
    public TDSdkSuperProBean superProperties;
    /**
     * Held weakly so the SDK handler does not keep the callback alive; a callback that has been
     * collected is skipped.
     */
    public WeakReference<TDSDKEventCollectionCallBack> callbackRef;

    public static TDSDKUtils getInstance() {
        if (instance == null) {
            synchronized (TDSDKUtils.class) {
                if (instance == null) {
                    // All fields are set on a local before it is assigned to instance, so no
                    // thread sees a half-built object.
                    TDSDKUtils utils = new TDSDKUtils();
                    utils.superProperties = new TDSdkSuperProBean();
                    utils.initialized = false;
                    utils.pendingFlag = false;
                    instance = utils;
                }
            }
        }
        return instance;
    }


    public void handleAttributionResponse(String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                JSONObject actObject = jsonObject.optJSONObject("data");
                // A response without a data object returns here and skips the event report at the
                // end. A parse error is caught instead and still reaches the report.
                if (actObject == null) {
                    return;
                }
                boolean hasUserSource = actObject.has("userSource");
                TDSdkSuperProBean properties = superProperties;
                boolean hasBeenUpdated = false;
                if (hasUserSource) {
                    String newSource = actObject.getString("userSource");
                    // Only non-empty values that differ from the stored ones count as an update,
                    // so a repeated response does not push properties again.
                    if (!TextUtils.isEmpty(newSource) && !newSource.equals(properties.getMediaSource())) {
                        properties.setMediaSource(newSource);
                        hasBeenUpdated = true;
                    }
                }
                if (actObject.has("userAdsChannel")) {
                    String newCampaign = actObject.getString("userAdsChannel");
                    if (!TextUtils.isEmpty(newCampaign) && !newCampaign.equals(properties.getCampaign())) {
                        properties.setCampaign(newCampaign);
                        hasBeenUpdated = true;
                    }
                }
                if (hasBeenUpdated) {
                    updateSuperProperties();
                }
            } catch (Exception e) {
            }
        }
        //上报获取到 af 接口response 完成
        ImaBuriedController.getInstance().reportEvent("af_info_change", "main","response", responseBody);

    }

    public void initAnalytics(Context context, TDSDKEventCollectionCallBack callback) {
        // Repeat calls return at once. The flag is set before SDK setup, so a setup that fails is
        // not retried.
        if (initialized) return;
        callbackRef = new WeakReference<>(callback);
        initialized = true;
        TDConfig config = TDConfig.getInstance(context, NetLibConfig.getInstance().appUrl, NetLibConfig.getInstance().testLogUrl);
        // Login state and user info are captured once here and reused by the handler for every
        // later app-start event.
        boolean hasPrivacySandBox = ImaUserTool.isRealLogin();
        ImaUserBean imaUserBean = ImaUserTool.getInstance().getUserInfo();
        TDAnalytics.init(config);
        TDAnalytics.enableAutoTrack(63, new TDAnalytics.TDAutoTrackEventHandler() {
            @Override
            public JSONObject getAutoTrackEventProperties(int eventType, JSONObject properties) {
                Log.d("auto_trace", eventType + "getAutoTrackEventProperties:" + properties.toString());
                // Only app-start events are changed; all other events pass through as received.
                if (eventType == TDAnalytics.TDAutoTrackEventType.APP_START) {
                    try {
                        if (hasPrivacySandBox) {
                            ImaUserBalanceBean userBalanceBean = null;
                            // The in-memory cached balance is used when set; otherwise the balance
                            // is read from preferences.
                            userBalanceBean = TradeDataCache.getInstance().balance;
                            if (userBalanceBean == null) {
                                userBalanceBean = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class);
                            }
                            if (userBalanceBean != null) {
                                // A balance string that fails to parse is reported as 0.
                                double realBalance = 0;
                                try {
                                    realBalance = Double.parseDouble(userBalanceBean.getBalance());
                                } catch (Exception ignored) {
                                }
                                properties.put("real_balance", realBalance);
                                String currency = imaUserBean.getTrade_curr();
                                // A missing currency defaults to USD, and the code is upper-cased
                                // either way.
                                properties.put("real_balance_currency_code", (TextUtils.isEmpty(currency) ? "USD" : currency).toUpperCase());
                            }
                        }
                        // An error anywhere in this block is swallowed, and the properties,
                        // possibly only partly filled, are still returned.
                        properties.put("is_first_open", isFirstOpenCurrentDate());
                        TDSDKEventCollectionCallBack tdSDKEventCollectionCallBack = callbackRef.get();
                        if (tdSDKEventCollectionCallBack != null) {
                            tdSDKEventCollectionCallBack.onCollected();
                        }
                    } catch (Exception ignored) {
                    }
                }
                return properties;
            }
        });
        if (hasPrivacySandBox) {
            String userId = ImaUserTool.getInstance().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                TDAnalytics.login(userId);
            }
        }
        // The distinct id is the cached or newly read Android ID from SystemUtils.
        String androidId = SystemUtils.getDeviceAndroidId();
        TDAnalytics.setDistinctId(androidId);
        TDAnalytics.trackFragmentAppViewScreen();
    }


    /**
     * Stores the current time and returns true when no timestamp exists. Otherwise it returns
     * true, and resets the timestamp, only when DateFormatUtils.subTime between the stored time
     * and now is 1 or more. On false the stored time is kept, so the next true is measured from
     * the last true.
     */
    private boolean isFirstOpenCurrentDate() {
        long preDate = SPUtils.getLong("FIRST_OPEN_APP_CURRENT_DAY", 0);
        if (preDate == 0) {
            SPUtils.putLong("FIRST_OPEN_APP_CURRENT_DAY", System.currentTimeMillis());
            return true;
        } else {
            int previousDay = DateFormatUtils.subTime(preDate, System.currentTimeMillis());
            if (previousDay >= 1) {
                SPUtils.putLong("FIRST_OPEN_APP_CURRENT_DAY", System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        }
    }


    public void updateSuperProperties() {
        TDSdkSuperProBean of = superProperties;
        try {
            JSONObject ga4Params = new JSONObject();
            // Only non-empty fields are added, so an unset source or campaign is left out rather
            // than sent as empty.
            if (!TextUtils.isEmpty(of.getMediaSource())) {
                ga4Params.put("af_media_source", of.getMediaSource());
            }
            if (!TextUtils.isEmpty(of.getCampaign())) {
                ga4Params.put("af_campaign", of.getCampaign());
            }
            if (of.getFunctionArray() != null && of.getFunctionArray().length() > 0) {
                ga4Params.put("ab_test", of.getFunctionArray());
            }
            // A missing instance id is fetched from ImaFireBaseTool and kept in the bean for later
            // calls. If none is available yet, instance_id is left out.
            if (TextUtils.isEmpty(of.getFirebaseInstanceId())) {
                String googleInstanceId = ImaFireBaseTool.getInstance().getGpInstanceId();
                if (!TextUtils.isEmpty(googleInstanceId)) {
                    of.setFirebaseInstanceId(googleInstanceId);
                    ga4Params.put("instance_id", of.getFirebaseInstanceId());
                }
            } else {
                ga4Params.put("instance_id", of.getFirebaseInstanceId());
            }
            TDAnalytics.setSuperProperties(ga4Params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface TDSDKEventCollectionCallBack {
        void onCollected();
    }
}
