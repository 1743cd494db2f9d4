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
 * Result of loading the demo account's trade history. It matches TradeHistoryCallback except for
 * the demo flag and the "user_type:demo" remarks.
 */
public final class DemoTradeHistoryChildCallback implements CommonObserverCallBack {

    public final TradeHistoryChildFragment fragment;

    public DemoTradeHistoryChildCallback(TradeHistoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(T success) {
        if (fragment.isActivityGone()) {
            return;
        }
        if (success instanceof List) {
            List<ActiveTradeOrderBean> orders = (List<ActiveTradeOrderBean>) success;
            EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "response",
                    "user_type:demo, list size:" + orders.size() + ", type:" + fragment.getTypeTitle());
            for (ActiveTradeOrderBean item : orders) {
                // Every row is marked as a demo row of item type 1, with its product's accuracy.
                item.setDemoSource(true);
                item.setItemType(1);
                ProductItemBean product = IMTradeApp.instance.findProductBySymbol(item.getSymbol());
                if (product != null) {
                    item.setAccuracy(product.getAccuracy());
                }
            }
            TradeHistoryChildFragment.handleDealList(fragment, orders);
        }
        TradeHistoryChildFragment.finishRefresh(fragment);
    }

    @Override
    public <T> void onFailure(T failure) {
        if (fragment.isActivityGone()) {
            return;
        }
        TradeHistoryChildFragment.finishRefresh(fragment);
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        if (failure instanceof String) {
            msg = (String) failure;
        }
        fragment.showErrorView(msg);
        EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "response",
                "user_type:demo, failed:" + msg + ", type:" + fragment.getTypeTitle());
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
        fragment.showErrorView(fragment.getAppResources().getString(R.string.net_error_str));
        EventTracker.getInstance().trackEventWithRemark("history_list", "TradeHistoryChildFragment", "response",
                "user_type:demo, error:" + error.getLocalizedMessage() + ", type:" + fragment.getTypeTitle());
    }
}
