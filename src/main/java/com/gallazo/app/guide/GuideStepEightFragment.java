/*
 * Sets up a guide screen that shows a fixed buy or sell order summary beside a chart, using the
 * side returned by isBuySide. The texts, text color and background are each picked by that side,
 * and a language-specific animation is loaded and played. Tapping labelOne posts the step-complete
 * event. After setup a GuideStepEightDelayTask is queued on infoLayout to run 100 ms later.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepEightBinding;

import guidetask.GuideStepEightDelayTask;

public class GuideStepEightFragment extends BaseGuideFragment {


    public FragmentGuideStepEightBinding stepBinding;


    public static final int ZERO = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_eight;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        stepBinding = (FragmentGuideStepEightBinding) binding;

        stepBinding.labelOne.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        stepBinding.labelOne.setVisibility(View.INVISIBLE);

        boolean isBuy = isBuySide();

        // The side picks chart variant 2 for buy or 3 for sell.
        stepBinding.chartGroup.showChart(isBuy ? 2 : 3, false);
        // The volume is the literal 0,01 passed into the buy or sell count template as a string,
        // so that template must take a string placeholder or String.format throws.
        String textVolume = String.format(getContext().getString(isBuy ? R.string.tv_buy_count : R.string.tv_sell_count) ,  "0,01");

        stepBinding.valueOne.setText(textVolume);

        String countNumber = String.format(getContext().getString(R.string.tv_open_str),  "1");
        stepBinding.labelThree.setText(countNumber);
        int textColor = getAppResources().getColor(isBuy ? R.color.color_0DC372 : R.color.color_EB3543);
        stepBinding.valueOne.setTextColor(textColor);
        stepBinding.valueOne.setBackgroundResource(isBuy ? R.drawable.bg_1a0dc372_corners_2 : R.drawable.bg_1aeb3543_corners_2);
        // Prices are literal display strings with a dot for thousands and a comma for decimals,
        // not numbers formatted at run time.
        stepBinding.valueTwo.setText(isBuy ? "65.670,0" : "57.770,0");
        stepBinding.numberOne.setVisibility(View.VISIBLE);
        stepBinding.numberTwo.setVisibility(View.VISIBLE);

        stepBinding.labelTwo.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_9_buy : R.string.tv_guide_step_9_sell));

        // Matching ignores case. A code other than en or the Brazil and Indonesia languages leaves
        // the animation unset, and a failed lookup has already come back as en.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.animationView.setAnimation("step/en/8/8.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.animationView.setAnimation("step/pt/8/8.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.animationView.setAnimation("step/in/8/8.json");
        }
        stepBinding.animationView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.animationView.playAnimation();
        stepBinding.labelOne.setVisibility(View.VISIBLE);
        stepBinding.infoLayout.postDelayed(new GuideStepEightDelayTask(this), 100);
    }



}
