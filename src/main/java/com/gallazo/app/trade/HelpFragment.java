/*
 * Runs an in-app tutorial that walks the user through a sample trade in up to five steps, with
 * Lottie animations and step texts. initView chooses localized button animations and result images
 * from the current user's language and country, and starts loading every animation composition in
 * the background. It then shows step 1 and lines up the right-hand views with the hosting
 * LandTradeActivity's layout. Clicks advance the guide: 1 to 2, 2 to 3 or 4 by isHighResult, and 3
 * or 4 to 5. startCountdown and the static showHighResult and showLowResult move the guide to its
 * result screen. resetGuide returns to step 1 and hides the result views when the fragment is
 * hidden, destroyed or left for real trading.
 */
package com.gallazo.app.trade;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.user.UserSessionManager;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.databinding.FragmentHelpLayoutBinding;
import app.trade.handlers.IntroCompositionCallback;
import app.trade.handlers.Step2CompositionCallback;
import app.trade.handlers.LowResultCompositionCallback;
import app.trade.handlers.HighResultCompositionCallback;
import app.trade.handlers.NextCompositionCallback;
import app.trade.handlers.DoneCompositionCallback;
import app.trade.handlers.Step2ButtonCompositionCallback;
import app.trade.handlers.HelpTouchListener;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

