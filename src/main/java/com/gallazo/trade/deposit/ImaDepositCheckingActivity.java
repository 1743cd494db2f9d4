/*
 * Shows the deposit result page for an order that is still being checked. From here the user can
 * finish, pay again, go back or ask for help, and every one of these ends in finish through
 * onBackPressed. initViews tracks the page load, wires the buttons through initAfterView, and
 * hides the action button when the "user_event" extra is true. The complete and back buttons set
 * result codes 149 and 147 before finishing; the other buttons leave the result unset.
 */
package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.about.ImaHelpActivity;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;

import com.gallazo.app.databinding.LayoutDepositCheckingActivityBinding;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public class ImaDepositCheckingActivity extends BaseIMActivity {
    public LayoutDepositCheckingActivityBinding checkingBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_deposit_checking_activity;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadStart", "problem_page");
        checkingBinding = (LayoutDepositCheckingActivityBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadComplete", "problem_page");
        // initAfterView is called here directly, so the listeners are wired while initViews runs.
        initAfterView();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean returns false when the key is missing, so by default the action button
            // stays visible.
            boolean isUserEv = extras.getBoolean("user_event");
            if (isUserEv) {
                checkingBinding.actionText.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void initAfterView() {
        checkingBinding.titleText.setOnClickListener(this);
        checkingBinding.subtitleText.setOnClickListener(this);
        checkingBinding.actionText.setOnClickListener(this);
        setTouchAlphaAffect(checkingBinding.subtitleText, checkingBinding.actionText, checkingBinding.titleText,
                checkingBinding.backHeadInclude.backButton);
        checkingBinding.backHeadInclude.backButton.setOnClickListener(this);
        checkingBinding.backHeadInclude.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));
    }

    @Override
    public final String getPageName() {
        return "deposit_checking";
    }

    @Override
    public final void onBackPressed() {
        // Every exit logs under "problem_page", with backSource as the remark.
        EventTracker.getInstance().trackEventWithRemark("back", "problem_page", "click", "content:" + backSource);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            // A dropped fast click is still reported to the analytics helper, which the normal
            // path also does after the switch.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_complete:
                EventTracker.getInstance().trackEvent("complete", "problem_page", "click");
                // Result 149 is set only here. The back button sets 147, and repay and help leave
                // the result unset.
                setResult(149);
                onBackPressed();
                break;
            case R.id.tv_repay:
                EventTracker.getInstance().trackEvent("repay", "problem_page", "click");
                onBackPressed();
                break;
            case R.id.layout_back:
                backSource = "app";
                setResult(147);
                onBackPressed();
                break;
            case R.id.tv_problem:
                EventTracker.getInstance().trackEvent("have_problem", "problem_page", "click");
                // Posts the help event, opens the help page unless it is already on top, then
                // closes this page.
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_INTENT_TO_HELP));
                startActivityIfNotTop(ImaHelpActivity.class);
                onBackPressed();
                break;
        }
        // Every click that gets past the guard is reported here, including clicks whose id matches
        // no case.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
