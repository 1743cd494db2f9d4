/*
 * Shows a paged onboarding carousel and picks its image set from the signed-in user's language.
 * The carousel advances on a timer through a Handler-posted runnable that reschedules itself. A
 * touch on the indicator pauses rotation, and the next page selection restarts it. onStop and
 * onDestroy clear every pending Handler callback, and onRestart posts the task again. The title
 * button ends rotation and routes to OTP registration, login or the main screen, which may wait
 * for an asynchronous group request. Two back presses within two seconds exit the app.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.OpenScreenAdapter;
import app.config.TradeDataCache;
import app.account.callback.CountryCallBack;
import app.account.callback.GroupCallBack;
import app.common.AppHelper;
import app.user.UserRepository;
import app.user.UserSessionManager;
import app.databinding.ActivityOpenScreenLayoutBinding;
import app.callbacks.OpenMainCallback;
import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.user.login.LoginManager;
import com.gallazo.user.otp.ImaFirstRegisterOTPActivity;
import com.gallazo.user.req.ReqUserGroup;

import trading.TradingModelStore;

/**
 * @功能：入门页界面
 */
public class ImaOpenScreenActivity extends BaseIMActivity {


    public static final int INITIAL_PAGE = 0; // 初始显示的页面索引
    public int[] guideImages;
    public int currentPage = INITIAL_PAGE; // 当前页面索引
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * scroll task runs on that thread and can drive the pager directly.
     */
    public final Handler handler = new Handler(); // 用于自动滚动的 Handler
    public final AutoScrollRunnable autoScrollTask = new AutoScrollRunnable(); // 自动滚动任务
    public int pageCount = 0; // 页面总数
    /**
     * Cleared by a touch on the indicator; when a page is selected while this is false, it is set
     * true and the task is posted once more, so a pause ends after the next page change.
     */
    public boolean autoScrollEnabled = false;

    public ActivityOpenScreenLayoutBinding openScreenBinding;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        getWindow().setNavigationBarColor(getAppResources().getColor(R.color.black));
        openScreenBinding = (ActivityOpenScreenLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        EventTracker.getInstance().trackEvent("new_show_guide", "main", "loadComplete");
        // With no current user, or a language that is neither the Brazil nor the Indonesia
        // constant (compared ignoring case), the English image set is used.
        ImaUserBean userBean = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        if (userBean != null) {
            String language = userBean.getLanguage();
            if (CountryConstant.BRAZIL.getLanguage().equalsIgnoreCase(language)) {
                guideImages = AppHelper.openScreenIconsBr;
            } else if (CountryConstant.INDONESIA.getLanguage().equalsIgnoreCase(language)) {
                guideImages = AppHelper.openScreenIconsInni;
            } else {
                guideImages = AppHelper.openScreenIconsEn;
            }
        } else {
            guideImages = AppHelper.openScreenIconsEn;
        }
        // pageCount is the wrap point for AutoScrollRunnable; onPageSelected has only four dots,
        // so pages past index 3 leave every dot grey.
        pageCount = guideImages.length;
        // 设置适配器
        OpenScreenAdapter adapter = new OpenScreenAdapter(guideImages);
        openScreenBinding.pager.setAdapter(adapter);

        // 设置初始界面
        openScreenBinding.pager.setCurrentItem(currentPage);

        // currentPage starts at INITIAL_PAGE, so this guard only fails when the image array is
        // empty.
        if (currentPage < pageCount) {
            openScreenBinding.pager.setCurrentItem(currentPage);
        }
        autoScrollEnabled = true;
        if (null != handler) {
            // The first automatic advance comes five seconds after the views are built.
            handler.postDelayed(autoScrollTask, 5000); // 自动滚动
        }
        SPUtils.putString("open_screen", "1");
        IMTradeApp.instance.autoDismiss = true;
    }


    @Override
    public final void initAfterView() {
        setTouchAlphaAffect(openScreenBinding.titleText);
        openScreenBinding.titleText.setOnClickListener(v -> {
            // Repeated taps on the same view inside the debounce window are ignored.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) return;
            EventTracker.getInstance().trackEventWithRemark("start_journey", "new_show_guide","click","index:" + currentPage);
            stopAutoScroll(); // 停止自动滚动

            // OTP registration opens only when the stored guide flag is not true, the cached
            // account is empty and the app's enabled flag is set; it passes guide_type true and
            // finishes this screen.
            boolean guideResult = SPUtils.getBoolean("TYPE_C_GUIDE_IS_SHOW", false);
            if (!guideResult && TradeDataCache.Holder.INSTANCE.isAccountEmpty() && IMTradeApp.instance.enabled) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("guide_type", true);
                startActivityFromSameApp(ImaFirstRegisterOTPActivity.class, bundle);
                finish();
                return;
            }

            // A non-empty cached account goes to login instead, with a null second argument.
            if (!TradeDataCache.Holder.INSTANCE.isAccountEmpty()) {
                LoginManager.getInstance().startLogin(ImaOpenScreenActivity.this, null);
                finish();
                return;
            }
            // The remaining case is an empty account when the OTP route was not taken.
            jumpToMainActivity();
        });

