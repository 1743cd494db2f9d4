/*
 * Only stores the chart fragment for use as the price-alert dialog's listener; no methods are
 * declared here.
 */
package chart;

import com.gallazo.app.dialog.DialogSetPriceAlert;
import com.gallazo.trade.tab.ChartFragment;

public final class ChartPriceAlertListener implements DialogSetPriceAlert.SetPriceAlertListener {
    public final ChartFragment fragment;
    public ChartPriceAlertListener(ChartFragment fragment){
        this.fragment = fragment;
    }
}
