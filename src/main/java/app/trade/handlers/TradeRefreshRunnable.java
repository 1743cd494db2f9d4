package app.trade.handlers;

import com.gallazo.app.trade.TradeFragment;

/**
 * Reloads the trade data, then sets dataLoaded.
 */
public final class TradeRefreshRunnable implements Runnable {
    public final TradeFragment fragment;

    public TradeRefreshRunnable(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadData();
        fragment.dataLoaded = true;
    }
}
