/*
 * Shows the redeem dialog with a demo free-margin field and a real-account-funds field. It has a
 * cancel button that closes it, plus a confirm button and a Lottie loading view that the caller
 * drives. The back key and outside taps cannot close it, so the cancel button or the caller must.
 * Each dismiss runs resetViews, which hides the loading state and sets the confirm text back to
 * white.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

//兑换中弹窗
public class ImaRedeemDialog extends ImaBaseDialog {
    //模拟账户空闲保证金
    public TextView demoFreeMarginView;
    //实盘账户资金
    public TextView realAccountFundsView;
    //取消
    public TextView cancelButton;
    //确定
    public TextView confirmButton;
    //加载动画
    public LottieAnimationView lottieLoading;
    //加载视图
    public View loadingView;

    public ImaRedeemDialog(Context context) {
        super(context, R.style.style_dialog);
        // The back key and outside taps are ignored. Only the cancel button or an explicit dismiss
        // closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_redeem_layout;
    }

    @Override
    public final void initView() {
        demoFreeMarginView = findViewById(R.id.tv_demo_free_margin);
        realAccountFundsView = findViewById(R.id.tv_real_account_funds);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        loadingView = findViewById(R.id.view_loading);
        lottieLoading = findViewById(R.id.lottie_loading);

        initViewTouchAffect(cancelButton, confirmButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    public final void resetViews() {
        // The reset happens only when the Lottie view was found. Before initView has run the views
        // are null, so the call does nothing.
        if (lottieLoading != null) {
            lottieLoading.setVisibility(View.GONE);
            lottieLoading.cancelAnimation();

            if (confirmButton != null) {
                // The color comes from the application instance's resources, not from the dialog's
                // context.
                confirmButton.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.white));
            }

            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Runs after the parent dismiss, so the next show starts without a leftover loading state.
        resetViews();
    }

    @Override
    public final String getDialogClassName() {
        return "ImaRedeemDialog";
    }
}
