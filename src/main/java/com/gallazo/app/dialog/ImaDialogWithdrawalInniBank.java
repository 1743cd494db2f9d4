/*
 * Shows the confirmation dialog for a bank-card withdrawal paid out in rupiahs. showDialog takes
 * the nested account from bankAccountBean and fills rows for full name, phone, email, bank name,
 * account number, fee, amount, exchange rate and bonus. It then sets which fee and warning
 * sections are visible. The caller sets bankAccountBean and withdrawActionListener beforehand,
 * since both are read when a show or click happens. Confirm starts a Lottie loading overlay and
 * calls the listener's onLogout(). The close and cancel controls call onDisconnect() only when the
 * result layout is visible, and always dismiss. View fields are null until initView binds them.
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
import com.gallazo.trade.view.WithDrawalInfoItemView;

import ui.widget.TradeServiceListener;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;

/**
 * 印尼银行卡提现确认弹窗
 */
public class ImaDialogWithdrawalInniBank extends ImaBaseDialog implements View.OnClickListener {

    public ImageView cancelIcon;
    //提现操作回调
    public TradeServiceListener withdrawActionListener;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout loadingLayout;
    //组件布局
    public LinearLayout contentLayout;
    public LinearLayout resultLayout;
    //布局View
    public TextView closeText;
    public TextView cancelText;
    public TextView confirmButton;
    //展示价格
    public TextView priceText;
    //标题
    public TextView titleText;
    //展示支付相关消息的view
    public WithDrawalInfoItemView payMethodItem;
    public WithDrawalInfoItemView amountItem;      //输入的金额(提现金额)
    public WithDrawalInfoItemView serviceFeeItem;  //服务费用
    public WithDrawalInfoItemView exchangeRateItem; //汇率
    public WithDrawalInfoItemView bonusItem;       //奖励资金
    public WithDrawalInfoItemView mobileNumberItem; //手机号码
    public WithDrawalInfoItemView emailItem; //邮箱
    public WithDrawalInfoItemView fullNameItem; //全名
    public WithDrawalInfoItemView bankNameItem; //银行
    public WithDrawalInfoItemView bankAccountNumberItem; //卡号
    public LinearLayout layoutTop;
    public LinearLayout layoutWarnDes;
    public View dividerLine;
    //提现账户信息
    public ImaWithdrawalBankInfoBean bankAccountBean;


