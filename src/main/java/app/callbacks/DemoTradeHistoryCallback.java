/*
 * Handles the response for a page of demo trade history in the history child fragment. Every
 * handler returns at once when the fragment's activity is gone. Errors and failures finish the
 * list refresh, step pageNum back by one, show an error message and track a "history_list" event
 * tagged user_type:demo. A successful List payload is prepared order by order and handed to
 * onDataLoaded, and the refresh is finished whatever the payload type.
 */
package app.callbacks;

import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.AtmTradeHistoryChildFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.List;

public final class DemoTradeHistoryCallback implements CommonObserverCallBack {
    public final AtmTradeHistoryChildFragment fragment;

    public DemoTradeHistoryCallback(AtmTradeHistoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // The fragment is not touched after its activity is gone, so no list, page or message
        // state is changed on a late response.
        if (fragment.isActivityGone()) {
            return;
        }
        AtmTradeHistoryChildFragment.refreshList(fragment);
        // pageNum never goes below 1 here: a failure at page 3 leaves 2, and a failure at page 1
        // leaves it at 1.
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        // onError always shows the generic network-error string; the throwable's localized message
        // goes only into the tracked remark.
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        fragment.showError(msg);
        String error_msg = throwable.getLocalizedMessage();
        String type = "TradeHistoryChildFragment";
        String message = "user_type:demo, error:" + error_msg + ", type:" + fragment.getTypeName();
        EventTracker.getInstance().trackEventWithRemark("history_list", type, "response", message);

    }

    @Override
    public <T> void onFailure(T t) {
        if (fragment.isActivityGone()) {
            return;
        }
        AtmTradeHistoryChildFragment.refreshList(fragment);
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        // A String payload replaces the generic network-error text, both in the message shown and
        // in the tracked remark.
        if (t instanceof String) {
            msg = (String) t;
        }
        // 失败提示
        fragment.showError(msg);
        String type = "TradeHistoryChildFragment";
        String message = "user_type:demo, failed:" + msg + ", type:" + fragment.getTypeName();
        EventTracker.getInstance().trackEventWithRemark("history_list", type, "response", message);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (fragment.isActivityGone()) {
            return;
        }
        // A payload that is not a List skips loading, but the refresh below still runs.
        if (t instanceof List<?>) {
            List<ActiveTradeOrderBean> list = (List<ActiveTradeOrderBean>) t;
            list.size();
            String type = "TradeHistoryChildFragment";
            String message = "user_type:demo, list size:" + list.size() + ", type:" + fragment.getTypeName();
            EventTracker.getInstance().trackEventWithRemark("history_list", type, "response", message);
            // Each order is changed in place before the list is passed on, so the fragment
            // receives the same objects with the demo flag, item type 1 and, where found, accuracy
            // set.
            for (int i = 0; i < list.size(); i++) {
                ActiveTradeOrderBean item = list.get(i);
                // 模拟单均进行补充货币位数
                item.setDemoSource(true);
                item.setItemType(1);
                String symbol = item.getSymbol();
                // Accuracy is copied only when the app finds a product for the symbol; otherwise
                // the order keeps the accuracy it already had.
                ProductItemBean productItemBean = IMTradeApp.instance.findProductBySymbol(symbol);
                if (productItemBean != null) {
                    item.setAccuracy(productItemBean.getAccuracy());
                }

            }
            // 更新模拟单列表
            AtmTradeHistoryChildFragment.onDataLoaded(this.fragment, list);
        }
        // 刷新完成
        AtmTradeHistoryChildFragment.refreshList(this.fragment);
    }
}
