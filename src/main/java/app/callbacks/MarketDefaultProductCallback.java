/*
 * Handles the default-product request started from the market screen. On success with an options
 * product, it removes the header loading view and caches the product in the shared trade cache. It
 * then opens the landscape trade activity, passing the navigation bar height in a bundle. Error
 * and failure remove the loading view, show the generic network-error toast and log a reason.
 */
package app.callbacks;

import android.os.Bundle;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.MarketFragment;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionsProductBean;

import app.config.TradeDataCache;
import app.tracking.EventTracker;

/** 市场默认品种接口回调：成功后缓存默认品种并进入交易页。 */
public final class MarketDefaultProductCallback implements CommonObserverCallBack {

    public final MarketFragment fragment;

    public MarketDefaultProductCallback(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(T data) {
        // Data of another type skips all of this and leaves the loading view in place; the
        // response is still tracked below.
        if (data instanceof OptionsProductBean) {
            fragment.removeLoadingView(fragment.marketBinding.headerContainer);
            OptionsProductBean bean = (OptionsProductBean) data;
            // The product is written to the cache before the trade activity is launched.
            TradeDataCache.Holder.INSTANCE.optionsProduct = bean;
            int navigationBarHeight = DeviceUtils.getNavigationBarHeight(fragment.getActivity());
            Bundle bundle = new Bundle();
            bundle.putInt("navigationBarHeight", navigationBarHeight);
            fragment.startActivityWithBundle(LandTradeActivity.class, bundle);
        }
        EventTracker.getInstance().trackEvent("clickDefaultProduct", "market", "response");
    }

    @Override
    public void onError(Throwable t) {
        fragment.removeLoadingView(fragment.marketBinding.headerContainer);
        String errorHint = fragment.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, errorHint, null, -1, null, null, false);
        // An Exception logs its localized message; any other Throwable, such as an Error, logs the
        // generic hint instead.
        String errorMsg = t instanceof Exception ? t.getLocalizedMessage() : errorHint;
        EventTracker.getInstance().trackEventWithRemark("clickDefaultProduct", "market", "response", "error:" + errorMsg);
    }

    @Override
    public <T> void onFailure(T failMessage) {
        fragment.removeLoadingView(fragment.marketBinding.headerContainer);
        String errorHint = fragment.getAppResources().getString(R.string.net_error_str);
        IMTradeApp.instance.showToast(false, -1, errorHint, null, -1, null, null, false);
        // Only a String failure is logged verbatim; other types fall back to the generic hint.
        String errorMsg = failMessage instanceof String ? (String) failMessage : errorHint;
        EventTracker.getInstance().trackEventWithRemark("clickDefaultProduct", "market", "response", "error:" + errorMsg);
    }
}
