/*
 * Receives the result of a settings request and reloads the settings screen on success, failure or
 * error alike, unless the activity is gone; the model's content does not change what happens.
 */
package app.ui.settings;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.other.SettingActivity;

public final class SettingCallback implements CommonObserverCallBack {

    public final SettingActivity activity;

    public SettingCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T model) {
        // The gone check keeps onReload from running on a screen that has closed.
        if (activity.isActivityGone()) {
            return;
        }
        if (model instanceof ImaUserBean) {
            ImaUserBean bean = (ImaUserBean) model;
        }
        activity.onReload();
    }

    @Override
    public <T> void onFailure(T errorModel) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
    }
}
