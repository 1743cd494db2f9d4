/*
 * Handles the app version check from NewMainActivity. When FormatTools.compareVersions reports
 * true for the server version of an ImaVersionBean against the app version 2.0.6, it sets the
 * ready flag on TradeDataCache, builds an ImaDialogVersion wired to update, later and back-press
 * handlers, and enqueues it. Every ImaVersionBean response is logged with both versions; errors
 * and failures are logged with a fixed remark.
 */
package app.callbacks;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaVersionBean;

/**
 * 版本检查回调处理类
 */
public final class VersionCheckCallback implements CommonObserverCallBack {
    public final NewMainActivity activity;

    public VersionCheckCallback(NewMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public <T> void onSuccess(T response) {
        if (response instanceof ImaVersionBean) {
            ImaVersionBean versionBean = (ImaVersionBean) response;
            String serverVersion = versionBean.getVersion();
            if (FormatTools.compareVersions(serverVersion, "2.0.6")) {
                versionBean.getForce();
                // The cache flag is set only on this path, when the update dialog is built; no
                // other outcome here touches it.
                TradeDataCache.Holder.INSTANCE.ready = true;
                ImaDialogVersion dialogVersion = new ImaDialogVersion(activity);
                // The update and later handlers get this same dialog instance, and the back-press
                // handler gets the activity.
                dialogVersion.setVersionData(versionBean,
                        new UpdateClickListener(activity, dialogVersion, versionBean),
                        new UpdateLaterClickListener(dialogVersion),
                        new BackPressCallback(activity));
                dialogVersion.enqueueDialog();
                EventTracker.getInstance().trackEvent("show_update_dialog", "welcome", "loadComplete");
            }
            EventTracker.getInstance().trackEventWithRemark(
                    "version_check",
                    activity.pageName,
                    "response",
                    "version:" + versionBean.getVersion() + ", app version:" + "2.0.6"
            );
        }
    }

    @Override
    public void onError(Throwable e) {
        EventTracker.getInstance().trackEventWithRemark(
                "version_check",
                activity.pageName,
                "response",
                "version request error"
        );
    }

    @Override
    public <T> void onFailure(T response) {
        EventTracker.getInstance().trackEventWithRemark(
                "version_check",
                activity.pageName,
                "response",
                "version request error"
        );
    }
}
