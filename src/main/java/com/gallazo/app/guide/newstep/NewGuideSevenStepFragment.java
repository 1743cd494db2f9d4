package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.GuideChartBinding7;

import app.guide.layout.SevenStepRevealTask;

/**
 * @ClassName NewGuideSevenStepFragment
 * @Description 引导图第七步
 */
public class NewGuideSevenStepFragment extends BaseGuideFragment {

    public GuideChartBinding7 binding28;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_seven;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding28 = (GuideChartBinding7) binding;

        binding28.lottieView.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        // Read once. The chart, label colour, text and the counted figures all follow this side.
        boolean isBuyMode = isBuySide();
        getHostLanguageCode();
        binding28.lottieView.setAnimation("newstep/pt/next.json");

        // 初始化动画
        binding28.lottieView.setIgnoreDisabledSystemAnimations(true);
        binding28.lottieView.setVisibility(View.VISIBLE);
        binding28.lottieView.playAnimation();

        // 初始化图表
        binding28.chartView.showChart(isBuyMode ? 4 : 5, true);
        // Replaces any earlier listener, so chart position changes move nothing on this step.
        binding28.chartView.positionListener = new EmptyChartListener();

        binding28.labelSix.setText(String.format("Abrir(%s)", "1"));
        binding28.labelOne.setTextColor(getAppResources().getColor(isBuyMode ? R.color.color_0DC372 : R.color.color_EB3543));
        binding28.labelOne.setBackgroundResource(isBuyMode ? R.drawable.bg_1a0dc372_corners_2 : R.drawable.bg_1aeb3543_corners_2);
        binding28.labelThree.setText(getAppResources().getString(isBuyMode ? R.string.tv_new_guide_step_7_buy : R.string.tv_new_guide_step_7_sell));

        String currency = getResources().getString(R.string.tv_currency);
        binding28.labelTwo.setText("+" + currency);

        // Counts from 0 to the final figure over 4000 ms. The targets match step eight's static
        // figures: 62220 for buy, 61186 for sell.
        binding28.valueNumberOne.setFromAndEndNumberWithFloat(0, Float.parseFloat(isBuyMode ? "62220" : "61186"));
        binding28.valueNumberOne.setDuration(4000);
        binding28.valueNumberOne.setNeedTranslateAmount(true);
        binding28.valueNumberOne.setCount(1);
        binding28.valueNumberOne.start();

        // Same 4000 ms count to 121.52 for buy or 129.78 for sell. Keep these in step with step
        // eight when changing them.
        binding28.valueNumberTwo.setFromAndEndNumberWithFloat(0, Float.parseFloat(isBuyMode ? "121.52" : "129.78"));
        binding28.valueNumberTwo.setDuration(4000);
        binding28.valueNumberTwo.setNeedTranslateAmount(true);
        binding28.valueNumberTwo.setCount(2);
        binding28.valueNumberTwo.start();

        binding28.bottomLayout.postDelayed(new SevenStepRevealTask(this), 100);
    }
}
