package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepEightBinding;

import guidetask.GuideStepEightDelayTask;

public class GuideStepEightFragment extends BaseGuideFragment {


    public FragmentGuideStepEightBinding binding10;


    public static final int ZERO = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_eight;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        binding10 = (FragmentGuideStepEightBinding) binding;

        binding10.labelOne.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        binding10.labelOne.setVisibility(View.INVISIBLE);

        boolean isBuy = isBuySide();

        // Chart mode 2 is used for buy and 3 for sell, the same choice made in steps seven and
        // nine.
        binding10.chartGroup.showChart(isBuy ? 2 : 3, false);
        // The volume is a fixed comma-decimal string ("0,01") that is displayed but never parsed,
        // so it must stay in display format.
        String textVolume = String.format(getContext().getString(isBuy ? R.string.tv_buy_count : R.string.tv_sell_count) ,  "0,01");

        binding10.valueOne.setText(textVolume);

        String countNumber = String.format(getContext().getString(R.string.tv_open_str),  "1");
        binding10.labelThree.setText(countNumber);
        int textColor = getAppResources().getColor(isBuy ? R.color.color_0DC372 : R.color.color_EB3543);
        binding10.valueOne.setTextColor(textColor);
        binding10.valueOne.setBackgroundResource(isBuy ? R.drawable.bg_1a0dc372_corners_2 : R.drawable.bg_1aeb3543_corners_2);
        // These prices are the end values that step seven counts up to: 65670.0 for buy and
        // 57770.0 for sell.
        binding10.valueTwo.setText(isBuy ? "65.670,0" : "57.770,0");
        binding10.numberOne.setVisibility(View.VISIBLE);
        binding10.numberTwo.setVisibility(View.VISIBLE);

        binding10.labelTwo.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_9_buy : R.string.tv_guide_step_9_sell));

        // Language codes other than English, Brazil's and Indonesia's leave animationView without
        // an animation.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            binding10.animationView.setAnimation("step/en/8/8.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            binding10.animationView.setAnimation("step/pt/8/8.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            binding10.animationView.setAnimation("step/in/8/8.json");
        }
        binding10.animationView.setIgnoreDisabledSystemAnimations(true);
        binding10.animationView.playAnimation();
        binding10.labelOne.setVisibility(View.VISIBLE);
        // GuideStepEightDelayTask holds this fragment and runs 100 ms later from infoLayout's
        // queue.
        binding10.infoLayout.postDelayed(new GuideStepEightDelayTask(this), 100);
    }



}