        // 设置ViewPager2的滚动监听器
        openScreenBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 更新当前页面索引
                currentPage = position;
                EventTracker.getInstance().trackEventWithRemark("load_image", "open_app_guide_page", "loadComplete", "index:" + currentPage);
                // 清空小点背景图片
                openScreenBinding.dividerTop.setBackgroundResource(R.drawable.shape_circle_5c5c5c_bg);
                openScreenBinding.dividerBottom.setBackgroundResource(R.drawable.shape_circle_5c5c5c_bg);
                openScreenBinding.dividerLeft.setBackgroundResource(R.drawable.shape_circle_5c5c5c_bg);
                openScreenBinding.dividerRight.setBackgroundResource(R.drawable.shape_circle_5c5c5c_bg);
                if (currentPage == 0) {
                    openScreenBinding.dividerTop.setBackgroundResource(R.drawable.dot_white_bg);
                } else if (currentPage == 1) {
                    openScreenBinding.dividerBottom.setBackgroundResource(R.drawable.dot_white_bg);
                } else if (currentPage == 2) {
                    openScreenBinding.dividerLeft.setBackgroundResource(R.drawable.dot_white_bg);
                } else if (currentPage == 3) {
                    openScreenBinding.dividerRight.setBackgroundResource(R.drawable.dot_white_bg);
                }
                // The restart uses a six-second delay instead of five. After stopAutoScroll the
                // flag stays true, so a manual swipe then does not restart rotation.
                if (!autoScrollEnabled) {
                    autoScrollEnabled = true;
                    // 重新启动自动滚动
                    handler.postDelayed(autoScrollTask, 6000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        openScreenBinding.indicatorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        autoScrollEnabled = false;
                        // 停止自动滚动
                        handler.removeCallbacks(autoScrollTask);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false leaves the event unconsumed, so the indicator's own touch
                // handling still runs.
                return false;
            }
        });
    }


    @Override
    public final String getPageName() {
        return "main";
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_screen_layout;
    }

    public long lastBackPressTime;

    // 停止自动滚动
    public final void stopAutoScroll() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // the scroll task, and autoScrollEnabled is left unchanged.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. Example:
            // presses at 10000 and 11500 ms give an elapsed time of 1500, which takes the exit
            // branch.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.confirm_exit_app), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else if (System.currentTimeMillis() - lastBackPressTime > 0) {
                EventTracker.getInstance().trackEventWithRemark("exitApp", "welcome", "loadComplete", "twoBack");
                exitApp();
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    private void jumpToMainActivity() {
        // A cached trading model skips the group request and opens the main screen at once, unless
        // it is already on top.
        if (!TextUtils.isEmpty(TradingModelStore.getTradingModel())) {
            EventTracker.getInstance().trackEventWithRemark("to_main", "main", "response",
                    "group:" + TradingModelStore.getTradingModel());
            startActivityIfNotTop(NewMainActivity.class);
            finish();
            return;
        }
        // 请求用户分组
        CountryCallBack.getInstance();
        // OpenMainCallback holds this activity and is wrapped by GroupCallBack, which receives the
        // group-id response.
        OpenMainCallback openMainCallback = new OpenMainCallback(this);
        EventTracker.getInstance().trackEventWithRemark("group", "main", "request", UserSessionManager.SingletonHolder.instance.getUserIdOrEmpty());
        ReqUserGroup group = new ReqUserGroup();
        // The request carries a fixed location code.
        group.setLocation("10001");
        new UserRepository<ReqUserGroup>().getUserGroupId(group, new GroupCallBack(openMainCallback));
    }

    // 自动滚动任务
    private final class AutoScrollRunnable implements Runnable {
        /**
         * Example with pageCount 3: indices run 1, 2, then 3 wraps to 0. With zero pages the index
         * only grows and the pager is never moved, yet the task keeps posting itself every five
         * seconds.
         */
        @Override
        public void run() {
            // 更新当前页面索引
            currentPage++;
            if (currentPage == pageCount) {
                currentPage = INITIAL_PAGE;
            }

            if (currentPage < pageCount) {
                openScreenBinding.pager.setCurrentItem(currentPage);
            }

            // 重新启动自动滚动
            handler.postDelayed(this, 5000);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onStop has already cleared all callbacks, so posting here resumes rotation without a
        // second copy of the task queued.
        if (handler != null) {
            autoScrollEnabled = true;
            handler.postDelayed(autoScrollTask, 5000);
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Rotation halts whenever the screen is no longer visible.
        stopAutoScroll();
    }
}
