/*
 * Receives the history order list for the demo user type and hands it to the history fragment. On
 * success, each order is marked as demo-sourced and given item type 1, and takes the accuracy of
 * the product with its symbol when the app knows one. The list then goes to showOrders. Every path
 * that passes the activity check refreshes the parent. Failure and error also notify the parent
 * with a message and log a remark prefixed user_type:demo.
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

public final class DemoHistoryCallback implements CommonObserverCallBack {
    public final PositionsNewHistoryFragment fragment;

    public DemoHistoryCallback(PositionsNewHistoryFragment f) {
        fragment = f;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> void onSuccess(T result) {
        // All three callbacks return at once when the fragment's activity is gone, so no fragment
        // method below runs after that.
        if (fragment.isActivityGone()) {
            return;
        }

        if (result instanceof List) {
            // Unchecked cast: elements must be ActiveTradeOrderBean. An element of another type
            // throws ClassCastException when the loop reads it.
            List<ActiveTradeOrderBean> list = (List<ActiveTradeOrderBean>) result;

            EventTracker.getInstance().trackEventWithRemark(
                    "history_list",
                    "PositionsNewHistoryFragment",
                    "response",
                    "user_type:demo, list size:" + list.size()
            );

            for (int i = 0; i < list.size(); i++) {
                ActiveTradeOrderBean item = list.get(i);
                item.setDemoSource(true);
                item.setItemType(1);
                String ps = item.getSymbol();
                // An order whose symbol matches no product keeps its existing accuracy.
                ProductItemBean product = IMTradeApp.instance.findProductBySymbol(ps);
                if (product != null) {
                    item.setAccuracy(product.getAccuracy());
                }
            }

            fragment.showOrders(list);
        }

        // Runs even when the payload is not a List, so the parent is refreshed although no orders
        // were shown.
        PositionsNewHistoryFragment.refreshParent(fragment);
    }

    @Override
    public final <T> void onFailure(T result) {
        if (fragment.isActivityGone()) {
            return;
        }

        PositionsNewHistoryFragment.refreshParent(fragment);

        // The net_error_str resource is used unless the payload is a String. Unlike the balance
        // callbacks, an empty String is passed on as is.
        String message = fragment.getAppResources().getString(R.string.net_error_str);
        if (result instanceof String) {
            message = (String) result;
        }
        PositionsNewHistoryFragment.notifyParentSwitch(fragment, message);

        String tip = "user_type:demo, failed:" + message;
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

        // getMessage may return null, which string concatenation renders as the text null.
        String tip = "user_type:demo, error:" + e.getMessage();
        EventTracker.getInstance().trackEventWithRemark(
                "history_list",
                "PositionsNewHistoryFragment",
                "response",
                tip
        );
    }
}
