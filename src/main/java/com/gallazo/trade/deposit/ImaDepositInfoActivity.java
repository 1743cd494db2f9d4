/*
 * Collects the payer's name and CPF for a deposit order, checks them on submit, and hands the
 * completed order back over EventBus before closing. The order comes from the "checkObj" extra or,
 * when that holds no order, from TradeDataCache, and its amount, name and CPF prefill the page.
 * updateSubmitButton, a static helper for any code holding this activity, makes the footer
 * clickable only while both fields hold text. A valid submit writes the name and the digits-only
 * CPF into the same checkOrder object and posts it as EVENT_DEPOSIT_INFO.
 */
package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import app.config.TradeDataCache;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;

import com.gallazo.app.databinding.ActivityImaDepositInfoBinding;

import app.deposit.callback.CpfEditTextChangeListener;
import app.deposit.callback.DepositInfoClearErrorListener;
import app.deposit.callback.DepositInfoFocusListener;
import app.deposit.callback.DepositInfoTextWatcher;
import app.deposit.callback.InputFocusChangeListener;

import java.io.Serializable;

import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import org.greenrobot.eventbus.EventBus;

public class ImaDepositInfoActivity extends BaseIMActivity {
    public ActivityImaDepositInfoBinding infoBinding;
    public boolean nameValid = true;
    public boolean cpfValid = true;
    public boolean inputLocked = false;
    public boolean hasUnsavedChanges = false;
    /**
     * Order being edited. It stays null when there are no extras at all, and then submit does
     * nothing beyond tracking.
     */
    public ImaDepositCheckOrderBean checkOrder;

