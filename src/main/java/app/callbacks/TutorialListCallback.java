/*
 * Handles tutorial list responses and keeps the activity's paging state. Every path first calls
 * onReload. A List result is appended to tutorialList, which is cleared first on page 1, and then
 * decides whether load-more stays on. Non-List data, errors and failures call checkLogin. Errors
 * and failures also step pageNum back by one when it is above 1.
 */
package app.callbacks;

import android.view.View;

import com.gallazo.app.home.IMTradingTutorialActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.List;

import app.tracking.EventTracker;

/** 教學清單回調；依頁碼追加並更新空狀態與底部刷新。 */
public final class TutorialListCallback implements CommonObserverCallBack {

    public final IMTradingTutorialActivity activity;

    public TutorialListCallback(IMTradingTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        activity.onReload();
        if (data instanceof List) {
            List list = (List) data;
            EventTracker.getInstance().trackEventWithRemark("tutorial_list", "trading_tutorial", "response", "list size:" + list.size());
            if (activity.pageNum == 1) { //首次进入或下拉刷新
                activity.tutorialList.clear();
            }
            // The empty view is shown only when this page is empty and the adapter data is empty
            // too; the adapter is read before the new items are added.
            if (list.size() == 0 && activity.adapter.getData().isEmpty()) {
                activity.adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
            activity.tutorialList.addAll(list);
            // Expected count so far. For example, page 2 with pageSize 10 expects 20, so 15 items
            // disables load-more and 20 or more enables it.
            int size = activity.pageNum * activity.pageSize;
            if (size > activity.tutorialList.size()) {
                activity.tutorialBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                activity.tutorialBinding.refreshLayout.setEnableLoadMore(true);
            }
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }else{
            EventTracker.getInstance().trackEventWithRemark("tutorial_list", "trading_tutorial", "response", "failed");
            IMTradingTutorialActivity.checkLogin(activity);
        }
    }

    @Override
    public void onError(Throwable t) {
        activity.onReload();
        // Undoing the page increment keeps the page number in step with the loaded list after a
        // failed load; page 1 is never decremented.
        if (activity.pageNum > 1) {
            activity.pageNum--;
        }
        IMTradingTutorialActivity.checkLogin(activity);
        EventTracker.getInstance().trackEventWithRemark("tutorial_list", "trading_tutorial", "response",
                "error:" + t.getMessage());
    }

    @Override
    public <T> void onFailure(T failMessage) {
        activity.onReload();
        if (activity.pageNum > 1) {
            activity.pageNum--;
        }
        IMTradingTutorialActivity.checkLogin(activity);
        EventTracker.getInstance().trackEventWithRemark("tutorial_list", "trading_tutorial", "response", "failed:" + failMessage);
    }
}
