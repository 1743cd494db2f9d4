package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.ATMFundsRealTradeRecordFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** 上拉加载更多。 */
public final class RealTradeRecordLoadMoreListener implements OnLoadMoreListener {

    public final ATMFundsRealTradeRecordFragment fragment;

    public RealTradeRecordLoadMoreListener(ATMFundsRealTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; the response appends to the list.
        fragment.pageNum++;
        fragment.loadRecords();
    }
}
