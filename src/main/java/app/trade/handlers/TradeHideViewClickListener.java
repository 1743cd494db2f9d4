/*
 * Click handler that hides the fragment's product list view with GONE, so the view also stops
 * taking space, then records the click.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;

public final class TradeHideViewClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeHideViewClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.productListView.setVisibility(View.GONE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
