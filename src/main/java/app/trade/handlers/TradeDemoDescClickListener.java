/*
 * Click handler that opens a DialogDemoAccountDesc on the fragment's activity and records the
 * click.
 */
package app.trade.handlers;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.DialogDemoAccountDesc;
import com.gallazo.app.trade.TradeFragment;

public final class TradeDemoDescClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeDemoDescClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog is created on every click; nothing here keeps or reuses an earlier one.
        DialogDemoAccountDesc dialog = new DialogDemoAccountDesc(fragment.getActivity());
        dialog.showDialog();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
