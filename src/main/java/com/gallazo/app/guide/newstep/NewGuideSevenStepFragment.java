/*
 * Shows the seventh step: a chart in a mode that depends on the side, a result card colored and
 * captioned by side, and two numbers that count up from zero over four seconds. The next animation
 * completes the step when tapped. The chart gets a listener that ignores position updates, and
 * SevenStepRevealTask is posted for 100 ms later.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.FragmentNewGuideStepSevenBinding;

import app.guide.layout.SevenStepRevealTask;

/**
 * @ClassName NewGuideSevenStepFragment
 * @Description 引导图第七步
 */
public class NewGuideSevenStepFragment extends BaseGuideFragment {

    public FragmentNewGuideStepSevenBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_seven;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentNewGuideStepSevenBinding) binding;

        stepBinding.lottieView.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        boolean isBuyMode = isBuySide();
        getHostLanguageCode();
        stepBinding.lottieView.setAnimation("newstep/pt/next.json");

        // 初始化动画
        stepBinding.lottieView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.lottieView.setVisibility(View.VISIBLE);
        stepBinding.lottieView.playAnimation();

        // 初始化图表
        stepBinding.chartView.showChart(isBuyMode ? 4 : 5, true);
        // Installs a no-op listener, so position updates from this chart move no other view.
        stepBinding.chartView.positionListener = new EmptyChartListener();

        stepBinding.labelSix.setText(String.format("Abrir(%s)", "1"));
        // The text color and background drawable switch together by side, so the label and its
        // background always match.
        stepBinding.labelOne.setTextColor(getAppResources().getColor(isBuyMode ? R.color.color_0DC372 : R.color.color_EB3543));
        stepBinding.labelOne.setBackgroundResource(isBuyMode ? R.drawable.bg_1a0dc372_corners_2 : R.drawable.bg_1aeb3543_corners_2);
        stepBinding.labelThree.setText(getAppResources().getString(isBuyMode ? R.string.tv_new_guide_step_7_buy : R.string.tv_new_guide_step_7_sell));

        String currency = getResources().getString(R.string.tv_currency);
        stepBinding.labelTwo.setText("+" + currency);

        // Counts from 0 to 62220 for buy or 61186 for sell in 4000 ms. Step eight shows the same
        // end values as fixed text.
        stepBinding.valueNumberOne.setFromAndEndNumberWithFloat(0, Float.parseFloat(isBuyMode ? "62220" : "61186"));
        stepBinding.valueNumberOne.setDuration(4000);
        stepBinding.valueNumberOne.setNeedTranslateAmount(true);
        stepBinding.valueNumberOne.setCount(1);
        stepBinding.valueNumberOne.start();

        // Runs over the same 4000 ms to 121.52 or 129.78. Apart from its values, only the setCount
        // argument differs from the first number.
        stepBinding.valueNumberTwo.setFromAndEndNumberWithFloat(0, Float.parseFloat(isBuyMode ? "121.52" : "129.78"));
        stepBinding.valueNumberTwo.setDuration(4000);
        stepBinding.valueNumberTwo.setNeedTranslateAmount(true);
        stepBinding.valueNumberTwo.setCount(2);
        stepBinding.valueNumberTwo.start();

        // Posted on bottomLayout, so it runs on the UI thread about 100 ms after initView returns.
        stepBinding.bottomLayout.postDelayed(new SevenStepRevealTask(this), 100);
    }
}
