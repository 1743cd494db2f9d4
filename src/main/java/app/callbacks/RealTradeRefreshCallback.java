/*
 * Pull-to-refresh listener for the real-trade record fragment. It turns load-more back on, resets
 * pageNum to 1 and calls loadRecords, so every refresh starts again from the first page.
 */
package app.callbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import com.gallazo.app.home.ATMFundsRealTradeRecordFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RealTradeRefreshCallback implements OnRefreshListener {
    public final ATMFundsRealTradeRecordFragment fragment;

    public RealTradeRefreshCallback(ATMFundsRealTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled before reloading, whatever state an earlier page left it in.
        fragment.listBinding.refreshLayout.setEnableLoadMore(true);
        fragment.pageNum = 1;
        fragment.loadRecords();
    }
}
