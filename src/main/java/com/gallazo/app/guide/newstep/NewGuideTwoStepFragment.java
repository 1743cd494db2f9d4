/*
 * Sets up the second guide step. Tapping either the "next" animation or the title text posts the
 * step-complete event and reports the tap to ThinkingData. Two Lottie animations are loaded from
 * assets, and a TwoStepPanelFitTask bound to this fragment is queued on the linear layout 100 ms
 * later.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.FragmentNewGuideStepTwoBinding;

import app.guide.layout.TwoStepPanelFitTask;

public class NewGuideTwoStepFragment extends BaseGuideFragment {

    public FragmentNewGuideStepTwoBinding panelBinding;

    public NewGuideTwoStepFragment() {
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_two;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Casts the base-class binding to this screen's generated binding, so it must come from
        // the layout returned by getLayoutId or the cast throws.
        panelBinding = (FragmentNewGuideStepTwoBinding) binding;
        panelBinding.secondLottieView.setOnClickListener(v->{
            postStepCompleteEvent();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        panelBinding.titleText.setOnClickListener(v->{
            postStepCompleteEvent();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        getHostLanguageCode();

        // Lottie's setAnimation(String) loads these JSON files from the app's assets folder.
        panelBinding.lottieView.setAnimation("newstep/pt/2/2.json");
        panelBinding.secondLottieView.setAnimation("newstep/pt/next.json");

        // Lets Lottie play even when the device has system animations turned off.
        panelBinding.lottieView.setIgnoreDisabledSystemAnimations(true);
        panelBinding.lottieView.setScaleType(ImageView.ScaleType.FIT_XY);
        panelBinding.lottieView.playAnimation();
        panelBinding.lottieView.setVisibility(View.INVISIBLE);

        panelBinding.secondLottieView.setIgnoreDisabledSystemAnimations(true);
        panelBinding.secondLottieView.setVisibility(View.VISIBLE);
        panelBinding.secondLottieView.playAnimation();

        // The task runs from the view's main-thread queue 100 ms later, after initView has
        // returned.
        panelBinding.linearLayout.postDelayed(new TwoStepPanelFitTask(this), 100);
    }

}
