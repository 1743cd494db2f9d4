/*
 * Supplies the Mexico-specific parts of a withdrawal screen: text resources, the CLABE as the
 * account number, request building and input checks. validateAndSend checks the holder name, an
 * 18-character CLABE and a pattern-matched key, and only then calls onContinueRequestWithdrawal.
 * requestWithdrawal passes the bank info to a confirmation dialog created in initViews. That
 * dialog field is shared with the submit-failure handlers and with toast placement, and
 * requestWithdrawal uses it without a null check, so initViews must have run first.
 * showLockedAmount shows a limit dialog that cannot be dismissed; confirming it posts an event and
 * closes the screen.
 */
package com.gallazo.trade.withdraw;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.dialog.ImaDialogWithdrawalMexicoBankDialog;
import com.gallazo.app.dialog.WithDrawMexicoLimitDialog;
import com.gallazo.app.req.trade.ReqWithdrawalAmount;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaWithdrawalBankMexioInfoBean;
import com.gallazo.trade.deposit.ImaDepositMexicoActivity;

import org.greenrobot.eventbus.EventBus;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

// 墨西哥提现
public class ImaWithdrawMexicoNActivity extends ImaWithdrawBaseMexicoActivity {

    @NonNull
    @Override
    public final String getNoticeText() {
        return IMTradeApp.instance.getString(R.string.withdraw_mexico_notice);
    }

    /**
     * Creates the confirmation dialog and gives it a back reference to this activity; the submit,
     * failure and toast methods below all read this field.
     */
    @Override
    public final void initViews() {
        //绑定银行卡提示弹窗
        withdrawBankDialog = new ImaDialogWithdrawalMexicoBankDialog(this, R.style.MexicoDialogStyle);
        withdrawBankDialog.withdrawActivity = this;
    }

    @Override
    public final String getBankAccountNumber(ImaWithdrawalBankMexioInfoBean info) {
        return info.getClabe();
    }

    @Override
    public final String getCurrencyCode() {
        return getResources().getString(R.string.withdraw_mexico_currency_code);
    }

    @Override
    public final String getBankName() {
        return getResources().getString(R.string.mexico_currency_code);
    }

    @Override
    public final void openChangeBankInfo(ImaWithdrawalBankMexioInfoBean info) {
        Bundle bundle = new Bundle();
        // The current bank info goes in as the "from" extra, so the edit screen starts from the
        // existing details.
        bundle.putSerializable("from", info);
        startActivityFromSameApp(ImaChangeBankInfoForMexicoActivity.class, bundle);
    }

    @Override
    public final void openDeposit() {
        startActivityIfNotTop(ImaDepositMexicoActivity.class);
    }

    @Override
    public final String getMinAmountTip() {
        return IMTradeApp.instance.getString(R.string.withdraw_mexico_min_tip);
    }

    @NonNull
    @Override
    public final String getServiceFeeTip() {
        return IMTradeApp.instance.getString(R.string.withdraw_mexico_fee_tip);
    }

    @Override
    public final ReqWithdrawalAmount buildWithdrawalRequest(ImaWithdrawalBankMexioInfoBean withdrawalBankInfo) {
        ReqWithdrawalAmount reqWithdrawalAmount = new ReqWithdrawalAmount();
        // Every Mexico withdrawal request carries the fixed account type code "04".
        reqWithdrawalAmount.setCollectionAccountType("04");
        // A zero id counts as no saved collection account, so in that case the id field is left
        // unset.
        if (withdrawalBankInfo.getCollectionAccountId() != 0) {
            reqWithdrawalAmount.setCollectionAccountId(withdrawalBankInfo.getCollectionAccountId());
        }
        reqWithdrawalAmount.setAmount(withdrawalBankInfo.getWithDrawableValue());
        reqWithdrawalAmount.setHolderName(withdrawalBankInfo.getBankHolderName());
        reqWithdrawalAmount.setPixType(withdrawalBankInfo.getPixType());
        reqWithdrawalAmount.setPixKey(withdrawalBankInfo.getPixKey());
        // The same CLABE value fills the document id, the bank account number and the clabe
        // fields.
        reqWithdrawalAmount.setDocumentId(withdrawalBankInfo.getClabe());
        reqWithdrawalAmount.setBankAccountNumber(withdrawalBankInfo.getClabe());
        reqWithdrawalAmount.setClabe(withdrawalBankInfo.getClabe());
        return reqWithdrawalAmount;
    }

