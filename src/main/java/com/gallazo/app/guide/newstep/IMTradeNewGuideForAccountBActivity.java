/*
 * Hosts the new-account guide as a series of step fragments in one container, moving forward as
 * events arrive over the default EventBus. stepIndex selects which fragment showStep builds.
 * OPEN_NEXT_GUIDE_STEP advances it, and GUIDE_STEP_BUY or GUIDE_STEP_SELL set isBuy, which
 * isBuyMode exposes. After the last step the activity posts EVENT_GO_TO_TRADE_EVENT, opens the
 * main screen and finishes. The subscription starts in initViews and ends in onDestroy.
 */
package com.gallazo.app.guide.newstep;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallazo.app.R;
import com.gallazo.app.guide.GallaZoNewGuideBaseActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import org.greenrobot.eventbus.ThreadMode;

import app.databinding.ActTradeNewAccountGuideBinding;

import app.tracking.EventTracker;

import app.user.UserSessionManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @ClassName IMTradeNewGuideForAccountBActivity
 * @Description 新注册转化用户引导
 */
public class IMTradeNewGuideForAccountBActivity extends GallaZoNewGuideBaseActivity {
    /**
     * Current step, starting at 1. showStep maps 1 to 10 to fragments and treats any other value
     * as the end of the guide.
     */
    public int stepIndex = 1;
    /**
     * Last buy/sell choice. It stays false until a GUIDE_STEP_BUY event arrives, so sell is the
     * default side.
     */
    public boolean isBuy = false;

    public ActTradeNewAccountGuideBinding guideBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.act_trade_new_account_guide;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        guideBinding = (ActTradeNewAccountGuideBinding) binding;

        // The isRegistered check avoids a second register call, which EventBus rejects for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");

        guideBinding.imageView.setOnClickListener(view -> {
            onBackPressed();
        });

        // Passing true marks this first display, so switchFragment logs it as loadComplete instead
        // of click.
        showStep(true);

        ImaUserBean user = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        // Both flags are written only when a user session exists, and each is keyed by user id.
        // With no user, nothing is stored.
        if (user != null) {
            SPUtils.putString("new_account_guide_" + user.getUserId(), "1");
            SPUtils.putString("new_account_start_" + user.getUserId(), "1");
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the fragment transactions below run there. A
     * post made from the UI thread is handled before post returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message){
        switch (message.getEventCode()) {
            // 进入下一步
            case EventCode.OPEN_NEXT_GUIDE_STEP:
                // This path skips step 6, because from 5 the next step is 7. Trace: 1, 2, 3, 4, 5,
                // 7, 8, 9, 10, then 11 falls to the default branch and ends the guide.
                if (stepIndex == 5) {
                    stepIndex = 7;
                } else {
                    stepIndex++;
                }
                // stepIndex is already advanced at this point, so the tracked remark names the
                // step about to be shown.
                showStep(false);
                break;
            // 选择买入
            case EventCode.GUIDE_STEP_BUY:
                isBuy = true;
                break;
            // 选择卖出
            case EventCode.GUIDE_STEP_SELL:
                isBuy = false;
                break;
        }
    }

    public final void showStep(boolean isLoadComplete) {
        switch (stepIndex) {
            case 1:
                switchFragment(new NewGuideOneStepFragment(), isLoadComplete);
                break;
            case 2:
                switchFragment(new NewGuideTwoStepFragment(), isLoadComplete);
                break;
            case 3:
                switchFragment(new NewGuideThreeStepFragment(), isLoadComplete);
                break;
            case 4:
                switchFragment(new NewGuideFourStepFragment(), isLoadComplete);
                break;
            case 5:
                switchFragment(new NewGuideFiveStepFragment(), isLoadComplete);
                break;
            case 6:
                switchFragment(new NewGuideSixStepFragment(), isLoadComplete);
                break;
            case 7:
                switchFragment(new NewGuideSevenStepFragment(), isLoadComplete);
                break;
            case 8:
                switchFragment(new NewGuideEightStepFragment(), isLoadComplete);
                break;
            case 9:
                switchFragment(new NewGuideNineStepFragment(), isLoadComplete);
                break;
            case 10:
                switchFragment(new NewGuideTenStepFragment(), isLoadComplete);
                break;
            // Reached when stepIndex is outside 1 to 10. The event path gets here only by moving
            // past 10.
            default:
                EventTracker.getInstance().trackEvent("guide_click_btn_start_trade", getPageName(), "click");
                // 引导结束
                EventBusMessage eventMessage = new EventBusMessage<>(EventCode.EVENT_GO_TO_TRADE_EVENT);
                EventBus.getDefault().post(eventMessage);
                startActivityIfNotTop(NewMainActivity.class);
                // The guide activity finishes after the main screen is started, so going back does
                // not return into the guide.
                finish();
                break;
        }
    }

    @Override
    public final boolean isBuyMode() {
        return isBuy;
    }

    @Override
    public final String getPageName() {
        return "new_account_b_guide_step";
    }

    public final void switchFragment(Fragment fragment, boolean isLoadComplete) {
        // Example: a later step with isBuy set logs the event click with the remark
        // step:7,isBuy:true.
        String event = isLoadComplete ? "loadComplete" : "click";
        String remark = "step:" + stepIndex + ",isBuy:" + isBuy;
        EventTracker.getInstance().trackEventWithRemark("guide_click_next_step", getPageName(), event, remark);

        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // replace removes the previous step fragment, and executePendingTransactions runs the
            // commit at once instead of later on the main loop. Failures, such as committing after
            // the state is saved, are printed and no new step is shown.
            fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters without a check; it pairs with the guarded register in initViews.
        EventBus.getDefault().unregister(this);
    }
}
