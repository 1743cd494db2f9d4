/*
 * Pull-to-refresh handler for the funds record list: it re-enables load-more, resets the
 * fragment's page number to 1 and calls loadRecords, in that order.
 */
package app.callbacks;

import com.gallazo.app.home.ATMFundsTradeRecordFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reloads the funds records from the first page.
 */
public final class FundsRecordRefreshListener implements OnRefreshListener {
    public final ATMFundsTradeRecordFragment fragment;

    public FundsRecordRefreshListener(ATMFundsTradeRecordFragment f) {
        fragment = f;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.listBinding.refreshLayout.setEnableLoadMore(true);
        // Set before loadRecords so that load begins from the first page.
        fragment.pageNum = 1;
        fragment.loadRecords();
    }
}
