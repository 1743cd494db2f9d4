/*
 * Stops the loading animation inside a single view when a popup is dismissed; a null view or one
 * without result_loading_view leaves nothing to stop.
 */
package app.tracking;

import android.view.View;
import android.widget.PopupWindow;

import com.gallazo.app.R;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;

public final class ViewDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
        if(view != null) {
            CFDChartLoadingView loadingView = view.findViewById(R.id.result_loading_view);
            if(loadingView != null) {
                loadingView.stopAnimation();
            }
        }
    }

    public ViewDismissListener(View view) {
        this.view = view;
    }

    public final View view;
}
