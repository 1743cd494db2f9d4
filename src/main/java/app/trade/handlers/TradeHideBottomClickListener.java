/*
 * Click handler that hides the fragment's account layout with GONE, so the layout also stops
 * taking space, then records the click.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;

public final class TradeHideBottomClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeHideBottomClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.accountLayout.setVisibility(View.GONE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
