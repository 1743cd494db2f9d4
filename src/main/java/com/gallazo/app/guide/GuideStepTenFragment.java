/*
 * Sets up the last guide screen. amountView counts from 0 up to a default amount from
 * TradeCurrencyHelper, and unitView shows that amount formatted into the tv_guide_step_11_msg
 * text. When the count ends and the activity is not gone, a BaseIMActivity host has its tree view
 * refreshed. Tapping hintView records a tracking event and then posts the step-complete event.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.FormatTools;

import app.databinding.FragmentGuideStepTenBinding;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

public class GuideStepTenFragment extends BaseGuideFragment {

    public FragmentGuideStepTenBinding stepBinding;


    public static final int ZERO = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_ten;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        stepBinding = (FragmentGuideStepTenBinding) binding;
        stepBinding.hintView.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("guide_click_btn_start_trade", "new_account_guide", "click");
            postStepCompleteEvent();
        });

        requireAppInstance();

        String balanceAmount ="";
        if (TextUtils.isEmpty(balanceAmount)) {
            balanceAmount = TradeCurrencyHelper.getInstance().getDefaultAmountText();
        }
        stepBinding.labelView.setText("+");
        // Float.parseFloat throws if the amount text is not a plain number, for example one
        // holding a thousands comma, so this text must stay parseable.
        stepBinding.amountView.setFromAndEndNumberWithFloat(0.0f, Float.parseFloat(balanceAmount));
        stepBinding.amountView.setOnEndListener(() -> {
            if (!isActivityGone()) {
                if (getActivity() instanceof BaseIMActivity) {
                    ((BaseIMActivity) getActivity()).autoRefreshTreeView();
                }
            }
        });

        stepBinding.amountView.start();

        String text = FormatTools.decimalFormatDbLPrice(balanceAmount);

        stepBinding.unitView.setText(String.format(getAppResources().getString(R.string.tv_guide_step_11_msg), text));
    }



}
