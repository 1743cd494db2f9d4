/*
 * Handles the reply to a request to send the OTP again from the OTP check screen. Every path first
 * removes the loading view from the screen's root layout. A success shows a success toast, a
 * BaseFailureBean shows its server message, and a thrown error shows the fixed internet-error
 * text.
 */
package com.gallazo.user.otp;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.tracking.EventTracker;

//otp重新发送回调
public final class OtpResendCallback implements CommonObserverCallBack {

    public final ImaOTPCheckActivity activity;
    public OtpResendCallback(ImaOTPCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        //埋点
        EventTracker.getInstance().trackEvent("send_otp_again", "otp_check", "response");
        this.activity.removeLoadingView(this.activity.otpBinding.rootLayout);
        String sendSuccessText = this.activity.getAppResources().getString(R.string.ima_text_send_success);
        IMTradeApp.instance.showToast(true, -1, sendSuccessText, null, -1, null, null, false);
    }

    @Override
    public <T> void onFailure(T t) {
        this.activity.removeLoadingView(this.activity.otpBinding.rootLayout);
        // A failure result of any other type only removes the loading view and shows nothing.
        if (t instanceof BaseFailureBean) {
            BaseFailureBean bean = (BaseFailureBean) t;
            String errMsg = bean.getMessage();
            IMTradeApp.instance.showToast(false, -1, errMsg, null, -1, null, null, false);
            // The server message is both shown and tracked, so an empty message yields an empty
            // toast and an "error:" remark with nothing after it.
            EventTracker.getInstance().trackEventWithRemark("send_otp_again", "otp_check", "response", "error:" + errMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        this.activity.removeLoadingView(this.activity.otpBinding.rootLayout);
        // The exception's details are not shown, and no tracking event is sent for this path.
        String errMsg = this.activity.getResources().getString(R.string.ima_text_internet_error);
        IMTradeApp.instance.showToast(false, -1, errMsg, null, -1, null, null, false);
    }
}
