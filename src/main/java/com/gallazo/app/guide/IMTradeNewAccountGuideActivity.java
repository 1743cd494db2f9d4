/*
 * Shows the new-account trading guide as a series of fragments in one container, with one fragment
 * class for each step from 1 to 10. The activity subscribes to EventBus in initViews and
 * unsubscribes in onDestroy. In between, an OPEN_NEXT_GUIDE_STEP message advances step and swaps
 * the fragment, while buy and sell messages only set isBuy, which isBuyMode reports. Any step past
 * 10 ends the guide by posting the go-to-trade event, opening the main screen and finishing.
 * Opening the guide also stores two per-user flags through SPUtils.
 */
package com.gallazo.app.guide;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.ActTradeNewAccountGuideBinding;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 交易引导页
 */
public class IMTradeNewAccountGuideActivity extends GallaZoNewGuideBaseActivity {
    /**
     * Starts at 1 and only grows, by one for each OPEN_NEXT_GUIDE_STEP message.
     */
    public int step = 1;
    public boolean isBuy = false;
    public ActTradeNewAccountGuideBinding guideBinding;

    @Override
    public final boolean isBuyMode() {
        return isBuy;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.act_trade_new_account_guide;
    }

    @Override
    public final String getPageName() {
        return "new_account_guide_step";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        guideBinding = (ActTradeNewAccountGuideBinding) binding;
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventTracker.getInstance().trackEvent("new_account_guide_step", "new_account_guide_step", "loadStart");
        guideBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        showStep(true);
        ImaUserBean currentUser = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        // When there is no current user, the two flags are not written.
        if (currentUser != null) {
            SPUtils.putString("new_account_guide_" + currentUser.getUserId(), "1");
            SPUtils.putString("new_account_start_" + currentUser.getUserId(), "1");
        }
    }

    /**
     * Delivered on the main thread, so the fragment transactions in showStep run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getEventCode()) {
            case EventCode.OPEN_NEXT_GUIDE_STEP:
                // Buy and sell messages below change only the flag, not the step, so they must
                // arrive before the next-step message for the tracking remark to include them.
                step++;
                showStep(false);
                break;
            case EventCode.GUIDE_STEP_BUY:
                isBuy = true;
                break;
            case EventCode.GUIDE_STEP_SELL:
                isBuy = false;
                break;
        }
    }

    public final void showStep(boolean isFirst) {

        // isFirst only changes the tracking label in replaceFragment. Any step that is not 1 to
        // 10, such as 11 after the tenth advance, ends the guide.
        switch (step) {
            case 1:
                replaceFragment(new GuideStepOneFragment(), isFirst);
                break;
            case 2:
                replaceFragment(new GuideStepTwoFragment(), isFirst);
                break;
            case 3:
                replaceFragment(new GuideStepThreeFragment(), isFirst);
                break;
            case 4:
                replaceFragment(new GuideStepFourFragment(), isFirst);
                break;
            case 5:
                replaceFragment(new GuideStepFiveFragment(), isFirst);
                break;
            case 6:
                replaceFragment(new GuideStepSixFragment(), isFirst);
                break;
            case 7:
                replaceFragment(new GuideStepSevenFragment(), isFirst);
                break;
            case 8:
                replaceFragment(new GuideStepEightFragment(), isFirst);
                break;
            case 9:
                replaceFragment(new GuideStepNineFragment(), isFirst);
                break;
            case 10:
                replaceFragment(new GuideStepTenFragment(), isFirst);
                break;
            default:
                EventTracker.getInstance().trackEvent("guide_click_btn_start_trade", "new_account_guide_step", "click");
                EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_GO_TO_TRADE_EVENT);
                EventBus.getDefault().post(eventBusMessage);
                startActivityIfNotTop(NewMainActivity.class);
                finish();
                break;
        }
    }

    public final void replaceFragment(Fragment fragment, boolean isFirst) {
        String eventInfo;
        if (isFirst) {
            eventInfo = "loadComplete";
        } else {
            eventInfo = "click";
        }
        EventTracker.getInstance().trackEventWithRemark("guide_click_next_step", "new_account_guide_step", eventInfo, "step:" + step + ",isBuy:" + isBuy);
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // executePendingTransactions runs the commit at once, so the new fragment is attached
            // before this method returns. A failure is only printed, and step has already
            // advanced.
            supportFragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
            supportFragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
