/*
 * Makes the tapped channel the only selected one by clearing every channel's flag, setting the
 * flag at the tapped position and refreshing the adapter; getSelectedChannel then returns that
 * channel on submit.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.Iterator;

class MexicoChannelClickListener implements OnItemClickListener {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoChannelClickListener(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.channelList != null && activity.channelList.size() > 0) {
            // Clears every flag first, so only the tapped channel stays selected.
            Iterator iterator = activity.channelList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    ImaDepositChannelBean bean = (ImaDepositChannelBean) iterator.next();
                    bean.setSelect(false);
                } else {
                    break;
                }
            }
        }
        ((ImaDepositChannelBean) activity.channelList.get(position)).setSelect(true);
        if (activity.channelAdapter != null) {
            activity.channelAdapter.notifyDataSetChanged();
        }
    }
}
