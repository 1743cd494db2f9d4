/*
 * When a notification dot's animation ends, hides the dot and, 500 ms later, posts a message
 * carrying the row's position through the list adapter's shared handler. Pending messages with the
 * same what are dropped first, so several endings in quick succession leave only the latest one.
 */
package app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.beanlib.other.ImaMsgListBean;

public final class NotificationAnimationListener implements Animation.AnimationListener {
    public final MsgListAdapter adapter;
    public final BaseViewHolder holder;
    public final ImaMsgListBean bean;

    public NotificationAnimationListener(MsgListAdapter adapter, BaseViewHolder holder, ImaMsgListBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.holder.getView(R.id.vv_notification_dot).setVisibility(View.GONE);
        if (this.adapter.mHandler == null) {
            // The handler is created lazily on the thread running this callback and is then shared
            // by every listener of that adapter.
            this.adapter.mHandler = new Handler();
        }

        Message msg = this.adapter.mHandler.obtainMessage();
        MsgListAdapter msgAdapter = this.adapter;
        msg.what = msgAdapter.what;
        // The position is looked up when the animation ends, not at bind time.
        msg.obj = msgAdapter.getItemPosition(this.bean);

        msgAdapter = this.adapter;
        // The new message is not queued yet, so removing by what clears only earlier ones.
        if (msgAdapter.mHandler.hasMessages(msgAdapter.what)) {
            msgAdapter = this.adapter;
            msgAdapter.mHandler.removeMessages(msgAdapter.what);
        }

        this.adapter.mHandler.sendMessageDelayed(msg, 500L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
