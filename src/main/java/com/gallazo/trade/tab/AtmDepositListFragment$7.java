package com.gallazo.trade.tab;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;

/**
 * Sticky date header. It shows once the summed scroll exceeds 64dp and displays the group date of
 * the first visible row.
 */
class AtmDepositListFragment$7 extends RecyclerView.OnScrollListener {
    public final AtmDepositListFragment fragment;
    public final int scrollThreshold;

    public AtmDepositListFragment$7(AtmDepositListFragment atmDepositListFragment) {
        this.fragment = atmDepositListFragment;
        // 64dp in pixels
        this.scrollThreshold = (int) (atmDepositListFragment.getResources().getDisplayMetrics().density * 64.0f);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AtmDepositListFragment atmDepositListFragment = this.fragment;
        // Sums dy since the last first-page response, which resets the offset to 0.
        atmDepositListFragment.scrollOffset += dy;
        if (atmDepositListFragment.scrollOffset > this.scrollThreshold) {
            Log.d("kestrel_scroll_item", "scroll\uff1a" + this.scrollThreshold + "px");
        } else {
            this.fragment.binding.clDateHeader.setVisibility(View.GONE);
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Position is checked against both depositList and the adapter data.
            // findFirstVisibleItemPosition returns -1 when no row is visible.
            if (this.fragment.depositList == null || this.fragment.depositList.size() <= firstVisiblePosition) {
                return;
            }
            try {
                if (firstVisiblePosition != -1 && this.fragment.adapter.data.size() > firstVisiblePosition) {
                    String classifyDate = ((ImaDepositOrderDetailBean) this.fragment.depositList.get(firstVisiblePosition)).getClassifyDate();
                    this.fragment.binding.tvDate.setText(classifyDate);
                    this.fragment.binding.clDateHeader.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Errors are reported to Crashlytics rather than thrown from the scroll callback.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
