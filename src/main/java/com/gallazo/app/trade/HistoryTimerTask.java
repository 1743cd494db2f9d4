/*
 * Runs a per-order countdown for the history list. run fires on the timer thread, cancels the
 * timer once the fragment has no context, and moves all list work onto the UI thread. There, each
 * running order whose item type is neither 1 nor 2 and whose result is still 0 loses one from its
 * interval, and the list range from that order onward is redrawn with a "time" payload. The timer
 * is cancelled when the list is empty or every order is complete, and an order reaching zero
 * reloads page 1 instead.
 */
package com.gallazo.app.trade;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.TradeDataCache;

import com.gallazo.beanlib.options.OptionTradeOrderBean;

import java.util.TimerTask;

public final class HistoryTimerTask extends TimerTask {
    public final HistoryListFragment fragment;

    public HistoryTimerTask(final HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A null context means the fragment is not attached, so the timer is cancelled instead of
        // posting to an activity that is not there.
        if (fragment.getContext() == null) {
            fragment.cancelTimer();

            return;
        }
        // The context is cast to Activity so the list work runs on the UI thread, where the
        // adapter and layout manager may be touched.
        Activity activity = (Activity) fragment.getContext();
        activity.runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       if (fragment.runningOrders == null || fragment.runningOrders.size() == 0) {
                                           fragment.cancelTimer();
                                           return;
                                       }
                                       // Null entries count as complete, so a list holding only
                                       // nulls is also cleared and stops the timer.
                                       boolean allCompleted = true;
                                       for (Object item : fragment.runningOrders) {
                                           OptionTradeOrderBean itemBean = (OptionTradeOrderBean) item;
                                           if (itemBean != null && !itemBean.isComplete()) {
                                               allCompleted = false;
                                               break;
                                           }
                                       }
                                       if (allCompleted) {
                                           fragment.runningOrders.clear();
                                           fragment.cancelTimer();
                                           return;
                                       }
                                       for (int index = 0; index < fragment.runningOrders.size(); index++) {
                                           if (!(fragment.runningOrders.get(index) instanceof OptionTradeOrderBean)) {
                                               continue;
                                           }
                                           OptionTradeOrderBean historyListBean = fragment.runningOrders.get(index);
                                           // Items of type 1 or 2, and orders that already have a
                                           // result, take no countdown and are skipped.
                                           if (historyListBean.getItemType() == 1 ||
                                                   historyListBean.getItemType() == 2 || historyListBean.getResult() != 0) {
                                               continue;
                                           }
                                           int interval = historyListBean.getInterval();

                                           // A countdown at zero or below ends this tick at once,
                                           // so later orders are not decremented this time. The
                                           // reload is skipped when the previous order already has
                                           // a result or the cached autoRefresh flag is off; at
                                           // index 0 only autoRefresh decides.
                                           if (interval <= 0) {
                                               if ((index > 0 && fragment.runningOrders.get(index - 1) != null
                                                       && fragment.runningOrders.get(index - 1).getResult() != 0)
                                                       || !TradeDataCache.SingletonHolder.UserBalanceHolder.autoRefresh) {
                                                   return;
                                               }
                                               //刷新数据
                                               fragment.loadPage(1);
                                               return;
                                           }
                                           if (interval <= 0) {
                                               fragment.runningOrders.get(index).setInterval(0);
                                           } else {
                                               fragment.runningOrders.get(index).setInterval(interval - 1);
                                           }
                                           //刷新可见item的倒计时
                                           LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.historyBinding.recyclerView.getLayoutManager();
                                           int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                                           int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                                           if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                                               // The count is the number of items from index to the
                                               // end: size 5 and index 2 gives a count of 3,
                                               // covering positions 2 to 4. It is sent only when
                                               // the layout manager reports visible positions.
                                               int end = fragment.runningOrders.size() - index >= 0 ? fragment.runningOrders.size() - index : 0;
                                               fragment.adapter.notifyItemRangeChanged(index, end, "time");
                                           }
                                       }
                                   }
                               }
        );
    }
}
