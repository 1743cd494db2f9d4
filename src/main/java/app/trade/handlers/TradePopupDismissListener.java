package app.trade.handlers;

import android.os.Handler;
import android.widget.PopupWindow;

import com.gallazo.app.trade.TradeFragment;

/** 交易面板浮层关闭回调 — 延迟隐藏遮罩并取消锚点选中态 */
public final class TradePopupDismissListener implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;

    public TradePopupDismissListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Uses the same 300 ms delayed mask hide as the filter popup. The anchor here is the
        // fragment's amountLayout, deselected only while the binding is there.
        if (fragment.binding != null) {
            new Handler().postDelayed(new HideViewRunnable(fragment), 300L);
            fragment.binding.amountLayout.setSelected(false);
        }
    }
}
