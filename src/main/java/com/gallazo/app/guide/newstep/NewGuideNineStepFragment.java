/*
 * Shows the ninth step: a chart, a start animation and caption that depend on the side, and a
 * separate end animation that completes the step when tapped. Both animations are set up and
 * played directly in initView, with no delayed task.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.FragmentNewGuideStepNineBinding;

/**
 * @ClassName NewGuideNineStepFragment
 * @Description 引导图第九步
 */
public class NewGuideNineStepFragment extends BaseGuideFragment {
    public FragmentNewGuideStepNineBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_nine;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The layout must inflate a FragmentNewGuideStepNineBinding, or this cast fails.
        stepBinding = (FragmentNewGuideStepNineBinding) binding;

        stepBinding.endAnimation.setOnClickListener(view -> {
            postStepCompleteEvent();
        });
        stepBinding.chartView.showChart(1, false);

        // 初始化
        getHostLanguageCode();
        // The tap target's asset path is fixed and does not depend on the side or on the language
        // code.
        stepBinding.endAnimation.setAnimation("step/pt/next.json");
        stepBinding.endAnimation.setIgnoreDisabledSystemAnimations(true);
        stepBinding.endAnimation.playAnimation();

        // 开始动画
        boolean isBuyMode = isBuySide();
        // Only this animation and the caption below change with the side; the chart mode stays 1.
        stepBinding.startAnimation.setAnimation(isBuyMode ? "newstep/pt/9/buy.json" : "newstep/pt/9/sell.json");
        stepBinding.startAnimation.setIgnoreDisabledSystemAnimations(true);
        // FIT_XY stretches the start animation to the view's bounds, ignoring its aspect ratio.
        stepBinding.startAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.startAnimation.playAnimation();

        stepBinding.clickText.setText(getAppResources().getString(isBuyMode ? R.string.tv_new_guide_step_9_buy : R.string.tv_new_guide_step_9_sell));
    }
}
