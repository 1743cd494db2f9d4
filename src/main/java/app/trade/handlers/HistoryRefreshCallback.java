/*
 * Pull-to-refresh handler for the history list that restarts paging from the first page.
 */
package app.trade.handlers;

import com.gallazo.app.trade.HistoryListFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class HistoryRefreshCallback implements OnRefreshListener {
    public final HistoryListFragment historyFragment;

    public HistoryRefreshCallback(HistoryListFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        HistoryListFragment frag = historyFragment;
        // Both resets are needed before loading: if noMoreData stayed set, later load-more pulls
        // would finish at once even after fresh data arrived.
        frag.pageNum = 1;
        frag.noMoreData = false;
        frag.loadPage(1);
    }
}
