/*
 * Runs a scripted trading tutorial whose step counter starts at 4 and treats step 11 as the final
 * screen. Taps on the next-step animation or on per-step prompt views move it forward. Each
 * advance goes through nextStep. It hides the prompts, adds one to step, then calls
 * updateStepView, updateStepText and loadAnimation in that order, so all three read the same
 * shared step and isBuy fields. updateStepView must run before loadAnimation, because the new
 * Lottie view is attached to whichever container that call left visible. Reaching step 11 swaps in
 * a summary panel with a counting number, and the start-trade tap leaves for the main screen.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anim.GuideAnimationRunnable;

import app.databinding.ActTradeGuideStepBinding;

import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import org.greenrobot.eventbus.EventBus;

/**
 * 交易引导页
 */
public class IMTradeGuideStepActivity extends BaseIMActivity {
    /**
     * Value that pendingCount is reset to each time a new animation view is scheduled.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Current guide step. Each nextStep adds one, 11 is handled as the end, and values above 11
     * match no case in the step switches.
     */
    public int step = 4;
    /**
     * Set by the buy or sell tap. It selects buy or sell animation assets for steps 5 to 10 and
     * buy or sell strings for steps 5 to 9.
     */
    public boolean isBuy = false;
    public int pendingCount = INITIAL_VALUE;
    public int limit = 10;
    /**
     * Recreated by every loadAnimation call and attached to linearThree or linearTwo. nextStep and
     * onDestroy stop it and detach it from both.
     */
    public LottieAnimationView animationView;
    public ActTradeGuideStepBinding guideBinding;


    @Override
    public final int getLayoutId() {
        return R.layout.act_trade_guide_step;
    }

    @Override
    public final String getPageName() {
        return "trading_guide_step";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // The loadStart and loadComplete events bracket the whole setup below.
        EventTracker.getInstance().trackEvent("trading_guide_step", "trading_guide_step", "loadStart");
        // Everything below reads guideBinding, so it must be set before initAfterView and any step
        // call.
        guideBinding = (ActTradeGuideStepBinding) binding;
        // Any language not recognised as English, including an empty one, falls back to the pt
        // assets.
        if (isEnglishLocale()) {
            guideBinding.lottieLoading.setAnimation("step/en/next.json");
        } else {
            guideBinding.lottieLoading.setAnimation("step/pt/next.json");
        }
        // With step at 4, this puts the step 4 text in textEight, hides the next button and
        // reveals textTwo and textThree. loadAnimation then shows the chart and the step 4
        // animation.
        updateStepText();
        updateStepView();
        loadAnimation();
        EventTracker.getInstance().trackEvent("trading_guide_step", "trading_guide_step", "loadComplete");
    }

