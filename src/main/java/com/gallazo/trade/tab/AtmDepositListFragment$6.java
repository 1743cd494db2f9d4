package com.gallazo.trade.tab;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Once isLoading is set, load-more ends at once without a request. Otherwise it asks for the next
 * page; a short or empty page rolls pageNum back when it is processed.
 */
class AtmDepositListFragment$6 implements OnLoadMoreListener {
    public final AtmDepositListFragment fragment;

    public AtmDepositListFragment$6(AtmDepositListFragment atmDepositListFragment) {
        this.fragment = atmDepositListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (this.fragment.isLoading) {
            refreshLayout.finishLoadMore();
            return;
        }
        AtmDepositListFragment atmDepositListFragment = this.fragment;
        AtmDepositListFragment.loadDeposits(atmDepositListFragment, atmDepositListFragment.pageNum + 1);
    }
}
