package app.callbacks;

import com.gallazo.app.home.ATMFundsTradeRecordFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Reloads the funds records from the first page.
 */
public final class FundsRecordRefreshListener implements OnRefreshListener {
    public final ATMFundsTradeRecordFragment fragment;

    public FundsRecordRefreshListener(ATMFundsTradeRecordFragment f) {
        fragment = f;
    }

    @Override
    public void a() {
        fragment.binding.refreshLayout.s(true);
        // The page counter restarts at 1, so loading begins from the first page.
        fragment.pageNum = 1;
        fragment.loadRecords();
    }
}
