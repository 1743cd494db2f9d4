/*
 * Handles the near-login response on the welcome screen by decrypting the payload, caching it, and
 * then either routing straight to near login or handing the result to the wrapped callback. Every
 * path sets activity.hasRealLogin. It is false only when a non-cached response carries an account
 * number, and true otherwise. The optional callback is called only on the paths that do not call
 * routeNearLogin.
 */
package app.callbacks;

import android.text.TextUtils;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import crypto.CryptoUtils;

/**
 * Handles the near-login response of the welcome screen.
 */
public final class NearLoginCallback implements CommonObserverCallBack {
    public final NewBaseWelcomeActivity activity;
    /**
     * When true, the response was read from cache, and it never routes to near login even if it
     * has an account number.
     */
    public final boolean fromCache;
    /**
     * Optional downstream callback; it may be null, so each forward is guarded.
     */
    public final CommonObserverCallBack callback;

    public NearLoginCallback(NewBaseWelcomeActivity activity, boolean fromCache, CommonObserverCallBack callback) {
        this.activity = activity;
        this.fromCache = fromCache;
        this.callback = callback;
    }

    @Override
    public <T> void onSuccess(T data) {
        // A non-string payload cannot be decrypted, so it is passed downstream as a failure.
        if (!(data instanceof String)) {
            activity.hasRealLogin = true;
            if (callback != null) callback.onFailure(data);
            EventTracker.getInstance().trackEventWithRemark("near_login", activity.pageTag, "response", "is not string data");
            return;
        }
        SPUtils.putString("open_screen", "1");
        String decryptData;
        // The payload arrives encrypted. The decrypted JSON is both parsed into the bean and
        // stored in user preferences under user_info_data_nearby.
        decryptData = CryptoUtils.decrypt(data.toString());
        ImaUserNearBean userNear = GsonUtils.fromJson(decryptData, ImaUserNearBean.class);
        SPUserUtils.putString("user_info_data_nearby", decryptData);
        TradeDataCache.Holder.INSTANCE.userNear = userNear;
        userNear.toString();
        // Example: an account number with fromCache false routes through routeNearLogin. The same
        // response with fromCache true, or any response with an empty account number, is treated
        // as a new user.
        if (!TextUtils.isEmpty(userNear.getAccountNumber()) && !fromCache) {
            activity.hasRealLogin = false;
            activity.routeNearLogin("not_cache_req_near_login_response");
            EventTracker.getInstance().trackEventWithRemark("near_login", activity.pageTag, "response", "has login info:" + userNear.getAccountNumber());
        } else {
            activity.hasRealLogin = true;
            if (callback != null) callback.onSuccess(data);
            EventTracker.getInstance().trackEventWithRemark("near_login", activity.pageTag, "response", "new user");
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hasRealLogin = true;
        if (callback != null) callback.onError(e);
        EventTracker.getInstance().trackEventWithRemark("near_login", activity.pageTag, "response", "error:" + e.getMessage());
    }

    @Override
    public <T> void onFailure(T data) {
        activity.hasRealLogin = true;
        if (callback != null) callback.onFailure(data);
        String failure = "onFailure";
        if (data instanceof String) {
            failure = (String) data;
        }
        EventTracker.getInstance().trackEventWithRemark("near_login", activity.pageTag, "response", "failed:" + failure);
    }
}
