/*
 * On popup dismissal, stops the loading animation in each result view held by the host, hides the
 * shadow view in the first view and empties the list.
 */
package app.tracking;

import android.view.View;
import android.widget.PopupWindow;

import com.gallazo.app.R;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrderResultDismissListener implements PopupWindow.OnDismissListener {
    public final OrderResultPopup host;

    @Override
     public final void onDismiss() {
        ArrayList resultViews = host.resultViews;
        if(resultViews != null && resultViews.size()>0) {
            Iterator iterator = host.resultViews.iterator();

            while(iterator.hasNext()) {
                View itemView = (View) iterator.next();
                CFDChartLoadingView loadingView = itemView.findViewById(R.id.result_loading_view);
                if(loadingView != null) {
                    loadingView.stopAnimation();
                }
            }

            ((View) host.resultViews.get(0)).findViewById(R.id.vv_shadow).setVisibility(View.GONE);
            // Clearing the list means a second dismiss finds it empty and does nothing.
            host.resultViews.clear();
        }
    }

    public OrderResultDismissListener(OrderResultPopup host) {
        this.host = host;
    }
}
