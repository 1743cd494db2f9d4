/*
 * Shows a confirmation dialog for a withdrawal to an Indian bank account, filled from bankInfo's
 * bank account each time showDialog runs. Callers set callback and bankInfo before showDialog, and
 * initView must already have bound the views. showDialog fills the holder name, mobile number with
 * the India area code, account number and IFSC rows. It then copies the account's fee,
 * withdrawable value and activation flag into bankInfo and uses them to choose which amount, fee,
 * warning and top sections are visible. Clicks behave as in the Brazilian dialog: confirm shows
 * loading and calls callback.onLogout, and close or cancel calls callback.onDisconnect only when
 * the result layout is visible, then dismisses.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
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
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.trade.view.WithDrawalInfoItemView;

import ui.widget.TradeServiceListener;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;

public class ImaDialogWithdrawBankIndia extends ImaBaseDialog implements
        View.OnClickListener {
    /**
     * Receives the confirm and close events from onClick; when it is null, clicks only change the
     * dialog.
     */
    public TradeServiceListener callback;

    public TextView priceText;
    public LinearLayout topLayout;
    public View lineView;
    public TextView confirmText;
    public ImageView cancelImage;
    public RelativeLayout loadingLayout;
    public LottieAnimationView loadingAnimation;
    public LinearLayout contentLayout;
    public LinearLayout resultLayout;
    public TextView closeText;
    public TextView titleText;
    public LinearLayout warnLayout;
    public TextView cancelText;

    /**
     * Must be set before showDialog, which returns early on null. Its fee, withdrawable value and
     * activation flag are overwritten from the bank account on every call.
     */
    public ImaWithdrawalBankInfoBean bankInfo;

    public WithDrawalInfoItemView payMethodView;

    // India
    public WithDrawalInfoItemView mobileNumberView;
    public WithDrawalInfoItemView holderNameView;
    public WithDrawalInfoItemView accountNumberView;
    public WithDrawalInfoItemView ifscView;


    public WithDrawalInfoItemView amountView;
    public WithDrawalInfoItemView serviceFeeView;
    public WithDrawalInfoItemView exchangeRateView;

    public WithDrawalInfoItemView bonusView;

    public ImaDialogWithdrawBankIndia(Context context) {
        super(context, R.style.style_dialog);

    }

    /**
     * Strings come from the application instance's resources rather than the dialog context.
     */
    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    // Prefixes the Indian area code unless the number already contains it
    public final String formatPhoneNumber(String phone) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        // The head is the India area code followed by two spaces. With area code A and "98765",
        // the result is "A  98765". A number containing "A  " is kept, but one holding the code
        // without the two spaces still gets prefixed.
        String phoneHead = CountryConstant.INDIA.getAreaCode() + "  ";
        if (phone.contains(phoneHead)) {
            return phone;
        }
        return "" + phoneHead + phone;
    }

    @Override
    public void dismiss() {
        // Stops the animation and hides the overlay so no loading state outlives the dialog.
        super.dismiss();
        loadingAnimation.cancelAnimation();
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Binds every view and wires clicks; showDialog and dismiss dereference these fields, so this
     * must run first.
     */
    @Override
    public void initView() {
        topLayout = findViewById(R.id.layout_top);
        lineView = findViewById(R.id.view_line);
        priceText = (TextView) findViewById(R.id.tv_withdrawal_price);

        confirmText = (TextView) findViewById(R.id.tv_confirm);
        cancelImage = (ImageView) findViewById(R.id.iv_cancel);

        loadingLayout = (RelativeLayout) findViewById(R.id.relative_loading);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.view_lottie_loading);
        contentLayout = (LinearLayout) findViewById(R.id.linear_content);
        resultLayout = (LinearLayout) findViewById(R.id.linear_result);
        TextView typeText = (TextView) findViewById(R.id.tv_type_des);
        TextView errorText = (TextView) findViewById(R.id.tv_error_msg);
        closeText = (TextView) findViewById(R.id.tv_close);
        titleText = (TextView) findViewById(R.id.view_title);
        warnLayout = (LinearLayout) findViewById(R.id.tv_warn_des);
        cancelText = (TextView) findViewById(R.id.tv_cancel);

        // A tap on the root view cancels the dialog unless it is a fast double click on that id;
        // both branches are tracked.
        findViewById(R.id.dialog_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        cancelImage.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        closeText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        initViewTouchAffect(cancelText, confirmText, closeText, cancelImage);

        amountView = (WithDrawalInfoItemView) findViewById(R.id.view_amount);
        serviceFeeView = (WithDrawalInfoItemView) findViewById(R.id.view_service_fee);
        exchangeRateView = (WithDrawalInfoItemView) findViewById(R.id.view_exchange_rate);
        bonusView = (WithDrawalInfoItemView) findViewById(R.id.view_bonus_item);

        payMethodView = (WithDrawalInfoItemView) findViewById(R.id.view_pay_method);
        mobileNumberView = (WithDrawalInfoItemView) findViewById(R.id.view_mobile_number);
        holderNameView = (WithDrawalInfoItemView) findViewById(R.id.view_holder_name);
        accountNumberView = (WithDrawalInfoItemView) findViewById(R.id.view_bank_account_number);
        ifscView = (WithDrawalInfoItemView) findViewById(R.id.view_ifsc_code);

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Fast repeat clicks on the same id are tracked but ignored, so confirm cannot fire twice.
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (viewId == com.gallazo.app.R.id.tv_confirm) {
            EventTracker.getInstance().trackEvent("confirm_dialog_confirm", "withdrawal_bank", "click");
            // The loading overlay stays up until dismiss or the next showDialog hides it.
            loadingLayout.setVisibility(View.VISIBLE);
            loadingAnimation.playAnimation();
            if (callback != null) {
                callback.onLogout();
            }


        } else if (viewId == com.gallazo.app.R.id.tv_close || viewId == com.gallazo.app.R.id.tv_cancel
                || viewId == com.gallazo.app.R.id.iv_cancel) {
            // onDisconnect fires only while the result layout is visible; otherwise a close
            // control just dismisses.
            if (resultLayout.getVisibility() == View.VISIBLE) {
                if (callback != null)
                    callback.onDisconnect();
            }
            dismiss();

        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public String getDialogClassName() {
        return "ImaDialogWithDrawBank";
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_with_draw_bank_india;
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Exceptions from the bean getters or bonus parsing are caught and printed, leaving the
        // dialog open with the rows set so far.
        try {
            if (bankInfo == null) return;
            loadingLayout.setVisibility(View.GONE);
            // Resets to the content state, so a reused dialog starts without the loading or result
            // layout.
            resultLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            titleText.setText(context.getResources().getString(R.string.ima_text_withdrawal_confirmation));
            ImaWithdrawalBrazilBankInfoBean bankAccount = bankInfo.getBankAccount();
            // Without a bank account, no rows are filled and the dialog shows its layout as last
            // left.
            if (bankAccount == null) return;

            payMethodView.setInfo(getAppResources().getString(R.string.tv_method), getAppResources().getString(R.string.ima_text_bank_card));
            payMethodView.setValueImage(R.mipmap.icon_redict_card_2);
            holderNameView.setInfo(getAppResources().getString(R.string.ima_text_account_name_hint), bankAccount.getBankHolderName());
            mobileNumberView.setInfo(getAppResources().getString(R.string.tv_mobile_number), formatPhoneNumber(bankAccount.getMobilePhone()));
            accountNumberView.setInfo(getAppResources().getString(R.string.ima_text_bank_account_number), bankAccount.getBankNumber());
            ifscView.setInfo(getAppResources().getString(R.string.ima_text_ifsc_hint), bankAccount.getIfscCode());

            // Copies the account's values into bankInfo; the summary code below reads fee, amount
            // and activation only from bankInfo.
            bankInfo.setServiceFee(bankAccount.getServiceFee());
            bankInfo.setWithDrawableValue(bankAccount.getWithDrawableValue());
            bankInfo.setActivate(bankAccount.isActivate());

            // A null or empty fee leaves the fee row's text untouched; the rules below hide that
            // row.
            String fee = bankInfo.getServiceFee();
            if (!TextUtils.isEmpty(fee)) {
                serviceFeeView.setInfo(getAppResources().getString(R.string.ima_text_service_fee),
                        TradeCurrencyHelper.getInstance().getUnitText()
                                + FormatTools.decimalFormatDbLPrice(fee));
            }
            amountView.setInfo(getAppResources().getString(R.string.ima_text_withdrawal_amount_hint),
                    TradeCurrencyHelper.getInstance().getUnitText()
                            + FormatTools.decimalFormatDbLPrice(bankInfo.getWithDrawableValue()));

            // The exchange-rate row appears only when the trade currency is unsupported, with the
            // rate formatted by decimalFormatByCount using a count of 4.
            if(!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()){
                exchangeRateView.setVisibility(View.VISIBLE);
                exchangeRateView.setInfo(getAppResources().getString(R.string.tv_exchange_rate),
                        String.format(getAppResources().getString(R.string.ima_txt_one_usd_to_rupees),
                                FormatTools.decimalFormatByCount(bankInfo.getExchangeRate(), 4)));
            }else {
                exchangeRateView.setVisibility(View.GONE);
            }

            // The headline is the formatted received amount, a space, then the rupees label.
            priceText.setText(String.format("%s %s",
                    FormatTools.decimalFormatDbLPrice(bankInfo.getReceiveReais()), getAppResources().getString(R.string.ima_txt_rupees)));
            // Activated accounts hide the warning, top section and line, and show amount and fee
            // only with a fee. Inactive accounts show the warning and top section, and add the
            // line, amount and fee only with a fee.
            if (bankInfo.isActivate()) {
                warnLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(fee)) {
                    amountView.setVisibility(View.VISIBLE);
                    serviceFeeView.setVisibility(View.VISIBLE);
                } else {
                    amountView.setVisibility(View.GONE);
                    serviceFeeView.setVisibility(View.GONE);
                }
            } else {
                warnLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(fee)) {
                    topLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.GONE);
                    amountView.setVisibility(View.GONE);
                    serviceFeeView.setVisibility(View.GONE);
                } else {
                    topLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    amountView.setVisibility(View.VISIBLE);
                    serviceFeeView.setVisibility(View.VISIBLE);
                }
            }
            // The bonus row is reset to hidden on each call before the bonus is checked.
            bonusView.setVisibility(View.GONE);
            ImaWithdrawalBrazilBankInfoBean account = bankInfo.getBankAccount();
            if (account == null) return;
            // A non-zero bonus shows the bonus row and forces the line and amount rows visible
            // over the table above. "0" keeps it hidden, while a non-numeric value throws into the
            // catch.
            if (!TextUtils.isEmpty(account.getBonusAmount()) && Double.parseDouble(account.getBonusAmount()) != 0) {
                lineView.setVisibility(View.VISIBLE);
                amountView.setVisibility(View.VISIBLE);
                bonusView.setVisibility(View.VISIBLE);
                bonusView.setInfo(context.getResources().getString(R.string.ima_text_bonuses_debited), TradeCurrencyHelper.getInstance().getUnitText()
                        + FormatTools.decimalFormatDbLPrice(account.getBonusAmount()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
