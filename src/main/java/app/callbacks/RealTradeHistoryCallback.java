/*
 * Handles the response for a page of real trade history in the history child fragment. Each
 * handler returns at once when the fragment's activity is gone. Errors and failures finish the
 * list refresh, step pageNum back by one, show an error message and track a "history_list" event
 * tagged user_type:real. A successful List payload has each order marked as real and typed 1, with
 * accuracy filled in, then goes to onDataLoaded; the refresh is finished whatever the payload
 * type.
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

public final class RealTradeHistoryCallback implements CommonObserverCallBack {
    public final AtmTradeHistoryChildFragment fragment;

    public RealTradeHistoryCallback(AtmTradeHistoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // Nothing in the fragment is touched once its activity is gone, so a late response leaves
        // the list, page and messages as they were.
        if (fragment.isActivityGone()) {
            return;
        }
        AtmTradeHistoryChildFragment.refreshList(fragment);
        // pageNum stays at 1 or above: a failure at page 2 leaves 1, and a failure at page 1
        // leaves it unchanged.
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        // onError always shows the generic network-error string; the throwable's localized message
        // appears only in the tracked remark.
        String msg = fragment.getAppResources().getString(R.string.net_error_str);
        fragment.showError(msg);
        String error_msg = throwable.getLocalizedMessage();
        String type = "TradeHistoryChildFragment";
        String message = "user_type:real, error:" + error_msg + ", type:" + fragment.getTypeName();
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
        // A String payload is shown instead of the generic network-error text and is also used in
        // the remark.
        if (t instanceof String) {
            msg = (String) t;
        }
        // 失败提示
        fragment.showError(msg);
        String type = "TradeHistoryChildFragment";
        String message = "user_type:real, failed:" + msg + ", type:" + fragment.getTypeName();
        EventTracker.getInstance().trackEventWithRemark("history_list", type, "response", message);
    }

    @Override
    public <T> void onSuccess(T t) {
        if (fragment.isActivityGone()) {
            return;
        }
        // Other payload types skip loading, but the refresh at the end still runs.
        if (t instanceof List<?>) {
            List<ActiveTradeOrderBean> list = (List<ActiveTradeOrderBean>) t;
            list.size();
            String type = "TradeHistoryChildFragment";
            String message = "user_type:real, list size:" + list.size() + ", type:" + fragment.getTypeName();
            EventTracker.getInstance().trackEventWithRemark("history_list", type, "response", message);
            // Orders are updated in place, so the list handed to the fragment holds the same
            // objects with the real flag, item type 1 and any found accuracy.
            for (int i = 0; i < list.size(); i++) {
                ActiveTradeOrderBean item = list.get(i);
                // 真实单均进行补充货币位数
                item.setDemoSource(false);
                item.setItemType(1);
                String symbol = item.getSymbol();
                // Without a product for the symbol, the order's existing accuracy is left
                // unchanged.
                ProductItemBean productItemBean = IMTradeApp.instance.findProductBySymbol(symbol);
                if (productItemBean != null) {
                    item.setAccuracy(productItemBean.getAccuracy());
                }

            }
            // 更新真实单列表
            AtmTradeHistoryChildFragment.onDataLoaded(this.fragment, list);
        }
        // 刷新完成
        AtmTradeHistoryChildFragment.refreshList(this.fragment);
    }
}
