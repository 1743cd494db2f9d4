/*
 * Keeps one deposit channel selected when a row in the channel list is tapped. Every
 * ImaDepositChannelBean in the activity's channelList is cleared, the tapped position is marked,
 * and the adapter is redrawn.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.ArrayList;
import java.util.Iterator;

class NewIndonesiaChannelClickListener implements OnItemClickListener {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaChannelClickListener(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        ArrayList channelList = this.activity.channelList;
        // The null and empty guard protects only the clearing loop; the get(n) below still expects
        // channelList to hold position n.
        if (channelList != null && channelList.size() > 0) {
            Iterator channelIterator = channelList.iterator();
            while (channelIterator.hasNext()) {
                ((ImaDepositChannelBean) channelIterator.next()).setSelect(false);
            }
        }

        ((ImaDepositChannelBean) this.activity.channelList.get(n)).setSelect(true);
        // notifyDataSetChanged redraws every row, because both the old and the new selected rows
        // change.
        if (this.activity.userEventChannelAdapter != null) {
            this.activity.userEventChannelAdapter.notifyDataSetChanged();
        }
    }
}
