/*
 * Runnable that jumps the history RecyclerView back to its first item; scrollToPosition moves
 * there without a scroll animation.
 */
package app.trade.handlers;

import com.gallazo.app.trade.HistoryListFragment;

public final class HistoryScrollToTopRunnable implements Runnable {
    public final HistoryListFragment historyFragment;

    public HistoryScrollToTopRunnable(HistoryListFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public final void run() {
        historyFragment.historyBinding.recyclerView.scrollToPosition(0);
    }
}