    @Override
    public final int getLayoutId() {
        // Runs registerResultLauncher as a side effect whenever the base class reads the layout
        // id.
        registerResultLauncher();
        return R.layout.activity_ima_deposit_info;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ImaEventController uploader = ImaEventController.getInstance();
        uploader.checkEventType("deposit_info");
        uploader.checkEventType("deposit_open");
        EventTracker.getInstance().trackEvent("deposit_info", "deposit_info", "loadStart");
        infoBinding = (ActivityImaDepositInfoBinding) binding;
        // Without a binding the method returns right after loadStart, so loadComplete is never
        // tracked and no views are set up.
        if (infoBinding == null) return;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(infoBinding.titleBar.headLayout);
        infoBinding.titleBar.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));
        infoBinding.titleBar.backButton.setOnClickListener(this);
        infoBinding.footerText.setOnClickListener(this);
        infoBinding.actionText.setOnClickListener(this);
        // Limits the name input to 50 characters, the same upper bound the submit check enforces.
        infoBinding.inputView.setCondition(1, new InputFilter[]{new InputFilter.LengthFilter(50)});
        infoBinding.inputView.setOnFocusChangeEvent(new InputFocusChangeListener());
        infoBinding.inputView.setOnEditTextChange(new DepositInfoTextWatcher(this));
        infoBinding.flowHintView.setDefaultValue(getResources().getString(R.string.ima_text_cpf_hint),
                getResources().getString(R.string.ima_text_cpf), 2, 14, true);
        infoBinding.flowHintView.setOnEditFocusChange(new DepositInfoFocusListener(this));
        infoBinding.flowHintView.setClearErrorListener(new DepositInfoClearErrorListener(this));
        infoBinding.flowHintView.setOnEditTextChange(new CpfEditTextChangeListener(this));
        infoBinding.flowHintView.setEditBackGroundBd(R.drawable.selector_deposit_info_edit_bg);
        // The cache fallback runs only when extras exist; with no extras, checkOrder stays null
        // and nothing is prefilled.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable obj = extras.getSerializable("checkObj");
            if (obj instanceof ImaDepositCheckOrderBean) {
                checkOrder = (ImaDepositCheckOrderBean) obj;
            }
            if (checkOrder == null) {
                checkOrder = TradeDataCache.Holder.INSTANCE.getDepositCheckOrder();
            } else {
                checkOrder.copyNoCpf(checkOrder);
            }
        }
        if (checkOrder != null) {
            String brazilStr = getResources().getString(R.string.tv_trade_br_unit);
            // The amount is shown formatted in the title but passed unformatted into the pay-reais
            // footer text.
            String realAmount = checkOrder.getBrazilAmount();
            String amountStr = brazilStr + FormatTools.decimalFormatDbLPrice(realAmount);
            infoBinding.titleText.setText(amountStr);
            infoBinding.footerText.setText(String.format(getResources().getString(R.string.tv_pay_reais), realAmount));
            infoBinding.inputView.setText(checkOrder.getUserName());
            String cpfNo = checkOrder.getCpfNo();
            infoBinding.flowHintView.setEditText(cpfNo);
        }
        EventTracker.getInstance().trackEvent("deposit_info", "deposit_info", "loadComplete");
    }

    @Override
    public final String getPageName() {
        return "deposit_info";
    }

    /**
     * When the trimmed name or the CPF text is empty, the footer becomes unclickable with the
     * b8bbcb background. Once both hold text, it becomes clickable with the 00bdae background.
     */
    public static void updateSubmitButton(ImaDepositInfoActivity activity) {
        String trim = activity.infoBinding.inputView.getText().trim();
        String cpfNo = activity.infoBinding.flowHintView.getEditTextStr();
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(cpfNo)) {
            activity.infoBinding.footerText.setClickable(false);
            activity.infoBinding.footerText.setBackgroundResource(R.drawable.shape_b8bbcb_corner_4_bg);
        } else {
            activity.infoBinding.footerText.setClickable(true);
            activity.infoBinding.footerText.setBackgroundResource(R.drawable.shape_00bdae_corner_4_bg);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click before the fast-click guard, so it runs even for
        // repeats that are dropped here.
        super.onClick(v);
        int id = v.getId();
        if(BtnClickUtils.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.layout_back) {
            // Clears the loading overlay from the form before the page closes.
            removeLoadingView(infoBinding.formLayout);
            backSource = "app_back";
            onBackPressed();
        } else if (id == R.id.tv_retry) {
            EventTracker.getInstance().trackEvent("try_here", "deposit_info", "click");
        } else if (id == R.id.view_submit) {
            EventTracker.getInstance().trackEvent("deposit_button_click", "deposit_info", "click");
            // Without an order the submit is only tracked and nothing else happens.
            if (checkOrder != null) {
                String name = infoBinding.inputView.getText().trim();
                // Dots and dashes are removed, so an entry such as 123.456.789-09 becomes
                // 12345678909, and its 11 characters pass the length check below.
                String userNo = infoBinding.flowHintView.getEditTextStr().replace(".", "").replace("-", "");
                // Only trimmed names of 5 to 50 characters go on to the format checks. For
                // example, a 3-letter name goes straight to the length error at the bottom.
                if (name != null && name.length() >= 5 && name.length() <= 50) {
                    // Names that isSpecialChar flags are rejected. Names that only isSpecial flags
                    // are rewritten by replaceBariChar and then accepted.
                    if (FormatTools.isSpecialChar(name)) {
                        infoBinding.subtitleText.setVisibility(View.VISIBLE);
                        infoBinding.subtitleText.setText(R.string.ima_text_error_withdraw_name);
                        infoBinding.inputView.setInputStatus(1);
                        EventTracker.getInstance().trackEventWithRemark("deposit", "deposit_info", "click", "name format error:" + name);
                    } else {
                        if (FormatTools.isSpecial(name)) {
                            name = FormatTools.replaceBariChar(name);
                        }
                        // Only the length after stripping is checked, not which characters remain.
                        if (userNo != null && userNo.length() == 11) {
                            // Writes into the same order object and posts that instance, so the
                            // receiver sees these values; the page then closes at once.
                            checkOrder.setUserName(name);
                            checkOrder.setCpfNo(userNo);
                            EventTracker.getInstance().trackEventWithRemark("deposit", "deposit_info", "click", checkOrder.toString());
                            EventBusMessage message = new EventBusMessage(EventCode.EVENT_DEPOSIT_INFO, checkOrder);
                            EventBus.getDefault().post(message);
                            finish();
                        } else {
                            // A CPF error marks the CPF field with the error background, while a
                            // name error sets input status 1 on the name field.
                            infoBinding.subtitleText.setVisibility(View.VISIBLE);
                            infoBinding.subtitleText.setText(R.string.ima_text_error_withdraw_number);
                            infoBinding.flowHintView.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().trackEventWithRemark("deposit", "deposit_info", "click", "cpf length error:" + userNo);
                        }
                    }
                } else {
                    infoBinding.subtitleText.setVisibility(View.VISIBLE);
                    infoBinding.subtitleText.setText(R.string.ima_text_error_withdraw_name);
                    infoBinding.inputView.setInputStatus(1);
                    EventTracker.getInstance().trackEventWithRemark("deposit", "deposit_info", "click", "name length error:" + name);
                }
            }
        }
        // Every click that passes the guard ends with this analytics report, including the paths
        // that finish the activity.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
