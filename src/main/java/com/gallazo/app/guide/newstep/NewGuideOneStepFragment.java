package com.gallazo.app.guide.newstep;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;

import app.databinding.LottieLayoutBinding;

import app.guide.layout.OneStepPanelFitTask;

/**
 * @ClassName NewGuideOneStepFragment
 * @Description 引导图第一步
 */
public class NewGuideOneStepFragment extends BaseGuideFragment {
    public LottieLayoutBinding binding27;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_one;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding27 = (LottieLayoutBinding) binding;

        // The secondary animation is the tap target that completes step one.
        binding27.secondaryAnimationView.setOnClickListener(view -> {
            postStepCompleteEvent();
        });

        getHostLanguageCode();
        binding27.animationView.setAnimation("newstep/pt/1/1.json");
        binding27.secondaryAnimationView.setAnimation("newstep/pt/next.json");

        // 初始化动画
        binding27.animationView.setIgnoreDisabledSystemAnimations(true);
        binding27.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        binding27.animationView.playAnimation();
        // The main animation starts hidden while the secondary one shows at once. The fit task
        // posted below runs 100 ms later on contentLayout.
        binding27.animationView.setVisibility(View.INVISIBLE);

        binding27.secondaryAnimationView.setIgnoreDisabledSystemAnimations(true);
        binding27.secondaryAnimationView.setVisibility(View.VISIBLE);
        binding27.secondaryAnimationView.playAnimation();

        // 延迟执行适配任务
        binding27.contentLayout.postDelayed(new OneStepPanelFitTask(this), 100);
    }
}
