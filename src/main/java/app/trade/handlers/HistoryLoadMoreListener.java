package app.trade.handlers;

import androidx.annotation.NonNull;

import com.gallazo.app.trade.HistoryListFragment;

/**
 * Loads the next history page, or calls refreshLayout.i() once no more data is flagged.
 */
public final class HistoryLoadMoreListener implements z8.e_2 {
    public final HistoryListFragment historyFragment;

    public HistoryLoadMoreListener(HistoryListFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public final void b(@NonNull w8.e_2 refreshLayout) {
        HistoryListFragment frag = historyFragment;
        if (frag.noMoreData) {
            frag.binding.refreshLayout.i();
        } else {
            // pageNum increments before the call, so page 1 is followed by page 2.
            frag.loadPage(++frag.pageNum);
        }
    }
}
