/*
 * Hosts a two-page screen with a login fragment at position 0 and a register fragment at position
 * 1 in a view pager. It also holds two tab views with bold or normal labels and two indicator
 * views that mark the chosen page. initViews builds the pages and adapter and calls initAfterView
 * to attach click and page listeners; it may then switch straight to the register page. The
 * inherited tabIndex records the current page, and both tab-switch paths read it to decide whether
 * to animate an indicator before they overwrite it. Back presses hide the keyboard, log an event
 * and finish the activity.
 */
package com.gallazo.user.login;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.config.TradeDataCache;
import app.databinding.LayoutLoginActivityBinding;
import app.tracking.EventTracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserNearBean;

import java.util.ArrayList;
import java.util.List;

public class ImaLoginActivity extends ImaLoginBaseActivity {

    public LayoutLoginActivityBinding loginBinding;
    /**
     * Pages in pager order, 0 login and 1 register, shared with the adapter, which reads it for
     * its count and items.
     */
    public ArrayList fragments;
    /**
     * Last indicator animation started, kept so that a new tab switch can cancel one still
     * running.
     */
    public ObjectAnimator indicatorAnimator;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ImaStatusBarTool.setDarkMode(this);
        loginBinding = (LayoutLoginActivityBinding) this.binding;
        // Starts on the login page; the check below may change this to 1.
        tabIndex = 0;

        fragments = new ArrayList<>();
        fragments.add(new ImaLoginFragment());
        fragments.add(new ImaRegisterFragment());

        loginBinding.tabContainer.setSelected(true);
        LoginPagerAdapter pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count (2) keeps both fragments alive while the other page
        // shows.
        loginBinding.viewPager.setOffscreenPageLimit(fragments.size());
        loginBinding.viewPager.setAdapter(pagerAdapter);
        loginBinding.tvTabLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginBinding.tvTabRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // A failure while wiring the back button is reported to Crashlytics, and setup still goes
        // on.
        try {
            loginBinding.includedBackHead.backButton.setOnClickListener(this);
            setTouchAlphaAffect(loginBinding.includedBackHead.backButton);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        initAfterView();
        setHeadView(loginBinding.includedBackHead.headLayout);
        loginBinding.indicatorLeft.setSelected(true);
        loginBinding.indicatorRight.setSelected(false);
        ImaUserNearBean userNearBean = TradeDataCache.instance.getUserNear();
        // Users without an account who have never logged in start on the register tab
        if ((userNearBean == null || TextUtils.isEmpty(userNearBean.getAccountNumber()))
                && !SPUtils.getBoolean("userHasLoginSuccess", false)) {
            // tabIndex is set to 1 before showRegisterTab runs and the indicators are set here
            // directly, so showRegisterTab skips its animation branch on this automatic switch.
            tabIndex = 1;
            loginBinding.indicatorLeft.setSelected(false);
            loginBinding.indicatorRight.setSelected(true);
            showRegisterTab();
            EventTracker.getInstance().trackEvent("regisTabAuto", "login", "response");
        }
    }

    @Override
    public final void initAfterView() {
        loginBinding.tabContainer.setOnClickListener(this);
        loginBinding.contentLayout.setOnClickListener(this);
        setTouchAlphaAffect(loginBinding.tabContainer, loginBinding.contentLayout);

        // PageChangeListener has empty callbacks, so swiping between pages changes neither
        // tabIndex, the tab styles nor the indicators; only clicks do.
        loginBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Moves the pager to the register page and gives the selected state and bold label to the
     * right tab; the indicator animates only when tabIndex was not already 1.
     */
    public final void showRegisterTab() {
        loginBinding.viewPager.setCurrentItem(1);
        loginBinding.tabContainer.setSelected(false);
        loginBinding.contentLayout.setSelected(true);
        loginBinding.tvTabLeft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        loginBinding.tvTabRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (1 != tabIndex) {
            loginBinding.indicatorLeft.setSelected(true);
            loginBinding.indicatorRight.setSelected(false);
            try {
                // Slides by the width of contentLayout; for example, a width of 540 px animates
                // translationX from 0 to 540. If the call throws, the indicator selection is set
                // the other way round instead.
                animateIndicator(loginBinding.indicatorLeft, loginBinding.contentLayout.getWidth());
            } catch (Exception e) {
                loginBinding.indicatorLeft.setSelected(false);
                loginBinding.indicatorRight.setSelected(true);
            }
        }
        tabIndex = 1;
    }

    /**
     * Cancels any running indicator animation first so that two never drive a view at once, then
     * animates translationX from 0 to the given value over 300 ms, slowing toward the end.
     */
    public final void animateIndicator(View view, float translationX) throws Exception {
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }
        indicatorAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, translationX);
        indicatorAnimator.setDuration(300);
        indicatorAnimator.setInterpolator(new DecelerateInterpolator());
        indicatorAnimator.addListener(new ClearAnimationListener(view));
        indicatorAnimator.start();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Repeat taps on the same view id within a short window are dropped here, though
        // super.onClick has already run for them.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_tab_login) {
            EventTracker.getInstance().trackEvent("loginTab", "login", "click");
            loginBinding.viewPager.setCurrentItem(0);
            loginBinding.tabContainer.setSelected(true);
            loginBinding.contentLayout.setSelected(false);
            loginBinding.tvTabLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            loginBinding.tvTabRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Mirrors showRegisterTab: the negative width slides the right indicator back toward
            // the left, and the step is skipped when the login tab is already current.
            if (0 != tabIndex) {
                loginBinding.indicatorLeft.setSelected(false);
                loginBinding.indicatorRight.setSelected(true);
                try {
                    animateIndicator(loginBinding.indicatorRight, -loginBinding.contentLayout.getWidth());
                } catch (Exception e) {
                    loginBinding.indicatorLeft.setSelected(true);
                    loginBinding.indicatorRight.setSelected(false);
                }
            }
            tabIndex = 0;
        } else if (id == R.id.layout_tab_register) {
            EventTracker.getInstance().trackEvent("regisTab", "login", "click");
            showRegisterTab();
        }
    }

    /**
     * Serves pages straight from the list it is given, so a position must be a valid index into
     * that two-item list.
     */
    public class LoginPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public LoginPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event, not auto-repeats, hides the keyboard; every key event
        // still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            beforeBack();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the soft keyboard before the screen goes back.
     */
    public final void beforeBack() {
        hideKeyboard(getWindow().getDecorView().getWindowToken());
    }

    @Override
    public final void onBackPressed() {
        beforeBack();
        // The inherited backSource value is appended to the logged content.
        EventTracker.getInstance().trackEventWithRemark("back", "page", "click", "content:" + backSource);
        // The activity calls finish directly rather than super.onBackPressed.
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_login_activity;
    }

    @Override
    public final String getPageName() {
        return "login";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
