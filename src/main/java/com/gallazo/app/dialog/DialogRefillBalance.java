/*
 * Offers to refill a low balance, with a cancel button and a get-coins button. Both act through
 * the listener, which must be a RefillBalanceCallback. Cancel closes the fragment's refillDialog.
 * Get-coins only asks that fragment to reload the balance and leaves the dialog open. A looping
 * Lottie spinner is set up next to the get-coins label, and registering a dismiss listener returns
 * the button to its label. showDialog opens the window unfocusable, applies immersive mode, and
 * then lets it take focus again.
 */
package com.gallazo.app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.trade.handlers.RefillBalanceCallback;

public class DialogRefillBalance extends ImaBaseDialog {

    public TextView cancelText, getCoinText, amountText;
    /**
     * Must be a RefillBalanceCallback. The fragment's refillDialog is expected to be this
     * same dialog, because cancel goes through that field.
     */
    public RefillBalanceListener listener;
    public RelativeLayout layout;
    public LottieAnimationView loadingView;

    public interface RefillBalanceListener {

    }

    public DialogRefillBalance(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        cancelText = findViewById(R.id.tv_cancel);
        getCoinText = findViewById(R.id.tv_get_coin);
        TextView titleText = findViewById(R.id.tv_title);
        amountText = findViewById(R.id.tv_amount);
        loadingView = findViewById(R.id.btn_loading);
        loadingView.setAnimation("btn_load_anim.json");
        loadingView.setRepeatMode(ValueAnimator.RESTART);
        // The spinner is set to repeat with no limit. This class never starts it; it only pauses
        // and hides it.
        loadingView.setRepeatCount(ValueAnimator.INFINITE);
        layout = findViewById(R.id.layout_get_coins);
        // The touch effect goes on the whole get-coins layout rather than on its label, so the
        // full button area reacts to touch.
        initViewTouchAffect(cancelText, layout);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // With no listener, cancel does not close the dialog at all; only tracking runs.
                if (listener != null) {
                    ((RefillBalanceCallback)listener).fragment.refillDialog.cancel();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Get-coins does not close the dialog here; it only asks the fragment to reload
                // the balance.
                if (listener != null) {
                    ((RefillBalanceCallback)listener).fragment.reloadBalance();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_refill_balance_layout;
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

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // The listener is passed to the base unchanged. The reset below runs when the listener is
        // registered, not when the dialog closes, and returns the button to its label at that
        // moment.
        super.setOnDismissListener(listener);
        loadingView.pauseAnimation();
        loadingView.setVisibility(View.GONE);
        getCoinText.setVisibility(View.VISIBLE);
    }
}
