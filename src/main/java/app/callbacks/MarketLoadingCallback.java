/*
 * Dialog callback for the market screen: confirming hides the new-user banner, and cancelling does
 * nothing.
 */
package app.callbacks;

import android.view.View;

import com.gallazo.app.home.MarketFragment;

import dialoglisteners.DialogCallback;

/** 确认回调时隐藏引导视图。 */
public final class MarketLoadingCallback implements DialogCallback {

    public final MarketFragment fragment;

    public MarketLoadingCallback(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The guide binding may be null, so the banner is only hidden when the binding exists.
        if (fragment.guideBinding != null) {
            fragment.guideBinding.newUserBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel() {
    }
}
