/*
 * Sets up a guide screen with chart variant 1, drawn with the true flag, and a language-specific
 * next button animation that starts at once. Tapping that animation posts the step-complete event,
 * and a GuideStepThreeDelayTask is posted on llBottom to run 100 ms later.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepThreeBinding;

import guidetask.GuideStepThreeDelayTask;

public class GuideStepThreeFragment extends BaseGuideFragment {


    public FragmentGuideStepThreeBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_three;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentGuideStepThreeBinding) binding;

        stepBinding.lvAnim.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        String langCode = getHostLanguageCode();
        // Only the en, Brazil and Indonesia languages load an asset, and the lookup falls back to
        // en when the host cannot supply a code.
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.lvAnim.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.lvAnim.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.lvAnim.setAnimation("step/in/next.json");
        }
        stepBinding.lvAnim.setIgnoreDisabledSystemAnimations(true);
        stepBinding.lvAnim.setVisibility(View.VISIBLE);
        stepBinding.lvAnim.playAnimation();

        stepBinding.guideChart.showChart(1, true);
        stepBinding.llBottom.postDelayed(new GuideStepThreeDelayTask(this), 100);
    }



}
