package chart;

import com.gallazo.trade.tab.WithdrawListFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class WithdrawReloadListener implements OnRefreshListener {
	public final WithdrawListFragment fragment;
	public WithdrawReloadListener(WithdrawListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		fragment.pageNum = 1;
		WithdrawListFragment.requestList(fragment, 1);
		fragment.isLoading = false;

        fragment.finishActivityIfNeeded();
	}
}
