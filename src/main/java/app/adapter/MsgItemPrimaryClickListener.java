/*
 * Click handler for the first tappable area of a message row. It finds the bean's current position
 * in the adapter and asks the hosting message-list activity to expand that row, but only if it is
 * not already expanded. It reports the click to analytics in every case.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.about.ImaMsgListActivity;
import com.gallazo.beanlib.other.ImaMsgListBean;

public final class MsgItemPrimaryClickListener implements View.OnClickListener {
    public final MsgListAdapter adapter;
    public final ImaMsgListBean bean;
    public final BaseViewHolder holder;

    public MsgItemPrimaryClickListener(MsgListAdapter adapter, ImaMsgListBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        MsgListAdapter.ItemListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is looked up at click time rather than captured at bind time, so it
            // stays correct after the list has changed.
            final int pos = this.adapter.getItemPosition(this.bean);
            final BaseViewHolder holder = this.holder;
            // The cast assumes the adapter's listener was installed by the message-list activity;
            // any other ItemListener would throw ClassCastException here.
            ImaMsgListActivity.MsgListItemListener msgListener = (ImaMsgListActivity.MsgListItemListener) listener;
            if (!msgListener.activity.isItemExpanded(pos)) {
                msgListener.activity.toggleItemExpanded(pos, holder);
            }
        }
        // Tracking runs even when no listener is set.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
