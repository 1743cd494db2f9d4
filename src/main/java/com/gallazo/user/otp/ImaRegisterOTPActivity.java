/*
 * Hosts registration as two ViewPager pages: the phone fragment at index 0 and the email fragment
 * at index 1, each built from the intent's country extras. Tabs are switched by header clicks, by
 * EventBus events, or at start when an email extra is present. pageType records which tab's
 * divider state is active and decides whether the indicator slide animation runs, while currentTab
 * records the last selected page for tracking. The phone fragment calls showLoading through its
 * setRefreshing.
 */
package com.gallazo.user.otp;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.LayoutLoginOtpActivityBinding;
import app.tracking.EventTracker;

public class ImaRegisterOTPActivity extends ImaLoginOTPBaseActivity {
    public LayoutLoginOtpActivityBinding registerBinding;
    public String selectCountry;
    public String selectCountryUrl;
    public String phoneNumber;
    public String email;
    /**
     * Holds the phone fragment and then the email fragment; the tab methods rely on that order for
     * indices 0 and 1.
     */
    public ArrayList fragments;
    /**
     * Kept so that a running slide can be cancelled before a new one starts.
     */
    public ObjectAnimator indicatorAnimator; // 全局变量存储动画对象
    /**
     * Serves the list it was given, so getCount is 2 here and positions match the list order.
     */
    public class LoginPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public LoginPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Runs on the main thread. EMAIL_TO_REGISTER opens the email tab; EVENT_SWITCH_PHONE and
     * PHONE_TO_REGISTER open the phone tab, and PHONE_TO_REGISTER is also what lets the phone
     * fragment fill in its number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        switch (message.getEventCode()) {
            case EventCode.EMAIL_TO_REGISTER:
                selectEmailTab();
                break;
            case EventCode.EVENT_SWITCH_PHONE:
                selectPhoneTab();
                break;
            case EventCode.PHONE_TO_REGISTER:
                selectPhoneTab();
                break;

        }
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ImaStatusBarTool.setDarkMode(this);
        EventBus.getDefault().register(ImaRegisterOTPActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            selectCountry = intent.getStringExtra("SELECT_COUNTRY");
            selectCountryUrl = intent.getStringExtra("SELECT_COUNTRY_URL");
            phoneNumber = intent.getStringExtra("PHONE_NUMBER");
            email = intent.getStringExtra("EMAIL");
        }
        registerBinding = (LayoutLoginOtpActivityBinding) binding;
        // 0 marks the phone tab's divider state; the tab methods compare against it before
        // animating.
        pageType = 0;


        fragments = new ArrayList<>();
        String selectCountry = this.selectCountry;
        String selectCountryUrl = this.selectCountryUrl;
        String phone = this.phoneNumber;

        // These keys are the ones ImaPhoneRegisterOTPFragment reads in initView.
        Bundle phoneArgs = new Bundle();
        phoneArgs.putString("select_country", selectCountry);
        phoneArgs.putString("select_country_url", selectCountryUrl);
        phoneArgs.putString("phone_number", phone);

        ImaPhoneRegisterOTPFragment phoneFragment = new ImaPhoneRegisterOTPFragment();
        phoneFragment.setArguments(phoneArgs);

        fragments.add(phoneFragment);
        selectCountry = this.selectCountry;
        selectCountryUrl = this.selectCountryUrl;
        String email = this.email;

        Bundle args = new Bundle();
        args.putString("select_country", selectCountry);
        args.putString("select_country_url", selectCountryUrl);
        args.putString("email", email);

        ImaRegisterOTPFragment emailFragment = new ImaRegisterOTPFragment();
        emailFragment.setArguments(args);
        fragments.add(emailFragment);


        registerBinding.bottomLayout.setSelected(true);
        LoginPagerAdapter adapter = new LoginPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps both fragments alive, so the phone fragment's
        // EventBus subscription stays active while the email tab is shown.
        registerBinding.viewPager.setOffscreenPageLimit(fragments.size());
        registerBinding.viewPager.setAdapter(adapter);
        registerBinding.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        registerBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // A failure while setting up the header is recorded to Crashlytics, and setup continues.
        try {
            registerBinding.headerBinding.titleText.setText(getAppResources().getString(R.string.tv_registration));
            registerBinding.headerBinding.backButton.setOnClickListener(this);
            setTouchAlphaAffect(registerBinding.headerBinding.backButton);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        initAfterView();

        setHeadView(registerBinding.headerBinding.headLayout);
        // A non-empty email extra opens the email tab at start; otherwise the dividers are set for
        // the phone tab.
        if (!TextUtils.isEmpty(this.email)) {
            selectEmailTab();

        } else {
            registerBinding.bottomDivider.setSelected(true);
            registerBinding.topDivider.setSelected(false);
        }
        EventTracker.getInstance().trackEvent("register_activity", "register_activity", "loadComplete");

    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_login_otp_activity;
    }