public class HelpFragment extends BaseCommonViewtFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Counts the shown amount up from zero at the final step; any previous run is cancelled before
     * a new one is created.
     */
    public ValueAnimator amountAnimator;
    public FragmentHelpLayoutBinding guideBinding;
    /**
     * Chooses between the high and low branches: step 4 instead of 3, the high result images, and
     * the high result step name.
     */
    public boolean isHighResult;
    public String pageTag = "tutorial";
    /**
     * Step being shown: 1 intro, 2 second view, 3 low branch, 4 high branch, 5 result; it is
     * assigned only in showStep and resetGuide.
     */
    public int currentStep = 1;
    /**
     * Defaults that initView replaces with a localized pair for the user's language and country.
     */
    public int highResultImage = R.mipmap.ima_how_result_high;
    public int lowResultImage = R.mipmap.ima_how_result_lower;
    public String introAnimation;
    public String step2Animation;
    public String highResultAnimation;
    public String lowResultAnimation;
    public String nextButtonAnimation;
    public String doneButtonAnimation;
    public String step2ButtonAnimation;
    /**
     * While a composition is null, showStep falls back to loading the matching asset by name.
     */
    public LottieComposition introComposition;
    public LottieComposition step2Composition;
    public LottieComposition highResultComposition;
    public LottieComposition lowResultComposition;
    public LottieComposition nextComposition;
    public LottieComposition doneComposition;
    public LottieComposition step2ButtonComposition;

    public Handler handler = new Handler();
    public AmountUpdater amountUpdater = new AmountUpdater();

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_help_layout;
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        return null;
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        guideBinding = (FragmentHelpLayoutBinding) binding;

        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            highResultImage = R.mipmap.ima_how_result_high_br_en;
            lowResultImage = R.mipmap.ima_how_result_lower_br_en;
        } else {
            highResultImage = R.mipmap.ima_how_result_high;
            lowResultImage = R.mipmap.ima_how_result_lower;
        }

        // A current user must exist; a null user makes initView throw here.
        ImaUserBean ub = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        String country = ub.getCountry();
        String language = ub.getLanguage();

        introAnimation = "ima_how_1.json";
        step2Animation = "ima_how_2_view.json";
        highResultAnimation = "ima_how_3_high.json";
        lowResultAnimation = "ima_how_3_lower.json";

        // Portuguese assets go with Brazil's language; the Brazil-specific result images also need
        // trade-currency support and the country Brazil, so a Portuguese speaker elsewhere gets
        // the _pt images.
        if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
            nextButtonAnimation = "ima_how_next_pt.json";
            doneButtonAnimation = "ima_how_done_pt.json";
            step2ButtonAnimation = "ima_how_2_button_pt.json";
            if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()
                    && CountryConstant.BRAZIL.getCountry().equals(country)) {
                highResultImage = R.mipmap.ima_how_result_high_br_pt;
                lowResultImage = R.mipmap.ima_how_result_lower_br_pt;
            } else {
                highResultImage = R.mipmap.ima_how_result_high_pt;
                lowResultImage = R.mipmap.ima_how_result_low_pt;
            }
        } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
            nextButtonAnimation = "ima_how_next_in.json";
            doneButtonAnimation = "ima_how_done_in.json";
            step2ButtonAnimation = "ima_how_2_button_in.json";
            highResultImage = R.mipmap.ima_how_result_high_in;
            lowResultImage = R.mipmap.ima_how_result_low_in;
        } else {
            nextButtonAnimation = "ima_how_next.json";
            doneButtonAnimation = "ima_how_done.json";
            step2ButtonAnimation = "ima_how_2_button.json";
            // Other languages get the default buttons, with the Brazil English result images only
            // under the same currency and country test.
            if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()
                    && CountryConstant.BRAZIL.getCountry().equals(country)) {
                highResultImage = R.mipmap.ima_how_result_high_br_en;
                lowResultImage = R.mipmap.ima_how_result_lower_br_en;
            } else {
                highResultImage = R.mipmap.ima_how_result_high;
                lowResultImage = R.mipmap.ima_how_result_lower;
            }
        }
        // All seven assets start loading asynchronously, and each callback receives this fragment.
        LottieTask<LottieComposition> intro = LottieCompositionFactory.fromAsset(getActivity(), introAnimation);
        LottieTask<LottieComposition> step2 = LottieCompositionFactory.fromAsset(getActivity(), step2Animation);
        LottieTask<LottieComposition> step2Button = LottieCompositionFactory.fromAsset(getActivity(), step2ButtonAnimation);
        LottieTask<LottieComposition> lowResult = LottieCompositionFactory.fromAsset(getActivity(), lowResultAnimation);
        LottieTask<LottieComposition> highResult = LottieCompositionFactory.fromAsset(getActivity(), highResultAnimation);
        LottieTask<LottieComposition> next = LottieCompositionFactory.fromAsset(getActivity(), nextButtonAnimation);
        LottieTask<LottieComposition> done = LottieCompositionFactory.fromAsset(getActivity(), doneButtonAnimation);

        intro.addListener(new IntroCompositionCallback(this));
        step2.addListener(new Step2CompositionCallback(this));
        step2Button.addListener(new Step2ButtonCompositionCallback(this));
        lowResult.addListener(new LowResultCompositionCallback(this));
        highResult.addListener(new HighResultCompositionCallback(this));
        next.addListener(new NextCompositionCallback(this));
        done.addListener(new DoneCompositionCallback(this));
        // Step 1 can start before loading ends, in which case a still-null composition makes
        // showStep load the intro and Next assets by name.
        showStep(introAnimation, introComposition,
                nextButtonAnimation, nextComposition, 1);
        guideBinding.lottieLeft.setScaleX(0.9f);
        guideBinding.lottieLeft.setScaleY(0.9f);

        guideBinding.nextText.setOnClickListener(this);
        guideBinding.lottieLeft.setOnClickListener(this);
        setAlphaTouchAffect(guideBinding.nextText);

        // 获取up 高
        int[] upLocations = null;
        if (this.isActivityAlive() && getActivity() instanceof LandTradeActivity) {
            LandTradeActivity activity = (LandTradeActivity) this.getActivity();
            // The space left of the right panel: root width minus panel width, paired with the
            // root height.
            upLocations = new int[]{activity.binding.getRoot().getWidth() - activity.binding.rightPanel.getWidth()
                    , activity.binding.getRoot().getHeight()};
        }
        if (upLocations != null && upLocations.length >= 2) {
            int width = upLocations[0];
            int height = upLocations[1];
            // Width is 0 before the host has been laid out, and then the default margins stay.
            if(width > 0){
                // Worked example: width 954 gives upHeight 954 / 477 * 275 = 550; with height 1080
                // and 52dp at 2x density (104 px), the rest is 426, and a third of it, 142 px,
                // becomes the top margin of both lottieRight and rightIcon.
                float upHeight = (float) width / (float) 477 * (float) 275;
                int upWith = height - (int) upHeight - ImaScreenUtils.dip2px(getActivity(), 52f);
                int trigleHeightOffset = upWith / 3;
                ConstraintLayout.LayoutParams clLp = (ConstraintLayout.LayoutParams) guideBinding.lottieRight.getLayoutParams();
                clLp.topMargin = trigleHeightOffset;
                guideBinding.lottieRight.setLayoutParams(clLp);

                clLp = (ConstraintLayout.LayoutParams) guideBinding.rightIcon.getLayoutParams();
                clLp.topMargin = trigleHeightOffset;
                guideBinding.rightIcon.setLayoutParams(clLp);
            }
        }

        // 进入HelpFragment事件埋点
        EventTracker.getInstance().trackEvent(pageTag, pageTag, "loadComplete");
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // Repeated fast taps on the same view id are ignored.
        if (BtnClickUtils.isFastDoubleClick(v.getId()))
            return;
        int viewId = v.getId();
        // The lottie_button branch maps step 1 to 2, step 2 to 4 or 3 by isHighResult, and steps 3
        // and 4 to 5; only 2 and 5 change the screen here, while 3 and 4 are only logged.
        if (viewId == R.id.lottie_button) {
            int nextStep = currentStep;
            if (currentStep == 1) {
                // Half the content text's width becomes the X given to the touch listener, and an
                // unmeasured text falls back to 200dp; for example, 600 px wide gives 300.
                int width = guideBinding.contentText.getWidth();
                if (width == 0) {
                    width = ImaScreenUtils.dip2px(getActivity(), 200f);
                }
                float X_InWindow = width / 2.0f;
                guideBinding.lottieLeft.setOnTouchListener(new HelpTouchListener(this, X_InWindow));
                nextStep = 2;
            } else if (currentStep == 2) {
                if (isHighResult) {
                    nextStep = 4;
                } else {
                    nextStep = 3;
                }
            } else if (currentStep == 4 || currentStep == 3) {
                nextStep = 5;
            }

            if (nextStep == 2) {
                showStep(step2Animation, step2Composition,
                        step2ButtonAnimation, step2ButtonComposition, 2);
            } else if (nextStep == 5) {
                // Step 5 swaps the left animation for the bottom layout and counts the default
                // amount up from zero.
                guideBinding.lottieLeft.cancelAnimation();
                guideBinding.lottieLeft.setVisibility(View.GONE);
                guideBinding.bottomLayout.setVisibility(View.VISIBLE);
                long old = TradeCurrencyHelper.getInstance().getDefaultAmount();
                float newAmount = (float) old;
                String balance = "" + old;
                if (amountAnimator != null) {
                    amountAnimator.cancel();
                    amountAnimator = null;
                }
                amountAnimator = ValueAnimator.ofFloat(0f, newAmount);
                int animatorTime = 1000;
                // Amounts beyond 50 animate for 2000 ms and smaller ones for 1000 ms; for example,
                // 100 takes two seconds and 30 takes one.
                if (Math.abs(0 - newAmount) > 50)
                    animatorTime = 2000;
                amountAnimator.setDuration(animatorTime);
                amountAnimator.addUpdateListener(new HelpTextAnimatorListener(this, balance));
                amountAnimator.start();
                String balanceContent = "" + old;

                // The same formatted amount, using the USD currency setting, fills both the title
                // and the received-amount text.
                balanceContent = FormatTools.decimalFormatInsetBalance(balanceContent,IMConfigUtils.getInstance().getCurrencyUSD());
                guideBinding.titleText.setText(balanceContent);
                guideBinding.stepText.setText(String.format(getAppResources().getString(
                        R.string.tv_help_have_received), balanceContent));
                EventTracker.getInstance().trackEvent("how_result",pageTag,"loadComplete");
            }
            EventTracker.getInstance().trackEventWithRemark(pageTag, pageTag, "click", "nextStep:" + nextStep);
        } else if (viewId == R.id.tv_go_trade) {
            EventTracker.getInstance().trackEvent("go_trade", pageTag, "click");
            // Leaving for real trading acts only inside LandTradeActivity: it clicks radioTwo,
            // hides the fragment container and resets the guide.
            if (getActivity() instanceof LandTradeActivity) {
                LandTradeActivity activity = (LandTradeActivity) this.getActivity();
                activity.binding.radioTwo.performClick();
                activity.hideFragmentContainer();
                resetGuide();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the animations and resets the step when the fragment goes away.
        resetGuide();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing again restarts from step 1; hiding resets the step and stops the animations.
        if (!hidden) {
            checkScreenDensity();
            showStep(introAnimation, introComposition,
                    nextButtonAnimation, nextComposition, 1);
        } else {
            resetGuide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does not restart the guide on resume.
        if (!isHidden()) {
            showStep(introAnimation, introComposition,
                    nextButtonAnimation, nextComposition, 1);
            checkScreenDensity();
        }
    }

    public final void showStep(String rightAnimationName, LottieComposition rightAnimationComposition,
                          String leftAnimationName, LottieComposition leftAnimationComposition, int nextStep) {
        currentStep = nextStep;
        String content = "";
        // Steps 3 and 4 share one description, and a step outside 1 to 5 leaves the text empty.
        if (nextStep == 1) {
            content = getAppResources().getString(R.string.tv_how_step_1_des);
        } else if (nextStep == 2) {
            content = getAppResources().getString(R.string.tv_how_step_2_des);
        } else if (nextStep == 3 || nextStep == 4) {
            content = getAppResources().getString(R.string.tv_how_step_3_des);
        } else if (nextStep == 5) {
            content = getAppResources().getString(R.string.tv_how_step_4_des);
        }
        guideBinding.contentText.setText(content);

        if (guideBinding.lottieRight != null) {
            guideBinding.lottieRight.cancelAnimation();
        }
        if (guideBinding.lottieLeft != null) {
            guideBinding.lottieLeft.cancelAnimation();
        }
        guideBinding.lottieLeft.setVisibility(View.VISIBLE);
        guideBinding.lottieRight.setVisibility(View.VISIBLE);
        guideBinding.guideCircle.setVisibility(View.GONE);

        // The right animation loops forever on steps 1 and 2 and plays once on later steps.
        if (nextStep == 1 || nextStep == 2) {
            guideBinding.lottieRight.setRepeatMode(ValueAnimator.RESTART);
            guideBinding.lottieRight.setRepeatCount(ValueAnimator.INFINITE);
        } else {
            guideBinding.lottieRight.setRepeatMode(ValueAnimator.RESTART);
            guideBinding.lottieRight.setRepeatCount(0);
        }
        // A loaded composition wins over the asset name; with neither, the view keeps its previous
        // animation, as when the result screens pass "" and null.
        if (rightAnimationComposition == null) {
            if (!TextUtils.isEmpty(rightAnimationName))
                guideBinding.lottieRight.setAnimation(rightAnimationName);
        } else {
            guideBinding.lottieRight.setComposition(rightAnimationComposition);
        }
        guideBinding.lottieRight.playAnimation();

        if (leftAnimationComposition == null) {
            if (!TextUtils.isEmpty(leftAnimationName))
                guideBinding.lottieLeft.setAnimation(leftAnimationName);
        } else {
            guideBinding.lottieLeft.setComposition(leftAnimationComposition);
        }
        guideBinding.lottieLeft.playAnimation();

        String stepName = "";
        // Step 5 is named by isHighResult, and any step outside 1 to 5 logs an empty name.
        switch (nextStep) {
            case 1:
                stepName = "how_trade_first_view";
                break;
            case 2:
                stepName = "how_trade_second_view";
                break;
            case 3:
                stepName = "how_trade_lower_start_view";
                break;
            case 4:
                stepName = "how_trade_high_start_view";
                break;
            case 5:
                if (isHighResult) {
                    stepName = "how_trade_high_result_view";
                } else {
                    stepName = "how_trade_low_result_view";
                }
                break;
        }
        EventTracker.getInstance().trackEventWithRemark("step_page", pageTag, "loadComplete", "step:" + stepName);
    }

    public final void resetGuide() {
        // The step resets even before the binding exists; guideBinding is null until initView
        // runs.
        currentStep = 1;
        if (guideBinding != null) {
            guideBinding.rightIcon.setVisibility(View.GONE);
            guideBinding.leftIcon.setVisibility(View.GONE);
            guideBinding.divider.setVisibility(View.GONE);
            guideBinding.guideCircle.setVisibility(View.GONE);
            guideBinding.bottomLayout.setVisibility(View.GONE);

            guideBinding.lottieLeft.cancelAnimation();
            guideBinding.lottieRight.cancelAnimation();
        }
    }

    /**
     * Replaces the left animation with the countdown circle; when its timer ends, the high or low
     * result is shown by isHighResult, and any exception there is logged as a tracking event
     * instead of being thrown.
     */
    public final void startCountdown() {
        guideBinding.lottieLeft.setVisibility(View.GONE);
        guideBinding.guideCircle.setVisibility(View.VISIBLE);
        guideBinding.guideCircle.setOnAnimationTimeListener(new GuideCircleView.OnAnimationTimeListener() {
            @Override
            public final void onTimerEnd() {
                try {
                    EventTracker.getInstance().trackEventWithRemark("time_finish"
                            , pageTag, "response", "guide_third");
                    if (isHighResult) {
                        showHighResult(HelpFragment.this);
                    } else {
                        showLowResult(HelpFragment.this);
                    }
                    EventTracker.getInstance().trackEvent("guide_forth"
                            , pageTag, "loadComplete");
                } catch (Exception e) {
                    EventTracker.getInstance().trackEventWithRemark("time_animal"
                            , pageTag, "response", "error:" + e.getMessage());
                }
            }
        });
        guideBinding.guideCircle.startTimer();
    }

    public final void showResultViews() {
        guideBinding.rightIcon.setVisibility(View.VISIBLE);
        guideBinding.leftIcon.setVisibility(View.VISIBLE);
        guideBinding.divider.setVisibility(View.VISIBLE);
    }

    /**
     * The touch listener set at step 1 is removed first; showStep must run before lottieRight and
     * the circle are hidden, because it makes lottieRight visible again.
     */
    public static void showLowResult(HelpFragment fragment) {
        fragment.guideBinding.lottieLeft.setOnTouchListener(null);
        fragment.showStep("", null, fragment.doneButtonAnimation, fragment.doneComposition, 5);
        fragment.guideBinding.rightIcon.setImageResource(R.mipmap.ima_how_result_lower_bg);
        fragment.guideBinding.leftIcon.setImageResource(fragment.lowResultImage);
        fragment.showResultViews();
        fragment.guideBinding.lottieRight.setVisibility(View.GONE);
        fragment.guideBinding.guideCircle.setVisibility(View.GONE);
    }

    /**
     * Same sequence as showLowResult, with the high background and the high result image.
     */
    public static void showHighResult(HelpFragment fragment) {
        fragment.guideBinding.lottieLeft.setOnTouchListener(null);
        fragment.showStep("", null, fragment.doneButtonAnimation, fragment.doneComposition, 5);
        fragment.guideBinding.rightIcon.setImageResource(R.mipmap.ima_how_result_high_bg);
        fragment.guideBinding.leftIcon.setImageResource(fragment.highResultImage);
        fragment.showResultViews();
        fragment.guideBinding.lottieRight.setVisibility(View.GONE);
        fragment.guideBinding.guideCircle.setVisibility(View.GONE);
    }

    /**
     * Writes the balance field into the title as the currency followed by the formatted amount; an
     * empty or null balance shows as "0.00".
     */
    public final class AmountUpdater implements Runnable {

        public String balance;

        @Override
        public final void run() {
            if (TextUtils.isEmpty(balance))
                balance = "0.00";
            guideBinding.titleText.setText(String.format("%s %s",IMConfigUtils.getInstance().getCurrencyUSD(),
                    FormatTools.decimalFormatDbLPrice(balance)));
        }
    }

}
