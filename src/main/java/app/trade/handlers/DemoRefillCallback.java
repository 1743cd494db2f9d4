/*
 * Maps the refill outcome onto a ProgressListener: onStart reports 1 and shows the failed-refill
 * toast, and onStop reports 0. Both balance observers call onStart on their failure paths and
 * onStop on success, so onStart here means failure.
 */
package app.trade.handlers;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.trade.TradeFragment;

import ui.widget.LifecycleCallback;
import ui.widget.ProgressListener;

/** 模拟账户充值回调 — 更新进度状态，失败时提示 */
public final class DemoRefillCallback implements LifecycleCallback {
    public final TradeFragment fragment;
    public final ProgressListener callback;

    public DemoRefillCallback(TradeFragment fragment, ProgressListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onProgress(1);
        String tips = fragment.getAppResources().getString(R.string.tv_demo_account_failed_refill);
        IMTradeApp.instance.showToast(false, -1, tips, null, -1, null, null, true);
    }

    @Override
    public void onStop() {
        callback.onProgress(0);
    }
}
