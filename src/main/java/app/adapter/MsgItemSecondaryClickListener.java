/*
 * Click handler for the second tappable area of a message row. It finds the bean's current
 * position and calls toggleItemExpanded on the hosting activity, then reports the click to
 * analytics. The primary listener only expands a collapsed row; this one calls the toggle whatever
 * the row's state.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.about.ImaMsgListActivity;
import com.gallazo.beanlib.other.ImaMsgListBean;

public final class MsgItemSecondaryClickListener implements View.OnClickListener {
    public final MsgListAdapter adapter;
    public final ImaMsgListBean bean;
    public final BaseViewHolder holder;

    public MsgItemSecondaryClickListener(MsgListAdapter adapter, ImaMsgListBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        MsgListAdapter.ItemListener listener = this.adapter.listener;
        if (listener != null) {
            final int pos = this.adapter.getItemPosition(this.bean);
            final BaseViewHolder holder = this.holder;
            // As in the primary listener, the listener must come from the message-list activity or
            // this cast throws.
            ImaMsgListActivity.MsgListItemListener msgListener = (ImaMsgListActivity.MsgListItemListener) listener;
            if (!msgListener.activity.toggleItemExpanded(pos, holder)) {
                msgListener.activity.isItemExpanded(pos);
            }
        }
        // Tracking runs even when no listener is set.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
