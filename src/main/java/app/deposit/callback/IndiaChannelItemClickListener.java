package app.deposit.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

import app.tracking.EventTracker;

/**
 * India deposit channels are single-select. The tapped channel becomes the selected one, and the
 * amount list is applied again for it (bank transfer has its own list and limits).
 */
public final class IndiaChannelItemClickListener implements OnItemClickListener {
    public final ImaDepositIndiaActivity activity;

    public IndiaChannelItemClickListener(ImaDepositIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position < 0 || position >= activity.visibleChannels.size()) {
            return;
        }
        ImaDepositChannelBean channel = activity.visibleChannels.get(position);
        ImaDepositIndiaActivity.clearChannelSelection(activity, activity.channels);
        channel.setSelect(true);
        activity.selectedChannel = channel;
        EventTracker.getInstance().trackEventDetail("channel", activity.pageName, "click", "channel:" + channel.getChannelCode());
        if (activity.amountModel != null) {
            activity.applyAmountModel(activity.amountModel);
        }
        activity.updateAmountEnabled();
        activity.channelAdapter.notifyDataSetChanged();
        activity.amountAdapter.notifyDataSetChanged();
    }
}
