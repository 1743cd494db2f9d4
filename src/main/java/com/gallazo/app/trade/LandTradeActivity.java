/*
 * Runs a full-screen trading screen with four tab fragments. It hides the system bars and rescales
 * the display density so the layout fits a fixed design height. The trade fragment always sits in
 * frame_container, and the other three are swapped in frame_container_pop above it. Tab clicks go
 * through checkChangeListener to switchTab and switchFragment, which share currentTab,
 * fragmentList and the tag list fragmentTitles. EventBus messages update the order badges and make
 * the trade fragment reload its product after a socket reconnect. ChainNode stores the activity as
 * the socket callback from initViews until onDestroy, and it forwards subscribe and history
 * requests to SocketClient.
 */
package com.gallazo.app.trade;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ui.widget.ActivityNavigationCallback;
import ui.widget.SocketActivityCallback;
import ui.widget.TradeActivityCallback;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import app.config.TradeDataCache;
import app.socket.SocketClient;

import app.databinding.ActivityLandTradeLayoutBinding;
import app.databinding.NetWorkTooSlowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.tracking.ChainNode;
import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LandTradeActivity extends BaseLandActivity implements TradeActivityCallback, ActivityNavigationCallback, SocketActivityCallback {
    /**
     * Created in initViews and kept for the activity's life; the socket callbacks below reach the
     * chart only through this field, and each of them checks it for null.
     */
    public TradeFragment tradeFragment = null;
    public TradeListFragment tradeListFragment = null;
    public HelpFragment helpFragment = null;
    public SettingFragment settingFragment = null;
    /**
     * Tab index maps to a fragment here: 0 trade, 1 list, 2 help, 3 settings. fragmentTitles holds
     * the matching tags at the same indexes, so both lists must stay in step; both are emptied on
     * exit.
     */
    public ArrayList fragmentList;
    public ArrayList fragmentTitles;
    /**
     * Read from the launching intent's extras; it stays 0 when the extra or the extras are absent,
     * and then the trade fragment gets no arguments.
     */
    public int navigationBarHeight;
    public ActivityLandTradeLayoutBinding binding;

    /**
     * Hides the status and navigation bars as a side effect before returning the layout. From
     * Android R it uses the insets controller with bars that a swipe reveals for a moment; below R
     * it sets FLAG_FULLSCREEN plus sticky immersive UI flags. onWindowFocusChanged repeats the
     * hiding.
     */
    @Override
    public final int getLayoutId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            final Window window = getWindow();
            final WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(winParams);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        return R.layout.activity_land_trade_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The base class holds the inflated binding; the cast gives typed access to this screen's
        // views.
        binding = (ActivityLandTradeLayoutBinding) super.binding;
        EventBus.getDefault().register(this);
        // Zeroing the stored density makes the equality check in scaleDisplayDensity fail, so
        // scaling with design height 404 is always applied on entry. For example, heightPixels
        // 1080 gives density 1080 / 404 ≈ 2.673 and densityDpi (int) 427.7 = 427.
        IMTradeApp.instance.density = 0;
        scaleDisplayDensity(this, 404);
        // Registers this activity as the SocketActivityCallback that eventCall and onDestroy read
        // back from ChainNode.
        ChainNode.getInstance().value = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            navigationBarHeight = bundle.getInt("navigationBarHeight");
        }
        fragmentList = new ArrayList<>();
        fragmentTitles = new ArrayList<>();
        tradeFragment = new TradeFragment();
        if (navigationBarHeight != 0) {
            Bundle argsBundle = new Bundle();
            argsBundle.putInt("navigationBarHeight", navigationBarHeight);
            tradeFragment.setArguments(argsBundle);
        }
        tradeListFragment = new TradeListFragment();
        helpFragment = new HelpFragment();
        settingFragment = new SettingFragment();
        // Only the trade fragment gets this activity as its callback.
        tradeFragment.activityCallback = this;
        fragmentList.add(tradeFragment);
        fragmentList.add(tradeListFragment);
        fragmentList.add(helpFragment);
        fragmentList.add(settingFragment);
        // Each tag is the simple class name plus "0", e.g. "TradeFragment0". switchFragment looks
        // fragments up by these same tags.
        fragmentTitles.add(tradeFragment.getClass().getSimpleName() + "0");
        fragmentTitles.add(tradeListFragment.getClass().getSimpleName() + "0");
        fragmentTitles.add(helpFragment.getClass().getSimpleName() + "0");
        fragmentTitles.add(settingFragment.getClass().getSimpleName() + "0");
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transactionCompat = fragmentManager.beginTransaction();
            Fragment currentFragment = (Fragment) fragmentList.get(0);
            String tagTitle = (String) fragmentTitles.get(0);
            // A different fragment may already be registered under this tag, such as one the
            // FragmentManager restored when the activity was recreated; it is removed so only the
            // new instance stays. builder records what happened for the tracking event below, e.g.
            // "removeFragment:<fragment>,addFragment".
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagTitle);
            StringBuilder builder = new StringBuilder();
            if (fragment != null && fragment != currentFragment) {
                transactionCompat.remove(fragment);
                builder.append("removeFragment:");
                builder.append(fragment.toString());
            }
            if (!currentFragment.isAdded()) {
                transactionCompat.add(R.id.frame_container, currentFragment, tagTitle);
                builder.append(",addFragment");
            } else {
                transactionCompat.show(currentFragment);
                builder.append(",showFragment");
            }
            // Skipped while finishing. executePendingTransactions applies the add at once, so the
            // fragment is attached before the tab state below is set.
            if (!isFinishing()) {
                transactionCompat.commit();
                getSupportFragmentManager().executePendingTransactions();
            }
            currentTab = 0;
            // The button is checked before the listener is attached, so this first check neither
            // runs switchTab nor tracks a tab click; updateTabSelection then styles tab 0
            // directly.
            binding.radioGroup.check(R.id.rb_one);
            binding.radioGroup.setOnCheckedChangeListener(checkChangeListener);
            updateTabSelection(currentTab);
            EventTracker.getInstance().trackEventWithRemark("first_fragment_commit", pageName, "loadComplete", builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // onClick handles these views and routes by view id.
        binding.frameTwo.setOnClickListener(this);
        binding.divider.setOnClickListener(this);
        binding.filterLayout.setOnClickListener(this);
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete");
    }

    /**
     * On network loss the separator view is shown with a click listener that only tracks the
     * click. If the trade fragment is attached and its reconnect layout is visible, that layout is
     * hidden and a cancel_reconnect_dialog event is tracked with the fragment's page name. Errors
     * in that step only go to Crashlytics.
     */
    @Override
    public final void onNetworkLost() {
        super.onNetworkLost();
        if (binding != null) {
            binding.separator.setVisibility(View.VISIBLE);
            binding.separator.setOnClickListener(new TrackClickListener());
            if (tradeFragment != null && tradeFragment.isAdded()) {
                BaseCommonViewtFragment fragment = tradeFragment;
                try {
                    NetWorkTooSlowLayoutBinding reconnectBinding = fragment.getLoadingBinding();
                    if (reconnectBinding != null && reconnectBinding.linearLayout.getVisibility() != View.GONE) {
                        reconnectBinding.linearLayout.setVisibility(View.GONE);
                        EventTracker.getInstance().trackEventWithRemark("cancel_reconnect_dialog", "main", "loadComplete",
                                "NET_ERROR,tag:" + fragment.getPageName());
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public final void onNetworkChangeAfterLoss() {
        super.onNetworkChangeAfterLoss();
        // Skipped once the activity is destroyed or finishing.
        if (!isDestroyed() && !isFinishing()) {
            if (binding != null) {
                binding.separator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread for each EventBusMessage while the activity is registered, from
     * initViews to onDestroy. Badge counts must arrive as Integer payloads; any other payload type
     * is ignored, so a String "3" leaves the badge as it was. UN_COMPLETE_COUNT feeds the real
     * account (false), and UN_COMPLETE_COUNT_DEMO feeds the demo account (true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        switch (message.getEventCode()) {
            case EventCode.UN_COMPLETE_COUNT:
                if (message.getData() instanceof Integer) {
                    int data = (Integer) message.getData();
                    updateBadge(false, data);
                }
                break;
            // After the socket connects again, the trade fragment reloads its product, but only if
            // it is attached and has a product selected.
            case EventCode.EVENT_SOCKET_SUCCESS_CODE:
                if (tradeFragment != null && tradeFragment.isAdded()) {
                    BaseSocketTradeFragment fragment = tradeFragment;
                    if (fragment.product != null) {
                        ArrayList list = fragment.tickList;
                        // When the last redraw pass drew no ticks, the product is subscribed
                        // afresh. Otherwise the symbol-changed and chart reload path is taken.
                        if (list != null && list.isEmpty()) {
                            fragment.switchProduct(fragment.product.getSymbol(), fragment.lineType,
                                    fragment.product.getProductId());
                        } else {
                            String symbol = fragment.product.getSymbol();
                            String productId = fragment.product.getProductId();
                            // ChainNode holds this activity from initViews, so this reaches
                            // onSymbolChanged below, which switches SocketClient's options product
                            // before the time line is requested.
                            SocketActivityCallback callback = (SocketActivityCallback) ChainNode.getInstance().value;
                            if (callback != null) {
                                callback.onSymbolChanged(symbol, productId);
                            }
                            int period = fragment.lineType;
                            if (fragment.product != null) {
                                fragment.requestTimeLine(period);
                            }
                        }
                        // Open orders are queried again only when one of the counts stored by
                        // updateBadge is non-zero; with both at 0 no request is made.
                        if (fragment.realOrderCount != 0 || fragment.demoOrderCount != 0) {
                            fragment.queryUncompletedOrders("socket_connect_success");
                        }
                    }
                }
                break;
            case EventCode.UN_COMPLETE_COUNT_DEMO:
                if (message.getData() instanceof Integer) {
                    int data = (Integer) message.getData();
                    updateBadge(true, data);
                }
                break;
            case EventCode.LIST_GO_TO_TRADE:
                // radioTwo is the button that updateTabSelection highlights for tab 0.
                binding.radioTwo.performClick();
                break;
        }
    }

    /**
     * isClosed picks the counter on the first TradeFragment found: true sets demoOrderCount, false
     * sets realOrderCount. A count of zero or below hides the label and is stored as 0; for
     * example, size -2 stores 0.
     */
    public final void updateBadge(boolean isClosed, int size) {
        if (IMTradeApp.instance.isStandardUser() != isClosed) {
            //当用户实际状态已经改变，则不再更新UI
            return;
        }
        // The tag is Boolean true when the badge shows the real account and false when it shows
        // the demo account.
        binding.labelTwo.setTag(isClosed == false);
        if (size > 0) {
            binding.labelTwo.setVisibility(View.VISIBLE);
            binding.labelTwo.setText(size + "");
        } else {
            size = 0;
            binding.labelTwo.setText("");
            binding.labelTwo.setVisibility(View.GONE);
        }
        // If no TradeFragment is attached, the loop stores nothing and only the label changes.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof TradeFragment) {
                BaseSocketTradeFragment socketFragment = (TradeFragment) fragment;
                if (isClosed) {
                    socketFragment.demoOrderCount = size;
                } else {
                    socketFragment.realOrderCount = size;
                }
                break;
            }
        }
    }

    /**
     * Maps rb_one to tab 0 through rb_four to tab 3. Choosing tabs 1 to 3 also hides the trade
     * fragment's floating views through refreshTradeFragment. Any other id changes no tab but is
     * still passed to ThinkingData.
     */
    public RadioGroup.OnCheckedChangeListener checkChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // radioTwo's selected state is cleared first; when the tab changes, switchTab sets the
            // highlight again through updateTabSelection.
            binding.radioTwo.setSelected(false);
            switch (checkedId) {
                case R.id.rb_one:
                    switchTab(0);
                    EventTracker.getInstance().trackEventWithRemark("trade", pageName, "click", "");
                    break;
                case R.id.rb_two:
                    switchTab(1);
                    refreshTradeFragment();
                    EventTracker.getInstance().trackEventWithRemark("history", pageName, "click", "");
                    break;
                case R.id.rb_three:
                    switchTab(2);
                    refreshTradeFragment();
                    EventTracker.getInstance().trackEventWithRemark("tutorial", pageName, "click", "");
                    break;
                case R.id.rb_four:
                    switchTab(3);
                    refreshTradeFragment();
                    EventTracker.getInstance().trackEventWithRemark("setting", pageName, "click", "");
                    break;
            }
            ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
        }
    };

    /**
     * Index of the shown tab in fragmentList. switchFragment reads it to detect a no-op, so it
     * must still hold the old tab when switchFragment runs.
     */
    public int currentTab = 0;
    /**
     * Cleared at the start of each switchTab and filled by switchFragment with what it removed,
     * added or showed, e.g. "add," or "show,".
     */
    public StringBuilder fragmentLog = new StringBuilder();

    public void switchTab(int index) {
        // Ignores the tab already shown and any index past the list, e.g. index 4 with four
        // fragments. After onClick clears the list on exit, every index is ignored.
        if (currentTab == index || fragmentList.size() <= index) {
            return;
        }
        try {
            fragmentLog.setLength(0);
            updateTabSelection(index);
            getSupportFragmentManager().beginTransaction();
            Fragment oldFragment = (Fragment) fragmentList.get(currentTab);
            String oldTag = (String) fragmentTitles.get(currentTab);
            // Tab 0 runs no fragment transaction. switchFragment never hides a TradeFragment, so
            // the trade fragment is still shown in frame_container; only frameTwo and the divider
            // are hidden, and the list fragment is told it is hidden.
            if (index == 0) {
                setTradeListHidden(true);
                hideFragmentContainer();
                currentTab = index;
            } else {
                setTradeListHidden(false);
                if (binding != null && binding.frameTwo != null && binding.divider != null) {
                    binding.frameTwo.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                }
                // currentTab is assigned only after this call, because switchFragment returns
                // early when currentTab already equals the target.
                switchFragment(index, oldFragment, oldTag, (Fragment) fragmentList.get(index), (String) fragmentTitles.get(index));
                currentTab = index;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Calls onHiddenChanged directly on the first attached TradeListFragment without any
     * transaction, so its own hidden state in the FragmentManager does not change.
     */
    public final void setTradeListHidden(boolean hidden) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof TradeListFragment) {
                TradeListFragment listFragment = (TradeListFragment) fragment;
                if (listFragment.isAdded()) {
                    listFragment.onHiddenChanged(hidden);
                }
                break;
            }
        }
    }

    /**
     * Resets all four buttons to the ripple background, unselected and grey text, then highlights
     * one of them. Index 0 selects radioTwo, 1 radioFour, 2 radioThree and 3 radioOne. Any other
     * index leaves all four unhighlighted.
     */
    public final void updateTabSelection(int index) {
        if (binding == null) {
            return;
        }
        binding.radioTwo.setBackgroundResource(R.drawable.ripple_radio_button);
        binding.radioFour.setBackgroundResource(R.drawable.ripple_radio_button);
        binding.radioThree.setBackgroundResource(R.drawable.ripple_radio_button);
        binding.radioOne.setBackgroundResource(R.drawable.ripple_radio_button);
        binding.radioTwo.setSelected(false);
        binding.radioFour.setSelected(false);
        binding.radioThree.setSelected(false);
        binding.radioOne.setSelected(false);
        binding.radioTwo.setTextColor(this.getColor(R.color.color_9299B6));
        binding.radioFour.setTextColor(this.getColor(R.color.color_9299B6));
        binding.radioThree.setTextColor(this.getColor(R.color.color_9299B6));
        binding.radioOne.setTextColor(this.getColor(R.color.color_9299B6));
        if (index == 0) {
            binding.radioTwo.setSelected(true);
            binding.radioTwo.setTextColor(this.getColor(R.color.color_FFFFFF));
        }
        if (index == 1) {
            binding.radioFour.setSelected(true);
            binding.radioFour.setTextColor(this.getColor(R.color.color_FFFFFF));
        }
        if (index == 2) {
            binding.radioThree.setSelected(true);
            binding.radioThree.setTextColor(this.getColor(R.color.color_FFFFFF));
        }
        if (index == 3) {
            binding.radioOne.setSelected(true);
            binding.radioOne.setTextColor(this.getColor(R.color.color_FFFFFF));
        }
    }

    /**
     * Hides frameTwo and the divider; switchTab calls it for tab 0 and onClick calls it after an
     * overlay tap.
     */
    public final void hideFragmentContainer() {
        if (binding != null && binding.frameTwo != null && binding.divider != null) {
            binding.frameTwo.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Exit rescales with design height 424 before finishing; heightPixels 1080 gives 1080 /
        // 424 ≈ 2.547 and densityDpi 407. Clearing the lists makes any later switchTab return at
        // once.
        if (id == R.id.view_exit) {
            EventTracker.getInstance().trackEvent("exit", pageName, "click");
            fragmentList.clear();
            fragmentTitles.clear();
            scaleDisplayDensity(this, 424);
            ActivityManagerTools.getTopActivity();
            finish();
        } else if (id == R.id.frame_click_view || id == R.id.frame_container_pop) {
            binding.radioTwo.performClick();
            hideFragmentContainer();
        }
        // Every click is passed to ThinkingData, including ids that neither branch handles.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Called when tabs 1 to 3 are chosen; it does nothing before the trade fragment exists.
     */
    public final void refreshTradeFragment() {
        if (tradeFragment != null) {
            tradeFragment.hideFloatingViews();
        }
    }

    /**
     * Swaps the fragment shown in frame_container_pop from the from/tag pair to the to/toTag pair
     * in one animated transaction. TradeFragment instances are never hidden here, so the trade
     * fragment stays under the overlay. On success it sets currentTab and posts EventBus messages
     * for tabs 1 and 3. Failures are only tracked as a main_container event and are not sent to
     * Crashlytics.
     */
    public final void switchFragment(int nextTab, final Fragment from, String tag, final Fragment to, String toTag) {
        //同一个就不进行操作
        if (currentTab == nextTab) {
            return;
        }
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
            // Custom animations apply only to the operations added after this call in the
            // transaction.
            transaction.setCustomAnimations(R.anim.left_enter_in, R.anim.left_exit_out);
            // The fragment found by tag is preferred; from is used only when nothing is registered
            // under tag.
            if (!(oldFragment instanceof TradeFragment)) {
                if (oldFragment != null) {
                    transaction.hide(oldFragment);
                } else if (from.isAdded()) {
                    transaction.hide(from);
                }
            }
            // Another instance under toTag, e.g. one restored when the activity was recreated, is
            // removed so that to can be added under that tag.
            Fragment addFragment = getSupportFragmentManager().findFragmentByTag(toTag);
            if (addFragment != null && addFragment != to) {
                transaction.remove(addFragment);
                fragmentLog.append("removeFragment:");
                fragmentLog.append(addFragment.toString());
            }
            // Also hides every other fragment that is not a TradeFragment, so only to stays
            // visible in the overlay even if several were left shown.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment == to) {
                    continue;
                }
                if (fragment instanceof TradeFragment) {
                    continue;
                }
                transaction.hide(fragment);
            }
            if (!to.isAdded()) {
                transaction.add(R.id.frame_container_pop, to, toTag);
                fragmentLog.append("add,");
            } else {
                // The FragmentManager calls onHiddenChanged only when the hidden state changes, so
                // for a help fragment that is already showing, the call is made directly.
                if (to instanceof HelpFragment && helpFragment != null && !helpFragment.isHidden()) {
                    helpFragment.onHiddenChanged(false);
                }
                transaction.show(to);
                fragmentLog.append("show,");
            }
            // Not committed while finishing; executePendingTransactions applies the change at
            // once, so to.isAdded() below reflects it.
            if (!isFinishing()) {
                transaction.commit();
                getSupportFragmentManager().executePendingTransactions();
            }
            currentTab = nextTab;
            // Tab 1's fragment gets REFRESH_DATA_BY_CLICK, and tab 3 gets EVENT_CLICK_SETTING,
            // which SettingFragment handles by re-reading its stored settings. Nothing is posted
            // if to is not attached.
            if (nextTab == 1) {
                if (to.isAdded()) {
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.REFRESH_DATA_BY_CLICK));
                }
            } else if (nextTab == 3) {
                if (to.isAdded()) {
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_CLICK_SETTING));
                }
            }
        } catch (Exception e) {
            EventTracker.getInstance().trackEventWithRemark("main_container", pageName, "response", "tab change error:" + e.getMessage());
        }
    }

    /**
     * Sets density so that designHeight units span the activity's height in pixels: density =
     * heightPixels / designHeight, and densityDpi = density × 160, truncated. scaledDensity keeps
     * the system font scale: system scaledDensity 3.3 over density 3.0 is 1.1, so a target of 2.5
     * gives 2.75. Both the activity's and the application's DisplayMetrics are written. The last
     * target is kept in IMTradeApp.instance.density, so an equal target returns at once.
     */
    public static void scaleDisplayDensity(Activity activity, int designHeight) {
        final DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        final DisplayMetrics appDisplayMetrics = IMTradeApp.instance.getResources().getDisplayMetrics();
        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        float currentDensity = IMTradeApp.instance.density;
        float targetDensity = activityDisplayMetrics.heightPixels / (float) designHeight;
        if (currentDensity == targetDensity) {
            return;
        }
        activityDisplayMetrics.density = targetDensity;
        IMTradeApp.instance.density = targetDensity;
        float sca = activityDisplayMetrics.scaledDensity = (systemDisplayMetrics.scaledDensity / systemDisplayMetrics.density) * targetDensity;
        activityDisplayMetrics.densityDpi = (int) (targetDensity * 160);
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = sca;
        appDisplayMetrics.densityDpi = (int) (targetDensity * 160);
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    /**
     * The trade fragment shows its own loading view, so this screen has no socket overlay.
     */
    @Override
    public final ViewStub getLoadingStub() {
        return null;
    }

    /**
     * The socket is gone, or this screen is: the chart stops redrawing until quotes come again.
     */
    @Override
    public final void onSocketClosed() {
        if (tradeFragment != null) {
            tradeFragment.cancelTimeLineCallback();
        }
    }

    /**
     * Back on the socket: the product's time line and quotes are asked for again.
     */
    @Override
    public final void onSocketConnected() {
        if (tradeFragment != null && tradeFragment.product != null) {
            tradeFragment.requestTimeLine(tradeFragment.lineType);
        }
    }

    /**
     * Only tracks a socket_login event whose remark joins code, msg and runMode as
     * "<code>,<msg>,runMode:<runMode>".
     */
    @Override
    public final void onLoginServerMsg(String code, String msg, int scHour, String runMode) {
        EventTracker.getInstance().trackEventWithRemark("socket_login", pageName, "response", code + "," + msg + ",runMode:" + runMode);
    }

    /**
     * Only tracks a socket_market event with code, msg and the trading session status.
     */
    @Override
    public final void onLoginMarket(String code, String msg, int tradingSessionStatus, long marketExtraCnts, String symFlashSwitch) {
        EventTracker.getInstance().trackEventWithRemark("socket_market", pageName, "response", code + "," + msg + ",status:" + tradingSessionStatus);
    }

    /**
     * Only tracks a socket_option_login event with the symbol ids and fromTradeType.
     */
    @Override
    public final void onOptionLogin(String symbolIds, String fromTradeType) {
        EventTracker.getInstance().trackEventWithRemark("socket_option_login", pageName, "response", symbolIds + "," + fromTradeType);
    }

    /**
     * Subscribes to the product's quotes and asks for the first screen of its time line (mark -1);
     * the line chart mode ("1") reads ticks, the other chart types candles.
     */
    @Override
    public final void subscribeTimeLine(String dataMode, String symbol, int lineType, String productId) {
        SocketClient client = SocketClient.getInstance();
        if (client != null) {
            // The options product is switched before the chart request. Nothing is sent while
            // SocketClient.getInstance() returns null. lineType goes out as text, so 5 becomes
            // "5".
            client.changeOptionsProduct(symbol, productId);
            client.requestChartData(false, dataMode, symbol, String.valueOf(lineType), productId);
        }
    }

    /**
     * The server sends one options product at a time; the ticks queued for the old one are dropped.
     */
    @Override
    public final void unsubscribeTimeLine(String symbol, String productId) {
        if (tradeFragment != null) {
            tradeFragment.trimTickQueue(-1);
        }
    }

    @Override
    public final void subscribeProportion() {
        // Proportion data is requested only when the trade fragment exists and has a product.
        if (tradeFragment != null && tradeFragment.product != null) {
            tradeFragment.requestProportion();
        }
    }

    /**
     * Asks the socket for the page of the time line before startTime.
     */
    @Override
    public final void requestKLineHistory(String dataMode, String symbol, int lineType, long startTime, String productId) {
        SocketClient client = SocketClient.getInstance();
        if (client != null) {
            // Same null guard as subscribeTimeLine; startTime is passed through unchanged.
            client.requestHistory(false, dataMode, symbol, String.valueOf(lineType), startTime, productId);
        }
    }

    /**
     * Only switches SocketClient's product. After a reconnect, eventCall follows this with
     * requestTimeLine to reload the chart.
     */
    @Override
    public final void onSymbolChanged(String symbol, String productId) {
        SocketClient client = SocketClient.getInstance();
        if (client != null) {
            client.changeOptionsProduct(symbol, productId);
        }
    }

    /**
     * Each time the window regains focus, the bars are hidden again as in getLayoutId. Below
     * Android R only the UI flags are applied again; the FLAG_FULLSCREEN window flag set in
     * getLayoutId stays on the window.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 65540 is posted only while UserBalanceHolder.autoRefresh is false. The socket callback is
        // notified before the interceptor is cleared.
        if (TradeDataCache.SingletonHolder.UserBalanceHolder.autoRefresh == false) {
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_SHOW_NET_ERROR));
        }
        // ChainNode still holds this activity here, so the call cancels the trade fragment's time
        // line callback. ChainNode is then cleared, so the null check in eventCall stops calls
        // into this finished activity.
        SocketActivityCallback callback = (SocketActivityCallback) ChainNode.getInstance().value;
        if (callback != null) {
            callback.onSocketClosed();
        }
        EventBus.getDefault().unregister(this);
        ChainNode.getInstance().value = null;
    }
}
