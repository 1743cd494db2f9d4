package chart;

import androidx.annotation.NonNull;

import com.gallazo.trade.tab.DepositListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class DepositLoadMoreListener implements OnLoadMoreListener {
	public final DepositListFragment fragment;
	public DepositLoadMoreListener(DepositListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// While isLoading is set, no request is made, finishLoadMore() is called on the layout and pageNum is
		// unchanged.
		if(fragment.isLoading){
			((SmartRefreshLayout)refreshLayout).finishLoadMore();
			return;
		}
		// pageNum is incremented before the request. The callback steps it back when the page is
		// empty or short.
		DepositListFragment.requestList(fragment, ++fragment.pageNum);
	}
}
