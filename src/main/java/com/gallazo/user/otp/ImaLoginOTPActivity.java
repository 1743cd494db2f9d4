/*
 * Hosts a two-tab login screen whose pager holds ImaPhoneLoginOTPFragment at page 0 (tracked as
 * phone_tab) and ImaLoginOTPFragment at page 1 (email_tab), and both receive this activity's
 * intent extras. The starting tab follows the cached last-login source: email with a stored
 * account opens page 1, mobile with one selects the phone tab, and anything else stays on page 0.
 * Tab clicks and page swipes both end in selectPhoneTab or selectEmailTab. These set the pager,
 * style the tabs and slide a divider when pageType shows that the other tab's styling was applied.
 */
package com.gallazo.user.otp;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.config.TradeDataCache;
import app.databinding.LayoutLoginOtpActivityBinding;
import app.tracking.EventTracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserNearBean;

import java.util.ArrayList;
import java.util.List;

public class ImaLoginOTPActivity extends ImaLoginOTPBaseActivity {
    public LayoutLoginOtpActivityBinding loginBinding;

    /**
     * Last pager position seen by onPageSelected, or preset to 1 for an email start; a selection
     * equal to it is logged as "response" rather than "click".
     */
    public int currentTab;
    /**
     * Shared with LoginPagerAdapter; built once in initViews with two entries.
     */
    public ArrayList fragments;