    @Override
    public final void initAfterView() {
        // All nine views route to onClick, which dispatches by view id. The next button below gets
        // its own listener that advances directly.
        guideBinding.imageIcon.setOnClickListener(this);
        guideBinding.textOne.setOnClickListener(this);
        guideBinding.textTwo.setOnClickListener(this);
        guideBinding.textThree.setOnClickListener(this);
        guideBinding.textFour.setOnClickListener(this);
        guideBinding.textFive.setOnClickListener(this);
        guideBinding.textSix.setOnClickListener(this);
        guideBinding.textSeven.setOnClickListener(this);
        guideBinding.imaTextThree.setOnClickListener(this);
        //点击下一步按钮
        guideBinding.lottieLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent("guide_click_btn_next", "trading_guide_step", "click");
                nextStep();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * 下一步
     */
    public final void nextStep() {
        // Logs the step and choice as they were before the increment.
        EventTracker.getInstance().trackEventWithRemark("guide_click_next_step", "trading_guide_step", "click", "step:" + step + ",isBuy:" + isBuy);
        // Hides every prompt first, so updateStepView only has to reveal the one or two prompts
        // for the new step.
        guideBinding.textOne.setVisibility(View.GONE);
        guideBinding.textThree.setVisibility(View.GONE);
        guideBinding.textTwo.setVisibility(View.GONE);
        guideBinding.textFour.setVisibility(View.GONE);
        guideBinding.textFive.setVisibility(View.GONE);
        guideBinding.textSix.setVisibility(View.GONE);
        guideBinding.textSeven.setVisibility(View.GONE);
        step++;
        updateStepView();
        // The old animation view is stopped and detached before loadAnimation builds a new one.
        // Otherwise the container would keep the previous view next to the new one.
        animationView.cancelAnimation();
        animationView.clearAnimation();
        guideBinding.linearThree.removeAllViews();
        guideBinding.linearTwo.removeAllViews();
        //保证点击下一步刷新
        if (step == 11) {
            //引导结束
            guideBinding.panelFour.setVisibility(View.GONE);
            // Final screen: linearOne holds the summary, and the early return skips updateStepText
            // and loadAnimation, so no animation view is built for step 11.
            guideBinding.linearOne.setVisibility(View.VISIBLE);
            checkAppInstance();
            String tradeAmount = "";
            // Because tradeAmount starts empty, this always yields 5000. The counter below then
            // runs from 0 to 5000, and the message is formatted with 5000.
            if (TextUtils.isEmpty(tradeAmount)) {
                tradeAmount = "5000";
            }
            checkAppInstance();
            guideBinding.imaTextOne.setText("+" + TradeCurrencyHelper.getInstance().getUnitText());
            guideBinding.numberText.setFromAndEndNumberWithFloat(0, Float.parseFloat(tradeAmount));
            guideBinding.numberText.start();
            guideBinding.imaTextTwo.setText(String.format(getAppResources().getString(R.string.tv_guide_step_11_msg), tradeAmount));
            return;
        }
        updateStepText();
        loadAnimation();
    }

    /**
     * 更新页面显示
     */
    public final void updateStepView() {
        // Starts by hiding and pausing the next button and hiding linearOne. The switch then sets
        // panel and container visibility, and the check below decides between the next button and
        // tap prompts.
        guideBinding.lottieLoading.setVisibility(View.INVISIBLE);
        guideBinding.lottieLoading.pauseAnimation();
        guideBinding.linearOne.setVisibility(View.GONE);
        // Each case for steps 1 to 10 makes exactly one of linearThree and linearTwo visible,
        // which loadAnimation relies on. A step outside 1 to 11 matches no case and keeps the
        // earlier visibility.
        switch (step) {
            case 1:
            case 2:
                guideBinding.panelThree.setVisibility(View.VISIBLE);
                guideBinding.linearFour.setVisibility(View.GONE);
                guideBinding.linearThree.setVisibility(View.VISIBLE);
                guideBinding.panelOne.setVisibility(View.GONE);
                guideBinding.linearTwo.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
            case 8:
            case 9:
                guideBinding.panelThree.setVisibility(View.VISIBLE);
                guideBinding.linearFour.setVisibility(View.VISIBLE);
                guideBinding.linearThree.setVisibility(View.VISIBLE);
                guideBinding.panelOne.setVisibility(View.GONE);
                guideBinding.linearTwo.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
            case 7:
            case 10:
                guideBinding.panelThree.setVisibility(View.GONE);
                guideBinding.linearThree.setVisibility(View.GONE);
                guideBinding.panelOne.setVisibility(View.VISIBLE);
                guideBinding.linearTwo.setVisibility(View.VISIBLE);
                break;
            case 11:
                guideBinding.panelThree.setVisibility(View.GONE);
                guideBinding.panelOne.setVisibility(View.GONE);
                guideBinding.linearOne.setVisibility(View.VISIBLE);
                break;
        }
        // On steps 4, 5, 6, 7 and 9 the user must tap a prompt view, and the next button is
        // removed. On every other step the next button is shown and played.
        if (step == 4 || step == 5 || step == 6 || step == 7 || step == 9) {
            guideBinding.lottieLoading.pauseAnimation();
            guideBinding.lottieLoading.setVisibility(View.GONE);
            if (step == 2) {
                guideBinding.textOne.setVisibility(View.VISIBLE);
            } else if (step == 4) {
                guideBinding.textThree.setVisibility(View.VISIBLE);
                guideBinding.textTwo.setVisibility(View.VISIBLE);
            } else if (step == 5) {
                guideBinding.textFour.setVisibility(View.VISIBLE);
            } else if (step == 6) {
                guideBinding.textFive.setVisibility(View.VISIBLE);
            } else if (step == 7) {
                guideBinding.textSix.setVisibility(View.VISIBLE);
            } else if (step == 9) {
                guideBinding.textSeven.setVisibility(View.VISIBLE);
            }
        } else {
            guideBinding.lottieLoading.setVisibility(View.VISIBLE);
            guideBinding.lottieLoading.playAnimation();
        }
    }

    /**
     * 判断动画播放的语言
     */
    public final boolean isEnglishLocale() {
        // Matches any language string containing en, such as en-US. A null or empty value gives
        // false.
        String language = resolveLanguage();
        return !TextUtils.isEmpty(language) && language.contains("en");
    }

    /**
     * 加载动画内容
     */
    public final void loadAnimation() {
        // The chart is hidden by default, and only steps 3 and 4 show it again.
        guideBinding.imageView.setVisibility(View.GONE);
        // A fresh view is built on every call, so the setup below never sees state from an earlier
        // step.
        animationView = new LottieAnimationView(IMTradeGuideStepActivity.this);
        animationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        animationView.cancelAnimation();
        animationView.clearAnimation();
        // Picks the asset by step, language and, from step 5 on, isBuy. Step 3 sets no animation,
        // so its view is added empty beside the chart. The pt assets always name an image folder,
        // while en steps 1, 2, 5 and 6 do not.
        switch (step) {
            case 1:
                if (isEnglishLocale()) {
                    animationView.setAnimation("step/en/1/1.json");
                } else {
                    animationView.setImageAssetsFolder("step/pt/1/images/");
                    animationView.setAnimation("step/pt/1/1.json");
                }
                break;
            case 2:
                if (isEnglishLocale()) {
                    animationView.setAnimation("step/en/2/2.json");
                } else {
                    animationView.setImageAssetsFolder("step/pt/2/images/");
                    animationView.setAnimation("step/pt/2/2.json");
                }
                break;
            case 3:
                guideBinding.imageView.showChart(1, true);
                guideBinding.imageView.setVisibility(View.VISIBLE);
                break;
            case 4:
                guideBinding.imageView.showChart(1, true);
                guideBinding.imageView.setVisibility(View.VISIBLE);
                if (isEnglishLocale()) {
                    animationView.setImageAssetsFolder("step/en/4/images/");
                    animationView.setAnimation("step/en/4/4.json");
                } else {
                    animationView.setImageAssetsFolder("step/pt/4/images/");
                    animationView.setAnimation("step/pt/4/4.json");
                }
                break;
            case 5:
                if (isEnglishLocale()) {
                    if (isBuy) {
                        animationView.setAnimation("step/en/5/buy/5.json");
                    } else {
                        animationView.setAnimation("step/en/5/sell/5.json");
                    }
                } else {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/pt/5/buy/images/");
                        animationView.setAnimation("step/pt/5/buy/5.json");
                    } else {
                        animationView.setImageAssetsFolder("step/pt/5/sell/images/");
                        animationView.setAnimation("step/pt/5/sell/5.json");
                    }
                }
                break;
            case 6:
                if (isEnglishLocale()) {
                    if (isBuy) {
                        animationView.setAnimation("step/en/6/buy/6.json");
                    } else {
                        animationView.setAnimation("step/en/6/sell/6.json");
                    }
                } else {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/pt/6/buy/images/");
                        animationView.setAnimation("step/pt/6/buy/6.json");
                    } else {
                        animationView.setImageAssetsFolder("step/pt/6/sell/images/");
                        animationView.setAnimation("step/pt/6/sell/6.json");
                    }
                }
                break;
            case 7:
                if (isEnglishLocale()) {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/en/7/buy/images/");
                        animationView.setAnimation("step/en/7/buy/7.json");
                    } else {
                        animationView.setImageAssetsFolder("step/en/7/sell/images/");
                        animationView.setAnimation("step/en/7/sell/7.json");
                    }
                } else {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/pt/7/buy/images/");
                        animationView.setAnimation("step/pt/7/buy/7.json");
                    } else {
                        animationView.setImageAssetsFolder("step/pt/7/sell/images/");
                        animationView.setAnimation("step/pt/7/sell/7.json");
                    }
                }
                break;
            case 8:
                if (isEnglishLocale()) {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/en/8/buy/images/");
                        animationView.setAnimation("step/en/8/buy/8.json");
                    } else {
                        animationView.setImageAssetsFolder("step/en/8/sell/images/");
                        animationView.setAnimation("step/en/8/sell/8.json");
                    }
                } else {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/pt/8/buy/images/");
                        animationView.setAnimation("step/pt/8/buy/8.json");
                    } else {
                        animationView.setImageAssetsFolder("step/pt/8/sell/images/");
                        animationView.setAnimation("step/pt/8/sell/8.json");
                    }
                }
                break;
            case 9:
                if (isEnglishLocale()) {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/en/9/buy/images/");
                        animationView.setAnimation("step/en/9/buy/9.json");
                    } else {
                        animationView.setImageAssetsFolder("step/en/9/sell/images/");
                        animationView.setAnimation("step/en/9/sell/9.json");
                    }
                } else {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/pt/9/buy/images/");
                        animationView.setAnimation("step/pt/9/buy/9.json");
                    } else {
                        animationView.setImageAssetsFolder("step/pt/9/sell/images/");
                        animationView.setAnimation("step/pt/9/sell/9.json");
                    }
                }
                break;
            case 10:
                if (isEnglishLocale()) {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/en/10/buy/images/");
                        animationView.setAnimation("step/en/10/buy/10.json");
                    } else {
                        animationView.setImageAssetsFolder("step/en/10/sell/images/");
                        animationView.setAnimation("step/en/10/sell/10.json");
                    }
                } else {
                    if (isBuy) {
                        animationView.setImageAssetsFolder("step/pt/10/buy/images/");
                        animationView.setAnimation("step/pt/10/buy/10.json");
                    } else {
                        animationView.setImageAssetsFolder("step/pt/10/sell/images/");
                        animationView.setAnimation("step/pt/10/sell/10.json");
                    }
                }
                break;
        }
        if (animationView == null) {
            return;
        }
        // loop forever, restarting from the beginning
        animationView.setRepeatCount(-1);
        animationView.setRepeatMode(1);
        animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        animationView.playAnimation();
        // The view is attached invisible while already playing, and nothing in this class sets it
        // visible. The runnable posted below receives this activity.
        animationView.setVisibility(View.INVISIBLE);
        // Attaches to the container that updateStepView left visible. A view can have only one
        // parent, so both being visible would make the second addView throw.
        if (guideBinding.linearThree.getVisibility() == View.VISIBLE) {
            guideBinding.linearThree.addView(animationView);
        }
        if (guideBinding.linearTwo.getVisibility() == View.VISIBLE) {
            guideBinding.linearTwo.addView(animationView);
        }
        // pendingCount returns to its initial value before the runnable is posted 50 ms later, so
        // each step starts from the same count.
        pendingCount = INITIAL_VALUE;
        if (animationView != null) {
            animationView.postDelayed(new GuideAnimationRunnable(this), 50);
        }
    }

    /**
     * 更新页面文本
     */
    public final void updateStepText() {
        // Steps 5, 6 and 9 write textNine, and the others write textEight. Steps 5 to 9 take buy
        // or sell wording from isBuy, and steps outside 1 to 10 leave both texts unchanged.
        switch (step) {
            case 1:
                guideBinding.textEight.setText(getAppResources().getString(R.string.tv_guide_step_1));
                break;
            case 2:
                guideBinding.textEight.setText(getAppResources().getString(R.string.tv_guide_step_2));
                break;
            case 3:
                guideBinding.textEight.setText(getAppResources().getString(R.string.tv_guide_step_3));
                break;
            case 4:
                guideBinding.textEight.setText(getAppResources().getString(R.string.tv_guide_step_4));
                break;
            case 5:
                guideBinding.textNine.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_5_buy : R.string.tv_guide_step_5_sell));
                break;
            case 6:
                guideBinding.textNine.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_6_buy : R.string.tv_guide_step_6_sell));
                break;
            case 7:
                guideBinding.textEight.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_7_buy : R.string.tv_guide_step_7_sell));
                break;
            case 8:
                guideBinding.textEight.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_8_buy : R.string.tv_guide_step_8_sell));
                break;
            case 9:
                guideBinding.textNine.setText(getAppResources().getString(isBuy ? R.string.tv_guide_step_9_buy : R.string.tv_guide_step_9_sell));
                break;
            case 10:
                guideBinding.textEight.setText(getAppResources().getString(R.string.tv_guide_step_10));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Marks the exit source before leaving through the normal back path.
                backSource = "app_back";
                onBackPressed();
                break;
            case R.id.tv_step_4_buy_click_view:
                // isBuy must be set before nextStep, because the step 5 text and animation read
                // it.
                isBuy = true;
                nextStep();
                break;
            case R.id.tv_step_4_sell_click_view:
                isBuy = false;
                nextStep();
                break;
            case R.id.tv_step_2_click_view:
            case R.id.tv_step_9_click_view:
            case R.id.tv_step_5_click_view:
            case R.id.tv_step_6_click_view:
            case R.id.tv_step_7_click_view:
                nextStep();
                break;
            case R.id.tv_start_trade://开启交易
                EventTracker.getInstance().trackEvent("guide_click_btn_start_trade", "trading_guide_step", "click");
                // Opens the main screen and posts the go-to-trade event, then closes this guide.
                startActivityIfNotTop(NewMainActivity.class);
                EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_GO_TO_TRADE_EVENT);
                EventBus.getDefault().post(eventBusMessage);
                finish();
                break;
        }
        // Runs for every click, including ids that match no case.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDestroy() {
        // Cleans up after the base class. Any exception while stopping or detaching the animation
        // is printed and reported to Crashlytics rather than rethrown.
        super.onDestroy();
        try {
            if (null != animationView) {
                animationView.cancelAnimation();
            }
            // guideBinding is still null if the activity is destroyed before initViews ran.
            if (null != guideBinding) {
                guideBinding.linearThree.removeAllViews();
                guideBinding.linearTwo.removeAllViews();
            }
            animationView = null;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
