/*
 * Provides two shared CountryCallBack objects and a user-group query. Its own success, failure and
 * error handlers are empty, so any result delivered to this object is dropped. queryUserGroup
 * builds a request and records a tracking event. It then hands the request to a new
 * UserRepository, which reports to the callback the caller passes in, not to this object.
 */
package app.account.callback;

import android.app.Activity;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import com.gallazo.user.req.ReqUserGroup;

import app.tracking.EventTracker;
import app.user.UserRepository;
import app.user.UserSessionManager;

public final class CountryCallBack implements CommonObserverCallBack {
    public static volatile CountryCallBack instance;
    public static CountryCallBack fallbackInstance;

    public static CountryCallBack getInstance() {
        // The volatile field lets this first check skip the lock once an instance exists. The
        // second check inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (CountryCallBack.class) {
                if (instance == null) {
                    instance = new CountryCallBack();
                }
            }
        }
        return instance;
    }

    public static CountryCallBack getFallbackInstance() {
        if (fallbackInstance == null) {
            fallbackInstance = new CountryCallBack();
        }
        return fallbackInstance;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(Object failure) {
    }

    @Override
    public void onError(Throwable error) {
    }

    public void fetchCountry() {
        UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
    }

    public void refreshCountry() {
        UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
    }

    /**
     * Queries the trading-model group (location 10001, with the saved ad source and channel) for
     * the page named by tag; the ImaUserGroupBean goes to callback.
     */
    public final void queryUserGroup(Activity activity, String tag, CommonObserverCallBack callback) {
        ReqUserGroup req = new ReqUserGroup();
        req.setLocation("10001");
        EventTracker.getInstance().trackEventWithRemark("group", tag, "request", "selectCountry");
        new UserRepository<ReqUserGroup>().getUserGroupId(req, callback);
    }

}
