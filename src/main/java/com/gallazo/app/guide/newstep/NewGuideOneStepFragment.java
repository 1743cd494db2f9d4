/*
 * Shows the first step: a main animation that plays while hidden and a visible next animation that
 * completes the step when tapped. OneStepPanelFitTask runs 100 ms after setup from contentLayout's
 * queue.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.FragmentNewGuideStepOneBinding;

import app.guide.layout.OneStepPanelFitTask;

/**
 * @ClassName NewGuideOneStepFragment
 * @Description 引导图第一步
 */
public class NewGuideOneStepFragment extends BaseGuideFragment {
    public FragmentNewGuideStepOneBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_one;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentNewGuideStepOneBinding) binding;

        stepBinding.secondaryAnimationView.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        getHostLanguageCode();
        stepBinding.animationView.setAnimation("newstep/pt/1/1.json");
        stepBinding.secondaryAnimationView.setAnimation("newstep/pt/next.json");

        // 初始化动画
        stepBinding.animationView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.animationView.playAnimation();
        // The animation starts before being hidden. INVISIBLE keeps its layout size, so it still
        // has measured bounds when the posted task runs.
        stepBinding.animationView.setVisibility(View.INVISIBLE);

        stepBinding.secondaryAnimationView.setIgnoreDisabledSystemAnimations(true);
        // Set visible explicitly because it is this step's only tap target.
        stepBinding.secondaryAnimationView.setVisibility(View.VISIBLE);
        stepBinding.secondaryAnimationView.playAnimation();

        // 延迟执行适配任务
        stepBinding.contentLayout.postDelayed(new OneStepPanelFitTask(this), 100);
    }
}
