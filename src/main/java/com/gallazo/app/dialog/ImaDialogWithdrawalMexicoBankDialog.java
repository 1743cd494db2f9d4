/*
 * Confirmation dialog for a bank withdrawal. The caller sets bankInfo and withdrawActivity, and
 * then calls showDialog, which fills the account and amount rows from bankInfo. It also chooses
 * which rows, the pending notice and the divider are shown, based on whether the account is
 * activated and whether a service fee is set. Confirm starts a loading animation and asks the
 * activity to submit the withdrawal. dismiss stops that animation, so the next showing starts
 * without it.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.trade.ImaWithdrawalBankMexioInfoBean;
import com.gallazo.trade.view.WithDrawalInfoItemView;
import com.gallazo.trade.withdraw.ImaWithdrawMexicoNActivity;

public class ImaDialogWithdrawalMexicoBankDialog extends ImaBaseDialog implements View.OnClickListener {

    public RelativeLayout loadingContainer;
    public LottieAnimationView loadingView;
    public LinearLayout contentLayout;
    public LinearLayout buttonLayout;
    public WithDrawalInfoItemView withdrawableItem, serviceFeeItem, balanceItem, holderItem, pixItem, clabeItem;
    public View divider;
    public TextView titleText, receiveAmountText, confirmButton, secondaryButton, cancelButton;
    public ImageView closeIcon;

    public LinearLayout pendingLayout;
    public LinearLayout activatedLayout;


    /**
     * When this is null, confirm only shows the loading animation and submits nothing.
     */
    public ImaWithdrawMexicoNActivity withdrawActivity;


    /**
     * Must be set before showDialog. When it is null, the dialog appears with its views left
     * unfilled.
     */
    public ImaWithdrawalBankMexioInfoBean bankInfo;

    public ImaDialogWithdrawalMexicoBankDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public String getDialogClassName() {
        return "ImaDialogWithDrawalBank";
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_layout_withdraw_mexico_bank;
    }


    @Override
    public void initView() {
        pendingLayout = findViewById(R.id.pendingLayout);
        divider = findViewById(R.id.divider);
        receiveAmountText = findViewById(R.id.receiveAmountText);
        confirmButton = findViewById(R.id.confirmButton);
        closeIcon = findViewById(R.id.close);
        loadingContainer = findViewById(R.id.loadingContainer);
        loadingView = findViewById(R.id.loadingView);
        contentLayout = findViewById(R.id.contentLayout);
        buttonLayout = findViewById(R.id.buttonLayout);
        secondaryButton = findViewById(R.id.secondaryButton);
        titleText = findViewById(R.id.titleText);
        activatedLayout = findViewById(R.id.activatedLayout);


        cancelButton = findViewById(R.id.cancelButton);

        // A tap on the dialog's root view cancels it, with the same fast-double-click guard as the
        // buttons.
        findViewById(R.id.ima_dialog_withdrawal_mexico_bank_dialog_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        closeIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        initViewTouchAffect(cancelButton, confirmButton, secondaryButton, closeIcon);


        withdrawableItem = findViewById(R.id.id_v_withdrawable_amount);
        serviceFeeItem = findViewById(R.id.id_v_service_fee);

        balanceItem = findViewById(R.id.id_v_balance_amount);
        holderItem = findViewById(R.id.id_v_bank_holder);
        pixItem = findViewById(R.id.id_v_bank_transaction_type);
        clabeItem = findViewById(R.id.id_v_bank_number);


    }


    /**
     * Relies on initView having run, since loadingView and loadingContainer are dereferenced. The
     * loading view is reset on every dismissal, including the dismissals reached from the button
     * handler.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        loadingView.cancelAnimation();
        loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        //解决多次点击问题
        final int viewId = v.getId();
        // A repeat tap within the guard window is reported to analytics but otherwise ignored,
        // which keeps confirm from submitting twice.
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // The dialog stays open while the submission runs. The loading view stays up until dismiss
        // or the next showDialog hides it.
        if (viewId == R.id.confirmButton) {
            ImaBuriedController.getInstance().trackEvent("confirm_dialog_confirm", "withdrawal_bank", "click");
            loadingContainer.setVisibility(View.VISIBLE);
            loadingView.playAnimation();
            if (withdrawActivity != null) {
                withdrawActivity.submitWithdrawal();
            }
        } else if (viewId == R.id.secondaryButton || viewId == R.id.cancelButton || viewId == R.id.close) {
            dismiss();
        }
        // Reached for every tap that passed the guard, including taps on views matching none of
        // the ids above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Any exception while filling the views is printed and swallowed, which can leave the
        // dialog shown with some rows filled.
        try {
            if (bankInfo == null) {
                return;
            }
            // The loading overlay and the button row are hidden on every showing, so a repeat show
            // does not carry over an earlier loading state.
            loadingContainer.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            titleText.setText(context.getResources().getString(R.string.id_withdrawal_bank_info));
            // The balance row shows fixed strings and an image, not values from bankInfo.
            balanceItem.setInfo(IMTradeApp.C.getResources().getString(R.string.id_balance_amount), IMTradeApp.C.getResources().getString(R.string.tab_ima_assets));
            balanceItem.setValueImage(R.mipmap.icon_balance_value);
            holderItem.setInfo(IMTradeApp.C.getResources().getString(R.string.id_account_holder), bankInfo.getBankHolderName());
            String pixType = bankInfo.getPixType();
            pixItem.setVisibility(View.VISIBLE);
            // The pix type itself is used as the row label, and the pix key as its value.
            pixItem.setInfo(pixType, bankInfo.getPixKey());
            clabeItem.setInfo(IMTradeApp.C.getResources().getString(R.string.id_bank_code_text), bankInfo.getClabe());
            String serviceFee = bankInfo.getServiceFee();
            bankInfo.setServiceFee(serviceFee);
            String withdrawableAmount = bankInfo.getWithDrawableValue();
            bankInfo.setWithDrawableValue(withdrawableAmount);
            boolean isActivate = bankInfo.isActivate();
            bankInfo.setActivate(isActivate);
            // The fee row is filled only when a fee is present. With no fee, it keeps any earlier
            // text, but it is hidden by the visibility rules below.
            if (!TextUtils.isEmpty(serviceFee)) {
                //需要显示手续费
                serviceFeeItem.setInfo(IMTradeApp.C.getResources().getString(R.string.id_service_fee_amount_r_tex), CountryConfigUtils.getInstance().getCoinLabel() + FormatTools.decimalFormatDbLPrice(serviceFee));
            }
            // Always filled, even in cases where the visibility rules below hide this row.
            withdrawableItem.setInfo(IMTradeApp.C.getResources().getString(R.string.id_withdrawable_amount), CountryConfigUtils.getInstance().getCoinLabel() + FormatTools.decimalFormatDbLPrice(bankInfo.getWithDrawableValue()));

            String receiveAmount = bankInfo.getReceiveReais();
            // The formatted receive amount is followed by a space and the currency sign string.
            receiveAmountText.setText(FormatTools.decimalFormatDbLPrice(receiveAmount) + " " + IMTradeApp.C.getResources().getString(R.string.id_clab_r_sign));

            // Visibility by case: activated with a fee shows the amount and fee rows only.
            // Activated without a fee hides everything. Not activated without a fee shows just the
            // pending notice. Not activated with a fee shows the pending notice, the divider and
            // both rows.
            if (bankInfo.isActivate()) {         //存在绑定的银行卡且为激活状态
                activatedLayout.setVisibility(View.GONE);
                pendingLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(serviceFee)) {         //绑定后的手续费只在可提现金额/有手续费时显示
                    withdrawableItem.setVisibility(View.VISIBLE);
                    serviceFeeItem.setVisibility(View.VISIBLE);
                } else {          //是否激活与是否显示手续费没有关系，在金额和手续费同时存在时显示
                    withdrawableItem.setVisibility(View.GONE);
                    serviceFeeItem.setVisibility(View.GONE);
                }

            } else {
                if (TextUtils.isEmpty(serviceFee)) {
                    pendingLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    withdrawableItem.setVisibility(View.GONE);
                    serviceFeeItem.setVisibility(View.GONE);
                } else {
                    pendingLayout.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    withdrawableItem.setVisibility(View.VISIBLE);
                    serviceFeeItem.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
