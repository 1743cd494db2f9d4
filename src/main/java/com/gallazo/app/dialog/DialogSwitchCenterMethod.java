/*
 * Shows a non-cancellable dialog that offers two other ways to register: by phone or by Google.
 * The constructor turns off back presses and outside touches, so within this class the cancel text
 * is the only way to close it. The phone and Google actions both cast mListener to
 * CheckOtpActivity.OtpCenterMethodCallback, log an event and then act on the activity that
 * callback holds. When mListener is null, only the analytics click is recorded.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.user.otp.CheckOtpActivity;
import com.gallazo.user.otp.CheckOtpActivity.OtpCenterMethodCallback;

import app.tracking.EventTracker;

public class DialogSwitchCenterMethod extends ImaBaseDialog implements View.OnClickListener {
    /**
     * Must hold an OtpCenterMethodCallback when the phone or Google view is tapped, since both
     * handlers cast it to that type.
     */
    public CenterMethodListener mListener;
    public TextView mCancelView;
    public TextView mRegisterPhoneView;
    public LinearLayout mRegisterGoogleLayout;

    public DialogSwitchCenterMethod(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_switch_method_center_layout;
    }

    @Override
    public final String getDialogClassName() {
        return  DialogSwitchCenterMethod.class.getSimpleName();
    }


    @Override
    public final void initView() {
        mCancelView = (TextView) findViewById(R.id.tv_cancel);
        mRegisterPhoneView = (TextView) findViewById(R.id.tv_register_phone);
        mRegisterGoogleLayout = (LinearLayout) findViewById(R.id.layout_register_google);
        initViewTouchAffect(mCancelView,mRegisterPhoneView,mRegisterGoogleLayout);
        mCancelView.setOnClickListener(v-> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        mRegisterPhoneView.setOnClickListener(v-> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (mListener != null) {
                OtpCenterMethodCallback callback = (OtpCenterMethodCallback) mListener;
                EventTracker.getInstance().trackEvent("phone_email_register", "otp_limit_dialog", "click");
                // Phone registration is started on the callback's activity and that activity is
                // then finished; the dialog itself is not cancelled here.
                CheckOtpActivity.registerWithPhone(callback.activity);
                callback.activity.finish();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        mRegisterGoogleLayout.setOnClickListener(v-> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (mListener != null) {
                OtpCenterMethodCallback callback = (OtpCenterMethodCallback) mListener;
                EventTracker.getInstance().trackEvent("google_register", "otp_limit_dialog", "click");
                // Unlike the phone path, this leaves both the activity and the dialog open and
                // passes only a fixed label string.
                callback.activity.registerWithGoogle("checkOtp, SwitchCenterMethodDialog");
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
    }

    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface CenterMethodListener {

    }
}
