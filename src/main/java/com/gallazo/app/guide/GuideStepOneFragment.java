package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepOneBinding;

import guidetask.GuideStepOneDelayTask;

public class GuideStepOneFragment extends BaseGuideFragment {


    public FragmentGuideStepOneBinding binding14;


    public static final int ZERO = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_one;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        binding14 = (FragmentGuideStepOneBinding) binding;

        // secondAnimation is the only tap target that completes this step.
        binding14.secondAnimation.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        // Both files come from the same language folder. Codes other than English, Brazil's and
        // Indonesia's set neither file.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            binding14.firstAnimation.setAnimation("step/en/1/1.json");
            binding14.secondAnimation.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            binding14.firstAnimation.setAnimation("step/pt/1/1.json");
            binding14.secondAnimation.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            binding14.firstAnimation.setAnimation("step/in/1/1.json");
            binding14.secondAnimation.setAnimation("step/in/next.json");
        }

        binding14.firstAnimation.setIgnoreDisabledSystemAnimations(true);
        binding14.firstAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
        binding14.firstAnimation.playAnimation();
        // firstAnimation is hidden after setup, while secondAnimation is shown at once.
        binding14.firstAnimation.setVisibility(View.INVISIBLE);

        binding14.secondAnimation.setIgnoreDisabledSystemAnimations(true);
        binding14.secondAnimation.setVisibility(View.VISIBLE);
        binding14.secondAnimation.playAnimation();

        // GuideStepOneDelayTask holds this fragment and runs 100 ms later from contentLayout's
        // queue.
        binding14.contentLayout.postDelayed(new GuideStepOneDelayTask(this), 100);
    }



}
