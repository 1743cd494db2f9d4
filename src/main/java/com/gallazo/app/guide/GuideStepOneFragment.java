/*
 * Sets up the first guide screen with a language-specific intro animation and a next button
 * animation, both started at once, with the intro kept invisible. Tapping the next animation posts
 * the step-complete event, and a GuideStepOneDelayTask is posted on contentLayout to run 100 ms
 * later. No buy or sell choice is read here.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepOneBinding;

import guidetask.GuideStepOneDelayTask;

public class GuideStepOneFragment extends BaseGuideFragment {


    public FragmentGuideStepOneBinding stepBinding;


    public static final int ZERO = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_one;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        stepBinding = (FragmentGuideStepOneBinding) binding;

        stepBinding.secondAnimation.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        String langCode = getHostLanguageCode();
        // An unmatched language loads neither animation, though both are still told to play below.
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.firstAnimation.setAnimation("step/en/1/1.json");
            stepBinding.secondAnimation.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.firstAnimation.setAnimation("step/pt/1/1.json");
            stepBinding.secondAnimation.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.firstAnimation.setAnimation("step/in/1/1.json");
            stepBinding.secondAnimation.setAnimation("step/in/next.json");
        }

        stepBinding.firstAnimation.setIgnoreDisabledSystemAnimations(true);
        // FIT_XY stretches the animation to the view bounds without keeping its aspect ratio.
        stepBinding.firstAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.firstAnimation.playAnimation();
        stepBinding.firstAnimation.setVisibility(View.INVISIBLE);

        // Ignoring disabled system animations keeps the button playing when the device has its
        // animator scale turned off.
        stepBinding.secondAnimation.setIgnoreDisabledSystemAnimations(true);
        stepBinding.secondAnimation.setVisibility(View.VISIBLE);
        stepBinding.secondAnimation.playAnimation();

        stepBinding.contentLayout.postDelayed(new GuideStepOneDelayTask(this), 100);
    }



}
