package app.callbacks;

import com.gallazo.app.home.FundsRealTradeRecordFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** 真实交易记录刷新：重置页码并重新拉取。 */
public final class RealFundsRecordRefreshListener implements OnRefreshListener {

    public final FundsRealTradeRecordFragment fragment;

    public RealFundsRecordRefreshListener(FundsRealTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.recordsBinding.refreshPanel.setEnableLoadMore(true);
        // The page resets to 1 before the request, so a refresh always reloads from the first
        // page.
        fragment.pageNum = 1;
        fragment.requestRecords();
    }
}
