package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.GuideChartBinding11;

import app.guide.layout.ThreeStepPanelFitTask;

/**
 * @ClassName NewGuideThreeStepFragment
 * @Description 引导图第三步
 */
public class NewGuideThreeStepFragment extends BaseGuideFragment {
    public GuideChartBinding11 binding31;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_three;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The layout must inflate a GuideChartBinding11, or this cast fails.
        binding31 = (GuideChartBinding11) binding;

        // Tapping the animation is how this step completes.
        binding31.loadingAnimation.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        getHostLanguageCode();
        binding31.loadingAnimation.setAnimation("newstep/pt/next.json");

        // 初始化动画
        binding31.loadingAnimation.setIgnoreDisabledSystemAnimations(true);
        // The animation is visible from the start. After it, the chart is drawn and a fit task is
        // queued on bottomLayout to run 100 ms later.
        binding31.loadingAnimation.setVisibility(View.VISIBLE);
        binding31.loadingAnimation.playAnimation();

        binding31.chartView.showChart(1, true);

        // 延迟执行适配任务
        binding31.bottomLayout.postDelayed(new ThreeStepPanelFitTask(this), 100);
    }
}
