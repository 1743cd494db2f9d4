/*
 * Click handler that empties the product search input and records the click. setText also notifies
 * any TextWatcher attached to that field.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;

public final class TradeInputClearClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeInputClearClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.productListBinding.searchInput.setText("");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
