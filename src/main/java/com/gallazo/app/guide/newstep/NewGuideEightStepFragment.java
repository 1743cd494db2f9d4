/*
 * Shows the eighth step: a chart and a result card whose colors, caption and figures depend on the
 * buy or sell side, plus a close animation that completes the step when tapped. Layout work is
 * left to EightStepRevealTask, which is posted to run 100 ms after setup.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.FragmentNewGuideStepEightBinding;

import app.guide.layout.EightStepRevealTask;

/**
 * @ClassName NewGuideEightStepFragment
 * @Description 引导图第八步
 */
public class NewGuideEightStepFragment extends BaseGuideFragment {

    public FragmentNewGuideStepEightBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_eight;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The layout must inflate a FragmentNewGuideStepEightBinding. Any other binding type fails this cast.
        stepBinding = (FragmentNewGuideStepEightBinding) binding;

        stepBinding.lottieView.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        boolean isBuyMode = isBuySide();
        // Uses the same chart mode as step seven for the chosen side, but with false as the second
        // argument.
        stepBinding.chartView.showChart(isBuyMode ? 4 : 5, false);
        stepBinding.label1.setTextColor(getAppResources().getColor(isBuyMode ? R.color.color_0DC372 : R.color.color_EB3543));
        stepBinding.label1.setBackgroundResource(isBuyMode ? R.drawable.bg_1a0dc372_corners_2 : R.drawable.bg_1aeb3543_corners_2);
        // The count shown in the label is fixed at 1 and does not change with the side.
        stepBinding.label6.setText(String.format("Abrir(%s)", "1"));
        stepBinding.label3.setText(getAppResources().getString(isBuyMode ? R.string.tv_new_guide_step_8_buy : R.string.tv_new_guide_step_8_sell));

        String currency = getResources().getString(R.string.tv_currency);
        stepBinding.label2.setText("+" + currency);
        // These fixed figures equal the end values step seven counts up to (62220 or 61186, and
        // 121.52 or 129.78), written here as ready-formatted text.
        stepBinding.numberText1.setText(isBuyMode ? "62.220,0" : "61.186,0");
        stepBinding.numberText2.setText(isBuyMode ? "121.52" : "129.78");

        getHostLanguageCode();
        stepBinding.lottieView.setAnimation("newstep/pt/8/close.json");

        // 初始化动画
        stepBinding.lottieView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.lottieView.playAnimation();

        // Posted on contentLayout, so the task runs on the UI thread about 100 ms later, after
        // initView has returned.
        stepBinding.contentLayout.postDelayed(new EightStepRevealTask(this), 100);
    }
}
