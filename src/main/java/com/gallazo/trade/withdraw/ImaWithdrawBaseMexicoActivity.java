/*
 * Base withdrawal screen that loads the cached balance, requests bank info and withdrawal
 * restrictions side by side, and checks each typed amount against the minimum, the maximum and the
 * available balance while previewing the fee and the amount received. Submitting runs in stages.
 * The click handler rechecks the amount and bankInfo, and the subclass validateAndSend either
 * reports a failure or asks to continue. A service fee trial answered by
 * WithdrawalInfoCheckCallback then fills bankInfo and leads to showConfirmDialog, which hands off
 * to the subclass requestWithdrawal. submitWithdrawal posts the final request and opens the order
 * details on success. Network callbacks and event bus messages write restrictions, feeRate,
 * availableBalance and bankInfo, and the validation code reads them.
 */
package com.gallazo.trade.withdraw;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.core.content.res.ResourcesCompat;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseWithNetViewIMActivity;
import com.gallazo.app.databinding.ActivityImaWithdrawMexicoLayoutBinding;
import dialoglisteners.DialogCallback;
import com.gallazo.app.dialog.WithDrawMexicoWarnDialog;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.listener.WithdrawalListener;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ImaReqCheckProhibitGaid;
import com.gallazo.app.req.trade.ReqDepositAmount;
import com.gallazo.app.req.trade.ReqWithdrawalAmount;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.app.tool.LiveChatUtils;
import com.gallazo.app.tool.SystemUtils;
import com.gallazo.app.tool.ToastUtils;
import app.notification.NotificationPushManager;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaMoneyTextWatch;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBankMexioInfoBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.trade.ImaOrderDetailsActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现 墨西哥
 */
