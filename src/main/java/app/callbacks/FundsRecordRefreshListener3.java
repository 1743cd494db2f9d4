package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.FundsTradeRecordFragment;
import app.refresh.LoadMoreCallback;
import app.refreshui.RefreshPanel;

public final class FundsRecordRefreshListener3 implements LoadMoreCallback {
    public final FundsTradeRecordFragment fragment;

    public FundsRecordRefreshListener3(FundsTradeRecordFragment fundsTradeRecordFragment) {
        this.fragment = fundsTradeRecordFragment;
    }

    /**
     * Increments the page first, so requestRecords loads the following page instead of reloading
     * the current one.
     */
    @Override
    public void onLoadMore(@NonNull RefreshPanel refreshLayout) {
        fragment.pageNum++;
        fragment.requestRecords();
    }
}
