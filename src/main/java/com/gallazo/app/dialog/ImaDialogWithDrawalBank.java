/*
 * Shows a confirmation dialog for a withdrawal to either a Pix key or a bank account, filled from
 * the bankInfo bean each time showDialog runs. Callers set callback, paymentType, pixKeyType,
 * pixKey and bankInfo before showDialog, and initView must already have bound the views that
 * showDialog and dismiss use. showDialog first copies the chosen sub-account's service fee,
 * withdrawable value and activation flag into bankInfo. The shared summary code then reads only
 * bankInfo to decide which amount, fee, warning and top sections are visible. Clicks go through
 * onClick: confirm shows the loading overlay and calls callback.onLogout, while close or cancel
 * calls callback.onDisconnect only when the result layout is showing, then dismisses.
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
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilPixInfoBean;
import com.gallazo.trade.view.WithDrawalInfoItemView;

import ui.widget.TradeServiceListener;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;

public class ImaDialogWithDrawalBank extends ImaBaseDialog implements
        View.OnClickListener {
    /**
     * Receives the confirm and close events from onClick; it may stay null, and then clicks only
     * change the dialog itself.
     */
    public TradeServiceListener callback;
    /**
     * Compared with "pix" and "bank" in showDialog. Any other value skips the account rows but
     * still fills the amount rows, and the bonus check then takes the bank-account path.
     */
    public String paymentType;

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
     * Must be set before showDialog, which returns early on null. showDialog overwrites its
     * service fee, withdrawable value and activation flag with values from the chosen sub-account.
     */
    public ImaWithdrawalBankInfoBean bankInfo;

    public WithDrawalInfoItemView payMethodView;
    public WithDrawalInfoItemView brazilNameView;
    public WithDrawalInfoItemView mobilePhoneView;
    public WithDrawalInfoItemView cpfView;
    public WithDrawalInfoItemView bankNameView;
    public WithDrawalInfoItemView bankAccountNumberView;
    public WithDrawalInfoItemView accountTypeView;

    public WithDrawalInfoItemView secondBankHolderView;
    public WithDrawalInfoItemView serviceFeeView;
    public WithDrawalInfoItemView exchangeRateView;

    /**
     * Compared with "CPF", "PHONE", "EVP" and "EMAIL" to pick the label of the Pix key row and to
     * hide the phone or CPF row that would repeat the key.
     */
    public String pixKeyType;
    /**
     * Shown as the value of the Pix key row; for "PHONE" keys it first passes through
     * formatPhoneNumber.
     */
    public String pixKey;
    public WithDrawalInfoItemView bonusView;

    /**
     * Views are not bound here; that happens in initView.
     */
    public ImaDialogWithDrawalBank(Context context) {
        super(context, R.style.style_dialog);

    }

    /**
     * Strings come from the application instance's resources, not from the dialog's own context.
     */
    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    // Prefixes the Brazilian phone head unless the number already contains it
    public final String formatPhoneNumber(String phone) {
        // Null or empty input is returned unchanged, so a null phone stays null rather than
        // becoming just the head.
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        String phoneHead = getAppResources().getString(R.string.ima_text_brazil_phone_head);
        // The check uses contains, so a head anywhere in the number counts. For a head H and phone
        // "11999", the result is "H11999", and passing "H11999" again returns it as is, so the
        // prefix is never doubled.
        if (phone.contains(phoneHead)) {
            return phone;
        }
        return "" + phoneHead + phone;
    }

    @Override
    public void dismiss() {
        // Stopping the animation and hiding the overlay after dismissing means no spinner keeps
        // running from a confirm click once the dialog is gone.
        super.dismiss();
        loadingAnimation.cancelAnimation();
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Binds every view the dialog uses and wires its clicks. This must have run before showDialog
     * or dismiss, because both dereference these fields without null checks.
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

        // A tap on the root view cancels the dialog unless BtnClickUtils reports a fast double
        // click for that id. The click is tracked in both branches.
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
        // The three close controls and the confirm text all route to this class's onClick, which
        // tells them apart by id.
        cancelImage.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        closeText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        initViewTouchAffect(cancelText, confirmText, closeText, cancelImage);

        secondBankHolderView = (WithDrawalInfoItemView) findViewById(R.id.view_second_bank_holder);
        serviceFeeView = (WithDrawalInfoItemView) findViewById(R.id.view_service_fee);
        exchangeRateView = (WithDrawalInfoItemView) findViewById(R.id.view_exchange_rate);
        bonusView = (WithDrawalInfoItemView) findViewById(R.id.view_bonus_item);


        payMethodView = (WithDrawalInfoItemView) findViewById(R.id.view_pay_method);
        brazilNameView = (WithDrawalInfoItemView) findViewById(R.id.view_brazil_name);
        mobilePhoneView = (WithDrawalInfoItemView) findViewById(R.id.view_mobile_phone);
        cpfView = (WithDrawalInfoItemView) findViewById(R.id.view_brazil_cpf);
        bankNameView = (WithDrawalInfoItemView) findViewById(R.id.view_brazil_bank_name);
        bankAccountNumberView = (WithDrawalInfoItemView) findViewById(R.id.view_brazil_bank_account_number);
        accountTypeView = (WithDrawalInfoItemView) findViewById(R.id.view_brazil_account_type);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // A fast repeat on the same id is tracked but otherwise ignored, so a double tap cannot
        // send the confirm callback twice.
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (viewId == com.gallazo.app.R.id.tv_confirm) {
            EventTracker.getInstance().trackEvent("confirm_dialog_confirm", "withdrawal_bank", "click");
            // The loading overlay is shown before the callback is notified. Only dismiss, or a
            // later showDialog, hides it again.
            loadingLayout.setVisibility(View.VISIBLE);
            loadingAnimation.playAnimation();
            if (callback != null) {
                callback.onLogout();
            }


        } else if (viewId == com.gallazo.app.R.id.tv_close || viewId == com.gallazo.app.R.id.tv_cancel
                || viewId == com.gallazo.app.R.id.iv_cancel) {
            // onDisconnect is sent only while the result layout is visible. From the confirmation
            // content, a close control just dismisses.
            if (resultLayout.getVisibility() == View.VISIBLE) {
                if (callback != null)
                    callback.onDisconnect();
            }
            dismiss();

        }
        // Every click that passes the double-click check is tracked here, including any id that
        // matches neither branch.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public String getDialogClassName() {
        return "ImaDialogWithDrawalBank";
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_with_drawal_bank;
    }

    /**
     * The base dialog is shown before any row is filled. Any exception from the beans or from
     * number parsing is caught and printed, leaving the dialog open with whatever rows were set
     * before the failure.
     */
    @Override
    public void showDialog() {
        super.showDialog();
        try {
            // With no bankInfo, the dialog stays open showing the layout as it was last left.
            if (bankInfo == null) return;
            // Resets to the content state, so a dialog reused after a confirm starts without the
            // loading or result layout.
            loadingLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            titleText.setText(context.getResources().getString(R.string.ima_text_withdrawal_confirmation));
            if ("pix".equals(paymentType)) {
                ImaWithdrawalBrazilPixInfoBean pixAccount = bankInfo.getPixAccount();
                // A missing Pix account returns before the amount, fee and price rows are filled.
                if (pixAccount == null) return;
                payMethodView.setInfo(getAppResources().getString(R.string.ima_text_payment_method), "Pix");
                payMethodView.setValueImage(R.mipmap.icon_pix_detail);
                brazilNameView.setInfo(getAppResources().getString(R.string.ima_text_name), pixAccount.getBankHolderName());
                // The phone row is hidden when the phone is itself the Pix key, and the CPF row
                // likewise below, because the key row already shows that value. For "EVP" or
                // "EMAIL" keys, both rows are shown.
                if ("PHONE".equals(pixKeyType)) {
                    mobilePhoneView.setVisibility(View.GONE);
                } else {
                    mobilePhoneView.setVisibility(View.VISIBLE);
                    mobilePhoneView.setInfo(getAppResources().getString(R.string.tv_telephone_number), formatPhoneNumber(pixAccount.getMobilePhone()));
                }
                if ("CPF".equals(pixKeyType)) {
                    cpfView.setVisibility(View.GONE);
                } else {
                    cpfView.setVisibility(View.VISIBLE);
                    cpfView.setInfo(getAppResources().getString(R.string.ima_text_cpf), pixAccount.getCpf());
                }
                // Maps the key type to a row label, for example "EMAIL" gives the tv_email string.
                // An unrecognised or null type leaves the label empty.
                String pixType = "";
                if ("CPF".equals(pixKeyType)) {
                    pixType = getAppResources().getString(R.string.ima_text_cpf);
                } else if ("PHONE".equals(pixKeyType)) {
                    pixType = getAppResources().getString(R.string.tv_telephone_number);
                } else if ("EVP".equals(pixKeyType)) {
                    pixType = getAppResources().getString(R.string.ima_text_copy_des_title);
                } else if ("EMAIL".equals(pixKeyType)) {
                    pixType = getAppResources().getString(R.string.tv_email);
                }
                bankNameView.setInfo(getAppResources().getString(R.string.ima_text_pix_number), pixType);
                bankAccountNumberView.setInfo(getAppResources().getString(R.string.ima_text_do_pix), pixKey);
                // For phone keys, this replaces the plain value set just above with the prefixed
                // form.
                if ("PHONE".equals(pixKeyType)) {
                    bankAccountNumberView.setInfo(getAppResources().getString(R.string.ima_text_do_pix), formatPhoneNumber(pixKey));
                }

                // Pix has no account type, so that row is hidden on this path.
                accountTypeView.setVisibility(View.GONE);

                // Copies the Pix account's values into bankInfo, because the summary code after
                // the branch reads fee, withdrawable value and activation only from bankInfo.
                bankInfo.setServiceFee(pixAccount.getServiceFee());
                bankInfo.setWithDrawableValue(pixAccount.getWithDrawableValue());
                bankInfo.setActivate(pixAccount.isActivate());
            } else if ("bank".equals(paymentType)) {
                ImaWithdrawalBrazilBankInfoBean bankAccount = bankInfo.getBankAccount();
                if (bankAccount == null) return;
                payMethodView.setInfo(getAppResources().getString(R.string.ima_text_payment_method), getAppResources().getString(R.string.ima_text_bank_card));
                payMethodView.setValueImage(R.mipmap.icon_redict_card_2);
                brazilNameView.setInfo(getAppResources().getString(R.string.ima_text_name), bankAccount.getBankHolderName());
                cpfView.setInfo(getAppResources().getString(R.string.ima_text_cpf), bankAccount.getCpf());
                bankNameView.setInfo(getAppResources().getString(R.string.ima_text_bank_name), bankAccount.getBankName());
                // Joins bank number and digit with a hyphen, so "12345" and "6" give "12345-6". A
                // null part is shown as the text "null".
                bankAccountNumberView.setInfo(getAppResources().getString(R.string.ima_text_bank_number_hint), bankAccount.getBankNumber() + "-" + bankAccount.getBankAccountDigit());
                // Both "SAVING" and "SAVINGS" show the savings label. Any other value, including
                // null, shows the checking label.
                if ("SAVING".equals(bankAccount.getBankAccountType()) || "SAVINGS".equals(bankAccount.getBankAccountType())) {
                    accountTypeView.setInfo(getAppResources().getString(R.string.ima_text_bank_account_type), getAppResources().getString(R.string.ima_text_saving_big));
                } else {
                    accountTypeView.setInfo(getAppResources().getString(R.string.ima_text_bank_account_type), getAppResources().getString(R.string.ima_text_checking_big));
                }

                // Re-shows the CPF and account-type rows, which a Pix showDialog on the same
                // instance may have hidden earlier.
                cpfView.setVisibility(View.VISIBLE);
                accountTypeView.setVisibility(View.VISIBLE);
                bankInfo.setServiceFee(bankAccount.getServiceFee());
                bankInfo.setWithDrawableValue(bankAccount.getWithDrawableValue());
                bankInfo.setActivate(bankAccount.isActivate());
            }


            // A null or empty fee leaves the fee row's text untouched; the visibility rules below
            // then hide that row.
            String fee = bankInfo.getServiceFee();
            if (!TextUtils.isEmpty(fee)) {
                serviceFeeView.setInfo(getAppResources().getString(R.string.ima_text_service_fee),
                        TradeCurrencyHelper.getInstance().getUnitText()
                                + FormatTools.decimalFormatDbLPrice(fee));
            }
            // The amount row is the currency unit text followed by the formatted withdrawable
            // value.
            secondBankHolderView.setInfo(getAppResources().getString(R.string.ima_text_withdrawal_amount_hint),
                    TradeCurrencyHelper.getInstance().getUnitText()
                            + FormatTools.decimalFormatDbLPrice(bankInfo.getWithDrawableValue()));
            // When the trade currency is not supported, an exchange-rate row is shown with
            // bankInfo's rate formatted into the tv_ont_usd_to_reais format string. Otherwise the
            // row is hidden.
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                exchangeRateView.setVisibility(View.VISIBLE);
                exchangeRateView.setInfo(getAppResources().getString(R.string.tv_exchange_rate),
                        String.format(getAppResources().getString(R.string.tv_ont_usd_to_reais),
                                FormatTools.decimalFormatReplace(bankInfo.getExchangeRate())));
            } else {
                exchangeRateView.setVisibility(View.GONE);
            }
            // The headline reads as the formatted received amount, a space, then the reais label.
            priceText.setText(String.format("%s %s",
                    FormatTools.decimalFormatDbLPrice(bankInfo.getReceiveReais()), getAppResources().getString(R.string.tv_reais)));
            // Activated accounts hide the warning, top section and line, and show the amount and
            // fee rows only when a fee exists. Inactive accounts show the warning and top section,
            // and add the line, amount and fee rows only when a fee exists.
            if (bankInfo.isActivate()) {
                warnLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(fee)) {
                    secondBankHolderView.setVisibility(View.VISIBLE);
                    serviceFeeView.setVisibility(View.VISIBLE);
                } else {
                    secondBankHolderView.setVisibility(View.GONE);
                    serviceFeeView.setVisibility(View.GONE);
                }
            } else {
                warnLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(fee)) {
                    topLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.GONE);
                    secondBankHolderView.setVisibility(View.GONE);
                    serviceFeeView.setVisibility(View.GONE);
                } else {
                    topLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    secondBankHolderView.setVisibility(View.VISIBLE);
                    serviceFeeView.setVisibility(View.VISIBLE);
                }
            }
            // The bonus row starts hidden on every call, so a bonus shown by an earlier call does
            // not linger.
            bonusView.setVisibility(View.GONE);
            if ("pix".equals(paymentType)) {
                ImaWithdrawalBrazilPixInfoBean pixAccount = bankInfo.getPixAccount();
                if (pixAccount == null) return;
                // A non-zero bonus shows the bonus row and forces the line and amount rows
                // visible, overriding the table above. "0.00" parses to 0 and keeps it hidden,
                // while a non-numeric value throws into the outer catch.
                if (!TextUtils.isEmpty(pixAccount.getBonusAmount()) && Double.parseDouble(pixAccount.getBonusAmount()) != 0) {
                    lineView.setVisibility(View.VISIBLE);
                    secondBankHolderView.setVisibility(View.VISIBLE);
                    bonusView.setVisibility(View.VISIBLE);
                    bonusView.setInfo(context.getResources().getString(R.string.ima_text_bonuses_debited), TradeCurrencyHelper.getInstance().getUnitText()
                            + FormatTools.decimalFormatDbLPrice(pixAccount.getBonusAmount()));
                }
            } else {
                // Any paymentType other than "pix", including null, checks the bank account's
                // bonus here.
                ImaWithdrawalBrazilBankInfoBean bankAccount = bankInfo.getBankAccount();
                if (bankAccount == null) return;
                if (!TextUtils.isEmpty(bankAccount.getBonusAmount()) && Double.parseDouble(bankAccount.getBonusAmount()) != 0) {
                    lineView.setVisibility(View.VISIBLE);
                    secondBankHolderView.setVisibility(View.VISIBLE);
                    bonusView.setVisibility(View.VISIBLE);
                    bonusView.setInfo(context.getResources().getString(R.string.ima_text_bonuses_debited), TradeCurrencyHelper.getInstance().getUnitText()
                            + FormatTools.decimalFormatDbLPrice(bankAccount.getBonusAmount()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
