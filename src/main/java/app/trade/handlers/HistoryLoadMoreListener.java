/*
 * Paging footer handler for the history list that works with HistoryRefreshCallback: that one
 * resets pageNum and noMoreData, and this one advances from them.
 */
package app.trade.handlers;

import androidx.annotation.NonNull;

import com.gallazo.app.trade.HistoryListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Loads the next history page, or calls refreshLayout.finishLoadMore() once no more data is flagged.
 */
public final class HistoryLoadMoreListener implements OnLoadMoreListener {
    public final HistoryListFragment historyFragment;

    public HistoryLoadMoreListener(HistoryListFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        HistoryListFragment frag = historyFragment;
        if (frag.noMoreData) {
            frag.historyBinding.refreshLayout.finishLoadMore();
        } else {
            // The pre-increment stores the new page number on the fragment before the load, so
            // after page 1 the next pull requests page 2, then page 3.
            frag.loadPage(++frag.pageNum);
        }
    }
}
