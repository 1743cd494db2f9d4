/*
 * Sets up a guide screen with a side-specific chart, a side- and language-specific first
 * animation, a language-specific next button animation and the tv_guide_step_10 message. Tapping
 * secondAnimation posts the step-complete event. firstAnimation starts playing while invisible,
 * and a GuideStepNineDelayTask is posted on it to run 100 ms later.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepNineBinding;

import guidetask.GuideStepNineDelayTask;

public class GuideStepNineFragment extends BaseGuideFragment {

    public FragmentGuideStepNineBinding stepBinding;




    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_nine;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentGuideStepNineBinding) binding;

        stepBinding.secondAnimation.setOnClickListener(v -> {
            postStepCompleteEvent();
        });




        boolean isBuy = isBuySide();
        String langCode = getHostLanguageCode();
        // Both animations come from the same language folder. For example, Portuguese sell loads
        // step/pt/9/sell/9.json and step/pt/next.json, and any other language sets neither.
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.firstAnimation.setAnimation(isBuy ? "step/en/9/buy/9.json" : "step/en/9/sell/9.json");
            stepBinding.secondAnimation.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.firstAnimation.setAnimation(isBuy ? "step/pt/9/buy/9.json" : "step/pt/9/sell/9.json");
            stepBinding.secondAnimation.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.firstAnimation.setAnimation(isBuy ? "step/in/9/buy/9.json" : "step/in/9/sell/9.json");
            stepBinding.secondAnimation.setAnimation("step/in/next.json");
        }

        // Variant 2 is used for buy and 3 for sell, as in the other side-dependent steps.
        stepBinding.guideChart.showChart(isBuy ? 2 : 3, false);

        stepBinding.firstAnimation.setIgnoreDisabledSystemAnimations(true);
        stepBinding.firstAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.firstAnimation.playAnimation();
        stepBinding.firstAnimation.setVisibility(View.INVISIBLE);

        stepBinding.secondAnimation.setIgnoreDisabledSystemAnimations(true);
        stepBinding.secondAnimation.playAnimation();

        stepBinding.messageText.setText(getAppResources().getString(R.string.tv_guide_step_10));

        stepBinding.firstAnimation.postDelayed(new GuideStepNineDelayTask(this), 100);
    }



}
