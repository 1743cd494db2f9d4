/*
 * Acts on the IP region check made from NewMainActivity. A successful ImaIpBean response is logged
 * with its flag and country, then its flag decides the next step. An error or failure response
 * starts the background initialisation anyway and is logged, and an error also shows the service
 * notice dialog.
 */
package app.callbacks;

import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaIpBean;

/**
 * IP网络检查回调处理类
 */
public final class IpCheckCallback implements CommonObserverCallBack {
    public final NewMainActivity activity;

    public IpCheckCallback(NewMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public <T> void onSuccess(T response) {
        if (response instanceof ImaIpBean) {
            ImaIpBean ipBean = (ImaIpBean) response;
            String flag = ipBean.getFlag();
            String countryLocation = ipBean.getCountry();

            EventTracker.getInstance().trackEventWithRemark(
                    "country_limit",
                    activity.pageName,
                    "response",
                    "ip_check_result:" + flag + ", countryLocation:" + countryLocation + ", source: ip_check_back");
            // Flag 1 shows the network limit dialog and flag 2 does nothing further; any other
            // value, null included, starts background initialisation. A success response of any
            // other type does nothing at all.
            if ("1".equals(flag)) {
                activity.showNetLimitDialog(1, "net ip limit");
            } else if (!"2".equals(flag)) {
                NewMainActivity.startBackgroundInit(activity);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        NewMainActivity.startBackgroundInit(activity);
        EventTracker.getInstance().trackEventWithRemark(
                "country_limit",
                activity.pageName,
                "response",
                "ip_check_error:" + e.getMessage());

        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
    }

    @Override
    public <T> void onFailure(T response) {
        NewMainActivity.startBackgroundInit(activity);
        EventTracker.getInstance().trackEventWithRemark(
                "country_limit",
                activity.pageName,
                "response",
                "ip_check_failed:" + response);
    }
}
