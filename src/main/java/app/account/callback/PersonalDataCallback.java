package app.account.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.user.account.ImaAccountActivity;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

/**
 * Personal data (name and CPF) of the account screen: a received bean goes to TradeDataCache and
 * the row is redrawn from the cache on every outcome, so a failed load shows what is cached.
 */
public final class PersonalDataCallback implements CommonObserverCallBack {
    public final ImaAccountActivity activity;

    public PersonalDataCallback(ImaAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEvent("get_personal_data", activity.getPageName(), "response");
        if (result instanceof ImaPersonalDataBean) {
            TradeDataCache.Holder.INSTANCE.personalData = (ImaPersonalDataBean) result;
        }
        ImaAccountActivity.showPersonalData(activity);
    }

    @Override
    public <T> void onFailure(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("get_personal_data", activity.getPageName(), "response", "failed:" + result);
        ImaAccountActivity.showPersonalData(activity);
    }

    @Override
    public void onError(Throwable error) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("get_personal_data", activity.getPageName(), "response", "error:" + error.getLocalizedMessage());
        ImaAccountActivity.showPersonalData(activity);
    }
}
