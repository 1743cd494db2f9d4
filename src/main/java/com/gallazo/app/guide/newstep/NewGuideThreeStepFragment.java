/*
 * Shows the third step: a visible next animation that completes the step when tapped, a chart
 * shown with true as its second argument, and ThreeStepPanelFitTask posted on bottomLayout for 100
 * ms later.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.FragmentNewGuideStepThreeBinding;

import app.guide.layout.ThreeStepPanelFitTask;

/**
 * @ClassName NewGuideThreeStepFragment
 * @Description 引导图第三步
 */
public class NewGuideThreeStepFragment extends BaseGuideFragment {
    public FragmentNewGuideStepThreeBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_three;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The layout must inflate a FragmentNewGuideStepThreeBinding, or this cast fails.
        stepBinding = (FragmentNewGuideStepThreeBinding) binding;

        stepBinding.loadingAnimation.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        getHostLanguageCode();
        stepBinding.loadingAnimation.setAnimation("newstep/pt/next.json");

        // 初始化动画
        stepBinding.loadingAnimation.setIgnoreDisabledSystemAnimations(true);
        // Visibility is set here because this animation is the step's only tap target.
        stepBinding.loadingAnimation.setVisibility(View.VISIBLE);
        stepBinding.loadingAnimation.playAnimation();

        // The chart mode is fixed at 1; this step has nothing that depends on the side.
        stepBinding.chartView.showChart(1, true);

        // 延迟执行适配任务
        stepBinding.bottomLayout.postDelayed(new ThreeStepPanelFitTask(this), 100);
    }
}
