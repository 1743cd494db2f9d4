package app.deposit.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

import app.tracking.EventTracker;

/**
 * Nigeria deposit channels are single-select: the tapped channel becomes the only selected one,
 * and its notice, when it has one, is shown.
 */
public final class NigeriaChannelItemClickListener implements OnItemClickListener {
    public final ImaDepositNigeriaActivity activity;

    public NigeriaChannelItemClickListener(ImaDepositNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position < 0 || position >= activity.channelList.size()) {
            return;
        }
        for (Object item : activity.channelList) {
            ((ImaDepositChannelBean) item).setSelect(false);
        }
        ImaDepositChannelBean channel = (ImaDepositChannelBean) activity.channelList.get(position);
        channel.setSelect(true);
        EventTracker.getInstance().trackEventWithRemark("channel", activity.pageName, "click", "channel:" + channel.getChannelCode());
        String title = channel.getNoticeTitle();
        String text = channel.getNoticeContent();
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(title)) {
            activity.depositBinding.H.setText("       " + title);
            activity.depositBinding.G.setText(text);
            activity.depositBinding.A.setVisibility(View.VISIBLE);
        } else {
            activity.depositBinding.A.setVisibility(View.GONE);
        }
        activity.channelAdapter.notifyDataSetChanged();
    }
}