    /**
     * Kept so a new slide can cancel one still running; null until the first slide.
     */
    public ObjectAnimator slideAnimator;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_login_otp_activity;
    }


    @Override
    public final void initViews(Bundle savedInstance) {
        ImaStatusBarTool.setDarkMode(this);

        loginBinding = (LayoutLoginOtpActivityBinding) this.binding;

        // page init
        pageType = 0;
        // pageType starts at 0 to match the phone-selected styling set below; the email start
        // changes it to 1.
        this.fragments = new ArrayList();
        Fragment localOTPFragment = new ImaPhoneLoginOTPFragment();
        Bundle localArgs = this.getIntent().getExtras();
        // Both fragments get the intent extras; without extras, setArguments receives null.
        localOTPFragment.setArguments(localArgs);
        Fragment phoneOTPFragment = new ImaLoginOTPFragment();
        Bundle phoneArgs = this.getIntent().getExtras();
        phoneOTPFragment.setArguments(phoneArgs);
        this.fragments.add(localOTPFragment);
        this.fragments.add(phoneOTPFragment);
        loginBinding.bottomLayout.setSelected(true);
        LoginPagerAdapter localOTPViewPagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(), this.fragments);
        // A limit equal to the page count, 2, keeps both fragments alive whichever page is shown.
        loginBinding.viewPager.setOffscreenPageLimit(this.fragments.size());
        loginBinding.viewPager.setAdapter(localOTPViewPagerAdapter);
        // Default styling is phone selected: subtitleView bold (style 1) and titleView normal
        // (style 0).
        loginBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(1));
        loginBinding.titleView.setTypeface(Typeface.defaultFromStyle(0));

        // A header failure is sent to Crashlytics and setup continues, so the tabs still work
        // without the title or back listener.
        try {
            loginBinding.headerBinding.titleText.setText(getAppResources().getString(R.string.tv_log_in));
            loginBinding.headerBinding.backButton.setOnClickListener(this);
            setTouchAlphaAffect(loginBinding.headerBinding.backButton);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Called here directly, so the tab click listeners and the page listener exist before the
        // starting tab is chosen below.
        this.initAfterView();
        setHeadView(loginBinding.headerBinding.headLayout);

        loginBinding.bottomDivider.setSelected(true);
        loginBinding.topDivider.setSelected(false);
        // 根据用户设置tab (目前根据上次登录渠道)
        ImaUserNearBean userNearBean = TradeDataCache.SingletonHolder.UserBalanceHolder.getUserNear();
        if (userNearBean != null && userNearBean.getSource() != null) {
            String source = userNearBean.getSource().toLowerCase();
            if ("email".equals(source)) {
                String account = userNearBean.getAccountNumber();
                if (!TextUtils.isEmpty(account)) {
                    // Setting currentTab first makes the page selection that follows log
                    // "response" and skip selectEmailTab, so the email styling is applied directly
                    // here with no divider slide.
                    currentTab = 1;
                    EventTracker.getInstance().trackEventWithRemark("email", "login", "loadStart", "email");
                    loginBinding.viewPager.setCurrentItem(1);
                    loginBinding.bottomLayout.setSelected(false);
                    loginBinding.headerLayout.setSelected(true);
                    loginBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(0));
                    loginBinding.titleView.setTypeface(Typeface.defaultFromStyle(1));
                    loginBinding.bottomDivider.setSelected(false);
                    loginBinding.topDivider.setSelected(true);
                    pageType = 1;
                    EventTracker.getInstance().trackEventWithRemark("email", "login", "loadComplete", "email");
                    return;
                }
            } else if ("mobile".equals(source)) {
                String account = userNearBean.getAccountNumber();
                if (!TextUtils.isEmpty(account)) {
                    EventTracker.getInstance().trackEventWithRemark("phoneNumber", "login", "loadStart", "phone");
                    // pageType is still 0 here, so selectPhoneTab skips the divider slide.
                    selectPhoneTab();
                    EventTracker.getInstance().trackEventWithRemark("phoneNumber", "login", "loadComplete", "phone");
                    return;
                }
            }
        }
        // Reached with no cached record or source, another source, or an email or mobile source
        // without an account number; the pager stays on page 0.
        EventTracker.getInstance().trackEvent("phoneNumber", "login", "loadComplete");
    }


    @Override
    public final void initAfterView() {
        // login tab
        loginBinding.bottomLayout.setOnClickListener(this);
        loginBinding.headerLayout.setOnClickListener(this);
        setTouchAlphaAffect(loginBinding.bottomLayout, loginBinding.headerLayout);

        loginBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                String result;
                String pageStr;
                if (currentTab == position) {
                    result = "response";
                } else {
                    result = "click";
                }
                if (position == 0) {
                    pageStr = "phone_tab";
                } else {
                    pageStr = "email_tab";
                }
                EventTracker.getInstance().trackEventWithRemark(pageStr, "login", result, "position:" + position);
                // Restyles only when the page differs from both the last page seen and the applied
                // styling; e.g. a swipe from page 0 to 1 with pageType 0 calls selectEmailTab,
                // while reselecting the current page only logs.
                boolean changed = currentTab != position && pageType != position;
                currentTab = position;
                if (changed) {
                    if (position == 0) {
                        selectPhoneTab();
                    } else {
                        selectEmailTab();
                    }
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Moves the pager to page 0 and applies phone styling; only when another tab's styling was
     * applied does it slide topDivider left by headerLayout's width, e.g. from 0 to -360 px for a
     * 360 px header.
     */
    public final void selectPhoneTab() {
        loginBinding.viewPager.setCurrentItem(0);
        loginBinding.bottomLayout.setSelected(true);
        loginBinding.headerLayout.setSelected(false);
        loginBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(1));
        loginBinding.titleView.setTypeface(Typeface.defaultFromStyle(0));
        if (pageType != 0) {
            loginBinding.bottomDivider.setSelected(false);
            loginBinding.topDivider.setSelected(true);
            // If the slide throws, the divider selection is set the other way round, and pageType
            // still becomes 0.
            try {
                slideIndicator(loginBinding.topDivider, -loginBinding.headerLayout.getWidth());
            } catch (Exception ex) {
                loginBinding.bottomDivider.setSelected(true);
                loginBinding.topDivider.setSelected(false);
            }

        }

        pageType = 0;
    }

    /**
     * Mirror of selectPhoneTab for page 1: bold title, pageType 1, and bottomDivider slides right
     * by headerLayout's width when leaving the phone styling.
     */
    public final void selectEmailTab() {
        loginBinding.viewPager.setCurrentItem(1);
        loginBinding.bottomLayout.setSelected(false);
        loginBinding.headerLayout.setSelected(true);
        loginBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(0));
        loginBinding.titleView.setTypeface(Typeface.defaultFromStyle(1));
        if (1 != pageType) {
            loginBinding.bottomDivider.setSelected(true);
            loginBinding.topDivider.setSelected(false);
            try {
                slideIndicator(loginBinding.bottomDivider, loginBinding.headerLayout.getWidth());
            } catch (Exception ex) {
                loginBinding.bottomDivider.setSelected(false);
                loginBinding.topDivider.setSelected(true);
            }

        }

        pageType = 1;
    }

    /**
     * Animates the divider's translationX from 0 to toX over 300 ms with deceleration, always
     * starting at 0; a running slide is cancelled first so two never overlap.
     */
    public final void slideIndicator(View slider, float toX) throws Exception {
        // 如果已有动画在运行，先取消
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.cancel();
        }

        slideAnimator = ObjectAnimator.ofFloat(slider, "translationX", 0, toX);
        slideAnimator.setDuration(300);
        slideAnimator.setInterpolator(new DecelerateInterpolator());

        slideAnimator.addListener(new ClearAnimationEndListener(slider));

        slideAnimator.start();
    }

    /**
     * Serves the shared fragment list by position, so its count is the list size, 2 here.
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
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // After the base handler and the repeat-click guard, the two tab ids call the same select
        // methods that the page listener uses.
        super.onClick(view);
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.layout_tab_phone_number:
                selectPhoneTab();
                break;
            case R.id.layout_tab_email:
                selectEmailTab();
                break;

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final String getPageName() {
        return "login";
    }

    @Override
    public final void showLoading(boolean isVisibility) {
        // The loading view is attached to rootLayout, which is available only after initViews sets
        // loginBinding.
        if (isVisibility) {
            showLoadingView(loginBinding.rootLayout);
        } else {
            removeLoadingView(loginBinding.rootLayout);
        }
    }

}
