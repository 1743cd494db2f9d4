/*
 * Handles the user-group response that SelectCountryCallback queries after the demo login, and
 * removes the loading view first on every path. A non-empty group type opens NewMainActivity
 * unless it is already on top. Groups A and B are also cached in TradingModelStore and saved under
 * tradingModel. Any other non-empty type opens the main screen without changing the stored model.
 */
package app.callbacks;

import android.text.TextUtils;

import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.SelectCountryActivity;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserGroupBean;
import kotlin.text.StringsKt;
import trading.TradingModelStore;

public final class UserGroupCallback implements CommonObserverCallBack {
    public final SelectCountryActivity activity;

    public UserGroupCallback(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        activity.removeLoadingView(activity.countryBinding.layoutMain);
        // A success that is not an ImaUserGroupBean leaves the user on the screen with no toast
        // and no navigation.
        if (data instanceof ImaUserGroupBean) {
            ImaUserGroupBean userGroupBean = (ImaUserGroupBean) data;
            String groupType = userGroupBean.getGroupType();
            // An empty group type is shown as a network error, and the user stays on the country
            // screen.
            if (TextUtils.isEmpty(groupType)) {
                String tipsText = activity.getAppResources().getString(R.string.net_error_str);
                IMTradeApp.instance.showToast(false, -1, tipsText, null, -1, null, null, false);
                EventTracker.getInstance().trackEventWithRemark("group", activity.pageName, "response", "groupType is empty");
                return;
            }

            if ("A".equals(groupType)) {
                // The in-memory TradingModelStore value and the tradingModel preference are both
                // set to the same letter.
                TradingModelStore.cachedTradingModel = !StringsKt.isBlank("A") ? "A" : null;
                SPUtils.putString("tradingModel", "A");
            } else if ("B".equals(groupType)) {
                TradingModelStore.cachedTradingModel = !StringsKt.isBlank("B") ? "B" : null;
                SPUtils.putString("tradingModel", "B");
            }
            activity.startActivityIfNotTop(NewMainActivity.class);
            EventTracker.getInstance().trackEventWithRemark("group", activity.pageName, "response", "groupType:" + groupType);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.removeLoadingView(activity.countryBinding.layoutMain);
        String tipsText = activity.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, tipsText, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("group", activity.pageName, "response", " error:" + e.getMessage());
    }

    @Override
    public <T> void onFailure(T data) {
        activity.removeLoadingView(activity.countryBinding.layoutMain);
        String tipsText = activity.getAppResources().getString(R.string.net_error_str);
        // A string failure payload replaces the generic network error in both the toast and the
        // tracking remark.
        if (data instanceof String) {
            tipsText = (String) data;
        }
        IMTradeApp.instance.showToast(false, -1, tipsText, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("group", activity.pageName, "response", "failed:" + tipsText);
    }
}
