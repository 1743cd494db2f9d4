package chart;

import com.gallazo.trade.tab.DepositListFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DepositReloadListener implements OnRefreshListener {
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
