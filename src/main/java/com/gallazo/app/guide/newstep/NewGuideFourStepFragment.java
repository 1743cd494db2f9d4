/*
 * The fourth step is where the user picks a side. Tapping titleView posts GUIDE_STEP_BUY and
 * tapping priceView posts GUIDE_STEP_SELL, and each is followed by postStepCompleteEvent. The
 * chart reports a position that resizes imageLeft and moves imageRight to match. An animator
 * listener makes the animation loop, and on each start it shows the left image and schedules
 * FourStepSwitchTask two seconds later. The chart, animation and both images start invisible, and
 * FourStepPanelFitTask is posted for 100 ms later.
 */
package com.gallazo.app.guide.newstep;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gallazo.app.R;
import com.gallazo.app.guide.BaseGuideFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.view.GuideChartViewGroup;

import app.databinding.FragmentNewGuideStepFourBinding;

import app.guide.layout.FourStepPanelFitTask;
import app.guide.layout.FourStepSwitchTask;
import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName NewGuideFourStepFragment
 * @Description 引导图第四步
 */
public class NewGuideFourStepFragment extends BaseGuideFragment {
    public FragmentNewGuideStepFourBinding stepBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_guide_step_four;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentNewGuideStepFourBinding) binding;

        stepBinding.chartView.showChart(1, false);
        stepBinding.chartView.setVisibility(View.INVISIBLE);
        // imageLeft fills the width and takes the position, truncated to int, as its height, and
        // imageRight's Y moves to the same position. Example: 240.7 gives a height of 240 and a Y
        // of 240.7.
        stepBinding.chartView.positionListener = new GuideChartViewGroup.PositionListener() {
            @Override
            public void onPositionChanged(float position) {
                ViewGroup.LayoutParams layoutParams = stepBinding.imageLeft.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) position;
                stepBinding.imageLeft.setLayoutParams(layoutParams);

                stepBinding.imageRight.setY(position);
            }
        };

        // 选择买入
        stepBinding.titleView.setOnClickListener(view -> {
            // The side event is posted before the step completes, so the activity's main-thread
            // handler records isBuy before the guide moves on.
            EventBusMessage eventMessage = new EventBusMessage<>(EventCode.GUIDE_STEP_BUY);
            EventBus.getDefault().post(eventMessage);

            postStepCompleteEvent();
        });
        // 选择卖出
        stepBinding.priceView.setOnClickListener(view -> {
            // This mirrors the buy branch: it records the sell side first, then completes the
            // step.
            EventBusMessage eventMessage = new EventBusMessage<>(EventCode.GUIDE_STEP_SELL);
            EventBus.getDefault().post(eventMessage);

            postStepCompleteEvent();
        });

        stepBinding.lottieView.setIgnoreDisabledSystemAnimations(true);
        // initView never calls playAnimation, so these callbacks fire only once something starts
        // the animation.
        stepBinding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                stepBinding.imageLeft.setVisibility(View.VISIBLE);
                stepBinding.imageRight.setVisibility(View.INVISIBLE);

                // Every start, including each replay from onAnimationEnd, posts another switch
                // task, so one runs about two seconds into each loop.
                stepBinding.imageRight.postDelayed(new FourStepSwitchTask(NewGuideFourStepFragment.this), 2000);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Replaying on end makes the animation repeat each time it finishes normally; a
                // cancel does not restart it.
                stepBinding.lottieView.playAnimation();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });

        getHostLanguageCode();
        stepBinding.lottieView.setAnimation("newstep/pt/4/4.json");
        stepBinding.lottieView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.lottieView.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.lottieView.setVisibility(View.INVISIBLE);

        // Both images stay hidden until the animation's first start makes imageLeft visible.
        stepBinding.imageLeft.setVisibility(View.INVISIBLE);
        stepBinding.imageRight.setVisibility(View.INVISIBLE);

        // 延迟执行适配任务
        stepBinding.topLayout.postDelayed(new FourStepPanelFitTask(this), 100);
    }
}
