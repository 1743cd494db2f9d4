package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepThreeBinding;

import guidetask.GuideStepThreeDelayTask;

public class GuideStepThreeFragment extends BaseGuideFragment {


    public FragmentGuideStepThreeBinding binding18;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_three;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding18 = (FragmentGuideStepThreeBinding) binding;

        // lvAnim is both the only animation and the button that completes this step.
        binding18.lvAnim.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        // Codes other than English, Brazil's and Indonesia's leave lvAnim without a file.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            binding18.lvAnim.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            binding18.lvAnim.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            binding18.lvAnim.setAnimation("step/in/next.json");
        }
        binding18.lvAnim.setIgnoreDisabledSystemAnimations(true);
        binding18.lvAnim.setVisibility(View.VISIBLE);
        binding18.lvAnim.playAnimation();

        // The second argument is true here, while steps four to six pass false.
        binding18.guideChart.showChart(1, true);
        // GuideStepThreeDelayTask holds this fragment and runs 100 ms later from llBottom's queue.
        binding18.llBottom.postDelayed(new GuideStepThreeDelayTask(this), 100);
    }



}
