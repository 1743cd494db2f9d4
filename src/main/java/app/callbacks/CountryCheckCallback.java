/*
 * Handles the IP check response on the welcome screen and chooses between a limit dialog and the
 * demo-account check. On success it caches the upper-cased country code and logs the flag. It then
 * branches: "1" shows the limit dialog, "2" goes on to the demo check, and any other value falls
 * back to the network check. The error and failure paths log the cause and use the same fallback;
 * only the error path also shows the service notice.
 */
package app.callbacks;

import com.gallazo.app.home.AppInstanceIdRunnable;
import android.text.TextUtils;

import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaIpBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

/**
 * IP 网段检测结果回调。
 */
public final class CountryCheckCallback implements CommonObserverCallBack {

    public final NewBaseWelcomeActivity activity;

    public CountryCheckCallback(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof ImaIpBean) {
            ImaIpBean bean = (ImaIpBean) data;
            String flag = bean.getFlag();
            String cc = bean.getCountry();
            // The cached tag is only overwritten when a country is present, so an empty or null
            // country keeps the earlier value.
            TradeDataCache holder = TradeDataCache.Holder.INSTANCE;
            if (!TextUtils.isEmpty(cc)) {
                holder.tag = cc.toUpperCase();
            }
            EventTracker.getInstance().trackEventWithRemark("country_limit", activity.pageTag, "response", "ip_check_result:" + flag + ", countryLocation:" + cc + ", source: ip_check_back");
            if ("1".equals(flag)) {
                activity.showLimitDialog(1, "net ip limit");
            } else if ("2".equals(flag)) {
                activity.checkDemoAccount();
            } else {
                // Any flag other than "1" or "2", including null, lands here. When isNetworkSafe
                // returns true, the VPN limit dialog is shown; otherwise the demo check runs.
                if (activity.isNetworkSafe()) {
                    activity.showLimitDialog(1, "has open vpn");
                } else {
                    activity.checkDemoAccount();
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        EventTracker.getInstance().trackEventWithRemark("country_limit", activity.pageTag, "response",
                "ip_check_error:" + t.getMessage());
        // Same fallback as an unknown flag. Only the non-limit path also starts
        // AppInstanceIdRunnable on a new thread.
        if (activity.isNetworkSafe()) {
            activity.showLimitDialog(1, "has open vpn");
        } else {
            activity.checkDemoAccount();
            //获取app实例
            new Thread(new AppInstanceIdRunnable()).start();
        }
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
    }

    @Override
    public <T> void onFailure(T failMessage) {
        // Unlike onError, this path shows no service notice.
        EventTracker.getInstance().trackEventWithRemark("country_limit", activity.pageTag, "response", "ip_check_failed:" + failMessage);
        if (activity.isNetworkSafe()) {
            activity.showLimitDialog(1, "has open vpn");
        } else {
            activity.checkDemoAccount();
            //获取app实例
            new Thread(new AppInstanceIdRunnable()).start();
        }
    }
}
