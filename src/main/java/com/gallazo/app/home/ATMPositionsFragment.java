/*
 * Shows the user's positions page: an account summary header, a broadcast strip, explanation
 * panels toggled by three icons, and a two-tab pager of active and history order fragments.
 * initView builds the pager, the tab views and the listeners, and must run before the other
 * methods do any work, since most of them return early while binding is null. Position updates
 * arrive through eventCall, which stores the latest record, schedules a summary refresh on
 * mainHandler and rewrites the first tab title. The refresh reads balance figures from
 * TradeDataCache. On pause or hide, a latest record that is not marked refreshed is logged to
 * analytics.
 */
package com.gallazo.app.home;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.databinding.FragmentAtmPositionsLayoutBinding;
import app.databinding.ViewBroadcastLayoutBinding;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import app.notification.NotificationPushManager;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.pro.DataRecordBean;
import app.config.TradeDataCache;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人持仓订单列表相关
 */
public class ATMPositionsFragment extends ViewTreeFragment {
    
    /**
     * Both pages are created once per initView and kept in pageFragments, which the pager
     * adapter returns by position.
     */
    public ATMOrderActiveFragment orderActiveFragment;
    public ATMOrderHistoryFragment orderHistoryFragment;
    public ArrayList pageFragments;
    public String[] tabTitles;
    public TabLayoutMediator tabMediator;
    public FragmentAtmPositionsLayoutBinding binding;
    /**
     * ARGB colours used in each tab's ColorStateList: the first for the selected state, the second
     * for every other state.
     */
    public final int selectedColor = Color.parseColor("#FF1F4CFF");
    public final int unselectedColor = Color.parseColor("#FF505463");
    /**
     * Position of the last tab passed to onTabSelected. It starts at 0, so a first selection of
     * tab 0 is logged as "request" rather than "click".
     */
    public int selectedTabPosition = 0;
    /**
     * Last DataRecordBean received by an EVENT_UPDATE_POSITION_EVENT. checkDataRefreshed and
     * onHiddenChanged read its refreshed flag.
     */
    public DataRecordBean latestRecord;
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_positions_layout;
    }
    
    @Override
    public final String getPageName() {
        return "PositionsFragment";
    }
    
    @Nullable
    @Override
    public final ViewStub getNetLoadingStub() {
        // Null until initView has cast the binding.
        if (binding == null) {
            return null;
        }
        
        return binding.bottomViewStub.getViewStub();
    }
    
    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Narrows the base class binding to this layout's binding type; the cast holds only for
        // the layout returned by getLayoutId.
        binding = (FragmentAtmPositionsLayoutBinding) super.binding;
        binding.iv1.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
        binding.iv3.setOnClickListener(this);
        // Touching the separator closes every panel. Returning false leaves the touch unconsumed,
        // so it still reaches other handlers.
        binding.separatorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideAllPanels();
                return false;
            }
        });
        setAlphaTouchAffect(binding.iv1, binding.iv2, binding.iv3);
        initAccountHead(binding.topViewStub.getViewStub());
        updateTitle(getString(R.string.Positions));
        reloadSocketState();
        // With the stub inflated, newsBinding may be set; its divider is recoloured only when it
        // exists.
        initNewsInfo(binding.middleViewStub.getViewStub(), true);
        ViewBroadcastLayoutBinding mBroadcastBinding = this.newsBinding;
        if (mBroadcastBinding != null) {
            mBroadcastBinding.divider.setBackgroundResource(R.color.white);
        }
        Bundle bundle = new Bundle();
        ATMOrderActiveFragment f1 = new ATMOrderActiveFragment();
        f1.setArguments(bundle);
        orderActiveFragment = f1;
        Bundle bundle1 = new Bundle();
        ATMOrderHistoryFragment f2 = new ATMOrderHistoryFragment();
        f2.setArguments(bundle1);
        orderHistoryFragment = f2;
        
        // Reused on a second initView; clearing keeps exactly two entries instead of appending
        // duplicates.
        if (pageFragments == null) {
            pageFragments = new ArrayList();
        } else {
            pageFragments.clear();
        }
        pageFragments.add(orderActiveFragment);
        pageFragments.add(orderHistoryFragment);
        
        // The first title is read unformatted here and is replaced by updateTabTitles at the end
        // of initView. The second title keeps this value.
        tabTitles = new String[]{LanguageContextUtils.getInstance().getResources().getString(R.string.open), IMTradeApp.instance.getString(R.string.history)};
        
        // With two pages, this limit keeps both fragments alive instead of recreating them when
        // the user swipes.
        binding.pager.setOffscreenPageLimit(pageFragments.size());
        binding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 return the instances built above, so the pager shows the same
                // objects this class keeps references to.
                if (position < pageFragments.size() && position >= 0) {
                    return (Fragment) pageFragments.get(position);
                }
                return ProductListFragment.newInstance("Popular");
            }
            
            @Override
            public int getItemCount() {
                // Returns 2, the same count as pageFragments, so createFragment is only asked for
                // indexes that list holds.
                return tabTitles.length;
            }
        });
        
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's custom view holds two overlaid labels. Selection is shown by swapping
                // their visibility rather than restyling one label.
                TextView mSelectedView = tab.getCustomView().findViewById(R.id.selected_tv);
                TextView mUnSelectedView = tab.getCustomView().findViewById(R.id.unselected_tv);
                mSelectedView.setVisibility(View.VISIBLE);
                mUnSelectedView.setVisibility(View.INVISIBLE);
                // Keyed on the selected label's id with a 2000 ms window, so rapid reselections
                // are flagged in the analytics detail instead of being dropped.
                boolean isFastClick = BtnClickUtils.isFastDoubleClick(mSelectedView.getId(), 2000);
                // Builds the analytics detail, for example "open_tab, isFastClick:false". For tab
                // 0 and a non-fast click, an order summary from the page fragment may be appended
                // after a semicolon.
                String position = tab.getPosition() == 0 ? "open_tab" : "history_tab";
                position = position + ", isFastClick:" + isFastClick;
                if (!isFastClick && tab.getPosition() == 0) {
                    int count = tab.getPosition();
                    if (count < pageFragments.size()) {
                        Fragment fragment = (Fragment) pageFragments.get(tab.getPosition());
                        if (fragment instanceof OrderActiveFragment) {
                            String summaryInfo = ((OrderActiveFragment) fragment).getOrderSummary();
                            if (!TextUtils.isEmpty(summaryInfo)) {
                                position = position + ";" + summaryInfo;
                                Log.e("list product refresh", "list product refresh:----------------------" + position);
                            }
                        }
                    }
                }
                // "request" means the tab index equals the previous selection, "click" means it
                // differs. The field is updated right after, so the next comparison uses this tab.
                String status = selectedTabPosition == tab.getPosition() ? "request" : "click";
                selectedTabPosition = tab.getPosition();
                ImaBuriedController.getInstance().logEventWithDetail("tab", "ATMPosition", status, position);
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView mSelectedView = tab.getCustomView().findViewById(R.id.selected_tv);
                TextView mUnSelectedView = tab.getCustomView().findViewById(R.id.unselected_tv);
                mSelectedView.setVisibility(View.INVISIBLE);
                mUnSelectedView.setVisibility(View.VISIBLE);
                
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // For each adapter position, the mediator calls this strategy, which inflates the
        // two-label tab view and sets both labels to the same title and colour list.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // With no context the tab gets no custom view, and the label work below is
                // skipped.
                if (getContext() == null) {
                    return;
                }
                View mView = LayoutInflater.from(getContext()).inflate(R.layout.tab_selected_item_layout, null, false);
                // The selected state comes first so it matches before the empty state set, which
                // acts as the default and matches every state.
                int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
                ColorStateList colorStateList = new ColorStateList(states, new int[]{selectedColor, unselectedColor});
                
                TextView mSelectedView = mView.findViewById(R.id.selected_tv);
                TextView mUnSelectedView = mView.findViewById(R.id.unselected_tv);
                mSelectedView.setText(tabTitles[position]);
                mSelectedView.setTextColor(colorStateList);
                mUnSelectedView.setText(tabTitles[position]);
                mUnSelectedView.setTextColor(colorStateList);
                tab.setCustomView(mView);
                // Tab 0 starts with its selected label shown, matching the pager's initial page.
                // Later changes come from the selection listener.
                if (position == 0) {
                    mSelectedView.setVisibility(View.VISIBLE);
                    mUnSelectedView.setVisibility(View.INVISIBLE);
                } else {
                    mSelectedView.setVisibility(View.INVISIBLE);
                    mUnSelectedView.setVisibility(View.VISIBLE);
                }
                
            }
        });
        // attach must follow setAdapter, since TabLayoutMediator needs the pager's adapter to
        // create tabs. updateTabTitles must come after it, because it edits tab 0's custom view
        // that attach creates.
        tabMediator.attach();
        updateTabTitles();
        hideAllPanels();
        ImaBuriedController.getInstance().logEvent("ATMPosition", "ATMPosition", "loadComplete");
    }
    
    /**
     * Closes all three explanation panels. It is a no-op before initView has set binding.
     */
    public final void hideAllPanels() {
        if (binding == null) {
            return;
        }
        hideEquityPanel();
        hideAvailablePanel();
        hideInvestedPanel();
    }
    
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        super.eventCall(message);
        switch (message.getEventCode()) {
            case EventCode.EVENT_UPDATE_POSITION_BROADCAST:
                // Re-runs the broadcast setup so the strip shows updated broadcast content.
                initNewsInfo(binding.middleViewStub.getViewStub(), true);
                break;
            case EventCode.EVENT_GO_TO_POSITION_TAB:
                // Switches to the first tab, the open-orders page.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                if (tab != null) {
                    binding.tabLayout.selectTab(tab);
                }
                break;
            case EventCode.EVENT_UPDATE_POSITION_EVENT: {
                Object params = message.getData();
                if (params instanceof DataRecordBean) {
                    DataRecordBean dataRecordBean = (DataRecordBean) params;
                    // Stamps the record with the device time of arrival before keeping it as
                    // latestRecord.
                    dataRecordBean.setSocket_local_time(System.currentTimeMillis());
                    latestRecord = dataRecordBean;
                }
                // The summary refresh is posted whether or not the payload was a DataRecordBean.
                // It runs on a later main-loop turn, when refreshRunnable sends message 2001.
                mainHandler.post(refreshRunnable);
                updateTabTitles();
                break;
            }
            
        }
    }
    
    /**
     * Main-thread handler that redraws the balance summary when a message with arg1 2001 arrives.
     * Other arg1 values are ignored.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 2001:
                    // Skips the redraw when canUpdateUi reports false. It also stops if no balance
                    // is cached yet or the view is gone.
                    if (canUpdateUi()) {
                        ImaUserBalanceBean userBalanceBean = TradeDataCache.getInstance().balance;
                        if (userBalanceBean == null || binding == null) {
                            return;
                        }
                        BigDecimal balance;
                        BigDecimal equity;
                        BigDecimal credit;
                        BigDecimal profit;
                        String balanceValue;
                        String equityValue;
                        String creditValue;
                        String profitValue;
                        // Standard users see the simulation figures and other users the real
                        // account figures. The four fields are picked as one set, so the numbers
                        // never mix the two sources.
                        if (IMTradeApp.instance.isStandardUser()) {
                            balanceValue = userBalanceBean.getSimulation();
                            equityValue = userBalanceBean.getSimulationEquity();
                            creditValue = userBalanceBean.getSimulationPositionMargin();
                            profitValue = userBalanceBean.getSimulationTotalGrossProfit();
                        } else {
                            balanceValue = userBalanceBean.getBalance();
                            equityValue = userBalanceBean.getEquity();
                            creditValue = userBalanceBean.getPositionMargin();
                            profitValue = userBalanceBean.getTotalGrossProfit();
                        }
                        // Empty fields count as "0". A non-numeric string would still make the
                        // BigDecimal constructor throw NumberFormatException.
                        balanceValue = TextUtils.isEmpty(balanceValue) ? "0" : balanceValue;
                        creditValue = TextUtils.isEmpty(creditValue) ? "0" : creditValue;
                        profitValue = TextUtils.isEmpty(profitValue) ? "0" : profitValue;
                        // A missing equity is derived as balance plus position margin plus gross
                        // profit. For example, balance "100", margin "20" and profit "-5" give
                        // equity "115".
                        if (TextUtils.isEmpty(equityValue)) {
                            equityValue = new BigDecimal(balanceValue).add(new BigDecimal(creditValue)).add(new BigDecimal(profitValue)).toString();
                        }
                        equity = new BigDecimal(equityValue);
                        balance = new BigDecimal(balanceValue);
                        credit = new BigDecimal(creditValue);
                        profit = new BigDecimal(profitValue);
                        String label = CountryConfigUtils.getInstance().getCoinLabel();
                        binding.tv2.setText(formatBalance(equity, label));
                        binding.tv1.setText(formatBalance(balance, label));
                        binding.tv3.setText(formatBalance(credit, label));
                        // The sign is written separately from the formatted absolute value. A
                        // profit of -12.5 formats "12.5" and shows as "-" + label + that text in
                        // the red colour. Zero counts as non-negative and gets "+" with the blue
                        // colour.
                        String profitStr = FormatTools.decimalFormatDbLPrice(profit.abs().toString());
                        if (profit.compareTo(BigDecimal.ZERO) >= 0) {
                            AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.gallazo_bg_blue, binding.tv4);
                            binding.tv4.setText("+" + label + profitStr);
                        } else {
                            AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.app_red2_end, binding.tv4);
                            binding.tv4.setText("-" + label + profitStr);
                        }
                    }
                    break;
            }
            
        }
    };
    
    /**
     * Each hide method clears one tip and its layout together and does nothing while binding is
     * null. onClick combines them so at most one panel is open.
     */
    public final void hideAvailablePanel() {
        if (binding == null) {
            return;
        }
        binding.availableTip.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.GONE);
    }
    
    public final void hideEquityPanel() {
        if (binding == null) {
            return;
        }
        binding.equityTip.setVisibility(View.GONE);
        binding.middleLayout.setVisibility(View.GONE);
    }
    
    public final void hideInvestedPanel() {
        if (binding == null) {
            return;
        }
        binding.investedTip.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
    }
    
    /**
     * Counts pending orders for standard users and active orders for others, treating a null list
     * as 0. It then formats the open string resource with that count into the first tab title.
     */
    public final void updateTabTitles() {
        List orderList;
        if (IMTradeApp.instance.isStandardUser()) {
            orderList = TradeDataCache.getInstance().pendingOrders;
        } else {
            orderList = TradeDataCache.getInstance().activeOrders;
        }
        int count = orderList != null ? orderList.size() : 0;
        // The count is computed first, but without a context nothing is written, so the title
        // keeps its previous value.
        if (getContext() == null) {
            return;
        }
        String str1 = count + "";
        // Only the first title changes; the second keeps its value from initView.
        tabTitles[0] = String.format(getContext().getString(R.string.open), str1);
        if (binding.tabLayout != null) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            // The tab or its custom view can be missing before the mediator has configured the
            // tabs, for example when onConfigureTab returned early. Both cases leave the labels
            // untouched.
            if (tab == null) {
                return;
            }
            View view = tab.getCustomView();
            if (view == null) {
                return;
            }
            TextView mSelectedView = view.findViewById(R.id.selected_tv);
            TextView mUnSelectedView = view.findViewById(R.id.unselected_tv);
            mSelectedView.setText(tabTitles[0]);
            mUnSelectedView.setText(tabTitles[0]);
        }
    }
    
    /**
     * Posted by eventCall. It sends a fresh Message with arg1 2001 to mainHandler, which performs
     * the summary redraw.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.arg1 = 2001;
            mainHandler.sendMessage(msg);
        }
    };
    
    @Override
    public final void onClick(View v) {
        // Repeated taps on the same view within the fast-click window are ignored before any panel
        // state or analytics changes.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        super.onClick(v);
        // Each icon toggles its own panel. If the panel's tip is visible, everything closes;
        // otherwise the other two panels close and this one opens together with the separator,
        // which is touched to close them.
        if (v.getId() == R.id.iv_2) {
            ImaBuriedController.getInstance().logEvent("iv_equity_question", "ATMPosition", "click");
            if (binding.equityTip.getVisibility() == View.VISIBLE) {
                hideAllPanels();
            } else {
                hideAvailablePanel();
                hideInvestedPanel();
                if (binding != null) {
                    binding.equityTip.setVisibility(View.VISIBLE);
                    binding.middleLayout.setVisibility(View.VISIBLE);
                    binding.separatorView.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.iv_1) {
            ImaBuriedController.getInstance().logEvent("iv_available_question", "ATMPosition", "click");
            if (binding.availableTip.getVisibility() == View.VISIBLE) {
                hideAllPanels();
            } else {
                hideEquityPanel();
                hideInvestedPanel();
                if (binding != null) {
                    binding.availableTip.setVisibility(View.VISIBLE);
                    binding.topLayout.setVisibility(View.VISIBLE);
                    binding.separatorView.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.iv_3) {
            ImaBuriedController.getInstance().logEvent("iv_invested_question", "ATMPosition", "click");
            if (binding.investedTip.getVisibility() == View.VISIBLE) {
                hideAllPanels();
            } else {
                hideEquityPanel();
                hideAvailablePanel();
                if (binding != null) {
                    binding.investedTip.setVisibility(View.VISIBLE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.separatorView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching unlinks the tab layout from the pager so the mediator stops reacting to
        // adapter changes after destroy.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        if (mainHandler != null) {
            // A null token clears every pending runnable and message, so a queued 2001 redraw
            // cannot run after destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
    
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible shows the notification dialog. Becoming hidden logs the latest record
        // when it is not marked refreshed.
        if (!hidden) {
            NotificationPushManager.getInstance().showNotificationDialog(getActivity());
        } else if (latestRecord != null && !latestRecord.isDataRefreshed()) {
            ImaBuriedController.getInstance().logEventWithDetail("uploadErrorLogicBuried", "ATMPosition", "loadComplete", latestRecord.toString());
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        checkDataRefreshed();
    }
    
    /**
     * Only reports while the fragment is visible. A hidden fragment's record was already checked
     * by onHiddenChanged, so one hide-then-pause sequence does not log twice.
     */
    public final void checkDataRefreshed() {
        if (!isHidden()) {
            DataRecordBean loadModel = latestRecord;
            if (loadModel != null) {
                if (!loadModel.isDataRefreshed()) {
                    Log.e("0000", "uploadErrorLogicBuried-------------------data not refresh");
                    ImaBuriedController.getInstance().logEventWithDetail("uploadErrorLogicBuried", "ATMPosition", "loadComplete", latestRecord.toString());
                }
            }
        }
    }

    /**
     * Logs a "dismiss" analytics event for the profits description dialog whenever a dialog using
     * this listener closes.
     */
    private static final class ProfitsDialogDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public final void onDismiss(DialogInterface dialog) {
            ImaBuriedController.getInstance().logEvent("dismiss", "DialogDescProfits", "click");
        }
    }
}
