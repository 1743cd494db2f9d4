/*
 * Click handler bound to one bank channel shown in the bank-transfer deposit screen's caution
 * dialog. It logs the click, closes the dialog, stores that channel's bank account id on the
 * activity, shows the channel's details and logs the channel, then reports the click to
 * ThinkingData.
 */
package app.deposit.callback;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.beanlib.trade.ImaBankChannelModel;
import com.gallazo.trade.deposit.ImaDepositBandTransferActivity;

import app.tracking.EventTracker;

public final class BankChannelClickListener implements View.OnClickListener {

    public final ImaDepositBandTransferActivity activity;
    public final ImaBankChannelModel channelModel;

    public BankChannelClickListener(ImaDepositBandTransferActivity activity,
                                    ImaBankChannelModel channelModel) {
        this.activity = activity;
        this.channelModel = channelModel;
    }

    @Override
    public void onClick(View view) {
        EventTracker.getInstance().trackEvent("refresh", "caution_dialog", "click");
        activity.cautionDialog.cancel();
        // Set before showBankInfo, so the activity already holds this channel's account id while
        // its details are shown.
        activity.bankAccountId = channelModel.getBankAccountId();
        activity.showBankInfo(channelModel);
        EventTracker.getInstance().trackEventWithRemark("update_view", activity.pageName,
                "loadComplete", channelModel.toString());
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
