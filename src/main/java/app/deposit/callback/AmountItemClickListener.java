/*
 * Handles a tap on an entry of the deposit screen's channel list. The activity's own helper first
 * clears every selection flag, then the tapped entry is marked selected, the list redrawn and the
 * amount range recomputed for the new channel.
 */
package app.deposit.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.trade.deposit.ImaDepositActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AmountItemClickListener implements OnItemClickListener {

    public final ImaDepositActivity activity;

    public AmountItemClickListener(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                 @NonNull View view, int position) {
        // Selection is cleared before the new flag is set; position indexes channelList directly.
        activity.clearChannelSelection(activity.channelList);
        ((ImaDepositChannelBean) activity.channelList.get(position)).setSelect(true);
        // With no adapter the redraw is skipped, but the selection flag still changes.
        if (activity.channelAdapter != null) {
            activity.channelAdapter.notifyDataSetChanged();
        }
        activity.updateAmountRange("amount_item", "click");
    }
}
