/*
 * Shows a full-width popup where the user completes the personal details that a deposit pre-check
 * asked for, then returns the edited order to the caller. initViews loads the order from the
 * "checkObj" intent extra or the TradeDataCache singleton, wires the inputs through initAfterView,
 * and prefills them with fillFormFields, once from that order and once from the cache. Integrity
 * status "0" shows and validates name, CPF, email, mobile and, for the "boleto" channel, CEP.
 * Status "1" hides fields that already have a value and checks only CEP and a missing CPF. A valid
 * submit returns the order with result code 145, while cancel, back and onPause write the field
 * values into the cached order instead; every handler shares fillInfoBinding and checkOrderBean,
 * so initViews must run first.
 */
package com.gallazo.trade.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.ClearEditInputText;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.web.IMOSWebActivity;

import app.deposit.callback.DepositEmailWatcher;
import app.deposit.callback.FillInfoTextWatcher;
import app.deposit.callback.FillInfoTouchListener;

import app.config.TradeDataCache;

import app.databinding.FillDepositInfoLayoutBinding;

import app.tracking.EventTracker;

/**
 * 预检请求补充信息
 */
public class ImaFillInfoDialog extends BaseIMActivity {

    /**
     * Used both as the page name given to the base class and as the page key of the tracking
     * events sent from here.
     */
    public String pageTag = "deposit_info_dialog";
    /**
     * Typed view of the base class's binding, null until initViews casts it; every listener and
     * helper below dereferences it and so relies on initViews having set it.
     */
    public FillDepositInfoLayoutBinding fillInfoBinding;



    /**
     * Messages shown in errorText when a submit check fails; they stay empty strings until
     * initViews reads them from resources.
     */
    public String nameError = "";
    public String cpfError = "";
    public String cepError = "";
    public String emailError = "";
    public String mobileError = "";

    @Override
    public int getLayoutId() {
        return R.layout.fill_deposit_info_layout;
    }

    @Override
    public String getPageName() {
        return pageTag;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // An exception anywhere in setup is caught below and reported as a "loadComplete" event
        // with an error remark, so the page stays open with whatever was set up before the
        // failure.
        try {
            nameError = getAppResources().getString(R.string.ima_text_error_withdraw_name);
            cpfError = getAppResources().getString(R.string.ima_text_error_withdraw_number);
            cepError = getAppResources().getString(R.string.ima_text_error_withdraw_cep);
            emailError = getAppResources().getString(R.string.ima_text_error_withdraw_email);
            mobileError = getAppResources().getString(R.string.ima_text_error_withdraw_mobile);

            // MATCH_PARENT width with WRAP_CONTENT height stretches the window across the screen
            // while keeping it only as tall as the form.
            android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // 设置窗口的宽度和高度
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);

            EventTracker.getInstance().trackEvent(pageTag, pageTag, "loadStart");
            // fillInfoBinding must be assigned before setAgreementText and initAfterView, since both use
            // it. The agreement strings must also be loaded before setAgreementText builds the
            // text.
            fillInfoBinding = (FillDepositInfoLayoutBinding) binding;
            // If the base class produced no binding of this type, nothing else is set up, and the
            // early return also skips the "loadComplete" event.
            if (fillInfoBinding == null) {
                return;
            }

            agreeText = getResources().getString(R.string.ima_text_deposit_agree);
            privacyText = getResources().getString(R.string.ima_text_privacy_policy);
            agreeEndText = getResources().getString(R.string.ima_text_deposit_agree_end);
            // The single space separates the three agreement parts and is also appended after the
            // last one.
            spaceText = " ";
            setAgreementText();
            initAfterView();

            // Touches on the agreement text go to FillInfoTouchListener, which receives this
            // activity; initAfterView also registers this activity as the click listener of the
            // same view.
            fillInfoBinding.agreementText.setOnTouchListener(new FillInfoTouchListener(this));

            // With an extras bundle, the serialized "checkObj" is used if it is an
            // ImaDepositCheckOrderBean, otherwise the cached order is used. With no extras at all,
            // checkOrderBean stays null: the first fillFormFields call then returns at once and a
            // tap on the deposit button is only tracked.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Object obj = bundle.getSerializable("checkObj");
                if (obj instanceof ImaDepositCheckOrderBean) {
                    checkOrderBean = (ImaDepositCheckOrderBean) obj;
                }
                if (checkOrderBean == null) {
                    checkOrderBean = TradeDataCache.Holder.INSTANCE.getDepositCheckOrder();
                } else {
                    checkOrderBean.copyNoCpf(checkOrderBean);
                }
            }

