/*
 * Sets up the guide step where the user taps a buy or sell option; each tap posts a side-specific
 * event and then the step-complete event. The chart reports a position through its listener, which
 * stretches imageLeft to that height and moves imageRight to that Y. The language-specific
 * animation loops by restarting itself on each end. Each start shows imageLeft, hides imageRight
 * and schedules a GuideStepFourHideTask 2000 ms later. The chart, animation and both images begin
 * invisible, a GuideStepFourDelayTask is posted on layoutLeft for 100 ms later, and initView
 * itself never calls playAnimation.
 */
package com.gallazo.app.guide;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.trade.view.GuideChartViewGroup;

import com.gallazo.app.databinding.FragmentGuideStepFourBinding;

import guidetask.GuideStepFourDelayTask;
import guidetask.GuideStepFourHideTask;
import org.greenrobot.eventbus.EventBus;

public class GuideStepFourFragment extends BaseGuideFragment {


    public FragmentGuideStepFourBinding stepBinding;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_four;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        stepBinding = (FragmentGuideStepFourBinding) binding;


        stepBinding.guideChart.showChart(1, false);
        stepBinding.guideChart.setVisibility(View.INVISIBLE);
        stepBinding.guideChart.positionListener = new GuideChartViewGroup.PositionListener() {
            @Override
            public void onPositionChanged(float position) {

                // Width is forced to match_parent on every call, and the cast truncates the height
                // toward zero, so 412.7 becomes 412.
                ViewGroup.LayoutParams lp = stepBinding.imageLeft.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = (int) position;
                stepBinding.imageLeft.setLayoutParams(lp);

                // imageRight takes the same position value without the int cast.
                stepBinding.imageRight.setY(position);
            }
        };

        stepBinding.textTitle.setOnClickListener(v -> {
            // Each tap first sends its own message, 1810 here and 1811 for the subtitle, through
            // EventBus.getDefault().post. Only then does postStepCompleteEvent send 1809, so the two taps stay
            // distinguishable.
            EventBusMessage message = new EventBusMessage<>(EventCode.GUIDE_STEP_BUY);
            EventBus.getDefault().post(message);
            postStepCompleteEvent();
        });

        stepBinding.textSubtitle.setOnClickListener(v -> {
            EventBusMessage message = new EventBusMessage<>(EventCode.GUIDE_STEP_SELL);
            EventBus.getDefault().post(message);
            postStepCompleteEvent();
        });

        stepBinding.animationView.setIgnoreDisabledSystemAnimations(true);
        // The listener is registered before any animation is set, so it also sees the first start.
        stepBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

                stepBinding.imageLeft.setVisibility(View.VISIBLE);
                stepBinding.imageRight.setVisibility(View.INVISIBLE);
                // Each loop start queues another hide task on imageRight, so a new one is posted
                // every cycle.
                stepBinding.imageRight.postDelayed(new GuideStepFourHideTask(GuideStepFourFragment.this), 2000);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Restarting on end makes the animation loop, and each new cycle runs the start
                // handling above again.
                stepBinding.animationView.playAnimation();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        // An unmatched language sets no animation, so the loop listener has nothing to drive.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            stepBinding.animationView.setAnimation("step/en/4/4.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            stepBinding.animationView.setAnimation("step/pt/4/4.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            stepBinding.animationView.setAnimation("step/in/4/4.json");
        }
        stepBinding.animationView.setIgnoreDisabledSystemAnimations(true);
        stepBinding.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        stepBinding.animationView.setVisibility(View.INVISIBLE);


        stepBinding.imageLeft.setVisibility(View.INVISIBLE);
        stepBinding.imageRight.setVisibility(View.INVISIBLE);
        stepBinding.layoutLeft.postDelayed(new GuideStepFourDelayTask(this), 100);
    }



}
