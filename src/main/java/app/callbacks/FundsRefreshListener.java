/*
 * Pull-to-refresh handler. It re-enables load-more, resets fragment.pageNum to 1 and asks the
 * fragment to request its records again.
 */
package app.callbacks;

import com.gallazo.app.home.FundsTradeRecordFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class FundsRefreshListener implements OnRefreshListener {
    public FundsRefreshListener(FundsTradeRecordFragment f){
        fragment = f;
    }

    public final FundsTradeRecordFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.binding.refreshLayout.setEnableLoadMore(true);
        // Reset before requestRecords, so the reload starts from the first page.
        fragment.pageNum = 1;
        fragment.requestRecords();
    }
}
