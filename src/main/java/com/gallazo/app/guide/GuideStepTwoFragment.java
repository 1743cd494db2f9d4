/*
 * Sets up a guide screen with a language-specific main animation, started but kept invisible, and
 * a next button animation shown and started at once. The next animation and the skip button post
 * the same step-complete event, so the host cannot tell the two taps apart. A
 * GuideStepTwoDelayTask is posted on rootLayout to run 100 ms later.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepTwoBinding;

import guidetask.GuideStepTwoDelayTask;

public class GuideStepTwoFragment extends BaseGuideFragment {


    public FragmentGuideStepTwoBinding stepBinding;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_two;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        stepBinding = (FragmentGuideStepTwoBinding) binding;

        stepBinding.nextAnimation.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        stepBinding.skipButton.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        String langCode = getHostLanguageCode();
        // For example, English loads step/en/2/2.json and step/en/next.json, and an unmatched
        // language loads neither.
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.animationView.setAnimation("step/en/2/2.json");
            stepBinding.nextAnimation.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.animationView.setAnimation("step/pt/2/2.json");
            stepBinding.nextAnimation.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.animationView.setAnimation("step/in/2/2.json");
            stepBinding.nextAnimation.setAnimation("step/in/next.json");
        }

        stepBinding.animationView.setIgnoreDisabledSystemAnimations(true);
        // FIT_XY stretches the main animation to fill the view, ignoring its aspect ratio.
        stepBinding.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.animationView.playAnimation();
        stepBinding.animationView.setVisibility(View.INVISIBLE);

        stepBinding.nextAnimation.setIgnoreDisabledSystemAnimations(true);
        stepBinding.nextAnimation.setVisibility(View.VISIBLE);
        stepBinding.nextAnimation.playAnimation();


        stepBinding.rootLayout.postDelayed(new GuideStepTwoDelayTask(this), 100);
    }

}
