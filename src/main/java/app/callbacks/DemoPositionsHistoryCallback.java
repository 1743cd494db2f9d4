/*
 * Handles the response to the demo account's positions history request for
 * ATMNewPositionsHistoryFragment. Every callback returns at once if the fragment's activity is
 * gone. On success, each order in a List response is marked as demo-sourced and as item type 1,
 * given the price accuracy of the matching product when the app knows its symbol, and passed to
 * showPositions. The fragment's lists are refreshed in every outcome that gets past the activity
 * check, and errors and failures show a message through onPositionSelected and are logged.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.ATMNewPositionsHistoryFragment;
import app.tracking.EventTracker;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.List;

public final class DemoPositionsHistoryCallback implements CommonObserverCallBack {
    public final ATMNewPositionsHistoryFragment fragment;

    public DemoPositionsHistoryCallback(ATMNewPositionsHistoryFragment atmNewPositionsHistoryFragment) {
        this.fragment = atmNewPositionsHistoryFragment;
    }

    @Override
    public <T> void onSuccess(T response) {
        if (fragment.isActivityGone()) {
            return;
        }
        // A response that is not a List shows nothing new, but the lists are still refreshed
        // below.
        if (response instanceof List) {
            @SuppressWarnings("unchecked")
            List<ActiveTradeOrderBean> result = (List<ActiveTradeOrderBean>) response;
            result.size();
            EventTracker.getInstance().trackEventWithRemark(
                    "history_list",
                    "PositionsNewHistoryFragment",
                    "response",
                    "user_type:demo, list size:" + result.size());
            for (int i = 0; i < result.size(); i++) {
                ActiveTradeOrderBean tradeOrderBean = result.get(i);
                // Item type 1 is the type ActivePositionClickListener opens a detail screen for,
                // and this demo flag is passed on to that screen as isDemoSource.
                tradeOrderBean.setDemoSource(true);
                tradeOrderBean.setItemType(1);
                String symbol = tradeOrderBean.getSymbol();
                ProductItemBean productItemBean = IMTradeApp.instance.findProductBySymbol(symbol);
                // Orders whose symbol matches no known product keep the accuracy they arrived
                // with.
                if (productItemBean != null) {
                    tradeOrderBean.setAccuracy(productItemBean.getAccuracy());
                }
            }
            fragment.showPositions(result);
        }
        ATMNewPositionsHistoryFragment.refreshLists(fragment);
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.isActivityGone()) {
            return;
        }
        ATMNewPositionsHistoryFragment.refreshLists(fragment);
        // An error always shows the generic network error text, whatever the exception says; the
        // exception message goes only to the log.
        String errorMsg = fragment.getAppResources().getString(R.string.net_error_str);
        ATMNewPositionsHistoryFragment.onPositionSelected(fragment, errorMsg);
        EventTracker.getInstance().trackEventWithRemark(
                "history_list",
                "PositionsNewHistoryFragment",
                "response",
                "user_type:demo, error:" + e.getMessage());
    }

    @Override
    public <T> void onFailure(T response) {
        if (fragment.isActivityGone()) {
            return;
        }
        ATMNewPositionsHistoryFragment.refreshLists(fragment);
        // The generic network error text is the fallback; a String response replaces it, and any
        // other type keeps the fallback.
        String errorMsg = fragment.getAppResources().getString(R.string.net_error_str);
        if (response instanceof String) {
            errorMsg = (String) response;
        }
        ATMNewPositionsHistoryFragment.onPositionSelected(fragment, errorMsg);
        EventTracker.getInstance().trackEventWithRemark(
                "history_list",
                "PositionsNewHistoryFragment",
                "response",
                "user_type:demo, failed:" + errorMsg);
    }

}
