/*
 * When a filter popup closes, this hides the fragment's limit mask after 300 ms through
 * HideViewRunnable and clears the selected state of the anchor view it was given.
 */
package app.trade.handlers;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.gallazo.app.trade.TradeFragment;

/** 浮层关闭后延迟隐藏遮罩，并取消锚点视图的选中态 */
public final class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;
    public final View view;

    public FilterPopupDismissListener(TradeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            new Handler().postDelayed(new HideViewRunnable(fragment), 300L);
        }
        // A null anchor is allowed; in that case only the mask hide runs.
        if (view != null) {
            view.setSelected(false);
        }
    }
}
