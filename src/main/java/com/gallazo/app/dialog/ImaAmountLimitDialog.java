/*
 * Shows a deposit amount limit notice with a close action and an OK action that end the same way.
 * Each handler casts mListener to DepositAmountLimitListener and logs a named event. It then
 * cancels the dialog that handler holds and tells its ImaDepositIndiaActivity to continue the
 * deposit. The two handlers differ only in the event name they send. When mListener is null, a tap
 * only records the analytics click and the dialog stays open.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

import app.deposit.callback.DepositAmountLimitListener;
import app.tracking.EventTracker;

public class ImaAmountLimitDialog extends ImaBaseDialog {
    /**
     * Must be a DepositAmountLimitListener before either view is tapped; it stays null until a
     * caller sets it.
     */
    public AmountLimitListener mListener;
    public TextView mTitleView;
    public TextView mContentView;
    public TextView mCancelView;
    public TextView mOkView;

    public ImaAmountLimitDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_amount_limit_layout;
    }

    @Override
    public final String getDialogClassName() {
        return ImaAmountLimitDialog.class.getSimpleName();
    }


    @Override
    public final void initView() {
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mContentView = (TextView) findViewById(R.id.tv_content);
        mCancelView = (TextView) findViewById(R.id.tv_cancel);
        mOkView = (TextView) findViewById(R.id.tv_ok);

        mCancelView.setOnClickListener(v -> {
            if (mListener != null) {
                // mListener must be a DepositAmountLimitListener. The dialog that gets cancelled is the
                // one the handler holds, not necessarily this.
                DepositAmountLimitListener handler = (DepositAmountLimitListener) mListener;
                EventTracker.getInstance().trackEvent("close", "deposit_amount_limit_dialog", "click");
                handler.dialog.cancel();
                ImaDepositIndiaActivity activity = handler.activity;
                int pageState = ImaDepositIndiaActivity.PAGE_STATE;
                // Cancelling comes first, so the deposit continues with the handler's dialog
                // already cancelled.
                activity.continueDeposit();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        mOkView.setOnClickListener(v -> {
            if (mListener != null) {
                DepositAmountLimitListener handler = (DepositAmountLimitListener) mListener;
                // Same sequence as the close action, sent under a different event name.
                EventTracker.getInstance().trackEvent("i_know", "deposit_amount_limit_dialog", "click");
                handler.dialog.cancel();
                ImaDepositIndiaActivity activity = handler.activity;
                int pageState = ImaDepositIndiaActivity.PAGE_STATE;
                activity.continueDeposit();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
    }

    public interface AmountLimitListener {

    }
}
