/*
 * Handles the outcomes of an OTP send request for one CheckOtpActivity: success, failure and
 * transport error. Each handler first returns if the activity is gone, then stops the resend
 * loading. Error and failure bring back the resend button. Success and some failures write
 * sentCount, maxSendCount or expireSeconds into the activity and refresh the count text. Errors,
 * successes and BaseFailureBean failures are tracked as reqOtp responses carrying the activity's
 * tag.
 */
package com.gallazo.user.otp;

import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.OtpResultBean;
import com.gallazo.beanlib.trade.BaseOtpFailedBean;

/**
 * Callback for the OTP send request of {@link CheckOtpActivity}: updates the resend state,
 * shows the result toast and tracks the response.
 */
public final class OtpRequestCallback implements CommonObserverCallBack {
    public final CheckOtpActivity otpActivity;

    /**
     * Creates callback for a specific CheckOtpActivity instance.
     *
     * @param otpActivity The activity that initiated the OTP request (used for UI updates)
     */
    public OtpRequestCallback(CheckOtpActivity otpActivity) {
        this.otpActivity = otpActivity;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Returning first means no view or resource is touched after the activity is gone.
        if (otpActivity.isActivityGone()) return;
        otpActivity.hideResendLoading();
        otpActivity.showResendButton();
        // The network error text is the toast's only text and is also sent in the remark.
        String errorMsg = otpActivity.getResources().getString(R.string.ima_text_internet_error);
        IMTradeApp.instance.showToast(false, -1, errorMsg, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark(
                "reqOtp",
                "checkOtp",
                "response",
                "error:" + errorMsg + ",tag:" + otpActivity.tag);
    }

    @Override
    public final <T> void onFailure(T result) {
        if (otpActivity.isActivityGone()) return;
        otpActivity.hideResendLoading();
        otpActivity.showResendButton();

        // Results of any other type only reset the resend UI: no toast, no count update and no
        // tracking.
        if (result instanceof BaseFailureBean) {
            BaseFailureBean failureBean = (BaseFailureBean) result;
            // Only the OTP subtype carries data; a plain failure bean goes the no-data way.
            OtpResultBean otpData = result instanceof BaseOtpFailedBean ? ((BaseOtpFailedBean) result).getData() : null;
            int errorCode = failureBean.getCodeType();

            // 10607 opens the switch dialog and returns before any toast, count update or
            // tracking.
            if (10607 == errorCode) {
                otpActivity.showCenterSwitchDialog();
                return;
            }

            String defaultMessage = otpActivity.getResources().getString(R.string.tv_failed_to_send_verfification_code);
            String retryMessage = otpActivity.getAppResources().getString(R.string.tv_failed_to_resend_otp);

            // 10806 takes counts from the data; for example, sentCount 5 and totalCount 5 become 5
            // of 5. Without data, sentCount is set to maxSendCount so sent equals the maximum. The
            // server message replaces the default toast text.
            if (10806 == errorCode) {
                OtpResultBean sendData = otpData;
                if (sendData != null) {
                    otpActivity.sentCount = sendData.getSentCount();
                    otpActivity.maxSendCount = sendData.getTotalCount();
                } else {
                    otpActivity.sentCount = otpActivity.maxSendCount;
                }
                defaultMessage = failureBean.getMessage();
            }

            // This value is what tracking reports. It stays the server message unless 10809
            // arrives with data.
            String errorMessage = failureBean.getMessage();
            // 10809 with data shows the formatted wait-time text inline instead of a toast;
            // without data it falls back to the toast.
            if (10809 == errorCode) {
                OtpResultBean madeData = otpData;
                if (madeData != null) {
                    errorMessage = String.format(
                            otpActivity.getAppResources().getString(R.string.tv_you_have_exceeded_thme),
                            madeData.getTime());
                    // inline error displayed
                    otpActivity.showErrorText(errorMessage);
                } else {
                    IMTradeApp.instance.showToast(false, R.mipmap.icon_otp_error, retryMessage, defaultMessage, -1, null, null, false);
                }
            } else {
                // 10608 also swaps in the server message. Other codes toast the generic
                // send-failure text.
                if (10608 == errorCode) {
                    defaultMessage = failureBean.getMessage();
                }
                IMTradeApp.instance.showToast(false, R.mipmap.icon_otp_error, retryMessage, defaultMessage, -1, null, null, false);
            }
            // Runs for every failure bean except 10607, so count changes from 10806 are shown.
            otpActivity.updateSendCountText();
            EventTracker.getInstance().trackEventWithRemark("reqOtp",
                    "checkOtp", "response",
                    "failure:" + errorMessage + ",tag:" + otpActivity.tag);
        }
    }

    @Override
    public final <T> void onSuccess(T result) {
        if (this.otpActivity.isActivityGone()) {
            return;
        }
        this.otpActivity.hideResendLoading();
        EventTracker.getInstance().trackEventWithRemark(
                "reqOtp",
                "checkOtp",
                "response",
                "success,tag:" + this.otpActivity.tag + ", show success toast");
        String str = this.otpActivity.getAppResources().getString(R.string.ima_text_send_success);
        IMTradeApp.instance.showToast(true, -1, str, null, -1, null, null, false);
        // Results of any other type still get the success toast and tracking, but no countdown or
        // count update.
        if (result instanceof OtpResultBean) {
            OtpResultBean otpResultBean = (OtpResultBean) result;
            if (otpResultBean != null) {
                CheckOtpActivity checkOtpActivity = this.otpActivity;
                int expireSeconds = otpResultBean.getExpire();
                checkOtpActivity.expireSeconds = expireSeconds;
                this.otpActivity.sentCount = otpResultBean.getSentCount();
                this.otpActivity.maxSendCount = otpResultBean.getTotalCount();
            }
            // A zero expire means no countdown and the resend button shows at once; expire 60
            // calls startCountdown(60).
            if (this.otpActivity.expireSeconds != 0) {
                this.otpActivity.startCountdown(this.otpActivity.expireSeconds);
            } else {
                this.otpActivity.showResendButton();
            }
            this.otpActivity.updateSendCountText();
        }
    }
}
