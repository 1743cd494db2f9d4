/*
 * Drives a step-by-step tutorial built from Lottie animations: a product step, a description step,
 * an up or down choice, a progress step and a final trade result. initViews fills the asset names,
 * sizes the views and shows the product step; initAfterView routes the clicks to onClick and
 * attaches animation and timer listeners. onClick moves between steps, reading lottieFirst's image
 * assets folder to tell the product step from the description step. Where a composition field is
 * set, it is used instead of loading the named file; skip writes two preference flags and opens
 * the main screen.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUtils;

import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import app.callbacks.GuideAnimationListener;
import app.callbacks.GuideTimerListener;
import app.databinding.ActivityImaGuideBinding;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import com.airbnb.lottie.LottieComposition;

public class ImaGuideActivity extends BaseIMActivity {

    /**
     * Used by showDescStep in place of loading startAnim when it is not null.
     */
    public LottieComposition defaultComposition;
    /**
     * Asset file names, null until initAnimationFiles assigns them; the step methods pass them to
     * setAnimation, so that method must run first.
     */
    public String startAnim;
    public String nextButtonAnim;
    public String callButtonAnim;
    public String putButtonAnim;
    public String resultCallAnim;
    public String resultPutAnim;
    public String doneButtonAnim;
    public String upOrDownAnim;
    public String putIngAnim;
    public String callIngAnim;
    public String productAnim;
    /**
     * Compositions read by onClick: rateComposition for the choice step, trendComposition for up
     * and progressComposition for down; each falls back to its named file while null.
     */
    public LottieComposition resultComposition;
    public LottieComposition rateComposition;
    public LottieComposition progressComposition;
    public LottieComposition trendComposition;
    public LottieComposition fifthComposition;
    public LottieComposition sixthComposition;
    /**
     * Assigned in initViews; stopLottieAnimations checks it for null, but the other methods assume
     * it is set.
     */
    public ActivityImaGuideBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_guide;
    }

    @Override
    public final String getPageName() {
        return "guide";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {


        // Order matters: binding is cast before the layout methods use it, and initAnimationFiles
        // runs before showProductStep reads productAnim and nextButtonAnim. An exception skips the
        // rest and is logged with its message instead of the completion event.
        try {
            EventTracker.getInstance().trackEvent("guide", "guide", "loadStart");

            ImaScreenUtils.appStatusBarBg(this, getResources().getColor(R.color.color_main));
            binding = (ActivityImaGuideBinding) super.binding;

            initAnimationFiles();
            adjustSmallPhoneLayout();
            adjustLayoutSize();

            // 初始化时显示产品介绍步骤
            showProductStep();

            EventTracker.getInstance().trackEvent("guide_first", "guide", "loadComplete");
        } catch (Exception e) {
            EventTracker.getInstance().trackEventWithRemark("guide_first", "guide", "response",
                    "error:" + e.getMessage());
        }
    }

    public final void stopLottieAnimations() {
        // Only lottieFirst is stopped; each click case cancels the button animations itself.
        if (binding != null && binding.lottieFirst.isAnimating()) {
            binding.lottieFirst.cancelAnimation();
        }
    }

    /**
     * The "guide/image_product/" folder set here is what onClick compares against to know this
     * step is showing, so the two strings must match exactly. imageRight stays visible until the
     * composition-loaded listener hides it, and the result text is filled with 10000.
     */
    public final void showProductStep() {
        binding.layoutFourth.setBackgroundColor(getAppResources().getColor(R.color.color_gray_light));
        binding.viewFirst.setVisibility(View.VISIBLE);
        binding.viewThird.setVisibility(View.VISIBLE);
        binding.viewSecond.setVisibility(View.VISIBLE);
        binding.textFourth.setText(getAppResources().getString(R.string.tv_assets_such_as));
        binding.imageLeft.setVisibility(View.GONE);
        binding.textSecond.setText(String.format(getResources().getString(R.string.ima_text_guide_result_info), String.valueOf(10000)));

        binding.layoutFourth.setVisibility(View.VISIBLE);
        binding.layoutThird.setVisibility(View.GONE);
        binding.imageRight.setVisibility(View.VISIBLE);

        binding.lottieFirst.setImageAssetsFolder("guide/image_product/");
        binding.lottieFirst.setAnimation(productAnim);
        binding.lottieFirst.playAnimation();

        binding.lottieThird.setAnimation(nextButtonAnim);
        binding.lottieThird.playAnimation();

        setTouchAlphaAffect(binding.textFifth, binding.textThird);
    }

    /**
     * Reached from the product step by the next button: hides the three marker views and the right
     * image, shows the left image, and plays defaultComposition if set, else startAnim.
     */
    public final void showDescStep() {
        binding.layoutFourth.setBackgroundColor(getAppResources().getColor(R.color.white));
        binding.viewFirst.setVisibility(View.GONE);
        binding.viewThird.setVisibility(View.GONE);
        binding.viewSecond.setVisibility(View.GONE);
        binding.textFourth.setText(getAppResources().getString(R.string.ima_text_guide_des));
        binding.imageLeft.setVisibility(View.VISIBLE);
        binding.textSecond.setText(String.format(getResources().getString(R.string.ima_text_guide_result_info), String.valueOf(10000)));

        binding.layoutFourth.setVisibility(View.VISIBLE);
        binding.layoutThird.setVisibility(View.GONE);
        binding.imageRight.setVisibility(View.GONE);

        binding.lottieFirst.setImageAssetsFolder("guide/image0/");
        if (defaultComposition != null) {
            binding.lottieFirst.setComposition(defaultComposition);
        } else {
            binding.lottieFirst.setAnimation(startAnim);
        }
        binding.lottieFirst.playAnimation();

        binding.lottieThird.setAnimation(nextButtonAnim);
        binding.lottieThird.playAnimation();

        setTouchAlphaAffect(binding.textFifth, binding.textThird);
    }

    @Override
    public final void initAfterView() {
        // Every click goes to onClick, which chooses the step by view id.
        binding.textFifth.setOnClickListener(this);
        binding.textThird.setOnClickListener(this);
        binding.lottieThird.setOnClickListener(this);
        binding.lottieFourth.setOnClickListener(this);
        binding.lottieFifth.setOnClickListener(this);
        binding.lottieSecond.setOnClickListener(this);

        // Once the first animation has a composition, the placeholder image is hidden.
        // Called at once when the composition is already there, then on each later load.
        binding.lottieFirst.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                binding.imageRight.setVisibility(View.GONE);
            }
        });

        binding.lottieFirst.addAnimatorListener(new GuideAnimationListener(this));
        binding.guideView.setOnAnimationTimeListener(new GuideTimerListener(this));


        // Started on its own thread and not awaited; each step falls back to its named file while
        // its composition field is still null.
        new Thread(new GuideActivityLoadRunnable(this)).start();


    }


    /**
     * Only assigns names; no file is opened here.
     */
    public final void initAnimationFiles() {
        startAnim = "ima_guide_start.json";
        nextButtonAnim = "ima_guide_button_next.json";
        callButtonAnim = "ima_guide_button_call.json";
        putButtonAnim = "ima_guide_button_put.json";
        resultCallAnim = "ima_guide_result_call.json";
        resultPutAnim = "ima_guide_result_put.json";
        doneButtonAnim = "ima_guide_button_done.json";
        upOrDownAnim = "ima_guide_up_or_down.json";
        putIngAnim = "ima_guide_put_ing.json";
        callIngAnim = "ima_guide_call_ing.json";
        productAnim = "ima_guide_product.json";
    }

    /**
     * Example: a width of 1080 gives 1080 × 0.9715026 × 0.9 = 944.3, truncated to 944 for the
     * image, and lottieFirst gets 1080 by 1044. The lottieFirst cast throws ClassCastException
     * unless its parent gives RelativeLayout params, and those params are changed in place.
     */
    public final void adjustLayoutSize() {
        int width = ImaScreenUtils.Width(this);
        int adjustedHeight = (int) (width * 0.9715026f * 0.9f);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                adjustedHeight);
        binding.imageRight.setLayoutParams(imageParams);
        binding.imageRight.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) binding.lottieFirst.getLayoutParams();
        lottieParams.width = width;
        lottieParams.height = adjustedHeight + 100;
        // FIT_XY stretches the animation to fill that box without keeping its aspect ratio.
        binding.lottieFirst.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public final void adjustSmallPhoneLayout() {
        // On small phones, layoutFirst moves below tv_title at the right with an 8dp top margin,
        // and layoutFourth fills the space below layout_skip; the new params replace any rules and
        // margins from the XML layout.
        if (ImaScreenUtils.isSmallPhone(this)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.tv_title);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            binding.layoutFirst.setLayoutParams(params);


            RelativeLayout.LayoutParams lineparams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lineparams.addRule(RelativeLayout.BELOW, R.id.layout_skip);
            binding.layoutFourth.setLayoutParams(lineparams);


        }
    }

    @Override
    public void onClick(View view) {
        // Quick repeated taps on the same view are dropped before any step changes.
        if (BtnClickUtils.isFastDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            // Only closes the guide; unlike skip, it writes no preferences and opens no screen.
            case R.id.tv_go_trade:
                finish();
                break;
            case R.id.tv_skip:
                try {
                    // The flags are written before the main screen starts, so they stay false even
                    // if starting it throws.
                    SPUtils.putBoolean("user_is_new", false);
                    SPUtils.putBoolean("first_open_app", false);
                    EventTracker.getInstance().trackEventWithRemark("ToMain", "guide", "click", "skip");
                    Bundle initParams = new Bundle();
                    initParams.putBoolean("isWelToMain", true);
                    startActivityFromSameApp(NewMainActivity.class, initParams);
                    finish();
                } catch (Exception e) {
                    EventTracker.getInstance().trackEventWithRemark("ToMain", "guide", "response",
                            "skip" + ",error:" + e.getMessage());
                }
                break;
            case R.id.view_lottie_next:
                try {
                    EventTracker.getInstance().trackEvent("next", "guide", "click");
                    stopLottieAnimations();

                    // The next button does two jobs: from the product step it shows the
                    // description step, and from any other step it opens the up or down choice.
                    if ("guide/image_product/".equals(binding.lottieFirst.getImageAssetsFolder())) {
                        showDescStep();
                    } else {
                        // Choice step: the next button is hidden, layoutSecond is shown, and the
                        // put and call buttons start their own animations beside the rate
                        // animation.
                        binding.lottieThird.setVisibility(View.GONE);
                        binding.layoutSecond.setVisibility(View.VISIBLE);

                        binding.lottieFirst.setImageAssetsFolder("guide/image1/");
                        if (rateComposition != null) {
                            binding.lottieFirst.setComposition(rateComposition);
                        } else {
                            binding.lottieFirst.setAnimation(upOrDownAnim);
                        }
                        binding.lottieFirst.playAnimation();

                        binding.lottieThird.cancelAnimation();
                        binding.lottieFourth.setAnimation(putButtonAnim);
                        binding.lottieFourth.playAnimation();
                        binding.lottieFifth.setAnimation(callButtonAnim);
                        binding.lottieFifth.playAnimation();
                        binding.textFourth.setText(R.string.ima_text_guide_rate_des);
                        EventTracker.getInstance().trackEvent("guide_second", "guide", "loadComplete");
                    }
                } catch (Exception e) {
                    EventTracker.getInstance().trackEventWithRemark("guide_second", "guide", "response",
                            "error:" + e.getMessage());
                }
                break;
            // Up plays the call animation from guide/image3/ and down plays the put animation from
            // guide/image2/; both show the same progress text and log guide_third, told apart only
            // by their error remarks.
            case R.id.view_lottie_tab_up:
                try {
                    EventTracker.getInstance().trackEvent("up", "guide", "click");
                    stopLottieAnimations();

                    // The choice buttons are hidden and their animations stopped, and guideView is
                    // shown; its timer listener was set in initAfterView.
                    binding.layoutSecond.setVisibility(View.GONE);
                    binding.guideView.setVisibility(View.VISIBLE);

                    binding.lottieFourth.cancelAnimation();
                    binding.lottieFifth.cancelAnimation();

                    binding.lottieFirst.cancelAnimation();
                    binding.lottieFirst.setImageAssetsFolder("guide/image3/");
                    if (trendComposition != null) {
                        binding.lottieFirst.setComposition(trendComposition);
                    } else {
                        binding.lottieFirst.setAnimation(callIngAnim);
                    }
                    binding.lottieFirst.playAnimation();
                    binding.textFourth.setText(R.string.ima_text_guide_progress);
                    EventTracker.getInstance().trackEvent("guide_third", "guide", "loadComplete");
                } catch (Exception e) {
                    EventTracker.getInstance().trackEventWithRemark("guide_third", "guide", "response",
                            "up error:" + e.getMessage());
                }
                break;
            case R.id.view_lottie_tab_down:
                try {
                    EventTracker.getInstance().trackEvent("down", "guide", "click");
                    stopLottieAnimations();

                    binding.layoutSecond.setVisibility(View.GONE);
                    binding.lottieFourth.cancelAnimation();
                    binding.lottieFifth.cancelAnimation();
                    binding.guideView.setVisibility(View.VISIBLE);

                    binding.lottieFirst.cancelAnimation();
                    binding.lottieFirst.setImageAssetsFolder("guide/image2/");
                    if (progressComposition != null) {
                        binding.lottieFirst.setComposition(progressComposition);
                    } else {
                        binding.lottieFirst.setAnimation(putIngAnim);
                    }
                    binding.lottieFirst.playAnimation();
                    binding.textFourth.setText(R.string.ima_text_guide_progress);
                    EventTracker.getInstance().trackEvent("guide_third", "guide", "loadComplete");
                } catch (Exception e) {
                    EventTracker.getInstance().trackEventWithRemark("guide_third", "guide", "response",
                            "down error:" + e.getMessage());
                }
                break;
            // Final step: the amount is the currency unit text followed by 10000.0 run through the
            // price formatter, shown alone and inside the trade info text. The step layout is
            // swapped for the result layout, and textFifth is hidden.
            case R.id.view_lottie_done:
                try {
                    EventTracker.getInstance().trackEventWithRemark("done button", "guide", "click", "guide_forth");

                    String tradeAmount = TradeCurrencyHelper.getInstance().getUnitText()
                            + FormatTools.decimalFormatDbLPrice(String.valueOf(10000.0));
                    binding.textFirst.setText(tradeAmount);
                    binding.textSecond.setText(String.format(
                            getResources().getString(R.string.ima_text_guide_trade_info), tradeAmount));

                    binding.layoutFourth.setVisibility(View.GONE);
                    binding.layoutThird.setVisibility(View.VISIBLE);
                    binding.textFifth.setVisibility(View.GONE);
                    binding.lottieSecond.cancelAnimation();

                    EventTracker.getInstance().trackEvent("guide_fifth", "guide", "loadComplete");
                } catch (Exception e) {
                    EventTracker.getInstance().trackEventWithRemark("guide_fifth", "guide", "response",
                            "error:" + e.getMessage());
                }
                break;
        }
    }
}
