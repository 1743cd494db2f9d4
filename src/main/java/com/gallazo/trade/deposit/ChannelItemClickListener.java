/*
 * Handles taps on rows of the channel list, so that a valid tap leaves exactly one channel row
 * selected. Title rows and out-of-range positions are only logged. A channel row that is not
 * usable, or whose amount is outside its limits, shows a tip and keeps the current selection.
 * Otherwise the tapped row becomes the selection that getSelectedChannel returns on submit.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

class ChannelItemClickListener implements OnItemClickListener {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelItemClickListener(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Positions equal list indices because the adapter shares activity.channels. Example: with
        // 5 rows, position 5 gives 5 > 4 and is dropped.
        if (position > activity.channels.size() - 1) {
            ImaBuriedController.getInstance().trackEventWithExtra("onItemClick", activity.getPageId(), "click", "position invalid");
            return;
        }
        ImaDepositChannelBean channelBean = (ImaDepositChannelBean) activity.channels.get(position);
        if (channelBean.getItemType() == 1) {
            // usingFlag must be exactly 1; any other value blocks the row before the amount is
            // looked at.
            if (channelBean.getUsingFlag() != 1) {
                activity.showErrorTip(activity.getString(R.string.channel_invalid_tip));
                ImaBuriedController.getInstance().trackEventWithExtra("onItemClick", activity.getPageId(), "click", "channelBean invalid");
            } else {
                boolean amountValid = channelBean.isAmountValid();
                if (!amountValid) {
                    activity.showErrorTip(activity.getString(R.string.amount_limit_tip));
                    ImaBuriedController.getInstance().trackEventWithExtra("onItemClick", activity.getPageId(), "click", "amount invalid");
                } else {
                    if (channelBean.getItemType() == 1) {
                        // Clears every row first so that exactly one channel row ends up selected.
                        for (ImaDepositChannelBean channelInfo : (List<ImaDepositChannelBean>) activity.channels) {
                            channelInfo.setSelect(false);
                        }
                        channelBean.setSelect(true);
                    }
                    // Redraws the whole list so that both the old and the new selection change on
                    // screen.
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ImaBuriedController.getInstance().trackEventWithExtra("onItemClick", activity.getPageId(), "click", "click title");
        }
    }
}
