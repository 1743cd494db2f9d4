package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepTwoBinding;

import guidetask.GuideStepTwoDelayTask;

public class GuideStepTwoFragment extends BaseGuideFragment {


    public FragmentGuideStepTwoBinding binding19;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_two;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        binding19 = (FragmentGuideStepTwoBinding) binding;

        // nextAnimation and skipButton both call postStepCompleteEvent, and nothing here tells the
        // two taps apart.
        binding19.nextAnimation.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        binding19.skipButton.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        // Both files come from the same language folder. Any other code leaves both views without
        // an animation.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            binding19.animationView.setAnimation("step/en/2/2.json");
            binding19.nextAnimation.setAnimation("step/en/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            binding19.animationView.setAnimation("step/pt/2/2.json");
            binding19.nextAnimation.setAnimation("step/pt/next.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            binding19.animationView.setAnimation("step/in/2/2.json");
            binding19.nextAnimation.setAnimation("step/in/next.json");
        }

        binding19.animationView.setIgnoreDisabledSystemAnimations(true);
        binding19.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        binding19.animationView.playAnimation();
        // animationView is hidden after setup, while nextAnimation is shown at once.
        binding19.animationView.setVisibility(View.INVISIBLE);

        binding19.nextAnimation.setIgnoreDisabledSystemAnimations(true);
        binding19.nextAnimation.setVisibility(View.VISIBLE);
        binding19.nextAnimation.playAnimation();


        // GuideStepTwoDelayTask holds this fragment and runs 100 ms later from rootLayout's queue.
        binding19.rootLayout.postDelayed(new GuideStepTwoDelayTask(this), 100);
    }

}
