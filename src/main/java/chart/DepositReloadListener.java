package chart;

import com.gallazo.trade.tab.DepositListFragment;

public final class DepositReloadListener implements z8.f_2 {
	public final DepositListFragment fragment;
	public DepositReloadListener(DepositListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void a() {
		fragment.pageNum = 1;
		DepositListFragment.requestList(fragment, 1);
		fragment.isLoading = false;

        fragment.finishActivityIfNeeded();
	}
}
