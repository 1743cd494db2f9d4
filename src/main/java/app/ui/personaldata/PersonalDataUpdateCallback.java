/*
 * Handles the reply to the personal-data update. Each outcome is skipped once the activity is
 * destroyed or finishing; otherwise it first removes the loading view shown by the save step. A
 * success with an ImaPersonalDataBean stores the bean on the activity and in TradeDataCache, then
 * returns the result through returnResult. Failures and errors instead show a toast and record an
 * update_personal_data response.
 */
package app.ui.personaldata;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

public final class PersonalDataUpdateCallback implements CommonObserverCallBack {
    public final CompleteFullNameAndCpfActivity activity;

    public PersonalDataUpdateCallback(CompleteFullNameAndCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T model) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.removeLoadingView(activity.pageBinding.containerLayout);
        // A success with any other model type only clears the loading view and leaves the screen
        // open.
        if (model instanceof ImaPersonalDataBean) {
            EventTracker.getInstance().trackEventWithRemark("update_personal_data", activity.pageId,
                    "response", "from:" + activity.from);
            ImaPersonalDataBean bean = (ImaPersonalDataBean) model;
            activity.personalData = bean;
            TradeDataCache.SingletonHolder.INSTANCE.personalData = bean;
            CompleteFullNameAndCpfActivity.returnResult(activity);
        }
    }

    @Override
    public <T> void onFailure(T errorModel) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.removeLoadingView(activity.pageBinding.containerLayout);
        // The toast shows the reply's String when there is one, otherwise the generic
        // network-error text; the tracking remark prefers the model's toString and falls back to
        // that text only for a null model.
        String errorMessage = activity.getAppResources().getString(R.string.ima_text_net_error);
        if (errorModel instanceof String) {
            errorMessage = (String) errorModel;
        }
        IMTradeApp.instance.showToast(false, -1, errorMessage, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("update_personal_data", activity.pageId,
                "response", "failed:" + (errorModel != null ? errorModel.toString() : errorMessage));
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.removeLoadingView(activity.pageBinding.containerLayout);
        // The toast always uses the generic text; only the tracking remark carries the throwable's
        // localized message, and it keeps the generic text when e is null.
        String errorMessage = activity.getAppResources().getString(R.string.ima_text_net_error);
        IMTradeApp.instance.showToast(false, -1, errorMessage, null, -1, null, null, false);
        String eMsg = errorMessage;
        if (e != null) {
            eMsg = e.getLocalizedMessage();
        }
        EventTracker.getInstance().trackEventWithRemark("update_personal_data", activity.pageId,
                "response", "error:" + eMsg);
    }
}
