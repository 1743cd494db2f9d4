package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepSixBinding;

import guidetask.GuideStepSixDelayTask;

public class GuideStepSixFragment extends BaseGuideFragment {

    public FragmentGuideStepSixBinding stepBinding;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_six;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentGuideStepSixBinding) binding;

        // Only textStepSell completes the step, whatever the side. textStepBuy just shows the side
        // text.
        stepBinding.textStepSell.setOnClickListener(v -> {
            postStepCompleteEvent();
        });


        // Chart mode 1 is fixed here, as in steps four and five.
        stepBinding.chartView.showChart(1, false);

        boolean buySide = isBuySide();

        // The file path splits by language and then by side. Codes other than these three set
        // nothing.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.animView.setAnimation(buySide ? "step/en/6/buy/6.json" : "step/en/6/sell/6.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.animView.setAnimation(buySide ? "step/pt/6/buy/6.json" : "step/pt/6/sell/6.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.animView.setAnimation(buySide ? "step/in/6/buy/6.json" : "step/in/6/sell/6.json");
        }

        stepBinding.animView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.animView.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.animView.playAnimation();
        // animView is hidden after setup. GuideStepSixDelayTask is posted 100 ms later on
        // animView.
        stepBinding.animView.setVisibility(View.INVISIBLE);

        stepBinding.textStepBuy.setText(getAppResources().getString(buySide ? R.string.tv_guide_step_7_buy : R.string.tv_guide_step_7_sell));


        stepBinding.animView.postDelayed(new GuideStepSixDelayTask(this), 100);
    }



}
