/*
 * Runnable that switches NewMainActivity back to its market tab, but only when the chart fragment
 * exists and is attached and no product is selected in the app-wide IMTradeApp state; each switch
 * is logged as autoBackToMarket. In any other state run does nothing.
 */
package app.callbacks;

import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.NewMainActivity;

public final class AutoBackToMarketTask implements Runnable {
    public final NewMainActivity activity;

    public AutoBackToMarketTask(NewMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        if (activity.chartFragment != null && activity.chartFragment.isAdded()) {
            if (IMTradeApp.instance.selectedProduct == null) {
                activity.backToMarketTab();

                EventTracker.getInstance().trackEvent(
                        "autoBackToMarket",
                        activity.pageName,
                        "loadComplete");
            }
        }
    }
}
