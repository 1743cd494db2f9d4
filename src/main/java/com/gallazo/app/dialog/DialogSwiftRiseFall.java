/*
 * Shows a single-button notice dialog that closes when its OK view is tapped, logging a named
 * click event and an analytics click. setOnDismissListener is overridden so that any listener a
 * caller registers is wrapped with a dismiss event. That event is only set up if a caller goes
 * through this method.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;

public class DialogSwiftRiseFall extends ImaBaseDialog {
    public TextView mOkView;

    public DialogSwiftRiseFall(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_swift_rise_fall_layout;
    }

    @Override
    public final String getDialogClassName() {
        return DialogSwiftRiseFall.class.getSimpleName();
    }

    @Override
    public final void requestWindowFeatureFun() {
        super.requestWindowFeatureFun();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public final void initView() {
        mOkView = (TextView) findViewById(R.id.tv_ok);
        initViewTouchAffect(mOkView);
        mOkView.setOnClickListener(view -> {
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // A repeat tap returns above this point, so each accepted tap cancels the dialog and
            // logs the ok event at most once.
            cancel();
            EventTracker.getInstance().trackEvent("tv_ok", "DialogSwiftRiseFall", "click");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        });
    }

    /**
     * One dismiss event is sent each time the dialog is dismissed, before the registered listener
     * runs.
     */
    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Passing null still installs the wrapper, so the dismiss event is sent even when no other
        // listener is registered.
        super.setOnDismissListener(dialog -> {
            EventTracker.getInstance().trackEvent("dialog_dismiss", "DialogSwiftRiseFall", "loadComplete");
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
    }
}
