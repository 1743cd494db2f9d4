/*
 * Sets up a guide screen that animates an open trade for the chosen side. It shows the fixed order
 * summary in the buy or sell color and counts the price from 61270.0 up to 65670.0 for buy or down
 * to 57770.0 for sell. Two other values count from 0 to 39.50, and all three counters run over
 * 3900 ms. The side-specific chart is shown with its position callback ignored. The next button
 * animation starts playing, and tapping it posts the step-complete event. A
 * GuideStepSevenDelayTask is posted on linearLayout to run 100 ms later.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepSevenBinding;

import guidetask.GuideStepSevenDelayTask;

public class GuideStepSevenFragment extends BaseGuideFragment {

    public FragmentGuideStepSevenBinding stepBinding;


    public static final int ZERO = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_seven;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentGuideStepSevenBinding) binding;

        stepBinding.lottieView.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        boolean isBuy = isBuySide();
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.lottieView.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.lottieView.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.lottieView.setAnimation("step/in/next.json");
        }

        stepBinding.lottieView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.lottieView.setVisibility(View.VISIBLE);
        stepBinding.lottieView.playAnimation();



        // This uses the same fixed 0,01 volume text as the step-eight screen, so the two screens
        // agree.
        String textVolume = String.format(getContext().getString(isBuy ? R.string.tv_buy_count : R.string.tv_sell_count), "0,01");

        stepBinding.titleText.setText(textVolume);

        String countNumber = String.format(getContext().getString(R.string.tv_open_str), "1");
        stepBinding.textView2.setText(countNumber);
        int textColor = getAppResources().getColor(isBuy ? R.color.color_0DC372 : R.color.color_EB3543);
        stepBinding.titleText.setTextColor(textColor);
        stepBinding.titleText.setBackgroundResource(isBuy ? R.drawable.bg_1a0dc372_corners_2 : R.drawable.bg_1aeb3543_corners_2);

        float startNumber = Float.parseFloat("61270.0");

        // The end prices are parsed from dot-decimal strings and equal the comma-formatted prices
        // the step-eight screen shows as text.
        float endNumber = Float.parseFloat(isBuy ? "65670.0" : "57770.0");
        stepBinding.numberText1.setFromAndEndNumberWithFloat(startNumber, endNumber);
        stepBinding.numberText1.setDuration(3900);
        stepBinding.numberText1.setCount(1);
        stepBinding.numberText1.start();

        // Here the chart gets the true flag, while the steps with variant 1 in five and six pass
        // false.
        stepBinding.guideChartView.showChart(isBuy ? 2 : 3, true);
        // NoOpChartListener drops position updates, so nothing on this screen follows the chart
        // position.
        stepBinding.guideChartView.positionListener = new NoOpChartListener();


        stepBinding.textView3.setVisibility(View.VISIBLE);
        stepBinding.numberText2.setVisibility(View.VISIBLE);
        stepBinding.textView4.setVisibility(View.VISIBLE);
        stepBinding.numberText3.setVisibility(View.VISIBLE);
        // startNumber and endNumber are reused, so both counters below run from 0.0 to 39.5.
        startNumber = 0.0f;
        endNumber = Float.parseFloat("39.50");
        stepBinding.numberText2.setFromAndEndNumberWithFloat(startNumber, endNumber);
        stepBinding.numberText2.setDuration(3900);
        stepBinding.numberText2.setCount(1);
        stepBinding.numberText2.start();
        stepBinding.numberText3.setFromAndEndNumberWithFloat(startNumber, endNumber);
        stepBinding.numberText3.setDuration(3900);
        stepBinding.numberText3.setCount(1);
        stepBinding.numberText3.start();

        stepBinding.textView1.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_8_buy : R.string.tv_guide_step_8_sell));


        stepBinding.linearLayout.postDelayed(new GuideStepSevenDelayTask(this), 100);
    }



}