    /**
     * Label strings come from the application instance's resources. The title and bonus label in
     * showDialog use the dialog's own context instead.
     */
    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    /**
     * After the base dismiss, halts the loading animation and hides its overlay, so a confirm that
     * left the spinner running does not carry over to the next show.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        loadingAnimation.cancelAnimation();
        loadingLayout.setVisibility(View.GONE);
    }

    public ImaDialogWithdrawalInniBank(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogWithDrawalBank";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_with_drawal_bank_inni;
    }

    @Override
    public final void initView() {
        layoutTop = findViewById(R.id.layout_top);
        dividerLine = findViewById(R.id.view_line);
        priceText = findViewById(R.id.tv_withdrawal_price);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelIcon = findViewById(R.id.iv_cancel);
        loadingLayout = findViewById(R.id.relative_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);
        contentLayout = findViewById(R.id.linear_content);
        resultLayout = findViewById(R.id.linear_result);
        TextView warningText = findViewById(R.id.tv_type_des);
        TextView withDrawErrorText = findViewById(R.id.tv_error_msg);
        closeText = findViewById(R.id.tv_close);
        titleText = findViewById(R.id.view_title);
        layoutWarnDes = findViewById(R.id.tv_warn_des);
        cancelText = findViewById(R.id.tv_cancel);
        // The root view cancels the dialog on tap, unless BtnClickUtils flags the tap as a fast
        // repeat for that id. Either way the click is reported to the tracker.
        findViewById(R.id.dialog_root).setOnClickListener(view -> {
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view , "");
                return;
            }
            ImaDialogWithdrawalInniBank.this.cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view , "");
        });
        cancelIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        //设置按钮的点击效果
        initViewTouchAffect(cancelText, confirmButton, closeText, cancelIcon);

        amountItem = findViewById(R.id.view_amount);
        serviceFeeItem = findViewById(R.id.view_service_fee);
        exchangeRateItem = findViewById(R.id.view_exchange_rate);
        bonusItem = findViewById(R.id.view_bonus_item);
        payMethodItem = findViewById(R.id.view_pay_method);
        mobileNumberItem = findViewById(R.id.view_mobile_number);
        emailItem = findViewById(R.id.view_email_address);
        fullNameItem = findViewById(R.id.view_full_name);
        bankNameItem = findViewById(R.id.view_bank_name);
        bankAccountNumberItem = findViewById(R.id.view_bank_account_number);
    }

    @Override
    public final void onClick(View view) {
        // A fast repeat of the same view id is tracked and otherwise ignored, so a double tap on
        // confirm runs the confirm branch once.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view , "");
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            //确认提现
            EventTracker.getInstance().trackEvent("confirm_dialog_confirm", "withdrawal_bank", "click");
            // Only dismiss, or the next showDialog with a non-null bean, hides this overlay again.
            loadingLayout.setVisibility(View.VISIBLE);
            loadingAnimation.playAnimation();
            //通知提现回调
            if (withdrawActionListener != null) {
                withdrawActionListener.onLogout();
            }
        } else if (id == R.id.tv_close || id == R.id.tv_cancel || id == R.id.iv_cancel) {
            // onDisconnect() is called only when the result layout is visible. This class itself
            // only ever sets that layout to GONE, so the visible state must be set through the
            // public field elsewhere.
            if (resultLayout.getVisibility() == View.VISIBLE) {
                if (withdrawActionListener != null) {
                    withdrawActionListener.onDisconnect();
                }
            }
            dismiss();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view , "");
    }

    @Override
    public final void showDialog() {
        // The base show runs before any data checks. A null bankAccountBean or nested account
        // returns early, leaving every row as it was from the previous show.
        super.showDialog();
        try {
            if (bankAccountBean == null) {
                return;
            }
            // Returns the dialog to the confirmation content: the loading overlay and result
            // layout are hidden.
            loadingLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            titleText.setText(context.getResources().getString(R.string.ima_text_withdrawal_confirmation));
            ImaWithdrawalBrazilBankInfoBean bean = bankAccountBean.getBankAccount();
            if (bean == null) {
                return;
            }
            payMethodItem.setInfo(getAppResources().getString(R.string.tv_method),
                    getAppResources().getString(R.string.ima_text_bank_card));
            payMethodItem.setValueImage(R.mipmap.icon_redict_card_2);
            //显示本次提现的卡片信息
            fullNameItem.setInfo(getAppResources().getString(R.string.ima_text_full_name),
                    bean.getBankHolderName());
            // Adds the ima_text_inni_phone_head string in front of the number unless the number
            // already contains that string somewhere. With prefix P, "81234567" gives P +
            // "81234567", and "P81234567" is left alone. A null or empty number reaches the row as
            // it is.
            String mobileNumber = bean.getMobilePhone();
            if (!TextUtils.isEmpty(mobileNumber)) {
                String idFirstString = getAppResources().getString(R.string.ima_text_inni_phone_head);
                if (!mobileNumber.contains(idFirstString)) {
                    mobileNumber = idFirstString + mobileNumber;
                }
            }
            mobileNumberItem.setInfo(getAppResources().getString(R.string.tv_mobile_number),
                    mobileNumber);
            emailItem.setInfo(getAppResources().getString(R.string.ima_text_email_address),
                    bean.getEmail());
            bankNameItem.setInfo(getAppResources().getString(R.string.ima_text_bank_name),
                    bean.getBankName());
            bankAccountNumberItem.setInfo(getAppResources().getString(R.string.ima_text_bank_account_number),
                    bean.getBankNumber());
            // The nested account's fee, withdrawable value and activation flag replace the outer
            // bean's own. The fee, amount and visibility logic below all read these copied values.
            bankAccountBean.setServiceFee(bean.getServiceFee());
            bankAccountBean.setWithDrawableValue(bean.getWithDrawableValue());
            bankAccountBean.setActivate(bean.isActivate());
            String activateFee = bankAccountBean.getServiceFee();
            // The fee row's text changes only for a non-empty fee. When the fee is empty the old
            // text stays, and both visibility branches below hide the row.
            if (!TextUtils.isEmpty(activateFee)) {
                serviceFeeItem.setInfo(getAppResources().getString(R.string.ima_text_service_fee),
                        TradeCurrencyHelper.getInstance().getUnitText() + FormatTools.decimalFormatDbLPrice(activateFee));
            }
            // The withdrawable value is shown with the currency unit text in front, whatever the
            // fee or activation state.
            amountItem.setInfo(getAppResources().getString(R.string.ima_text_withdrawal_amount_hint),
                    TradeCurrencyHelper.getInstance().getUnitText() + FormatTools.decimalFormatDbLPrice(bankAccountBean.getWithDrawableValue()));
            // The USD-to-rupiah rate row shows only when the trade currency is not supported. Here
            // the rate is formatted with decimalFormatReplace before filling the
            // tv_ont_usd_to_rupiahs format string.
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                exchangeRateItem.setVisibility(View.VISIBLE);
                exchangeRateItem.setInfo(getAppResources().getString(R.string.tv_exchange_rate),
                        String.format(getAppResources().getString(R.string.tv_ont_usd_to_rupiahs),
                                FormatTools.decimalFormatReplace(bankAccountBean.getExchangeRate())));
            } else {
                exchangeRateItem.setVisibility(View.GONE);
            }
            //设置获取到的金额
            priceText.setText(String.format("%s %s", FormatTools.decimalFormatDbLPrice(bankAccountBean.getReceiveReais()),
                    getAppResources().getString(R.string.tv_rupiahs)));
            //收费信息
            if (bankAccountBean.isActivate()) {
                // Activated account: the warning, top section and divider are hidden, and the
                // amount and fee rows depend only on whether a fee exists.
                layoutWarnDes.setVisibility(View.GONE);
                layoutTop.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(activateFee)) {
                    amountItem.setVisibility(View.VISIBLE);
                    serviceFeeItem.setVisibility(View.VISIBLE);
                } else {
                    amountItem.setVisibility(View.GONE);
                    serviceFeeItem.setVisibility(View.GONE);
                }
            } else {
                // Not activated: the warning and top section are always shown, and a fee adds the
                // divider, amount and fee rows. For example, fee "1000" shows all three, and an
                // empty fee hides them.
                layoutWarnDes.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(activateFee)) {
                    layoutTop.setVisibility(View.VISIBLE);
                    dividerLine.setVisibility(View.GONE);
                    amountItem.setVisibility(View.GONE);
                    serviceFeeItem.setVisibility(View.GONE);
                } else {
                    layoutTop.setVisibility(View.VISIBLE);
                    dividerLine.setVisibility(View.VISIBLE);
                    amountItem.setVisibility(View.VISIBLE);
                    serviceFeeItem.setVisibility(View.VISIBLE);
                }
            }
            //显示奖励资金
            bonusItem.setVisibility(View.GONE);
            ImaWithdrawalBrazilBankInfoBean brBankInfo = bankAccountBean.getBankAccount();
            if (brBankInfo == null) {
                return;
            }
            // The bonus row shows only for a non-empty string that parses to a non-zero number.
            // For example, "0" stays hidden and "5000" shows. A non-numeric string throws
            // NumberFormatException into the catch below, so the row stays hidden.
            String bonusAmount = brBankInfo.getBonusAmount();
            if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) != 0) {
                // The divider and amount row are made visible for a bonus, overriding the fee
                // rules above.
                dividerLine.setVisibility(View.VISIBLE);
                amountItem.setVisibility(View.VISIBLE);
                bonusItem.setVisibility(View.VISIBLE);
                bonusItem.setInfo(context.getResources().getString(R.string.ima_text_bonuses_debited),
                        TradeCurrencyHelper.getInstance().getUnitText() + FormatTools.decimalFormatDbLPrice(brBankInfo.getBonusAmount()));
            }
        } catch (Exception e) {
            // An exception ends the row filling early, and the dialog remains shown with whatever
            // was set up to that point.
            e.printStackTrace();
        }
    }
}
