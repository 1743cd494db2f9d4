/*
 * On pull-to-refresh, restarts the deposit list at page 1, lets load-more run again and then calls
 * finishActivityIfNeeded.
 */
package chart;

import com.gallazo.trade.tab.DepositListFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class DepositReloadListener implements OnRefreshListener {
	public final DepositListFragment fragment;
	public DepositReloadListener(DepositListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		fragment.pageNum = 1;
		DepositListFragment.requestList(fragment, 1);
		// Clearing isLoading lets load-more request pages again.
		fragment.isLoading = false;

        fragment.finishActivityIfNeeded();
	}
}
