/*
 * Shows a bottom sheet that offers phone or Google registration as another method, and it closes
 * on back press, outside touch or the cancel text. setCustomView sizes the window to fill the
 * screen, inflates the layout into mView and then calls initView, which wires the three views. The
 * phone and Google handlers cast mListener to com.gallazo.user.otp.SwitchMethodListener and drive
 * the CheckOtpActivity it holds. Every tap, including repeats rejected by the click helper, is
 * also recorded by the analytics helper. uploadDismissBuried supplies this dialog's dismiss event.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.BottomSheetBaseDialog;
import com.gallazo.user.otp.CheckOtpActivity;

import app.tracking.EventTracker;

public class DialogSwitchMethod extends BottomSheetBaseDialog implements View.OnClickListener {
    public SwitchMethodListener mListener;
    public TextView mCancelView;
    public TextView mRegisterPhoneView;
    public LinearLayout mRegisterGoogleLayout;

    public DialogSwitchMethod(Context context) {
        super(context, R.style.style_sheet_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void setCustomView(Context context) {
        // The window is prepared before content is set: its padding is removed, and -1, the
        // platform value of MATCH_PARENT, makes the sheet window as wide and as tall as the
        // screen.
        final Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -1;
        window.setAttributes(layoutParams);

        // initView is called last because its view lookups need the inflated content to be set
        // first.
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_switch_method_layout;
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
                // mListener must be a com.gallazo.user.otp.SwitchMethodListener, or this throws ClassCastException.
                com.gallazo.user.otp.SwitchMethodListener handler = (com.gallazo.user.otp.SwitchMethodListener) mListener;
                EventTracker.getInstance().trackEvent("phone_number", "switch_register_method_dialog", "click");
                CheckOtpActivity.registerWithPhone(handler.activity);
                CheckOtpActivity activity = handler.activity;
                // backSource is assigned before onBackPressed, so it is already in place when the
                // activity's back handling runs.
                activity.backSource = "switch_register_method_dialog_phone";
                activity.onBackPressed();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        mRegisterGoogleLayout.setOnClickListener(v-> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (mListener != null) {
                com.gallazo.user.otp.SwitchMethodListener handler = (com.gallazo.user.otp.SwitchMethodListener) mListener;
                EventTracker.getInstance().trackEvent("google", "switch_register_method_dialog", "click");
                // The Google path leaves the activity in place and only passes it a fixed label
                // string.
                handler.activity.registerWithGoogle("checkOtp, SwitchMethodDialog");
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
    }

    @Override
    public final void uploadDismissBuried() {
        // Sends one dismiss event under this dialog's name each time this method is called.
        EventTracker.getInstance().trackEvent("dialog_dismiss", "SwitchMethodDialog", "loadComplete");
    }

    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface SwitchMethodListener {

    }
}
