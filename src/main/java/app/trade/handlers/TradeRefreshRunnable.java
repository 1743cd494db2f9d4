package app.trade.handlers;

import com.gallazo.app.trade.TradeFragment;

/**
 * Loads the selected product again, then marks it switched.
 */
public final class TradeRefreshRunnable implements Runnable {
    public final TradeFragment fragment;

    public TradeRefreshRunnable(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadSelectedProduct();
        fragment.productSwitched = true;
    }
}
