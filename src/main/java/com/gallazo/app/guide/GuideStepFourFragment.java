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
import com.gallazo.trade.view.GuideChartViewGroup;

import com.gallazo.app.databinding.FragmentGuideStepFourBinding;

import guidetask.GuideStepFourDelayTask;
import guidetask.GuideStepFourHideTask;
import org.greenrobot.eventbus.EventBus;

public class GuideStepFourFragment extends BaseGuideFragment {


    public FragmentGuideStepFourBinding binding12;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_guide_step_four;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding12 = (FragmentGuideStepFourBinding) binding;


        binding12.guideChart.showChart(1, false);
        binding12.guideChart.setVisibility(View.INVISIBLE);
        // Both images follow the chart's position. imageLeft's height becomes the position
        // truncated to int (120.7 gives 120 px), and imageRight's top moves to the same position.
        binding12.guideChart.positionListener = new GuideChartViewGroup.PositionListener() {
            @Override
            public void onPositionChanged(float position) {

                ViewGroup.LayoutParams lp = binding12.imageLeft.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = (int) position;
                binding12.imageLeft.setLayoutParams(lp);

                binding12.imageRight.setY(position);
            }
        };

        binding12.textTitle.setOnClickListener(v -> {
            // Each tap first sends its own message, 1810 here and 1811 for the subtitle, through
            // EventBus.getDefault().post. Only then does postStepCompleteEvent send 1809, so the two taps stay
            // distinguishable.
            EventBusMessage message = new EventBusMessage<>(1810);
            EventBus.getDefault().post(message);
            postStepCompleteEvent();
        });

        binding12.textSubtitle.setOnClickListener(v -> {
            EventBusMessage message = new EventBusMessage<>(1811);
            EventBus.getDefault().post(message);
            postStepCompleteEvent();
        });

        binding12.animationView.setIgnoreDisabledSystemAnimations(true);
        // The listener is attached before setAnimation is called.
        binding12.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

                binding12.imageLeft.setVisibility(View.VISIBLE);
                binding12.imageRight.setVisibility(View.INVISIBLE);
                // A new GuideStepFourHideTask is posted 2000 ms out on every start, not only the
                // first.
                binding12.imageRight.postDelayed(new GuideStepFourHideTask(GuideStepFourFragment.this), 2000);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                binding12.animationView.playAnimation();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        // Codes other than English, Brazil's and Indonesia's leave animationView without a file.
        String langCode = getHostLanguageCode();
        if (langCode.equalsIgnoreCase("en")) {
            binding12.animationView.setAnimation("step/en/4/4.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.BRAZIL.getLanguage())) {
            binding12.animationView.setAnimation("step/pt/4/4.json");
        } else if (langCode.equalsIgnoreCase(CountryConstant.INDONESIA.getLanguage())) {
            binding12.animationView.setAnimation("step/in/4/4.json");
        }
        binding12.animationView.setIgnoreDisabledSystemAnimations(true);
        binding12.animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        binding12.animationView.setVisibility(View.INVISIBLE);


        // Both images and the animation start invisible. GuideStepFourDelayTask is posted 100 ms
        // later on layoutLeft with this fragment.
        binding12.imageLeft.setVisibility(View.INVISIBLE);
        binding12.imageRight.setVisibility(View.INVISIBLE);
        binding12.layoutLeft.postDelayed(new GuideStepFourDelayTask(this), 100);
    }



}
