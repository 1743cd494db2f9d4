package app.callbacks;

import com.gallazo.app.home.ATMFundsRealTradeRecordFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RealTradeRefreshCallback implements OnRefreshListener {
    public final ATMFundsRealTradeRecordFragment fragment;

    public RealTradeRefreshCallback(ATMFundsRealTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.binding.refreshLayout.setLoadMoreEnabled(true);
        fragment.pageNum = 1;
        fragment.loadRecords();
    }
}
