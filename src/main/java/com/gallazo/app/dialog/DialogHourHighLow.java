/*
 * Shows a one-button information dialog and logs how it is used. Tapping OK closes the dialog and
 * then logs a click. Once any dismiss listener has been registered, even a null one, each dismiss
 * is also logged, because setOnDismissListener wraps whatever it is given.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;

public class DialogHourHighLow extends ImaBaseDialog {

    public TextView okText;


    public DialogHourHighLow(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        okText = findViewById(R.id.tv_ok);
        initViewTouchAffect(okText);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps within the guard neither close the dialog nor log the click.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The close comes before the click event, so the event is sent after the dialog
                // has already been cancelled.
                cancel();
                EventTracker.getInstance().trackEvent("tv_ok",getDialogClassName(),"click");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_hour_hign_lowl_layout;
    }

    @Override
    public void requestWindowFeatureFun() {
        super.requestWindowFeatureFun();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public String getDialogClassName() {
        return "DialogHourHighLow";
    }

    /**
     * One dismiss event is logged each time the dialog is dismissed, before the registered
     * listener runs.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(dialog -> {
            EventTracker.getInstance().trackEvent("dialog_dismiss",getDialogClassName(),"loadComplete");
            // The null check lets a caller register null and still keep the dismiss logging.
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
    }
}
