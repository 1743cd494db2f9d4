/*
 * Shows the current receive amount and the exchange rate, and asks the user to cancel or confirm.
 * Both buttons share the class's onClick, which branches on the view id. Confirm calls the
 * ConfirmListener, if one is set, and then cancels the dialog. setFundsAndRate fills the two text
 * views and depends on initView having assigned them.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 汇率更新弹窗
 */
public class ExchangeRateUpdateDialog extends ImaBaseDialog implements View.OnClickListener {
    public ConfirmListener mListener;
    public TextView mFundsView;
    public TextView mRateView;
    public TextView mCancelView;
    public TextView mConfirmView;

    public ExchangeRateUpdateDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_exchange_rate_layout;
    }

    @Override
    public final String getDialogClassName() {
        return  ExchangeRateUpdateDialog.class.getSimpleName();
    }


    @Override
    public final void initView() {
        mFundsView = (TextView) findViewById(R.id.tv_current_receive_funds);
        mRateView = (TextView) findViewById(R.id.tv_exchange_rate);
        mCancelView = (TextView) findViewById(R.id.tv_cancel);
        mConfirmView = (TextView) findViewById(R.id.tv_confirm);
        ViewStub vsLoading = (ViewStub) findViewById(R.id.view_stub_loading);
        mCancelView.setOnClickListener(this);
        mConfirmView.setOnClickListener(this);
        initViewTouchAffect(mCancelView,mConfirmView);
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        // A tap that the helper judges a fast repeat on the same id is recorded and then ignored.
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (viewId == R.id.tv_cancel) {
            cancel();
        } else if (viewId == R.id.tv_confirm) {
            // The listener runs before cancel, so it sees the dialog still showing; with a null
            // listener, confirm acts like cancel.
            if (null != mListener) {
                mListener.onConfirm();
            }
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void showDialog() {
        super.showDialog();

    }

    public final void setFundsAndRate(String funds, String rate) {
        // Both strings are shown exactly as given; calling this before initView has run would
        // reach unassigned views.
        mRateView.setText(rate);
        mFundsView.setText(funds);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
