/*
 * Sets up a guide screen with chart variant 1 and a buy or sell animation and subtitle chosen by
 * isBuySide and the host language. The animation is started but left invisible, and a
 * GuideStepFiveDelayTask is posted on the animation view to run 100 ms later. Tapping titleText
 * posts the step-complete event.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;

import com.gallazo.app.databinding.FragmentGuideStepFiveBinding;

import guidetask.GuideStepFiveDelayTask;

public class GuideStepFiveFragment extends BaseGuideFragment {

    public FragmentGuideStepFiveBinding stepBinding;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_five;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        stepBinding = (FragmentGuideStepFiveBinding) binding;

        stepBinding.titleText.setOnClickListener(v -> {
            postStepCompleteEvent();
        });

        stepBinding.guideChart.showChart(1, false);

        boolean buySide = isBuySide();

        String langCode = getHostLanguageCode();
        // Asset paths differ by language folder and by buy or sell subfolder. For example, English
        // buy loads step/en/5/buy/5.json, and an unmatched language sets no animation.
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.animationView.setAnimation(buySide ? "step/en/5/buy/5.json" : "step/en/5/sell/5.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.animationView.setAnimation(buySide ? "step/pt/5/buy/5.json" : "step/pt/5/sell/5.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.animationView.setAnimation(buySide ? "step/in/5/buy/5.json" : "step/in/5/sell/5.json");
        }

        stepBinding.animationView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.animationView.playAnimation();
        // Playback was already started above, so the animation runs while the view is invisible.
        stepBinding.animationView.setVisibility(View.INVISIBLE);

        stepBinding.subtitleText.setText(getAppResources().getString(buySide ? R.string.tv_guide_step_6_buy : R.string.tv_guide_step_6_sell));

        stepBinding.animationView.postDelayed(new GuideStepFiveDelayTask(this), 100);
    }



}
