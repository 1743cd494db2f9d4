/*
 * Handles the result of loading a real account's trade history for TradeHistoryChildFragment. On
 * success the list items are marked non-demo with item type 1, take their price accuracy from the
 * app's product with the same symbol, and go to handleDealList. Failures and errors step the
 * fragment's page number back, show an error view and record a tracking event. Every path that
 * passes the isActivityGone check calls finishRefresh.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.TradeHistoryChildFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.List;

import app.tracking.EventTracker;

/**
 * Result of loading the real account's trade history.
 */
public final class TradeHistoryCallback implements CommonObserverCallBack {

    public final TradeHistoryChildFragment fragment;

    public TradeHistoryCallback(TradeHistoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(T success) {
        if (fragment.isActivityGone()) {
            return;
        }
        if (success instanceof List) {
            // The cast is unchecked; the items are taken to be ActiveTradeOrderBean.
            List<ActiveTradeOrderBean> bean = (List<ActiveTradeOrderBean>) success;
            bean.size();
            EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "response",
                    new StringBuilder("user_type:real, list size:").append(bean.size()).append(", type:")
                            .append(fragment.getTypeTitle()).toString());
            for (int i = 0; i < bean.size(); i++) {
                ActiveTradeOrderBean item = bean.get(i);
                // Each item is tagged as coming from the real account with item type 1 before
                // handleDealList sees it.
                item.setDemoSource(false);
                item.setItemType(1);
                ProductItemBean product = IMTradeApp.instance.findProductBySymbol(item.getSymbol());
                // An item whose symbol matches no product keeps the accuracy it arrived with.
                if (product != null) {
                    item.setAccuracy(product.getAccuracy());
                }
            }
            TradeHistoryChildFragment.handleDealList(fragment, bean);
        }
        // Runs even when the success object is not a List, so the refresh indicator still stops.
        TradeHistoryChildFragment.finishRefresh(fragment);
    }

    @Override
    public <T> void onFailure(T failure) {
        if (fragment.isActivityGone()) {
            return;
        }
        TradeHistoryChildFragment.finishRefresh(fragment);
        // Page 1 is never stepped below 1; for example, a failed page 3 leaves pageNum at 2.
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        // A String failure is shown as is; other types show the generic network error text.
        if (failure instanceof String) {
            msg = (String) failure;
        }
        fragment.showErrorView(msg);
        EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "response",
                "user_type:real, failed:" + msg + ", type:" + fragment.getTypeTitle());
    }

    @Override
    public void onError(Throwable error) {
        if (fragment.isActivityGone()) {
            return;
        }
        TradeHistoryChildFragment.finishRefresh(fragment);
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        fragment.showErrorView(msg);
        // Uses the error's localized message in the remark, while the view shows the generic text.
        EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "response",
                new StringBuilder("user_type:real, error:").append(error.getLocalizedMessage())
                        .append(", type:").append(fragment.getTypeTitle()).toString());
    }
}
