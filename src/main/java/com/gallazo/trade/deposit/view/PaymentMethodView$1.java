package com.gallazo.trade.deposit.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.ArrayList;

class PaymentMethodView$1 implements OnItemClickListener {
    public final PaymentMethodView view;

    public PaymentMethodView$1(PaymentMethodView view) {
        this.view = view;
    }

    /**
     * Single selection: every channel is cleared, then the tapped one is set. position is used
     * directly as an index into channelList, so it must match the adapter's item order.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
        ArrayList channelList = this.view.channelList;
        if (channelList != null && !channelList.isEmpty()) {
            for (ImaDepositChannelBean itemBean : (ArrayList<ImaDepositChannelBean>) channelList) {
                itemBean.setSelect(false);
            }
        }

        ((ImaDepositChannelBean)this.view.channelList.get(position)).setSelect(true);
        if (this.view.channelAdapter != null) {
            this.view.channelAdapter.notifyDataSetChanged();
        }

    }
}
