package app.account.callback;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.user.account.ImaAccountActivity;

import org.greenrobot.eventbus.EventBus;

import app.tracking.EventTracker;

/**
 * KYC info of the account screen: a received record is stored app-wide, the KYC rows are redrawn
 * from it and code 65543 tells the other screens. Failures are only tracked; the rows keep the
 * state of the record already held.
 */
public final class KycInfoCallback implements CommonObserverCallBack {
    public final ImaAccountActivity activity;

    public KycInfoCallback(ImaAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T result) {
        EventTracker.getInstance().trackEvent("kyc_info", activity.getPageName(), "response");
        if (activity.isActivityGone()) {
            return;
        }
        if (result instanceof ImaUserKycInfoBean) {
            IMTradeApp.instance.kycInfo = (ImaUserKycInfoBean) result;
            activity.refreshKycStatus();
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_REFRESH_KYC_DATA));
        }
    }

    @Override
    public <T> void onFailure(T result) {
        EventTracker.getInstance().trackEventWithRemark("kyc_info", activity.getPageName(), "response", "failure:" + result);
    }

    @Override
    public void onError(Throwable error) {
        EventTracker.getInstance().trackEventWithRemark("kyc_info", activity.getPageName(), "response", "error:" + error.getMessage());
    }
}
