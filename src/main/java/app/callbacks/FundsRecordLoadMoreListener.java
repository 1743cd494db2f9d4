/*
 * Advances the record fragment's page counter and requests records again when the list is pulled
 * up for more.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.FundsRealTradeRecordFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** 上拉加载更多。 */
public final class FundsRecordLoadMoreListener implements OnLoadMoreListener {

    public final FundsRealTradeRecordFragment fragment;

    public FundsRecordLoadMoreListener(FundsRealTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the request so the fragment's state names the new page; for
        // example, page 1 becomes 2.
        fragment.pageNum++;
        fragment.requestRecords();
    }
}
