package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepSixBinding;

import guidetask.GuideStepSixDelayTask;

public class GuideStepSixFragment extends BaseGuideFragment {

    public FragmentGuideStepSixBinding binding16;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_six;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding16 = (FragmentGuideStepSixBinding) binding;

        // Only textStepSell completes the step, whatever the side. textStepBuy just shows the side
        // text.
        binding16.textStepSell.setOnClickListener(v -> {
            postStepCompleteEvent();
        });


        // Chart mode 1 is fixed here, as in steps four and five.
        binding16.chartView.showChart(1, false);

        boolean buySide = isBuySide();

        // The file path splits by language and then by side. Codes other than these three set
        // nothing.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            binding16.animView.setAnimation(buySide ? "step/en/6/buy/6.json" : "step/en/6/sell/6.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            binding16.animView.setAnimation(buySide ? "step/pt/6/buy/6.json" : "step/pt/6/sell/6.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            binding16.animView.setAnimation(buySide ? "step/in/6/buy/6.json" : "step/in/6/sell/6.json");
        }

        binding16.animView.setIgnoreDisabledSystemAnimations(true);
        binding16.animView.setScaleType(ImageView.ScaleType.FIT_XY);
        binding16.animView.playAnimation();
        // animView is hidden after setup. GuideStepSixDelayTask is posted 100 ms later on
        // animView.
        binding16.animView.setVisibility(View.INVISIBLE);

        binding16.textStepBuy.setText(getAppResources().getString(buySide ? R.string.tv_guide_step_7_buy : R.string.tv_guide_step_7_sell));


        binding16.animView.postDelayed(new GuideStepSixDelayTask(this), 100);
    }



}
