/*
 * Handles the pull-up load-more gesture on the demo funds record list by advancing the fragment's
 * page number and asking the fragment to request records.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.FundsTradeRecordFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class DemoFundsRecordLoadMoreListener implements OnLoadMoreListener {
    public final FundsTradeRecordFragment fragment;

    public DemoFundsRecordLoadMoreListener(FundsTradeRecordFragment fundsTradeRecordFragment) {
        this.fragment = fundsTradeRecordFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum lives on the fragment, so the increment persists across calls and each load-more
        // moves it on by one, e.g. from 1 to 2.
        fragment.pageNum++;
        fragment.requestRecords();
    }
}
