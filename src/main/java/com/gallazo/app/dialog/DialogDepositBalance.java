/*
 * Tells the user about their balance and offers two choices: deposit or cancel. Both buttons act
 * through the listener, which must be a DepositBalanceCallback. Cancel closes the callback's
 * balance dialog. Deposit first asks the callback's fragment to open the deposit flow, passing
 * this dialog's name as the source, and then closes that dialog. With no listener set, taps are
 * only reported to tracking. showDialog opens the window unfocusable, applies immersive mode, and
 * then lets it take focus again.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.trade.handlers.DepositBalanceCallback;

public class DialogDepositBalance extends ImaBaseDialog {

    public TextView cancelText, depositText, amountText;
    /**
     * When null, both buttons only report the tap. A non-null value is cast to
     * DepositBalanceCallback on each tap.
     */
    public DepositBalanceListener listener;

    /**
     * Declares no methods; it only gives the listener field a type.
     */
    public interface DepositBalanceListener {

    }

    public DialogDepositBalance(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        cancelText = findViewById(R.id.tv_cancel);
        depositText = findViewById(R.id.tv_deposit);
        TextView titleText = findViewById(R.id.tv_title);
        amountText = findViewById(R.id.tv_amount);
        initViewTouchAffect(cancelText, depositText);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Closes the dialog held in the callback's balance field, not this instance
                // directly, so that field must point at the dialog to be closed.
                if (listener != null) {
                    ((DepositBalanceCallback)listener).balance.cancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        depositText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (listener != null) {
                    DepositBalanceCallback callback = (DepositBalanceCallback)listener;
                    // Navigation is requested before the dialog is closed, and the string names
                    // this dialog as the place the request came from.
                    callback.fragment.goToDeposit(true, "DialogDepositBalance");
                    callback.balance.cancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_balance_layout;
    }

    @Override
    public void requestWindowFeatureFun() {
        super.requestWindowFeatureFun();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public String getDialogClassName() {
        return "DialogRefillBalance";
    }

    @Override
    public void showDialog() {
        Window window = getWindow();
        if (window != null) {
            // The window stays unfocusable while it is shown, so immersive mode is applied before
            // it takes focus; the flag is cleared right after.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.showDialog();
        fullScreenImmersive(getWindow().getDecorView());
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
