/*
 * Shows the sixth step: a chart, a caption, and an animation that depends on the side, with its
 * asset folder chosen from the host language code. The animation plays while hidden, and
 * SixStepImageFitTask is posted for 100 ms later.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;
import com.gallazo.baselib.constant.CountryConstant;

import app.databinding.FragmentNewGuideStepSixBinding;

import app.guide.layout.SixStepImageFitTask;

/**
 * @ClassName NewGuideSixStepFragment
 * @Description 引导图第六步
 */
public class NewGuideSixStepFragment extends BaseGuideFragment {
    public FragmentNewGuideStepSixBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_six;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentNewGuideStepSixBinding) binding;

        // titleText is the only tap target that completes this step.
        stepBinding.titleText.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        stepBinding.guideChartView.showChart(1, false);

        boolean isBuyMode = isBuySide();
        String languageCode = getHostLanguageCode();
        // equalsIgnoreCase on the returned code throws if getHostLanguageCode returns null.
        if (languageCode.equalsIgnoreCase("en")) {
            stepBinding.lottieView.setAnimation(isBuyMode ? "step/en/6/buy/6.json" : "step/en/6/sell/6.json");
        } else if (languageCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.lottieView.setAnimation(isBuyMode ? "step/pt/6/buy/6.json" : "step/pt/6/sell/6.json");
        } else if (languageCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.lottieView.setAnimation(isBuyMode ? "step/in/6/buy/6.json" : "step/in/6/sell/6.json");
        }
        // 初始化动画
        stepBinding.lottieView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.lottieView.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.lottieView.playAnimation();
        // INVISIBLE keeps the stretched animation laid out with a size while it stays hidden.
        stepBinding.lottieView.setVisibility(View.INVISIBLE);

        stepBinding.nextText.setText(getAppResources().getString(isBuyMode ? R.string.tv_guide_step_7_buy : R.string.tv_guide_step_7_sell));

        // 延迟执行适配任务
        stepBinding.lottieView.postDelayed(new SixStepImageFitTask(this), 100);
    }
}
