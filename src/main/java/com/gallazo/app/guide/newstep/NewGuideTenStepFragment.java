/*
 * Shows the final step: a number counting up from zero to the default trade amount, a result
 * message with that amount formatted, and a tap target that logs the start-trade click and
 * completes the step. When the count ends, the host's tree view is refreshed if the activity is
 * still present and is a BaseIMActivity.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.guide.BaseGuideFragment;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.ImaNumberTextView;

import app.databinding.FragmentNewGuideStepTenBinding;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

/**
 * @ClassName NewGuideTenStepFragment
 * @Description 引导图步骤十
 */
public class NewGuideTenStepFragment extends BaseGuideFragment {
    public FragmentNewGuideStepTenBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_ten;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentNewGuideStepTenBinding) binding;

        stepBinding.amountLabel.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("guide_click_btn_start_trade", "new_account_guide", "click");
            postStepCompleteEvent();
        });
        requireAppInstance();
        String defaultNumber = "";
        // defaultNumber starts empty, so the amount here always comes from TradeCurrencyHelper.
        if (TextUtils.isEmpty(defaultNumber)) {
            defaultNumber = TradeCurrencyHelper.getInstance().getDefaultAmountText();
        }
        stepBinding.prefixText.setText("+");
        // Float.parseFloat throws if the helper's text is null or not a plain number, for example
        // one that contains a grouping comma.
        stepBinding.numberView.setFromAndEndNumberWithFloat(0, Float.parseFloat(defaultNumber));
        stepBinding.numberView.setOnEndListener(new ImaNumberTextView.EndListener() {
            @Override
            public void onEndFinish() {
                // Returns early when isActivityGone reports the host gone, so a count that ends
                // late touches no closed activity.
                if (NewGuideTenStepFragment.this.isActivityGone()) {
                    return;
                }
                if (NewGuideTenStepFragment.this.getActivity() instanceof BaseIMActivity) {
                    ((BaseIMActivity) NewGuideTenStepFragment.this.getActivity()).autoRefreshTreeView();
                }
            }
        });
        stepBinding.numberView.start();

        // The same raw amount text is formatted again and passed as the single format argument of
        // the result message.
        String formatBalance = FormatTools.decimalFormatDbLPrice(defaultNumber);
        stepBinding.resultText.setText(String.format(getAppResources().getString(R.string.tv_guide_step_result_msg), formatBalance));
    }
}