public abstract class ImaWithdrawBaseMexicoActivity extends BaseWithNetViewIMActivity implements WithdrawalListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Typed view of the base class binding, assigned at the start of initViews; every view used in
     * this class is reached through it.
     */
    public ActivityImaWithdrawMexicoLayoutBinding binding;

    /**
     * Server limits: min and max amount, service percent and amount rate. Null until
     * reloadWithdrawalInfo succeeds; while null, the live check shows no preview and a confirm
     * click returns without feedback.
     */
    public ImaRestrictionsBean restrictions;
    /**
     * Fee as a fraction: servicePercent / 100, kept exact. For example, 3
     * gives 0.03. Null until restrictions load.
     */
    public BigDecimal feeRate;
    /**
     * Most the user may withdraw, written only by refreshBalance and left at 0 when no balance is
     * found; compared as a double against typed amounts.
     */
    public float availableBalance;
    /**
     * Current bank account bean, which also carries the amount, fee and received value for the
     * request. Null before the first load; after a failed load it holds an empty bean rather than
     * null.
     */
    public ImaWithdrawalBankMexioInfoBean bankInfo;
    /**
     * Supplied by the subclass in initViews before any request starts, so the hint and error
     * formats that use it never see it unset.
     */
    public String currencyCode;

    /**
     * Bold font loaded once and reused; the text watcher picks BOLD or ITALIC style on top of it
     * depending on whether the field is empty.
     */
    public Typeface typeface;

    /**
     * Counts submit failures whose code type is 4001 during this activity's life; once it passes
     * 10, submitWithdrawal posts the token-invalid event instead of showing a toast.
     */
    public int failureCount;

    /**
     * page name
     */
    public final String pageName = "withdrawal";

    @Override
    public final int getLayoutId() {
        // Layout inflated by the base class; initViews casts the resulting binding to the matching
        // generated type.
        return R.layout.activity_ima_withdraw_mexico_layout;
    }

    /**
     * Runs the setup in a fixed order: binding cast, status bar and header, field limits, subclass
     * views, cached balance, then both network loads.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Must come first; every later step and callback dereferences binding.
        binding = (ActivityImaWithdrawMexicoLayoutBinding) super.binding;

        //set dark mode for status bar
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(binding.headLayout.headLayout);
        // Read before the requests start so their callbacks can format hints with it.
        currencyCode = getCurrencyCode();
        binding.amountContent.setSingleLine(true);
        // Caps the field at 8 characters, which bounds the size of any amount that parsing and the
        // range checks will see.
        binding.amountContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        typeface = ResourcesCompat.getFont(this, R.font.bold);
        // Subclass setup runs after binding and currencyCode are in place, so subclasses can use
        // both.
        initViews();
        // Fills availableBalance from cache before any amount can be typed, so the balance check
        // has a value from the start.
        refreshBalance();
        showLoading();
        // The bank info and restrictions requests are in flight together; each callback hides the
        // loading view on its own.
        new GallaZoP<>().requestWithdrawalMexicoType(new ReqBase(), new BankInfoCallback());
        reloadWithdrawalInfo();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // An isShowDialog extra shows the copy-success toast one second later; posting on the
            // view runs it on the UI thread.
            if (bundle != null && bundle.getBoolean("isShowDialog", false)) {
                binding.amountContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.Builder builder = new ToastUtils.Builder();
                        builder.title = getResources().getString(R.string.withdraw_copy_success);
                        builder.build().show();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public final void initAfterView() {
        binding.headLayout.titleText.setText(getAppResources().getString(R.string.withdraw_title));
        binding.headLayout.backButton.setOnClickListener(this);
        setTouchAlphaAffect(binding.headLayout.backButton);
        binding.depositButton.setOnClickListener(this);
        binding.bankInfoLayout.setOnClickListener(this);
        binding.bankInfoEdit.setOnClickListener(this);
        binding.needChangeBankInfo.setOnClickListener(this);
        binding.addBankLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        setTouchAlphaAffect(binding.depositButton);
        setTouchAlphaAffect(binding.addBankLayout);
        setTouchAlphaAffect(binding.needChangeBankInfo);
        setTouchAlphaAffect(binding.bankInfoEdit);
        binding.amountContent.addTextChangedListener(new ImaMoneyTextWatch(binding.amountContent));
        binding.amountContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus reports the current text and hides any earlier amount error;
                // losing focus changes nothing.
                if (hasFocus) {
                    String amount = binding.amountContent.getText().toString();
                    ImaBuriedController.getInstance().reportWithContent("amount_input_new", pageName, "click", "amount:" + amount);
                    binding.amountErrorTip.setVisibility(View.GONE);
                }
            }
        });
        binding.amountContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.amountErrorTip.setVisibility(View.GONE);
                String editContent = s.toString();
                // Labelled block so a parse failure can break out and skip the range checks while
                // still reaching the font step below.
                checkAmount:
                if (binding != null) {
                    binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_normal_bg);
                    if (!TextUtils.isEmpty(editContent)) {
                        String amountText;
                        double withDrawAmount;
                        try {
                            // The formatted text becomes a plain number string; any exception from
                            // this step or from the parse marks the input invalid and is reported
                            // with amount 0.0.
                            amountText = "" + FormatTools.getParseNumberValue(editContent);
                            withDrawAmount = Double.parseDouble(amountText);
                        } catch (Exception e) {
                            binding.amountErrorTip.setVisibility(View.VISIBLE);
                            binding.amountErrorTip.setText(getAppResources().getString(R.string.amount_invalid));
                            binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);
                            binding.serviceFeeValue.setText(getAppResources().getString(R.string.amount_placeholder));
                            binding.receiveAmountValue.setText(getAppResources().getString(R.string.amount_placeholder));
                            scrollToView(binding.amountContent);

                            ImaBuriedController.getInstance().reportWithContent("check_amount_new", pageName, "click", "withDrawAmount:0.0, error:" + e);
                            break checkAmount;
                        }
                        // Before restrictions and feeRate have both loaded, a valid amount gets no
                        // check and no preview; only the error tip reset and the font change
                        // apply.
                        if (restrictions != null && feeRate != null) {
                            // Conversion factor for the received amount: 1 when the unit rate is
                            // in use, otherwise the restriction's amount rate.
                            BigDecimal amountRateValue = AdapterUtils.useUnitRate() ? new BigDecimal("1") : FormatTools.getBigDecimal(restrictions.getAmountRate());
                            BigDecimal withDrawAmountValue = new BigDecimal(amountText);
                            // Fee is rounded half up to cents before subtracting. Example with
                            // feeRate 0.03 and amount 1000: fee 30.00, net 970.00, and with a
                            // factor of 1 the received value is 970.00.
                            String amountFeeValue = feeRate.multiply(withDrawAmountValue).setScale(2, RoundingMode.HALF_UP).toString();
                            String withDrawReaisValue = withDrawAmountValue.subtract(new BigDecimal(amountFeeValue)).toString();
                            BigDecimal withDrawUsdAmount = new BigDecimal(withDrawReaisValue).multiply(amountRateValue);
                            String withDrawUsdValue = withDrawUsdAmount.toString();
                            // Range checks use the double parse of the same text, not the
                            // BigDecimal values used for the preview.
                            if (withDrawAmount < restrictions.getMinAmount()) {
                                binding.amountErrorTip.setVisibility(View.VISIBLE);
                                binding.amountErrorTip.setText(String.format(getAppResources().getString(R.string.withdraw_min_amount_format),
                                        currencyCode,
                                        AdapterUtils.formatMinAmount(restrictions)));
                                binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);
                                binding.serviceFeeValue.setText(getAppResources().getString(R.string.amount_placeholder));
                                binding.receiveAmountValue.setText(getAppResources().getString(R.string.amount_placeholder));

                                scrollToView(binding.amountContent);

                                ImaBuriedController.getInstance().reportWithContent("check_amount_new", pageName, "click", "withDrawAmount:" + withDrawAmount + ", error:less than min:" + restrictions.getMinAmount());
                            } else if (withDrawAmount > restrictions.getMaxAmount()) {
                                binding.amountErrorTip.setVisibility(View.VISIBLE);
                                binding.amountErrorTip.setText(String.format(getAppResources().getString(R.string.withdraw_max_amount_format),
                                        currencyCode,
                                        FormatTools.decimalFormatDbLPrice(String.valueOf(restrictions.getMaxAmount()))));
                                binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);
                                binding.serviceFeeValue.setText(getAppResources().getString(R.string.amount_placeholder));
                                binding.receiveAmountValue.setText(getAppResources().getString(R.string.amount_placeholder));

                                scrollToView(binding.amountContent);

                                ImaBuriedController.getInstance().reportWithContent("check_amount_new", pageName, "click", "withDrawAmount:" + withDrawAmount + ", error:more than max:" + restrictions.getMaxAmount());
                            } else if (withDrawAmount > availableBalance) {
                                final String coin = CountryConfigUtils.getInstance().getCoinLabel();
                                String ValueString = String.format(getAppResources().getString(R.string.withdraw_over_balance_format),
                                        formatBalance(new BigDecimal(availableBalance), coin));
                                binding.amountErrorTip.setVisibility(View.VISIBLE);
                                binding.amountErrorTip.setText(ValueString);
                                binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);
                                binding.serviceFeeValue.setText(getAppResources().getString(R.string.amount_placeholder));
                                binding.receiveAmountValue.setText(getAppResources().getString(R.string.amount_placeholder));

                                scrollToView(binding.amountContent);

                                ImaBuriedController.getInstance().reportWithContent("check_amount_new", pageName, "click", "withDrawAmount:" + withDrawAmount + ", error:insufficient balance:" + availableBalance);
                            } else {
                                // Fee and received values are shown with the coin label and use
                                // two different formatting helpers.
                                String serviceFeeString = CountryConfigUtils.getInstance().getCoinLabel() + " " + FormatTools.decimalFormatDbSPrice(amountFeeValue);
                                binding.serviceFeeValue.setText(serviceFeeString);

                                String withDrawAmountString = CountryConfigUtils.getInstance().getCoinLabel() + " " + FormatTools.decimalFormatDbLPrice(withDrawUsdValue);
                                binding.receiveAmountValue.setText(withDrawAmountString);

                                // Reached only on a valid in-range amount; failing branches leave
                                // the button as it was.
                                updateConfirmButton();
                            }
                        }
                    } else {
                        // An empty field clears the previews without showing an error.
                        binding.serviceFeeValue.setText(getAppResources().getString(R.string.amount_placeholder));
                        binding.receiveAmountValue.setText(getAppResources().getString(R.string.amount_placeholder));
                    }
                }

                //larger bold text when there is input, smaller italic otherwise
                if (s.toString().length() > 0) {
                    float textSize = ImaScreenUtils.dip2px(ImaWithdrawBaseMexicoActivity.this, 22);
                    binding.amountContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    binding.amountContent.setTypeface(typeface, Typeface.BOLD);
                } else {
                    float textSize = ImaScreenUtils.dip2px(ImaWithdrawBaseMexicoActivity.this, 14);
                    binding.amountContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    binding.amountContent.setTypeface(typeface, Typeface.ITALIC);
                }
            }
        });
    }

    /**
     * Posts the scroll so it runs after pending layout passes. A view whose id is
     * edit_withdrawal_value scrolls the page to the top; any other view scrolls to the scroll
     * view's bottom coordinate. A null view does nothing.
     */
    public final void scrollToView(final View view) {
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.edit_withdrawal_value) {
                    binding.scrollView.scrollTo(0, 0);
                } else {
                    binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // these views skip the global double-click check
        if (v.getId() != R.id.activity_ima_about_8 &&
                v.getId() != R.id.layout_right &&
                v.getId() != R.id.ima_withdraw_base_mexico_activity_view) {
            if (BtnClickUtils.isFastDoubleClick()) {
                return;
            }
        }
        //clear the pending dialog callback
        callback = null;
        int id = v.getId();
        if (id == R.id.layout_back) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ImaBuriedController.getInstance().reportWithContent("back", pageName, "click", "content:app_back");
            finish();
        } else if (id == R.id.tv_send_request) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            if (binding == null) {
                return;
            }
            // Amount is rebuilt from the field text as a plain string; that same string is
            // checked, stored in bankInfo and passed to the trial callback.
            String amount = AdapterUtils.buildAmountText(binding.amountContent.getText().toString(), "", new StringBuilder());
            if (TextUtils.isEmpty(amount)) {
                binding.amountErrorTip.setVisibility(View.VISIBLE);
                binding.amountErrorTip.setText(R.string.withdraw_amount_required);
                binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);
                return;
            }
            double withDrawAmount = 0;
            try {
                withDrawAmount = Double.parseDouble(amount);
            } catch (Exception e) {
                binding.amountErrorTip.setVisibility(View.VISIBLE);
                binding.amountErrorTip.setText(getAppResources().getString(R.string.amount_invalid));
                binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);

                scrollToView(binding.amountContent);

                ImaBuriedController.getInstance().reportWithContent("send_request_new", pageName, "click", "withDrawAmount:" + withDrawAmount + ", error:" + e);
                return;
            }
            // Without restrictions the click returns with no message, so confirm does nothing
            // until reloadWithdrawalInfo has succeeded.
            if (restrictions != null) {
                if (withDrawAmount < restrictions.getMinAmount()) {
                    binding.amountErrorTip.setVisibility(View.VISIBLE);
                    binding.amountErrorTip.setText(String.format(getAppResources().getString(R.string.withdraw_min_amount_format),
                            currencyCode,
                            AdapterUtils.formatMinAmount(restrictions)));
                    binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);
                    scrollToView(binding.amountContent);

                    ImaBuriedController.getInstance().reportWithContent("send_request_new", pageName, "click", "withDrawAmount:" + withDrawAmount + ", error:less than min:" + restrictions.getMinAmount());
                    return;
                }
                if (withDrawAmount > restrictions.getMaxAmount()) {
                    binding.amountErrorTip.setVisibility(View.VISIBLE);
                    binding.amountErrorTip.setText(String.format(getAppResources().getString(R.string.withdraw_max_amount_format),
                            currencyCode,
                            FormatTools.decimalFormatDbLPrice(String.valueOf(restrictions.getMaxAmount()))));
                    binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);

                    scrollToView(binding.amountContent);

                    ImaBuriedController.getInstance().reportWithContent("send_request_new", pageName, "click", "withDrawAmount:" + withDrawAmount + ", error:more than max:" + restrictions.getMaxAmount());
                    return;
                }
                if (withDrawAmount > availableBalance) {
                    String ValueString = String.format(getAppResources().getString(R.string.withdraw_over_balance_format),
                            formatBalance(new BigDecimal(availableBalance), CountryConfigUtils.getInstance().getCoinLabel()));
                    binding.amountErrorTip.setVisibility(View.VISIBLE);
                    binding.amountErrorTip.setText(ValueString);
                    binding.amountContent.setBackgroundResource(R.drawable.shape_amount_input_error_bg);
                    binding.serviceFeeValue.setText(getAppResources().getString(R.string.amount_placeholder));
                    binding.receiveAmountValue.setText(getAppResources().getString(R.string.amount_placeholder));

                    scrollToView(binding.amountContent);

                    ImaBuriedController.getInstance().reportWithContent("send_request_new", pageName, "click", "withDrawAmount:" + withDrawAmount + ", error:insufficient balance:" + availableBalance);
                    return;
                }
            } else {
                return;
            }

            // The tip text is set before the bank checks so both the null case here and
            // validateAndSend failures show the bank-required message.
            binding.bankErrorTip.setText(getAppResources().getString(R.string.withdraw_bank_required));
            // Only the first load leaves bankInfo null; after a failed load it is an empty bean
            // and passes this check, leaving validateAndSend to reject it.
            if (bankInfo == null) {
                binding.addBankLayout.setBackgroundResource(R.drawable.shape_add_bank_error_bg);
                binding.bankErrorTip.setVisibility(View.VISIBLE);
                ImaBuriedController.getInstance().reportWithContent("send_request_new", pageName, "click", "bankInfo is null" + withDrawAmount);
                return;
            }
            // the amount checked above is the one the request sends
            bankInfo.setWithDrawableValue(amount);

            // The subclass decides: onCheckFailed marks the bank area and reports the reason,
            // while onContinueRequestWithdrawal starts the fee trial.
            validateAndSend(new OnSendRequestCheckParams() {
                public final void onCheckFailed(String reason) {
                    binding.addBankLayout.setBackgroundResource(R.drawable.shape_add_bank_error_bg);
                    binding.bankErrorTip.setVisibility(View.VISIBLE);
                    ImaBuriedController.getInstance().reportWithContent("send_request_new", pageName, "click", reason);
                }

                public final void onContinueRequestWithdrawal() {
                    // the trial gives the fee and the amount received for this amount; its answer opens the dialog
                    showLoading();
                    // Request built by the subclass from bankInfo, which now holds the checked
                    // amount; the callback keeps the same amount string.
                    new GallaZoP<>().requestServiceFee(buildWithdrawalRequest(bankInfo), new WithdrawalInfoCheckCallback(ImaWithdrawBaseMexicoActivity.this, amount));
                }
            }, bankInfo);
        } else if (id == R.id.tv_retry_now) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            //clear the pending dialog callback
            callback = null;
            // Retry reloads bank info and restrictions exactly as initViews does.
            showLoading();
            new GallaZoP<>().requestWithdrawalMexicoType(new ReqBase(), new BankInfoCallback());
            reloadWithdrawalInfo();
        } else if (id == R.id.activity_ima_withdraw_mexico_layout_18) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ImaBuriedController.getInstance().report("click_add_bank_account", pageName, "click");
            Bundle bundle = new Bundle();
            // Both add and change branches pass the current bankInfo, which may be null or an
            // empty bean, under the key "from".
            bundle.putSerializable("from", bankInfo);
            startActivityFromSameApp(ImaChangeBankInfoForMexicoActivity.class, bundle);
        } else if (id == R.id.activity_change_withdraw_bank_info_for_inni_10) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ImaBuriedController.getInstance().report("click_change_bank_account", pageName, "click");
            Bundle bundle = new Bundle();
            bundle.putSerializable("from", bankInfo);
            startActivityFromSameApp(ImaChangeBankInfoForMexicoActivity.class, bundle);
        } else if (id == R.id.activity_ima_withdraw_mexico_layout_22) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // Live chat needs a non-null bankInfo; otherwise the click is only reported.
            if (bankInfo == null) {
                ImaBuriedController.getInstance().reportWithContent("click_need_to_change_bank_account", pageName, "click", "error:bankInfoBean is null");
                return;
            }
            //jump to live chat page
            ImaBuriedController.getInstance().report("click_need_to_change_bank_account", pageName, "click");
            LiveChatUtils.checkLoginAndLaunchLiveChat(this);
        } else if (id == R.id.tv_go_to_deposit) {
            //jump to deposit page
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ImaBuriedController.getInstance().report("click_go_to_deposit", pageName, "click");
            // Deposit screen opens, then this screen finishes, so going back does not return here.
            openDeposit();
            finish();
        } else if (id == R.id.activity_ima_withdraw_mexico_layout_16) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // ignore when the bank account is already active
            if (bankInfo != null && bankInfo.isActivate()) {
                return;
            }
            //jump to change bank info page
            ImaBuriedController.getInstance().report("click_change_bank_info", pageName, "click");
            openChangeBankInfo(bankInfo);
        }
    }

    /**
     * hide progress
     */
    public final void hideLoading() {
        // Loading and the network error view both live in contentLayout.
        removeLoadingView(binding.contentLayout);
    }

    /**
     * show progress
     */
    public final void showLoading() {
        showLoadingView(binding.contentLayout);
    }

    /**
     * view stub of the network error view
     */
    @Override
    public final ViewStub getLoadingStub() {
        return binding.netErrorStub.getViewStub();
    }

    /**
     * format get balance value
     */
    public final String formatBalance(BigDecimal decimalBalance, String IdrLabel) {
        // Puts the sign before the label and formats the absolute value. Example: -12.5 with label
        // "MXN" gives "-MXN" followed by the formatted 12.5.
        String firstValue;
        if (decimalBalance.compareTo(BigDecimal.ZERO) >= 0) {
            firstValue = new StringBuilder().append(IdrLabel).
                    append(FormatTools.decimalFormatDbLPrice(decimalBalance.toString())).toString();
        } else {
            firstValue = new StringBuilder().append("-").
                    append(IdrLabel).
                    append(FormatTools.decimalFormatDbLPrice(decimalBalance.abs().toString())).toString();
        }
        return firstValue;
    }

    /**
     * refresh balance
     */
    public final void refreshBalance() {
        ImaUserBalanceBean imaUserBalanceBean = TradeDataCache.getInstance().balance;
        if (imaUserBalanceBean == null) {
            imaUserBalanceBean = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class);
        }
        if (imaUserBalanceBean == null) {
            return;
        }
        String freeMargin = imaUserBalanceBean.getFreeMargin();
        String balance = imaUserBalanceBean.getBalance();
        // An empty free margin falls back to the balance, then to "0"; an empty balance falls back
        // to the free margin, so both values are filled.
        if (TextUtils.isEmpty(freeMargin)) {
            freeMargin = TextUtils.isEmpty(balance) ? "0" : balance;
        }
        BigDecimal totalBalance = new BigDecimal(TextUtils.isEmpty(balance) ? freeMargin : balance);
        BigDecimal freeBalance = new BigDecimal(freeMargin);

        // use the free margin unless model B has a balance below it
        boolean useFreeMargin = !TradingModelManager.isModelB()
                || TradingModelManager.cacheReady && totalBalance.compareTo(freeBalance) >= 0;
        BigDecimal availableAmount = useFreeMargin ? freeBalance : totalBalance;

        String balanceValue = String.format(getAppResources().getString(R.string.withdraw_available_format),
                formatBalance(availableAmount, CountryConfigUtils.getInstance().getCoinLabel()));

        binding.balanceText.setText(balanceValue);

        float floatBalance = availableAmount.floatValue();
        // If the float is below the exact amount, it moves up one float step. availableBalance is
        // then never less than the exact value, so typing the full balance passes the double
        // comparison.
        availableBalance = floatBalance < availableAmount.doubleValue() ? Math.nextUp(floatBalance) : floatBalance;
    }

    /**
     * Shows the withdrawal form and hides the restricted view. An active account shows the
     * need-to-change entry, an inactive one shows the edit entry. The bank card appears only when
     * the subclass returns both a non-empty name and a non-empty account number; otherwise the
     * add-bank layout appears.
     */
    public final void refreshBankView() {
        binding.restrictedLayout.setVisibility(View.GONE);
        binding.withdrawContent.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        boolean isActive = bankInfo != null ? bankInfo.isActivate() : false;
        ImaBuriedController.getInstance().reportWithContent("show_bank_info", pageName, "response", "bank is active:" + isActive);
        if (bankInfo != null) {
            if (isActive) {
                //更换银行信息->绑定银行
                binding.bankInfoEdit.setVisibility(View.GONE);
                binding.needChangeBankInfo.setVisibility(View.VISIBLE);
            } else {
                //新增银行信息
                binding.bankInfoEdit.setVisibility(View.VISIBLE);
                binding.needChangeBankInfo.setVisibility(View.GONE);
            }
            String bankDetailsName = getBankName();
            binding.bankName.setText(bankDetailsName);
            String cardNumber = getBankAccountNumber(bankInfo);
            boolean isBankNameValid = !TextUtils.isEmpty(bankDetailsName);
            boolean isAccountValid = !TextUtils.isEmpty(cardNumber);
            if (isBankNameValid && isAccountValid) {
                binding.bankAccount.setText(cardNumber);
                binding.addBankLayout.setVisibility(View.GONE);
                binding.bankErrorTip.setVisibility(View.GONE);
                binding.bankInfoLayout.setVisibility(View.VISIBLE);
            } else {
                binding.addBankLayout.setVisibility(View.VISIBLE);
                binding.bankInfoLayout.setVisibility(View.GONE);
                binding.needChangeBankInfo.setVisibility(View.GONE);
            }
        } else {
            binding.addBankLayout.setVisibility(View.VISIBLE);
            binding.bankInfoLayout.setVisibility(View.GONE);
            binding.needChangeBankInfo.setVisibility(View.GONE);
        }
        // Whenever the card is visible, it gets the default background.
        if (binding.bankInfoLayout.getVisibility() == View.VISIBLE) {
            binding.bankInfoLayout.setBackgroundResource(R.drawable.shape_input_default_bg);
        }
    }


    /**
     * handle event bus messages
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage messageEvent) {
        // Events that arrive after the activity is finishing or destroyed are dropped.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // No return here, so the later checks still run for a token-invalid event.
        if (messageEvent.getEventCode() == EventCode.EVENT_TOKEN_INVOLID) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        }
        if (messageEvent.getEventCode() == EventCode.EVENT_UPDATE_POSITION_EVENT) {
            refreshBalance();
        } else if (messageEvent.getEventCode() == EventCode.EVENT_UPDATE_USER_BALANCE) {
            refreshBalance();
        }
        // Only an event with this code carrying a bank bean replaces bankInfo; it then redraws the
        // bank section and reports the bean.
        if (messageEvent.getEventCode() == 65827) {
            Object dataObject = messageEvent.getData();
            if (dataObject instanceof ImaWithdrawalBankMexioInfoBean) {
                bankInfo = (ImaWithdrawalBankMexioInfoBean) dataObject;
                refreshBankView();

                ImaBuriedController.getInstance().reportWithContent("change_bank_data", pageName, "response", GsonUtils.toJsonString(bankInfo));
            }
        }
    }

    /**
     * show confirm dialog
     */
    public final void showConfirmDialog() {
        // Hands the filled bankInfo to the subclass requestWithdrawal, between the start and
        // complete reports.
        ImaBuriedController.getInstance().report("show_confirm_dialog", pageName, "loadStart");
        requestWithdrawal(bankInfo);
        ImaBuriedController.getInstance().report("show_confirm_dialog", pageName, "loadComplete");
    }

    /**
     * store the loaded bank info, an empty bean when nothing was loaded
     */
    public static void onBankInfoLoaded(ImaWithdrawBaseMexicoActivity activity, ImaWithdrawalBankMexioInfoBean bean) {
        activity.bankInfo = bean;
        if (bean == null) {
            activity.bankInfo = new ImaWithdrawalBankMexioInfoBean();
        }
        activity.refreshBankView();
        if (bean != null) {
            ImaBuriedController.getInstance().reportWithContent(activity.pageName, activity.pageName, "loadComplete", GsonUtils.toJsonString(bean));
        }
    }

    /**
     * show the warning dialog before confirming the withdrawal
     */
    public static void showWarnDialog(final ImaWithdrawBaseMexicoActivity activity, String serviceFee, String amount) {
        // The serviceFee argument is used only in the report. Confirming calls showConfirmDialog;
        // no cancel handling is set here.
        ImaBuriedController.getInstance().reportWithContent("show_warning_dialog", activity.pageName, "loadStart", "amount:" + amount + ",fee:" + serviceFee);
        WithDrawMexicoWarnDialog dialog = new WithDrawMexicoWarnDialog(activity, R.style.MexicoDialogStyle);
        dialog.callback = new WithDrawMexicoWarnDialog.OnWarnDialogCallBack() {
            @Override
            public void onConfirm() {
                ImaBuriedController.getInstance().report("continue", "warning_dialog", "click");
                activity.showConfirmDialog();
            }
        };
        dialog.showDialog();
        ImaBuriedController.getInstance().report("show_warning_dialog", activity.pageName, "loadComplete");
    }

    /**
     * show bank error flash message
     *
     * @param msg
     */
    public static void showErrorMessage(final ImaWithdrawBaseMexicoActivity activity, String msg) {
        // The error view's click also runs onSubmitFailed, clears the pending callback and reloads
        // both requests.
        activity.showErrorView(activity.binding.contentLayout, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                activity.onSubmitFailed();
                //清除绑定的回调方法
                activity.callback = null;
                activity.showLoading();
                new GallaZoP<>().requestWithdrawalMexicoType(new ReqBase(), activity.new BankInfoCallback());
                activity.reloadWithdrawalInfo();
            }
        });
    }

    /**
     * request withdrawal restrictions
     */
    public final void reloadWithdrawalInfo() {
        // Asks for a fresh balance over the event bus, then requests restrictions with pay type
        // "10" and source "email".
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.REQ_BALANCE_INTERFACE, "withdraw"));
        showLoading();
        ReqDepositAmount amount = new ReqDepositAmount();
        amount.setPayType("10");
        amount.setSource("email");
        new GallaZoP<>().requestUserWithdrawalInfo(amount, new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                if (obj instanceof ImaRestrictionsBean) {
                    restrictions = (ImaRestrictionsBean) obj;
                    if (restrictions != null) {
                        // Hint, fee tip and notice texts are all filled from the restrictions; the
                        // min and fee tip formats come from the subclass.
                        binding.amountContent.setHint(String.format(getResources().getString(R.string.withdraw_amount_hint_format),
                                currencyCode,
                                AdapterUtils.formatMinAmount(restrictions)));
                        binding.serviceFeeTip.setText(String.format(getResources().getString(R.string.withdraw_service_fee_format),
                                restrictions.getServicePercent()));

                        String minAmount = String.format(getMinAmountTip(),
                                AdapterUtils.formatMinAmount(restrictions));
                        binding.noticeLayout.minAmountTip.setText(minAmount);

                        String amountRateTip = String.format(getServiceFeeTip(),
                                restrictions.getServicePercent());
                        binding.noticeLayout.feeRateTip.setText(amountRateTip);

                        String notice = getNoticeText();
                        binding.noticeLayout.noticeText.setText(notice);

                        // Exact: 3 gives 0.03, 2.5 gives 0.025,
                        // 0.4 gives 0.004.
                        feeRate = FormatTools.getBigDecimal(restrictions.getServicePercent())
                                .movePointLeft(2);
                        // The confirm button is refreshed here only when a cached balance exists;
                        // otherwise it waits for a valid amount.
                        if (TradeDataCache.getInstance().balance != null) {
                            updateConfirmButton();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object obj) {
                hideLoading();
                if (obj instanceof BaseRespBean) {
                    BaseRespBean baseRespBean = (BaseRespBean) obj;
                    String mes = baseRespBean.getMessage();
                    // Responses flagged as thrown show the generic confirm error instead of the
                    // server message.
                    if (baseRespBean.isThrowException()) {
                        mes = getResources().getString(R.string.withdraw_confirm_error);
                    }
                    ImaBuriedController.getInstance().reportWithContent("confirm", pageName, "response", "error:" + mes);

                    // Stores retryCallback as the base class's dialog callback only when none is
                    // pending, then shows the error view.
                    DialogCallback d = retryCallback;
                    if (callback == null) {
                        callback = d;
                    }
                    showErrorMessage(ImaWithdrawBaseMexicoActivity.this, mes);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ImaBuriedController.getInstance().reportWithContent("confirm", pageName, "response", "error:" + e);
                showErrorMessage(ImaWithdrawBaseMexicoActivity.this, getResources().getString(R.string.withdraw_confirm_error));
                DialogCallback d = retryCallback;
                if (callback == null) {
                    callback = d;
                }
                // A network error also requests the service notice.
                ImaServiceNoticeUtils.getInstance(ImaWithdrawBaseMexicoActivity.this).requestServiceNotice();
            }
        });
    }

    public final void updateConfirmButton() {
        // Returns until restrictions load. The button is disabled only when there is no bankInfo
        // and the field is empty; otherwise it is enabled.
        if (restrictions == null) {
            return;
        }
        String amount = binding.amountContent.getText().toString();
        if (bankInfo == null && TextUtils.isEmpty(amount)) {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setBackgroundResource(R.drawable.shape_submit_disabled_bg);
        } else {
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setSelected(true);
            binding.confirmButton.setBackgroundResource(R.drawable.shape_submit_enabled_bg);
        }
    }

    /**
     * Installed as the base class's dialog callback by the restriction failure paths. Confirm
     * clears it and reloads both requests; cancel does nothing.
     */
    public final DialogCallback retryCallback = new DialogCallback() {
        @Override
        public void onConfirm() {
            callback = null;
            showLoading();
            new GallaZoP<>().requestWithdrawalMexicoType(new ReqBase(), new BankInfoCallback());
            reloadWithdrawalInfo();
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public final String getPageName() {
        return pageName;
    }

    /**
     * Handles the bank info response of the withdrawal type request.
     */
    class BankInfoCallback implements CommonObserverCallBack {

        @Override
        public void onError(Throwable e) {
            // Hides loading, shows the load-failed error view and stores an empty bean, so
            // bankInfo is non-null afterwards.
            hideLoading();
            DialogCallback callback = retryCallback;
            if (callback == null) {
                callback = callback;
            }
            Log.e("tomas", "WithdrawalType: fail");
            showErrorMessage(ImaWithdrawBaseMexicoActivity.this, getResources().getString(R.string.withdraw_info_load_failed));
            onBankInfoLoaded(ImaWithdrawBaseMexicoActivity.this, null);
            ImaBuriedController.getInstance().reportWithContent(pageName, pageName, "loadComplete", "error:" + getResources().getString(R.string.withdraw_info_load_failed));
        }

        @Override
        public void onFailure(Object obj) {
            hideLoading();
            String message;
            // A String result is used as the message; a BaseFailureBean replaces it with its own
            // message.
            if (obj instanceof String) {
                message = (String) obj;
            } else {
                message = "";
            }
            if (obj instanceof BaseFailureBean) {
                BaseFailureBean failureBean = (BaseFailureBean) obj;
                message = failureBean.getMessage();
                // Code type 3 shows the restricted layout, hides the form and leaves bankInfo
                // untouched. Any other code shows the form, the error view and an empty bean.
                if (3 == failureBean.getCodeType()) {
                    if (binding != null) {
                        binding.restrictedLayout.setVisibility(View.VISIBLE);
                        binding.withdrawContent.setVisibility(View.GONE);
                        binding.bottomLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null) {
                        binding.restrictedLayout.setVisibility(View.GONE);
                        binding.withdrawContent.setVisibility(View.VISIBLE);
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        DialogCallback callback = retryCallback;
                        if (callback == null) {
                            callback = callback;
                        }
                        showErrorMessage(ImaWithdrawBaseMexicoActivity.this, getResources().getString(R.string.withdraw_info_load_failed));
                        onBankInfoLoaded(ImaWithdrawBaseMexicoActivity.this, null);
                    }
                }
            }
            // The report falls back to the generic load-failed text when there is no message.
            String failMessage = TextUtils.isEmpty(message) ? getAppResources().getString(R.string.withdraw_info_load_failed) : message;
            ImaBuriedController.getInstance().reportWithContent(pageName, pageName, "loadComplete", "failed:" + failMessage);
        }

        @Override
        public void onSuccess(Object obj) {
            // A successful response that is not a bank bean shows the error view but leaves
            // bankInfo as it was, which is null on the first load.
            if (obj instanceof ImaWithdrawalBankMexioInfoBean) {
                ImaWithdrawalBankMexioInfoBean bean = (ImaWithdrawalBankMexioInfoBean) obj;
                hideLoading();
                onBankInfoLoaded(ImaWithdrawBaseMexicoActivity.this, bean);
            } else {
                hideLoading();
                showErrorMessage(ImaWithdrawBaseMexicoActivity.this, getResources().getString(R.string.withdraw_info_load_failed));
            }
        }
    }

    /**
     * Initialize view elements. Implement in subclasses.
     */
    public abstract void initViews();

    /**
     * Get the name of the bank.
     *
     * @return Bank name string.
     */
    public abstract String getBankName();

    /**
     * Get bank account or card number.
     *
     * @param bankInfo Bank information bean.
     * @return Account number string.
     */
    public abstract String getBankAccountNumber(ImaWithdrawalBankMexioInfoBean bankInfo);

    /**
     * Open deposit section or page.
     */
    public abstract void openDeposit();

    /**
     * Open change bank info page.
     *
     * @param bankInfoBean Bank info bean, can be null.
     */
    public abstract void openChangeBankInfo(ImaWithdrawalBankMexioInfoBean bankInfoBean);

    /**
     * Get minimum amount tip text.
     *
     * @return Minimum amount text.
     */
    public abstract String getMinAmountTip();

    /**
     * Get amount rate tip text.
     *
     * @return Amount rate text.
     */
    public abstract String getServiceFeeTip();

    /**
     * Get notice text.
     *
     * @return Notice text.
     */
    public abstract String getNoticeText();


    /**
     * Get the currency code for display.
     *
     * @return Currency code.
     */
    public abstract String getCurrencyCode();

    /**
     * Validate send-request params; onCheckFailed is used when validation fails.
     */
    public abstract void validateAndSend(OnSendRequestCheckParams onCheckFailed, ImaWithdrawalBankMexioInfoBean bankInfo);

    /**
     * Build the withdrawal request from current UI state.
     */
    public abstract ReqWithdrawalAmount buildWithdrawalRequest(ImaWithdrawalBankMexioInfoBean bankInfoBean);

    /**
     * Perform withdrawal request; caller must ensure required params are valid.
     */
    public abstract void requestWithdrawal(ImaWithdrawalBankMexioInfoBean bankInfo);

    /**
     * Show locked/limit amount message.
     */
    public abstract void showLockedAmount(String maxWithdrawAmount, String lockAmount);

    /**
     * Whether toast should be anchored on submitWithdrawal failure.
     */
    public abstract boolean isToastAnchored();

    /**
     * Called when the withdrawal submit fails.
     */
    public abstract void onSubmitFailed();

    /**
     * Called when the withdrawal submit fails with a response bean.
     */
    public abstract void onSubmitRespFailed();

    /**
     * Container used to anchor the toast when {@link #isToastAnchored()} is true.
     */
    public abstract ViewGroup getToastContainer();

    /**
     * Callback used when params check fails before the request is sent.
     */
    public interface OnSendRequestCheckParams {
        /**
         * Called by the subclass when bankInfo fails its checks; reason goes into the report.
         */
        void onCheckFailed(String reason);

        /**
         * Called by the subclass when checks pass, to start the service fee trial.
         */
        void onContinueRequestWithdrawal();
    }

    /**
     * Submit withdrawal.
     */
    public final void submitWithdrawal() {
        if (binding == null) return;
        ReqWithdrawalAmount bean = buildWithdrawalRequest(bankInfo);
        String param = "";
        try {
            param = GsonUtils.toJsonString(bean);
        } catch (Exception e) {
            // keep the empty param for the report
        }
        ImaBuriedController.getInstance().reportWithContent("confirm", pageName, "click", "param:" + param);
        // Checked after the click report, so the report is sent even if the screen is already
        // gone.
        if (isActivityGone()) return;
        final String amount = bean.getAmount();
        ImaBuriedController.getInstance().reportWithContent("confirm", pageName, "request", "amount:" + amount);
        showLoading();
        new GallaZoP<>().requestWithdrawalSubmit(bean,
                new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (isActivityGone()) return;
                hideLoading();
                // Any other success result only hides the loading view.
                if (obj instanceof ImaDepositOrderDetailBean) {
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.REQ_BALANCE_INTERFACE, "withdraw_send_success"));
                    NotificationPushManager
                            .getInstance()
                            .setPendingShow(true);

                    ImaDepositOrderDetailBean bean = (ImaDepositOrderDetailBean) obj;
                    ImaBuriedController.getInstance().reportWithContent("confirm", pageName, "response", "orderNo:" + bean.getOrderNo());

                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", bean.getOrderNo());
                    bundle.putInt("OrderType", 2);
                    bundle.putString("OrderCollectionType", bean.getCollectionAccountType());
                    startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onFailure(Object obj) {
                if (isActivityGone()) return;
                hideLoading();
                String mes = getAppResources().getString(R.string.withdraw_submit_failed);
                // onSubmitFailed runs for every failure; onSubmitRespFailed runs only for a
                // BaseRespBean.
                onSubmitFailed();
                if (obj instanceof BaseRespBean) {
                    BaseRespBean baseBean = (BaseRespBean) obj;
                    onSubmitRespFailed();
                    // Code type 4001 always returns before the generic toast. The 11th such
                    // failure starts a blacklist check with ignored results and posts the
                    // token-invalid event. Earlier ones show the server message as a toast 500 ms
                    // later.
                    if (baseBean != null && baseBean.getCodeType() == 4001) {
                        failureCount++;
                        String messageCopy = baseBean.getMessage();
                        if (failureCount > 10) {
                            String googleAdId = SystemUtils.getGoogleAdId();
                            ImaReqCheckProhibitGaid reqCheckProhibitGaid = new ImaReqCheckProhibitGaid();
                            reqCheckProhibitGaid.setGaid(googleAdId);
                            ImaUserP userP = new ImaUserP<>();
                            userP.callbackCheckBlackList(reqCheckProhibitGaid, new CommonObserverCallBack() {
                                @Override
                                public void onSuccess(Object obj) {
                                }

                                @Override
                                public void onFailure(Object obj) {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                            EventBusMessage messge = new EventBusMessage<>();
                            messge.setEventCode(EventCode.EVENT_TOKEN_INVOLID);
                            EventBus.getDefault().post(messge);
                        } else {
                            String title = "<font color='#F34F29'>" + getAppResources().getString(R.string.withdraw_failed_title) + "</font>";
                            String finalMessage = messageCopy;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The subclass chooses whether the toast is placed in its
                                    // container.
                                    boolean isAnchored = isToastAnchored();
                                    if (isAnchored) {
                                        ToastUtils.Builder builder = new ToastUtils.Builder();
                                        builder.title = title;
                                        builder.text = finalMessage;
                                        builder.duration = R.mipmap.icon_toast_fail;
                                        builder.container = getToastContainer();
                                        builder.build().show();
                                    } else {
                                        ToastUtils.Builder builder = new ToastUtils.Builder();
                                        builder.title = title;
                                        builder.text = finalMessage;
                                        builder.duration = R.mipmap.icon_toast_fail;
                                        builder.build().show();
                                    }
                                }
                            }, 500);
                        }
                        return;
                    } else if (baseBean != null) {
                        mes = baseBean.getMessage();
                    }
                } else if (obj instanceof BaseErrorTypeBean) {
                    BaseErrorTypeBean errorTypeBean = (BaseErrorTypeBean) obj;
                    ImaDepositOrderDetailBean dataError = (ImaDepositOrderDetailBean) errorTypeBean.getData();
                    if (dataError != null) {
                        showLockedAmount(
                                dataError.getMaxWithdrawAmount(),
                                dataError.getLockAmount());
                    }
                    return;
                }

                // Other failures show a warning toast with the server message or, without one, the
                // submit-failed text.
                String title = getAppResources().getString(R.string.withdraw_toast_default_title);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.duration = R.mipmap.icon_toast_warning;
                builder.title = title;
                builder.text = mes;
                builder.isFullScreen = false;
                builder.build().show();

                ImaBuriedController.getInstance().reportWithContent("confirm", pageName, "response", "error:" + mes);
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()) return;
                hideLoading();
                // A network error shows the submit-failed toast but reports the confirm-error
                // text.
                String mes = getAppResources().getString(R.string.withdraw_submit_failed);
                onSubmitFailed();
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.title = mes;
                builder.isFullScreen = false;
                builder.build().show();

                ImaBuriedController.getInstance().reportWithContent("confirm", pageName, "response", "error:" + getAppResources().getString(R.string.withdraw_confirm_error));
            }
        });
    }

}
