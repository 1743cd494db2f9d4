/*
 * Shows the fifth step: a chart, plus an animation and caption that depend on the side. tvFirst is
 * the tap target that completes the step. The animation starts playing while hidden, and
 * FiveStepImageFitTask is posted to run 100 ms later against this fragment.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.FragmentNewGuideStepFiveBinding;

import app.guide.layout.FiveStepImageFitTask;

/**
 * @ClassName NewGuideFiveStepFragment
 * @Description 引导图第五步
 */
public class NewGuideFiveStepFragment extends BaseGuideFragment {
    public FragmentNewGuideStepFiveBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_five;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentNewGuideStepFiveBinding) binding;

        stepBinding.tvFirst.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        // The chart mode here is fixed at 1 and does not follow the side.
        stepBinding.guideChart.showChart(1, false);

        boolean isBuyMode = isBuySide();
        getHostLanguageCode();
        stepBinding.loadingAnimation.setAnimation(isBuyMode ? "newstep/pt/5/buy.json" : "newstep/pt/5/sell.json");

        // 初始化动画
        stepBinding.loadingAnimation.setIgnoreDisabledSystemAnimations(true);
        // FIT_XY stretches the animation to the view's bounds without keeping its aspect ratio.
        stepBinding.loadingAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.loadingAnimation.playAnimation();
        // INVISIBLE, unlike GONE, keeps the view in the layout, so it still has a measured size
        // while hidden.
        stepBinding.loadingAnimation.setVisibility(View.INVISIBLE);

        // 添加文字提示
        stepBinding.tvSecond.setText(getAppResources().getString(isBuyMode ? R.string.tv_new_guide_step_5_buy : R.string.tv_new_guide_step_5_sell));

        // 延迟执行适配任务
        stepBinding.loadingAnimation.postDelayed(new FiveStepImageFitTask(this), 100);
    }
}
