package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepFiveBinding;

import guidetask.GuideStepFiveDelayTask;

public class GuideStepFiveFragment extends BaseGuideFragment {

    public FragmentGuideStepFiveBinding binding11;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_five;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        binding11 = (FragmentGuideStepFiveBinding) binding;

        // Tapping the title is the only way this step completes.
        binding11.titleText.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        // Chart mode 1 is fixed here and does not depend on the side.
        binding11.guideChart.showChart(1, false);

        boolean buySide = isBuySide();

        // Only English, Brazil's and Indonesia's codes pick a file, and the path also splits into
        // buy/ or sell/ by side. Any other code sets nothing.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            binding11.animationView.setAnimation(buySide ? "step/en/5/buy/5.json" : "step/en/5/sell/5.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            binding11.animationView.setAnimation(buySide ? "step/pt/5/buy/5.json" : "step/pt/5/sell/5.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            binding11.animationView.setAnimation(buySide ? "step/in/5/buy/5.json" : "step/in/5/sell/5.json");
        }

        binding11.animationView.setIgnoreDisabledSystemAnimations(true);
        binding11.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        binding11.animationView.playAnimation();
        // The animation is hidden right after setup. GuideStepFiveDelayTask is posted 100 ms later
        // with this fragment.
        binding11.animationView.setVisibility(View.INVISIBLE);

        binding11.subtitleText.setText(getAppResources().getString(buySide ? R.string.tv_guide_step_6_buy : R.string.tv_guide_step_6_sell));

        binding11.animationView.postDelayed(new GuideStepFiveDelayTask(this), 100);
    }



}