            // The same resource string serves as both text arguments, and the limits 1 and 50 go
            // to the view; the submit check separately requires 5 to 50 characters after trimming.
            fillInfoBinding.nameInput.setDefaultValue(getResources().getString(R.string.ima_text_full_name)
                    ,getResources().getString(R.string.ima_text_full_name),1,50, true);
            // Both a focus and an unfocus background are handed to the input, and the plain
            // background set next is how it starts.
            fillInfoBinding.nameInput.setEditFocusBg(R.drawable.shape_edt_select7);
            fillInfoBinding.nameInput.setEditUnfocusBg(R.drawable.shape_edt_normal7);
            fillInfoBinding.nameInput.setBackgroundResource(R.drawable.shape_edt_normal7);


            fillInfoBinding.emailInput.setDefaultValue(getResources().getString(R.string.ima_text_hint_email)
                    ,getResources().getString(R.string.ima_text_hint_email),1,45, true);
            fillInfoBinding.emailInput.setEditFocusBg(R.drawable.shape_edt_select7);
            fillInfoBinding.emailInput.setEditUnfocusBg(R.drawable.shape_edt_normal7);
            fillInfoBinding.emailInput.setBackgroundResource(R.drawable.shape_edt_normal7);

            // A failure while attaching the name and email watchers is swallowed here, so the
            // remaining setup, including prefilling, still runs.
            try {
                fillInfoBinding.nameInput.setOnEditTextChange(new FillInfoTextWatcher(this));

                fillInfoBinding.emailInput.setOnEditTextChange(new DepositEmailWatcher(this));
            }catch (Exception e){

            }

            // Prefill runs twice, first from the intent's order and then from the cached order, so
            // wherever the cached order has a non-empty value it overwrites what the first pass
            // wrote. When the extras held no order, both passes use the same cached object.
            fillFormFields(checkOrderBean);
            fillFormFields(TradeDataCache.Holder.INSTANCE.getDepositCheckOrder());

