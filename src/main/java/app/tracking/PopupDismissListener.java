/*
 * Click handler for a PopupWindow: dismisses it when non-null and showing, then reports the click
 * through ThinkingData's auto-track helper.
 */
package app.tracking;

import android.view.View;
import android.widget.PopupWindow;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Click listener that dismisses the popup window and reports the click.
 */
public final class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public PopupDismissListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The click is tracked whether or not a dismiss happened.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
