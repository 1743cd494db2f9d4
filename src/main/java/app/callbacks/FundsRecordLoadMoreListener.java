package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.FundsRealTradeRecordFragment;

/** 上拉加载更多。 */
public final class FundsRecordLoadMoreListener implements z8.e_2 {

    public final FundsRealTradeRecordFragment fragment;

    public FundsRecordLoadMoreListener(FundsRealTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull w8.e_2 refreshLayout) {
        // The page advances before the request. Nothing here caps it or rolls it back on failure.
        fragment.pageNum++;
        fragment.requestRecords();
    }
}
