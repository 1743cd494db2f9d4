/*
 * Receives the personal-data load result for the name and CPF screen. Each outcome is dropped when
 * the activity is destroyed or finishing. Otherwise the outcome is tracked as a get_personal_data
 * response and bindPersonalData runs, so the form is bound whether or not new data arrived.
 */
package app.ui.personaldata;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

public final class PersonalDataLoadCallback implements CommonObserverCallBack {
    public final CompleteFullNameAndCpfActivity activity;

    public PersonalDataLoadCallback(CompleteFullNameAndCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T model) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (model instanceof ImaPersonalDataBean) {
            EventTracker.getInstance().trackEventWithRemark("get_personal_data", activity.pageId,
                    "response", "from:" + activity.from);
            ImaPersonalDataBean bean = (ImaPersonalDataBean) model;
            // A received bean is stored both on the activity and in the shared TradeDataCache
            // instance, so both hold the new value when bindPersonalData runs.
            activity.personalData = bean;
            TradeDataCache.SingletonHolder.INSTANCE.personalData = bean;
        }
        // Also runs for a model of another type, leaving the earlier personal data in place.
        CompleteFullNameAndCpfActivity.bindPersonalData(activity);
    }

    @Override
    public <T> void onFailure(T errorModel) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A null error model yields the remark "failed:" alone; otherwise its toString is
        // appended.
        String eMsg = "";
        if (errorModel != null){
            eMsg += errorModel.toString();
        }
        EventTracker.getInstance().trackEventWithRemark("get_personal_data", activity.pageId,
                "response", "failed:" + eMsg);
        CompleteFullNameAndCpfActivity.bindPersonalData(activity);
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        String eMsg = "";
        if (e != null) {
            eMsg = e.getLocalizedMessage();
        }
        EventTracker.getInstance().trackEventWithRemark("get_personal_data", activity.pageId,
                "response", "error:" + eMsg);
        CompleteFullNameAndCpfActivity.bindPersonalData(activity);
    }
}
