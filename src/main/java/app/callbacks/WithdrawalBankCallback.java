/*
 * Handles the withdrawal bank-info check for NewMainActivity. An error, a failure, or a success
 * carrying ImaWithdrawalBankInfoBean each post an EVENT_SHOW_COMPLETE_KYC_POP message on the
 * default EventBus. A success with any other payload posts nothing. Only the bean success sets the
 * India flag, and only errors and failures are tracked.
 */
package app.callbacks;

import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean;
import org.greenrobot.eventbus.EventBus;

/**
 * Checks bank info after login and posts event 65544.
 */
public final class WithdrawalBankCallback implements CommonObserverCallBack {
    public final NewMainActivity activity;

    public WithdrawalBankCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof ImaWithdrawalBankInfoBean) {
            // The India flag is set before the event is posted; success payloads of any other type
            // skip both steps.
            IMTradeApp.instance.setIndiaFlag(true);
            EventBusMessage<Integer> msg = new EventBusMessage<>(EventCode.EVENT_SHOW_COMPLETE_KYC_POP);
            EventBus.getDefault().post(msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The remark uses the localized withdrawal-load failure text, not the exception message.
        EventTracker.getInstance().trackEventWithRemark("check_deposit_info", activity.pageName, "response", "error:" + activity.getResources().getString(R.string.ima_text_withdrawal_fail_load));
        EventBusMessage<Integer> msg = new EventBusMessage<>(EventCode.EVENT_SHOW_COMPLETE_KYC_POP);
        EventBus.getDefault().post(msg);
    }

    @Override
    public <T> void onFailure(T data) {
        if (data instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) data;
            failureBean.getCodeType();
        }
        // As in onError, the failure payload does not change the remark; the same localized text
        // is logged before the KYC event is posted.
        EventTracker.getInstance().trackEventWithRemark("check_deposit_info", activity.pageName, "response", "error:" + activity.getResources().getString(R.string.ima_text_withdrawal_fail_load));
        EventBusMessage<Integer> msg = new EventBusMessage<>(EventCode.EVENT_SHOW_COMPLETE_KYC_POP);
        EventBus.getDefault().post(msg);
    }
}
