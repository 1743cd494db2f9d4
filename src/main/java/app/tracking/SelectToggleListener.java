/*
 * Toggles the order result popup setting: the new state is the inverse of the clicked view's
 * selection, is saved under the "order_result_popup" preference and is applied to each result
 * view's img_button.
 */
package app.tracking;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.SPUtils;

import java.util.Iterator;

public final class SelectToggleListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OrderResultPopup host = this.host;
        boolean selected = view.isSelected();
        boolean newStatus = !selected;
        SPUtils.putBoolean("order_result_popup", newStatus);
        Iterator iterator = host.resultViews.iterator();

        while(iterator.hasNext()) {
            View v = (View) iterator.next();
            ImageView imgBtn = v.findViewById(R.id.img_button);
            imgBtn.setSelected(newStatus);
            // updatePopupStatus receives the old selection state, not newStatus.
            host.updatePopupStatus(v, selected);
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public SelectToggleListener(OrderResultPopup host) {
        this.host = host;
    }

    public final OrderResultPopup host;

    public final boolean useLog = true;
}