    @Override
    public final void showLoading(boolean isLoading) {
        if (isLoading) {
            showLoadingView(registerBinding.rootLayout);
        } else {
            removeLoadingView(registerBinding.rootLayout);

        }
    }

    @Override
    public final void initAfterView() {
        registerBinding.bottomLayout.setOnClickListener(this);
        registerBinding.headerLayout.setOnClickListener(this);
        setTouchAlphaAffect(registerBinding.bottomLayout, registerBinding.headerLayout);
        registerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Logs "response" when the selected position equals currentTab and "click" otherwise,
            // then updates currentTab. Starting at 0, a swipe to 1 logs "click" for email_tab;
            // position 0 is phone_tab and any other position is email_tab.
            @Override
            public void onPageSelected(int position) {
                String isResponse = "";
                if (currentTab == position) {
                    isResponse = "response";
                } else {
                    isResponse = "click";
                }
                String tabName = "";
                if (position == 0) {
                    tabName = "phone_tab";
                } else {
                    tabName = "email_tab";
                }
                EventTracker.getInstance().trackEventWithRemark(tabName, "register_activity", isResponse, "position:" + position);
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Starts at 0 to match the page the pager first shows.
     */
    public int currentTab = 0;

    /**
     * super.onClick runs first, before the double-click filter.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_tab_phone_number:
                EventTracker.getInstance().trackEvent("phone_number", "login", "click");
                selectPhoneTab();
                break;

            case R.id.layout_tab_email:
                EventTracker.getInstance().trackEvent("email", "login", "click");
                registerBinding.viewPager.setCurrentItem(1);
                registerBinding.bottomLayout.setSelected(false);
                registerBinding.headerLayout.setSelected(true);

                registerBinding.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                registerBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // The slide runs only when moving from another page type. bottomDivider moves
                // right by the header's width; if the animation throws, the divider selection is
                // swapped back and pageType still becomes 1.
                if (1 != pageType) {
                    registerBinding.bottomDivider.setSelected(true);
                    registerBinding.topDivider.setSelected(false);
                    try {
                        animateIndicator(registerBinding.bottomDivider,
                                registerBinding.headerLayout.getWidth());
                    } catch (Exception e) {
                        registerBinding.bottomDivider.setSelected(false);
                        registerBinding.topDivider.setSelected(true);
                    }
                }

                pageType = 1;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops tab-switch events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(ImaRegisterOTPActivity.this);
    }

    /**
     * 通用动画方法
     *
     * @param target 动画目标View
     * @param translateX 平移X轴数值（此处为宽度）, 右移值为正值，左移值为负值
     */
    public final void animateIndicator(final View target, float translateX) throws Exception {
        // 取消已有动画
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            // Cancelling first keeps two animators from driving translationX at once.
            indicatorAnimator.cancel();
        }

        // 创建新动画
        indicatorAnimator = ObjectAnimator.ofFloat(
                target, "translationX", 0F, translateX);
        // Moves from 0 to translateX over 300 ms and slows toward the end; a negative value moves
        // left.
        indicatorAnimator.setDuration(300);
        indicatorAnimator.setInterpolator(new DecelerateInterpolator());

        indicatorAnimator.addListener(new ClearAnimationEndListener(target));

        indicatorAnimator.start();
    }

    public final void selectPhoneTab() {
        // Returns early when page 0 is already showing, so in that case the dividers and pageType
        // are left unchanged.
        if (registerBinding.viewPager.getCurrentItem() == 0) {
            return;
        }
        registerBinding.viewPager.setCurrentItem(0);
        registerBinding.bottomLayout.setSelected(true);
        registerBinding.headerLayout.setSelected(false);
        registerBinding.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        registerBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // The slide runs only when coming from the email state: topDivider moves left by the
        // header's width, and if that throws the selection is swapped back.
        if (0 != pageType) {
            registerBinding.bottomDivider.setSelected(false);
            registerBinding.topDivider.setSelected(true);
            try {
                animateIndicator(registerBinding.topDivider, -registerBinding.headerLayout.getWidth());
            } catch (Exception e) {
                registerBinding.bottomDivider.setSelected(true);
                registerBinding.topDivider.setSelected(false);
            }

        }
        pageType = 0;
    }


    /**
     * Switches without animating and without checking the current page, then sets pageType to 1 so
     * that a later move to the phone tab slides.
     */
    public final void selectEmailTab() {
        registerBinding.viewPager.setCurrentItem(1);
        registerBinding.bottomLayout.setSelected(false);
        registerBinding.headerLayout.setSelected(true);
        registerBinding.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        registerBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        registerBinding.bottomDivider.setSelected(false);
        registerBinding.topDivider.setSelected(true);
        pageType = 1;
    }

    @Override
    public final String getPageName() {
        // This name matches the category used in this activity's tracking events.
        return "register_activity";
    }
}
