/*
 * Feeds paged redeem-record results into RedeemRecordListFragment and works on its records list,
 * pageNum, pageSize, adapter, footer view and refresh layout. A success on page 1 replaces the
 * list, and a later page appends to it. Whether load-more stays on and whether the footer shows
 * depend on the accumulated count. Errors and failures step pageNum back and show a retry message
 * after a delay. Every path first checks isActivityGone and stops if the host is gone.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import app.tracking.EventTracker;
import com.gallazo.app.R;
import com.gallazo.app.home.RedeemRecordListFragment;
import com.gallazo.app.home.ShowRetryRunnable;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the redeem record list response.
 * onSuccess: populates records, notifyDataSetChanged.
 * onError/onFailure: posts the error message to the fragment after 600ms.
 */
public final class RedeemRecordCallback implements CommonObserverCallBack {
    public final RedeemRecordListFragment fragment;

    public RedeemRecordCallback(RedeemRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(T data) {
        if (fragment.isActivityGone()) return;
        if (data instanceof List) {
            fragment.hasLoaded = true;
            List response = (List) data;
            EventTracker.getInstance().trackEventWithRemark("redeem_records", "RedeemRecordFragment", "response",
                    "size:" + response.size());

            if (fragment.records == null) {
                fragment.records = new ArrayList<>();
            }
            // Page 1 is a fresh load, so earlier records are discarded before the response is
            // added.
            if (fragment.pageNum == 1) {
                fragment.records.clear();
            }
            fragment.records.addAll(response);
            // Fewer accumulated records than pageNum * pageSize means the last page came back
            // short, so load-more is turned off. Example: pageSize 20, page 2, 35 records, and 35
            // < 40.
            if (fragment.records.size() < fragment.pageNum * fragment.pageSize) {
                fragment.recordBinding.refreshLayout.setEnableLoadMore(false);
                if (fragment.emptyView == null && fragment.getActivity() != null) {
                    fragment.emptyView = View.inflate(fragment.getActivity(), R.layout.order_active_bottom_layout, null);
                }
                // On later pages the footer marks the end of the list. On page 1 it is added only
                // when there are more than 5 records and removed at 5 or fewer. Example: page 1
                // returns 3 records, so no footer is shown.
                if (fragment.pageNum != 1) {
                    if (!fragment.adapter.hasFooterLayout()) {
                        fragment.adapter.addFooterView(fragment.emptyView);
                    }
                } else if (fragment.records.size() > 5 && !fragment.adapter.hasFooterLayout()) {
                    fragment.adapter.addFooterView(fragment.emptyView);
                } else if (fragment.records.size() <= 5 && fragment.emptyView != null) {
                    fragment.adapter.removeFooterView(fragment.emptyView);
                }
            } else {
                // The list is at least as long as pageNum * pageSize, so more may follow; any
                // end-of-list footer is removed and load-more is enabled again.
                if (fragment.emptyView != null) {
                    fragment.adapter.removeFooterView(fragment.emptyView);
                }
                fragment.recordBinding.refreshLayout.setEnableLoadMore(true);
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
        // This also runs for non-List payloads, so the refresh indicator stops whenever the host
        // is still alive.
        fragment.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.isActivityGone()) return;
        fragment.finishRefresh();
        // Only pages above 1 are stepped back, so pageNum never drops below 1 here.
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        String errorMsg = fragment.getAppResources().getString(R.string.net_error_str);
        // The retry message reaches the fragment through ShowRetryRunnable, posted 600 ms later on
        // the current thread's looper.
        new Handler().postDelayed(new ShowRetryRunnable(fragment, errorMsg), 600L);
        EventTracker.getInstance().trackEventWithRemark("redeem_records", "RedeemRecordFragment", "response",
                "error:" + e.getMessage());
    }

    @Override
    public <T> void onFailure(T data) {
        if (fragment.isActivityGone()) return;
        fragment.finishRefresh();
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
        String failure = fragment.getAppResources().getString(R.string.net_error_str);
        // A string failure payload replaces the generic network error text passed to the retry
        // view.
        if (data instanceof String) {
            failure = (String) data;
        }
        new Handler().postDelayed(new ShowRetryRunnable(fragment, failure), 600L);
        EventTracker.getInstance().trackEventWithRemark("redeem_records", "RedeemRecordFragment", "response",
                "failed:" + failure);
    }
}
