package com.gallazo.trade.tab;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh restarts at page 1 and clears isLoading, so load-more works again after the
 * list reached its end.
 */
class AtmDepositListFragment$5 implements OnRefreshListener {
    public final AtmDepositListFragment fragment;

    public AtmDepositListFragment$5(AtmDepositListFragment atmDepositListFragment) {
        this.fragment = atmDepositListFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.pageNum = 1;
        AtmDepositListFragment.loadDeposits(this.fragment, 1);
        AtmDepositListFragment atmDepositListFragment = this.fragment;
        atmDepositListFragment.isLoading = false;
        atmDepositListFragment.finishActivityIfNeeded();
    }
}
