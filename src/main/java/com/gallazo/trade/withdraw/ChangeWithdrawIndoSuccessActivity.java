/*
 * Shows the confirmation screen after a withdrawal-information change and sends the user back to
 * the main screen. initViews logs a load-start event, wires the back button and title text, sets
 * the toolbar title from the intent or a default resource, then logs load-complete. The OK tap,
 * the back tap and the system back action each start NewMainActivity, and the two taps are tracked
 * under different event names.
 */
package com.gallazo.trade.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityChangeWithdrawSuccessLayoutBinding;
import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;

public class ChangeWithdrawIndoSuccessActivity extends BaseIMActivity {

    public ActivityChangeWithdrawSuccessLayoutBinding layoutBinding;

    @Override
    public final void initViews(Bundle savedInstanceState) {

        // Logged before the binding check, so a null binding produces a start event with no
        // matching loadComplete.
        EventTracker.getInstance().trackEvent("withdrawal_change", "withdrawal_change", "loadStart");
        layoutBinding = (ActivityChangeWithdrawSuccessLayoutBinding) binding;

        if (layoutBinding == null){
            return;
        }

        ImaStatusBarTool.setDarkMode(this);

        layoutBinding.toolbar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(layoutBinding.toolbar.backButton);
        setHeadView(layoutBinding.toolbar.headLayout);

        String title = getResources().getString(R.string.ima_text_change_withdraw_info);
        Intent intent = getIntent();
        // Only a null extra falls back to the default resource; an empty string is shown as an
        // empty title.
        if (intent != null && intent.getStringExtra("title") != null) {
            title = intent.getStringExtra("title");
        }

        layoutBinding.toolbar.titleText.setText(title);
        layoutBinding.toolbar.titleText.setTextSize(13f);
        layoutBinding.titleText.setOnClickListener(this);
        setTouchAlphaAffect(layoutBinding.titleText);

        EventTracker.getInstance().trackEvent("withdrawal_change", "withdrawal_change", "loadComplete");

    }

    @Override
    public final void onBackPressed() {
        // super runs first, then the main screen is started.
        super.onBackPressed();
        Intent intent = new Intent(this, NewMainActivity.class);
        startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_withdraw_success_layout;
    }

    @Override
    public final String getPageName() {
        return "withdrawal_change";
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }

        if (id == R.id.tv_send) {
            EventTracker.getInstance().trackEvent("ok", "withdrawal_change", "click");
            Intent intent = new Intent(this, NewMainActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_back) {
            // The back tap adds a remark naming the app back button, which the OK tap's event does
            // not have.
            EventTracker.getInstance().trackEventWithRemark("back", "withdrawal_change", "click", "content:app_back");
            Intent intent = new Intent(this, NewMainActivity.class);
            startActivity(intent);
        }
    }
}
