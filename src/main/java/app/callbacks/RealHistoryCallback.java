/*
 * Receives the history order list for the real user type and hands it to the history fragment.
 * Each order is marked as not demo-sourced and given item type 1, and takes the accuracy of the
 * product with its symbol when one is found. The list is then shown through showOrders. The parent
 * is refreshed on every path that passes the activity check. Failure and error notify the parent
 * and log a user_type:real remark.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.PositionsNewHistoryFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import app.tracking.EventTracker;

import java.util.List;

public final class RealHistoryCallback implements CommonObserverCallBack {
    public final PositionsNewHistoryFragment fragment;

    public RealHistoryCallback(PositionsNewHistoryFragment f) {
        fragment = f;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> void onSuccess(T result) {
        // Every callback exits at once when the fragment's activity is gone, so the fragment is
        // not touched after that.
        if (fragment.isActivityGone()) {
            return;
        }

        if (result instanceof List) {
            // Unchecked cast: an element that is not an ActiveTradeOrderBean throws
            // ClassCastException when the loop reads it.
            List<ActiveTradeOrderBean> list = (List<ActiveTradeOrderBean>) result;

            EventTracker.getInstance().trackEventWithRemark(
                    "history_list",
                    "PositionsNewHistoryFragment",
                    "response",
                    "user_type:real, list size:" + list.size()
            );

            for (int i = 0; i < list.size(); i++) {
                ActiveTradeOrderBean item = list.get(i);
                // Apart from the user_type:real remarks, this flag value is the only difference
                // from DemoHistoryCallback.
                item.setDemoSource(false);
                item.setItemType(1);
                String ps = item.getSymbol();
                ProductItemBean product = IMTradeApp.instance.findProductBySymbol(ps);
                // With no matching product, the order keeps its existing accuracy.
                if (product != null) {
                    item.setAccuracy(product.getAccuracy());
                }
            }

            fragment.showOrders(list);
        }

        // Runs even for a non-List payload, so the parent refreshes without new orders.
        PositionsNewHistoryFragment.refreshParent(fragment);
    }

    @Override
    public final <T> void onFailure(T result) {
        if (fragment.isActivityGone()) {
            return;
        }

        PositionsNewHistoryFragment.refreshParent(fragment);

        // A String payload, even an empty one, replaces the net_error_str default.
        String message = fragment.getAppResources().getString(R.string.net_error_str);
        if (result instanceof String) {
            message = (String) result;
        }
        PositionsNewHistoryFragment.notifyParentSwitch(fragment, message);

        String tip = "user_type:real, failed:" + message;
        EventTracker.getInstance().trackEventWithRemark(
                "history_list",
                "PositionsNewHistoryFragment",
                "response",
                tip
        );
    }

    @Override
    public final void onError(Throwable e) {
        if (fragment.isActivityGone()) {
            return;
        }

        PositionsNewHistoryFragment.refreshParent(fragment);

        String message = fragment.getAppResources().getString(R.string.net_error_str);
        PositionsNewHistoryFragment.notifyParentSwitch(fragment, message);

        // A null message appears as the text null in the remark.
        String tip = "user_type:real, error:" + e.getMessage();
        EventTracker.getInstance().trackEventWithRemark(
                "history_list",
                "PositionsNewHistoryFragment",
                "response",
                tip
        );
    }
}