    @Override
    public final void validateAndSend(OnSendRequestCheckParams onRequestCheckParams, ImaWithdrawalBankMexioInfoBean bankInfo) {
        // Checks stop at the first failure and report a message that contains the bad value;
        // onContinueRequestWithdrawal is called only when all three checks pass.
        String kHolderName = bankInfo.getBankHolderName();
        String clabe = bankInfo.getClabe();
        String pixType = bankInfo.getPixType();
        String pixKey = bankInfo.getPixKey();
        if (TextUtils.isEmpty(kHolderName)) {
            onRequestCheckParams.onCheckFailed("error:bankHolderName is:" + kHolderName);
            return;
        }
        // Only the length is checked here: a 17- or 19-character CLABE fails, and an 18-character
        // value of any characters passes.
        if (TextUtils.isEmpty(clabe) || clabe.length() != 18) {
            onRequestCheckParams.onCheckFailed("error:clabe is:" + clabe);
            return;
        }
        // The key pattern depends on the type: "RFC" needs exactly 13 uppercase letters or digits,
        // and any other type, including null, needs exactly 18. For example, "ABCD123456XYZ"
        // passes as RFC but fails for any other type, and lowercase letters fail under both.
        String regularPhoneStr = "RFC".equals(pixType) ? "^[A-Z0-9]{13}$" : "^[A-Z0-9]{18}$";
        if (TextUtils.isEmpty(pixKey) || TextUtils.isEmpty(pixKey) || (!pixKey.matches(regularPhoneStr))) {
            onRequestCheckParams.onCheckFailed("error:cpf is:" + pixKey + ",type:" + pixType);
            return;
        }
        onRequestCheckParams.onContinueRequestWithdrawal();
    }

    @Override
    public final void requestWithdrawal(ImaWithdrawalBankMexioInfoBean bankInfo) {
        // The bank info is set on the dialog before it is shown, so the dialog acts on the current
        // selection.
        withdrawBankDialog.bankInfo = bankInfo;
        withdrawBankDialog.showDialog();
    }

    @Override
    public final void onSubmitFailed() {
        // An outright submit failure closes the confirmation dialog.
        if (withdrawBankDialog != null) {
            withdrawBankDialog.cancel();
        }
    }

    @Override
    public final void onSubmitRespFailed() {
        // A failed server response keeps the dialog open and only hides its loading overlay, so
        // the user can try again.
        if (withdrawBankDialog != null) {
            final View loadingContainer = withdrawBankDialog.loadingContainer;
            if (loadingContainer != null) {
                loadingContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final @Nullable ViewGroup getToastContainer() {
        // Toasts go onto the dialog's window whenever the dialog object exists, whether or not it
        // is showing; otherwise they go onto the activity's root view.
        if (withdrawBankDialog != null) {
            return (ViewGroup) withdrawBankDialog.getWindow().getDecorView();
        }
        return (ViewGroup) getWindow().getDecorView().getRootView();
    }

    @Override
    public final boolean isToastAnchored() {
        // True only while the confirmation dialog is actually on screen.
        return withdrawBankDialog != null && withdrawBankDialog.isShowing();
    }

    public ImaDialogWithdrawalMexicoBankDialog withdrawBankDialog;

    @Override
    public final void showLockedAmount(String max_amount, String lock_amount) {
        // Without cancel or outside-touch dismissal, the confirm callback is the way to close this
        // dialog.
        final WithDrawMexicoLimitDialog dialog = new WithDrawMexicoLimitDialog(ImaWithdrawMexicoNActivity.this, R.style.MexicoDialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.callback = new WithDrawMexicoLimitDialog.OnDialogCallBack() {
            @Override
            public void onConfirm() {
                // Confirm closes the dialog, posts EVENT_WITHDRAW_LIMIT_TO_TRADE with empty data
                // to EventBus subscribers, and then finishes this activity.
                dialog.cancel();
                EventBusMessage busMessage = new EventBusMessage();
                busMessage.setEventCode(EventCode.EVENT_WITHDRAW_LIMIT_TO_TRADE);
                busMessage.setData("");
                EventBus.getDefault().post(busMessage);
                ImaWithdrawMexicoNActivity.this.finish();
            }
        };
        // If formatting throws, the error is recorded and the raw strings are used as they are,
        // including any that were already reassigned before the failure.
        try {
            max_amount = FormatTools.decimalFormatDbSPrice(max_amount).toString();
            lock_amount = FormatTools.decimalFormatDbSPrice(lock_amount).toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            String coinVal = CountryConfigUtils.getInstance().getCurrencySymbol();
            if (!TextUtils.isEmpty(max_amount)) {
                String tip = dialog.context.getString(R.string.withdraw_max_amount_tip);
                String maxTip = tip + coinVal + max_amount;
                SpannableString maxTipText = new SpannableString(maxTip);
                // The colour span covers only the appended symbol and amount. For example, a
                // 10-character tip, the symbol "$" and the amount "1,000.00" give a span from 10
                // to 19.
                maxTipText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1F4CFF")), tip.length(), tip.length() + coinVal.length() + max_amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialog.titleText.setText(maxTipText);
            }
            // Each text is set only when its amount is non-empty, so an empty value leaves that
            // view's text unchanged.
            if (!TextUtils.isEmpty(lock_amount)) {
                String tip = dialog.context.getString(R.string.withdraw_locked_amount);
                String lockTip = tip + coinVal + lock_amount;
                SpannableString ss = new SpannableString(lockTip);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), tip.length(), tip.length() + coinVal.length() + lock_amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialog.messageText.setText(ss);
            }
        } catch (Exception e) {
            // Any exception while building the texts is recorded, and the dialog is still shown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        dialog.showDialog();
        // The tracking event logs the amounts after formatting.
        ImaBuriedController.getInstance().trackEvent("withdrawal_limit_dialog", "withdrawal_bank", "loadComplete", "max amount:" + max_amount + ", lock amount:" + lock_amount);
    }
}