            // "loadComplete" is sent on both paths; the catch adds an "error:" remark carrying the
            // exception message, which tells the two apart.
            EventTracker.getInstance().trackEvent(pageTag, pageTag, "loadComplete");
        } catch (Exception e) {
            EventTracker.getInstance().trackEventWithRemark(pageTag, pageTag, "loadComplete",
                    "error:" + e.getMessage());
        }

    }

    @Override
    public void initAfterView() {
        // All four views share this activity's onClick, which dispatches on view id.
        fillInfoBinding.cancelIcon.setOnClickListener(this);
        fillInfoBinding.cancelText.setOnClickListener(this);
        fillInfoBinding.depositText.setOnClickListener(this);
        fillInfoBinding.agreementText.setOnClickListener(this);
        setTouchAlphaAffect(fillInfoBinding.cancelText, fillInfoBinding.depositText);

        fillInfoBinding.cpfInput.setMovementMethod(null);
        fillInfoBinding.cpfInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap puts the cursor after the last digit, so new digits are appended and the
                // formatted copy and the mask are rebuilt from the whole string; empty text has
                // nothing to move past.
                String cpfNo = fillInfoBinding.cpfInput.getText().toString();
                if (!TextUtils.isEmpty(cpfNo)) {
                    fillInfoBinding.cpfInput.setSelection(cpfNo.length());
                }
                // Every tap on the input is still passed to the tracking helper.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Gaining focus hides any error, sets the edit background, clears the hint and shows the
        // floating label. Losing focus restores the hint and hides the label only when the
        // formatted CPF in cpfText is empty, so a filled box keeps its label.
        fillInfoBinding.cpfInput.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                fillInfoBinding.cpfLayout.setSelected(hasFocus);
                if (hasFocus) {
                    fillInfoBinding.errorText.setVisibility(View.GONE);
                    fillInfoBinding.cpfLayout.setBackgroundResource(R.drawable.shape_edt_bg7);
                    fillInfoBinding.cpfInput.setHint("");
                    setCpfHintVisible(true);
                } else {
                    if (TextUtils.isEmpty(fillInfoBinding.cpfText.getText())) {
                        setCpfHintVisible(false);
                        fillInfoBinding.cpfInput.setHint(getResources().getString(R.string.ima_text_cpf_hint));
                    }
                }
            }
        });
        // The raw digits typed into cpfInput drive two derived views: cpfText gets
        // FormatTools.compareCPF's formatted copy, and cpfMaskText gets the part of cpfMask not
        // yet covered by digits.
        fillInfoBinding.cpfInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable cpnStr) {
                String cpn = cpnStr.toString();
                StringBuilder cpnStrH = new StringBuilder();
                // Empty input leaves cpnStrH as an empty builder, so cpfText is cleared rather
                // than formatted.
                if (!TextUtils.isEmpty(cpn)) {
                    cpnStrH = FormatTools.compareCPF(cpn);
                }
                fillInfoBinding.cpfText.setText(cpnStrH.toString());
                if (!TextUtils.isEmpty(cpn)) {
                    // Each digit covers two mask characters, a placeholder plus a space or
                    // separator, so the remainder starts at twice the digit count. cpfMask is 22
                    // characters long: 3 digits give index 6 and leave "_ _ _._ _ _-_ _ ", while
                    // 11 digits give 22, which is not below the length, so the mask is emptied.
                    int startIndex = cpn.length() * 2;
                    if (startIndex < cpfMask.length() && startIndex >= 0) {
                        String hintCpf = cpfMask.substring(cpn.length() * 2);
                        fillInfoBinding.cpfMaskText.setText(hintCpf);
                    } else {
                        fillInfoBinding.cpfMaskText.setText("");
                    }
                } else {
                    fillInfoBinding.cpfMaskText.setText(cpfMask);
                }
                // The first text change sends one "cpf_first_input" event; the flag then stays
                // false for the life of this instance.
                if (cpfFirstInput) {
                    EventTracker.getInstance().trackEventWithRemark("deposit_input", pageTag, "loadComplete",
                            "cpf_first_input");
                    cpfFirstInput = false;
                }
            }
        });

        // Name and email only hide the shared error line on focus; their focus backgrounds were
        // handed to the views in initViews.
        fillInfoBinding.nameInput.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    fillInfoBinding.errorText.setVisibility(View.GONE);
                }
            }
        });
        fillInfoBinding.emailInput.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    fillInfoBinding.errorText.setVisibility(View.GONE);
                }

            }
        });

        fillInfoBinding.cepInput.setMovementMethod(null);
        fillInfoBinding.cepInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the CPF box: a tap places the cursor after the last digit and is
                // tracked.
                String cepNo = fillInfoBinding.cepInput.getText().toString();
                if (!TextUtils.isEmpty(cepNo)) {
                    fillInfoBinding.cepInput.setSelection(cepNo.length());
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Follows the CPF pattern, deciding whether to restore the hint from the formatted CEP in
        // cepText.
        fillInfoBinding.cepInput.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                fillInfoBinding.cepLayout.setSelected(hasFocus);
                if (hasFocus) {
                    fillInfoBinding.errorText.setVisibility(View.GONE);
                    fillInfoBinding.cepLayout.setBackgroundResource(R.drawable.shape_edt_bg7);
                    fillInfoBinding.cepInput.setHint("");
                    setCepHintVisible(true);
                } else {
                    if (TextUtils.isEmpty(fillInfoBinding.cepText.getText())) {
                        setCepHintVisible(false);
                        fillInfoBinding.cepInput.setHint(getResources().getString(R.string.ima_text_cep));
                    }
                }
            }

        });
        fillInfoBinding.cepInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable cpnStr) {
                // Follows the CPF watcher, using FormatTools.compareCEP for the formatted copy and
                // cepMask for the remainder.
                String cpn = cpnStr.toString();
                StringBuilder cpnStrH = new StringBuilder();
                if (!TextUtils.isEmpty(cpn)) {
                    cpnStrH = FormatTools.compareCEP(cpn);
                }
                fillInfoBinding.cepText.setText(cpnStrH);
                if (!TextUtils.isEmpty(cpn)) {
                    // cepMask is 15 characters long: 5 digits give index 10 and leave "_ _ _", 7
                    // digits give 14 and leave the last "_", and the eighth digit gives 16, past
                    // the end, so the mask is cleared.
                    int startIndex = cpn.length() * 2;
                    if (startIndex < cepMask.length() && startIndex >= 0) {
                        String hintCpf = cepMask.substring(cpn.length() * 2);
                        fillInfoBinding.cepMaskText.setText(hintCpf);
                    } else {
                        fillInfoBinding.cepMaskText.setText("");
                    }
                } else {
                    fillInfoBinding.cepMaskText.setText(cepMask);
                }
                // Sends "cep_first_input" once per instance, like the CPF watcher.
                if (cepFirstInput) {
                    EventTracker.getInstance().trackEventWithRemark("deposit_input", pageTag, "loadComplete",
                            "cep_first_input");
                    cepFirstInput = false;
                }
            }
        });

        fillInfoBinding.mobileInput.setMovementMethod(null);
        fillInfoBinding.mobileInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same cursor placement as the CPF and CEP boxes.
                String mobileNo = fillInfoBinding.mobileInput.getText().toString();
                if (!TextUtils.isEmpty(mobileNo)) {
                    fillInfoBinding.mobileInput.setSelection(mobileNo.length());
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Unlike CPF and CEP, the decision to restore the hint checks the raw mobile input rather
        // than its formatted copy.
        fillInfoBinding.mobileInput.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                fillInfoBinding.mobileLayout.setSelected(hasFocus);
                if (hasFocus) {
                    fillInfoBinding.errorText.setVisibility(View.GONE);
                    fillInfoBinding.mobileLayout.setBackgroundResource(R.drawable.shape_edt_bg7);
                    fillInfoBinding.mobileInput.setHint("");
                    setMobileHintVisible(true);
                } else {
                    if (TextUtils.isEmpty(fillInfoBinding.mobileInput.getText().toString())) {
                        setMobileHintVisible(false);
                        fillInfoBinding.mobileInput.setHint(getResources().getString(R.string.ima_text_phone_hint));
                    }
                }
            }
        });
        fillInfoBinding.mobileInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable cpnStr) {
                String cpn = cpnStr.toString();
                StringBuilder cpnStrH = new StringBuilder();
                if (!TextUtils.isEmpty(cpn)) {
                    // FormatTools.brazilMobileFormat builds the formatted copy shown in
                    // mobileText.
                    cpnStrH = FormatTools.brazilMobileFormat(cpn);
                }
                fillInfoBinding.mobileText.setText(cpnStrH);
                if (!TextUtils.isEmpty(cpn)) {
                    // mobileMask starts with "(", which shifts every position after the first
                    // digit by one, hence the extra increment. With mobileMask at 22 characters: 1
                    // digit gives index 2 and leaves " _)_ _ _ _ _-_ _ _ _"; 2 digits give 4+1=5
                    // and leave "_ _ _ _ _-_ _ _ _"; 10 digits give 21 and leave "_"; 11 digits
                    // give 22, so the mask is emptied.
                    int startIndex = cpn.length() * 2;
                    if (startIndex < mobileMask.length() && startIndex >= 0) {
                        if (startIndex == 2) {
                            String hintCpf = mobileMask.substring(startIndex);
                            fillInfoBinding.mobileMaskText.setText(hintCpf);
                        } else {
                            startIndex++;
                            if (startIndex < mobileMask.length()) {
                                String hintCpf = mobileMask.substring(startIndex);
                                fillInfoBinding.mobileMaskText.setText(hintCpf);
                            } else {
                                fillInfoBinding.mobileMaskText.setText("");
                            }
                        }
                    } else {
                        fillInfoBinding.mobileMaskText.setText("");
                    }
                } else {
                    fillInfoBinding.mobileMaskText.setText(mobileMask);
                }
                // Sends "mobile_first_input" once per instance.
                if (mobileFirstInput) {
                    EventTracker.getInstance().trackEventWithRemark("deposit_input", pageTag, "loadComplete",
                            "mobile_first_input");
                    mobileFirstInput = false;
                }
            }
        });
    }



    /**
     * Agreement fragments are loaded in initViews before setAgreementText runs; spaceText joins
     * them.
     */
    public String agreeText;
    public String privacyText ;
    public String agreeEndText ;
    public String spaceText ;
    /**
     * Joins the fragments into one HTML string where only privacyText sits inside a font color
     * tag, so it stands apart from the rest, and Html.fromHtml turns that into styled text. If
     * anything throws, the error is recorded to Crashlytics and the previous text stays.
     */
    public void setAgreementText() {
        try {
            String content = agreeText + spaceText + "<font color='#0DC372'>" + privacyText + "</font>" + spaceText + agreeEndText + spaceText;
            fillInfoBinding.agreementText.setText(Html.fromHtml(content));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds exactly the same text as setAgreementText from the current fragment fields, so it
     * reflects any fragment changed after initViews.
     */
    public void refreshAgreementText() {
        try {
            String content = agreeText + spaceText + "<font color='#0DC372'>" + privacyText + "</font>" + spaceText + agreeEndText + spaceText;
            fillInfoBinding.agreementText.setText(Html.fromHtml(content));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public float touchDownX = 0;
    public float touchDownY = 0;
    public float touchLastX = 0;
    public float touchLastY = 0;
    public float touchSlop = 0;

    /**
     * Prefills the form and shows or hides its rows for one order; a null order returns at once.
     * The channel icon and amount are set whatever the status, but the fields are touched only for
     * status "0" or "1".
     */
    public void fillFormFields(ImaDepositCheckOrderBean checkOrder) {
        if (checkOrder == null) {
            return;
        }
        String userName = checkOrder.getUserName();
        String cpfNo = checkOrder.getCpfNo();
        String userEmail = checkOrder.getUserEmail();
        String userMobile = checkOrder.getUserMobile();

        String postCode = checkOrder.getPostCode();
        MyImageView imgV = fillInfoBinding.channelIcon;
        String channelCode = checkOrder.getChannelCode();
        // The icon is chosen by the prefix of the channel code; any other code, including
        // "boleto", leaves the icon as it was.
        if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("picpay")) {
            imgV.setImageResource(R.mipmap.icon_deposit_dialog_pic);
        } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("pix")) {
            imgV.setImageResource(R.mipmap.icon_deposit_dialog_pix);
        } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("mercadopago")) {
            imgV.setImageResource(R.mipmap.icon_deposit_dialog_mercado);
        }

        String amount = checkOrder.getAmount();
        // The amount line is the unit string, a space, then the value from decimalFormatDbLPrice;
        // an empty amount keeps the previous text.
        if (!TextUtils.isEmpty(amount)) {
            String tranAm = getResources().getString(R.string.ima_text_withdrawal_brazil_unit)
                    + " " + FormatTools.decimalFormatDbLPrice(amount);
            fillInfoBinding.amountText.setText(tranAm);
        }

        String integrityStatus = checkOrder.getIntegrityStatus();
        /**
         * 0:未完善客户资料 全部显示
         * 1:完善客户资料未完善cpf客户详细资料 未完善cpf显示
         */
        if ("0".equals(integrityStatus)) {
            // Status "0" writes every non-empty value into its input. For CPF, CEP and mobile it
            // also clears the hint and shows the floating label, as the focus handlers would for
            // typed text.
            if (!TextUtils.isEmpty(userName)) {
                fillInfoBinding.nameInput.setEditText(userName);
            }
            if (!TextUtils.isEmpty(cpfNo)) {
                fillInfoBinding.cpfInput.setText(cpfNo);
                fillInfoBinding.cpfInput.setHint("");
                setCpfHintVisible(true);
            } else {
                // An order without a CPF borrows the cached order's CPF when the cache has a
                // non-empty one.
                TradeDataCache tradeDataCache = TradeDataCache.Holder.INSTANCE;
                if (tradeDataCache.getDepositCheckOrder() != null
                        && !TextUtils.isEmpty(tradeDataCache.getDepositCheckOrder().getCpfNo())) {
                    String cachedCpfNo = tradeDataCache.getDepositCheckOrder().getCpfNo();
                    fillInfoBinding.cpfInput.setText(cachedCpfNo);
                    fillInfoBinding.cpfInput.setHint("");
                    setCpfHintVisible(true);
                }
            }
            String boleto = "boleto";
            // The CEP row appears only for the exact channel code "boleto" and is hidden for all
            // others, matching onClick, which checks CEP only in that case.
            if (boleto.equals(checkOrder.getChannelCode())) {
                fillInfoBinding.cepLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(postCode)) {
                    fillInfoBinding.cepInput.setText(postCode);
                    fillInfoBinding.cepInput.setHint("");
                    setCepHintVisible(true);
                }
            } else {
                fillInfoBinding.cepLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userEmail)) {
                fillInfoBinding.emailInput.setEditText(userEmail);
            }
            if (!TextUtils.isEmpty(userMobile)) {
                fillInfoBinding.mobileInput.setText(userMobile);
                fillInfoBinding.mobileInput.setHint("");
                setMobileHintVisible(true);
            }
        } else if ("1".equals(integrityStatus)) {
            // Status "1" hides each input whose value the order already has instead of filling it,
            // so only missing details are asked for; the CPF row is shown, and prefilled from the
            // cache, when the order lacks a CPF.
            if (!TextUtils.isEmpty(userName)) {
                fillInfoBinding.nameInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(cpfNo)) {
                fillInfoBinding.cpfLayout.setVisibility(View.GONE);
            } else {
                fillInfoBinding.cpfLayout.setVisibility(View.VISIBLE);
                TradeDataCache tradeDataCache = TradeDataCache.Holder.INSTANCE;
                if (!TextUtils.isEmpty(tradeDataCache.getDepositCheckOrder().getCpfNo())) {
                    if (!TextUtils.isEmpty(tradeDataCache.getDepositCheckOrder().getCpfNo())) {
                        String cachedCpfNo = tradeDataCache.getDepositCheckOrder().getCpfNo();
                        fillInfoBinding.cpfInput.setText(cachedCpfNo);
                        fillInfoBinding.cpfInput.setHint("");
                        setCpfHintVisible(true);
                    }
                }
            }
            if (!TextUtils.isEmpty(userEmail)) {
                fillInfoBinding.emailInput.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userMobile)) {
                fillInfoBinding.mobileLayout.setVisibility(View.GONE);
            }

            // Under status "1" the CEP row is shown for "boleto" but is not hidden here for other
            // channels, so it keeps whatever visibility it had.
            String boleto = "boleto";
            if (boleto.equals(checkOrderBean.getChannelCode())) {
                fillInfoBinding.cepLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(postCode)) {
                    fillInfoBinding.cepInput.setText(postCode);
                    fillInfoBinding.cepInput.setHint("");
                    setCepHintVisible(true);
                }
            }
        }
    }

    /**
     * The order being edited: set in initViews, updated by onClick, onBackPressed and onPause, and
     * passed on through the result intent or the cache.
     */
    public ImaDepositCheckOrderBean checkOrderBean;
    /**
     * Placeholder masks for the mask text views: each digit position is "_" followed by one space
     * or separator character, which the watchers rely on when cutting off the covered part.
     */
    public String cpfMask = "_ _ _._ _ _._ _ _-_ _ ";
    public String mobileMask = "(_ _)_ _ _ _ _-_ _ _ _";
    public String cepMask = "_ _ _ _ _-_ _ _";
    /**
     * One tracking event per field per instance; the CPF, CEP and mobile watchers in initAfterView
     * clear their own flag after sending.
     */
    public boolean cpfFirstInput = true;
    public boolean cepFirstInput = true;
    public boolean emailFirstInput = true;
    public boolean firstNameInput = true;
    public boolean mobileFirstInput = true;

    public boolean firstInputUnused = true;

    /**
     * Picks one of two channel codes by comparing the current user's language with the resource
     * language string, then opens IMOSWebActivity with the privacy policy title and page address
     * under the bundle keys "title" and "url".
     */
    public void openPrivacyPolicy() {
        String language = UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage();
        String channel = "";
        String brazilLanguage = getResources().getString(R.string.ima_text_brazil_language);
        if (brazilLanguage.equals(language)) {
            channel = "bra";
        } else {
            channel = "en";
        }
        String url = String.format("https://www.broker.example/agreement/DepositPrivacyPolicy.html",channel);

        String title = getResources().getString(R.string.ima_text_privacy_policy);

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        startActivityFromSameApp(IMOSWebActivity.class, bundle);
    }

    /**
     * INVISIBLE rather than GONE hides the CPF label while keeping its space in the layout, so the
     * box does not shift when the label toggles.
     */
    public void setCpfHintVisible(boolean isVisible) {
        if (isVisible) {
            fillInfoBinding.cpfLabelText.setVisibility(View.VISIBLE);
            fillInfoBinding.cpfLabelLayout.setVisibility(View.VISIBLE);
        } else {
            fillInfoBinding.cpfLabelText.setVisibility(View.INVISIBLE);
            fillInfoBinding.cpfLabelLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same INVISIBLE handling for the CEP label.
     */
    public void setCepHintVisible(boolean isVisible) {
        if (isVisible) {
            fillInfoBinding.cepLabelText.setVisibility(View.VISIBLE);
            fillInfoBinding.cepLabelLayout.setVisibility(View.VISIBLE);
        } else {
            fillInfoBinding.cepLabelText.setVisibility(View.INVISIBLE);
            fillInfoBinding.cepLabelLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same INVISIBLE handling for the mobile label.
     */
    public void setMobileHintVisible(boolean isVisible) {
        if (isVisible) {
            fillInfoBinding.mobileLabelText.setVisibility(View.VISIBLE);
            fillInfoBinding.mobileLabelLayout.setVisibility(View.VISIBLE);
        } else {
            fillInfoBinding.mobileLabelText.setVisibility(View.INVISIBLE);
            fillInfoBinding.mobileLabelLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Leaving without submitting copies the current entries, stripped of formatting, onto the
     * order and stores it in the cache for the next prefill; no result is set for the caller.
     */
    @Override
    public void onBackPressed() {
        EventTracker.getInstance().trackEvent("cancel", pageTag, "click");
        String name = fillInfoBinding.nameInput.getEditTextStr().trim();
        // Stripping turns a formatted CPF such as "123.456.789-01" into the 11 digits
        // "12345678901"; CEP drops its dash, and mobile drops brackets and dash.
        String cpfNo = fillInfoBinding.cpfText.getText().toString().trim().replace(".", "").replace("-", "").trim();
        String cep = fillInfoBinding.cepText.getText().toString().trim().replace("-", "");
        String email = fillInfoBinding.emailInput.getEditTextStr().trim();
        String mobileNo = fillInfoBinding.mobileText.getText().toString().trim().replace("(", "").replace(")", "").replace("-", "");

        // Status "0" saves all five fields, status "1" saves only CPF and CEP and keeps name,
        // email and mobile as loaded, and without an order nothing is stored.
        String integrityStatus = checkOrderBean != null ? checkOrderBean.getIntegrityStatus() : null;
        if ("0".equals(integrityStatus)) {
            checkOrderBean.setUserName(name);
            checkOrderBean.setCpfNo(cpfNo);
            checkOrderBean.setUserEmail(email);
            checkOrderBean.setUserMobile(mobileNo);
            checkOrderBean.setPostCode(cep);
        } else if ("1".equals(integrityStatus)) {
            checkOrderBean.setCpfNo(cpfNo);
            checkOrderBean.setPostCode(cep);
        }
        if (checkOrderBean != null) {
            TradeDataCache.Holder.INSTANCE.depositCheckOrder = checkOrderBean;
        }

        finish();
    }

    @Override
    public void onClick(View v) {
        // A repeated tap inside BtnClickUtils' double-click window is tracked and otherwise
        // ignored.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.iv_cancel || viewId == R.id.tv_cancel) {
            onBackPressed();
        } else if (viewId == R.id.tv_deposit) {
            // Without an order there is nothing to validate or return, so the tap is only tracked.
            if (checkOrderBean == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // Errors from an earlier attempt are cleared and every box is reset to the normal
            // background, so only the current failure gets marked.
            fillInfoBinding.errorText.setVisibility(View.GONE);
            fillInfoBinding.errorText.setText("");
            fillInfoBinding.nameInput.setEditBackGroundBd(R.drawable.shape_edt_normal7);
            fillInfoBinding.emailInput.setEditBackGroundBd(R.drawable.shape_edt_normal7);
            fillInfoBinding.cpfLayout.setBackgroundResource(R.drawable.shape_edt_normal7);
            fillInfoBinding.cepLayout.setBackgroundResource(R.drawable.shape_edt_normal7);
            fillInfoBinding.mobileLayout.setBackgroundResource(R.drawable.shape_edt_normal7);

            // Values come from the formatted copies stripped back to digits, so the length checks
            // below count digits only.
            String name = fillInfoBinding.nameInput.getEditTextStr().trim();
            String cpfNo = fillInfoBinding.cpfText.getText().toString().trim().replace(".", "").replace("-", "");
            String cep = fillInfoBinding.cepText.getText().toString().trim().replace("-", "");
            String email = fillInfoBinding.emailInput.getEditTextStr().trim();
            String mobileNo = fillInfoBinding.mobileText.getText().toString().trim().replace("(", "").replace(")", "").replace("-", "");

            // Checks run in order and stop at the first failure, which shows its message, gives
            // its box the error background, records an event with the bad value and returns. Each
            // early return calls trackViewOnClick itself, because the call at the end of the
            // method is skipped.
            String integrityStatus = checkOrderBean.getIntegrityStatus();
            if ("0".equals(integrityStatus)) {
                // Name must be 5 to 50 characters after trimming; for example "abc" (3) fails
                // here.
                if (name == null || (name != null && (name.length() < 5 || name.length() > 50))) {
                    fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                    fillInfoBinding.errorText.setText(nameError);
                    fillInfoBinding.nameInput.setEditBackGroundBd(R.drawable.shape_edit_error);

                    EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                            "name length error:" + name);

                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // A name flagged by isSpecialChar is rejected, while one flagged only by isSpecial
                // is accepted after replaceBariChar rewrites it, and the rewritten name is what
                // gets saved.
                if (FormatTools.isSpecialChar(name)) {
                    fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                    fillInfoBinding.errorText.setText(nameError);
                    fillInfoBinding.nameInput.setEditBackGroundBd(R.drawable.shape_edit_error);

                    EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                            "name format error:" + name);

                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (FormatTools.isSpecial(name)) {
                    name = FormatTools.replaceBariChar(name);
                }
                // CPF must be exactly 11 digits after stripping.
                if (cpfNo == null || (cpfNo != null && cpfNo.length() != 11)) {
                    fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                    fillInfoBinding.errorText.setText(cpfError);
                    fillInfoBinding.cpfLayout.setBackgroundResource(R.drawable.shape_edit_error);

                    EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                            "cpf length error:" + cpfNo);

                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                String boletoStr = "boleto";
                // CEP must be 8 digits and is checked only for "boleto"; a valid one is written to
                // the order at once, even if a later check then fails.
                if (boletoStr.equals(checkOrderBean.getChannelCode())) {
                    if (cep.length() != 8) {
                        fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                        fillInfoBinding.errorText.setText(cepError);
                        fillInfoBinding.cepLayout.setBackgroundResource(R.drawable.shape_edit_error);

                        EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                                "cepNo length error:" + cep);

                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    } else {
                        checkOrderBean.setPostCode(cep);
                    }
                }

                // Unlike the name, an email flagged by isSpecialChar is rewritten by
                // replaceBariChar rather than rejected, and must then pass isEmail.
                if (!TextUtils.isEmpty(email) && FormatTools.isSpecialChar(email)) {
                    email = FormatTools.replaceBariChar(email);
                }
                if (email == null || !FormatTools.isEmail(email)) {
                    fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                    fillInfoBinding.errorText.setText(emailError);
                    fillInfoBinding.emailInput.setEditBackGroundBd(R.drawable.shape_edit_error);

                    EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                            "email format error:" + email);

                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Mobile must be 10 or 11 digits, such as "1198765432" or "11987654321".
                if (mobileNo == null || (mobileNo != null && (mobileNo.length() < 10 || mobileNo.length() > 11))) {
                    fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                    fillInfoBinding.errorText.setText(mobileError);
                    fillInfoBinding.mobileLayout.setBackgroundResource(R.drawable.shape_edit_error);

                    EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                            "mobile length error:" + mobileNo);

                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Name, CPF, email and mobile reach the order only after every check has passed.
                checkOrderBean.setUserName(name);
                checkOrderBean.setCpfNo(cpfNo);
                checkOrderBean.setUserEmail(email);
                checkOrderBean.setUserMobile(mobileNo);
            } else if ("1".equals(integrityStatus)) {
                // Status "1" checks CEP first for "boleto", then CPF only when its row is visible,
                // which fillFormFields arranges when the order has no CPF.
                String boleto = "boleto";
                if (boleto.equals(checkOrderBean.getChannelCode())) {
                    if (cep.length() != 8) {
                        fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                        fillInfoBinding.errorText.setText(cepError);
                        fillInfoBinding.cepLayout.setBackgroundResource(R.drawable.shape_edit_error);

                        EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                                "cepNo length error:" + cep);

                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    } else {
                        checkOrderBean.setPostCode(cep);
                    }
                }
                if (fillInfoBinding.cpfLayout.getVisibility() == View.VISIBLE) {
                    if (cpfNo == null || (cpfNo != null && cpfNo.length() != 11)) {
                        fillInfoBinding.errorText.setVisibility(View.VISIBLE);
                        fillInfoBinding.errorText.setText(cpfError);
                        fillInfoBinding.cpfLayout.setBackgroundResource(R.drawable.shape_edit_error);

                        EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                                "cpf length error:" + cpfNo);

                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    checkOrderBean.setCpfNo(cpfNo);
                }
            }
            // Any status other than "0" or "1" skips validation and arrives here directly; the
            // event remark is the whole order's toString.
            EventTracker.getInstance().trackEventWithRemark("deposit", pageTag, "click",
                    checkOrderBean.toString());

            Intent intent = new Intent();
            // The caller gets the order back under the same "checkObj" key it passed in, with
            // result code 145.
            intent.putExtra("checkObj", checkOrderBean);
            setResult(145, intent);
            finish();
        }
        // Reached after cancel, after a successful submit and for ids that onClick does not branch
        // on.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    @Override
    public void onPause() {
        // This also runs after finish(), so the values that onBackPressed or the submit path put
        // in the cache are then overwritten here. It uses the raw text of each input; with status
        // "1" the name, email and mobile are kept as they are.
        super.onPause();
        String name = fillInfoBinding.nameInput.getEditTextStr();
        String cpfNo = fillInfoBinding.cpfInput.getEditText();
        String email = fillInfoBinding.emailInput.getEditTextStr();
        String mobileNo = fillInfoBinding.mobileInput.getEditText();
        String cep = fillInfoBinding.cepInput.getEditText();
        // With no order, nothing is cached here.
        if (checkOrderBean != null) {
            if (!"1".equals(checkOrderBean.getIntegrityStatus())) {
                checkOrderBean.setUserName(name);
                checkOrderBean.setUserEmail(email);
                checkOrderBean.setUserMobile(mobileNo);
            }
            checkOrderBean.setCpfNo(cpfNo);
            checkOrderBean.setPostCode(cep);
            TradeDataCache.Holder.INSTANCE.depositCheckOrder = checkOrderBean;
        }
    }

    @Override
    public boolean handleTouchEvent(MotionEvent ev) {
        // On a press, a touch that isTouchOutsideEditText places outside the focused view hides
        // the soft keyboard before the base class handles the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.handleTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events that no view in the window consumed go to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }
}
