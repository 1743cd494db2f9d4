/*
 * Drives a funds screen that switches between a demo-account layout, with two record tabs and a
 * demo-coin top-up button, and a real-account layout, with deposit, withdraw and exchange-rate
 * rows. Amounts come from the shared TradeDataCache (balance, exchange rate, active orders) and
 * are redrawn when EventBus messages arrive on the main thread. initView must run first: it sets
 * tabsBinding, which nearly every other method reads, registers for events and builds the tabs;
 * onDestroy unregisters and detaches the tab mediator. Every registered click goes through one
 * onClick, which toggles help panels or starts country-specific screens.
 */
package com.gallazo.app.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.ExchangeRateCallback;
import app.callbacks.ResetCoinsCallback;
import app.common.AppHelper;
import app.config.TradeDataCache;
import app.databinding.FragmentAtmFundsLayoutBinding;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import app.trade.api.TradeApiClient;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;
import com.gallazo.trade.ImaDemoCoinListActivity;
import com.gallazo.trade.GallaZoListActivity;
import com.gallazo.trade.deposit.ImaDepositActivity;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;
import com.gallazo.user.login.LoginManager;
import com.gallazo.user.otp.ImaLoginOTPActivity;
import com.gallazo.user.otp.ImaRegisterOTPActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The public fields hold state shared by initView, the event handler, the click handler and the
 * visibility callbacks; setupTabs replaces both record fragments each time it runs.
 */
public class ATMFundsFragment extends ViewTreeFragment {
    /**
     * Index of the tab that starts in the selected style when tabs are configured;
     * currentTabPosition also starts here.
     */
    public static final int DEFAULT_POSITION = 0;
    public int selectedTabColor = Color.parseColor("#FF1F4CFF");//选中颜色
    public int normalTabColor = Color.parseColor("#FF505463");//正常颜色

    /**
     * Backs the pager adapter, so a tab's position is its index in this list.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Its length is the adapter's item count, so it must match the number of entries in fragments.
     */
    public String[] tabTitles;
    /**
     * Last tab reported by onTabSelected, used to tell a repeat selection ("request") from a move
     * to another tab ("click").
     */
    public int currentTabPosition = DEFAULT_POSITION;
    /**
     * Text form of the equity limit for the demo-coin button; initView replaces this default with
     * the helper's default amount text.
     */
    public String demoEquityThresholdText = "5000";
    /**
     * Compared against equity with compareTo, which ignores scale, so 5000.00 counts as equal to
     * 5000.
     */
    public BigDecimal demoEquityThreshold;

    /**
     * Held so the event handler can reset or refresh these pages and onHiddenChanged can read the
     * trade records.
     */
    public ATMFundsTradeRecordFragment tradeRecordFragment;
    public DemoGetCoinsRecordFragment demoCoinsRecordFragment;

    /**
     * Typed view of the base class's binding, set in initView; null before that, which is what the
     * hide methods and getNetLoadingStub check for.
     */
    public FragmentAtmFundsLayoutBinding tabsBinding;
    /**
     * Kept so onDestroy can detach it.
     */
    public TabLayoutMediator tabMediator;

    @Override
    public final ViewStub getNetLoadingStub() {
        // Returns null until initView has assigned the binding, so callers must handle a missing
        // stub.
        return tabsBinding == null ? null : tabsBinding.secondStub.getViewStub();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_funds_layout;
    }

    @Override
    public final String getPageName() {
        return "FundsFragment";
    }

    @Override
    public final void goToLogin() {
        // Skips starting login when a one-time-password login or register screen is already on
        // top, so repeated taps do not stack another login flow.
        Activity singleActivity = ActivityManagerTools.getTopActivity();
        if (singleActivity instanceof ImaLoginOTPActivity || singleActivity instanceof ImaRegisterOTPActivity) {
            return;
        }
        LoginManager.getInstance().startLogin(getActivity(), null);
    }

    /**
     * Fills the "1 USD = rate currency" line from the cached exchange rate, with the USD label
     * taken from a string resource; tabsBinding is read without a check, so initView must have
     * run.
     */
    public final void updateExchangeRate() {
        // When the trade currency is supported, initView has hidden the rate row, so there is
        // nothing to update.
        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported())
            return;
        ExchangeRateBean exchange = TradeDataCache.Holder.instance.exchangeRate;
        if (exchange != null) {
            String rate = exchange.getRate();
            ImaUserNearBean nearBean = TradeDataCache.Holder.instance.getUserNear();
            if (nearBean != null) {
                // The number format depends on the nearby-country record, compared without case:
                // Indonesia and Nigeria each get their own price format, and any other country or
                // a missing record gets four decimal places.
                if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(nearBean.getCountry())) {
                    rate = FormatTools.decimalFormatItPrice(rate);
                } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(nearBean.getCountry())) {
                    rate = FormatTools.decimalFormatDbLPrice(rate);
                } else {
                    rate = FormatTools.decimalFormatByCount(rate, 4);
                }
            } else {
                rate = FormatTools.decimalFormatByCount(rate, 4);
            }
            String currency = AppHelper.getCurrencyName();
            tabsBinding.eighthText.setText("1 " + getAppResources().getString(R.string.tv_usd) + " = " + rate + " " + currency);
        } else {
            // With no cached rate, the line is blanked instead of keeping an older value.
            tabsBinding.eighthText.setText("");
        }
    }

    /**
     * Closes all three help panels; each hide method also checks tabsBinding itself, so it can be
     * called alone.
     */
    public final void hideAllPanels() {
        if (tabsBinding == null)
            return;
        hideEquityPanel();
        hideAvailablePanel();
        hideInvestedPanel();
    }

    /**
     * Panel opened by the iv_available_question click: firstIcon and firstLinear are shown and
     * hidden together.
     */
    public final void hideAvailablePanel() {
        if (tabsBinding == null)
            return;
        tabsBinding.firstIcon.setVisibility(View.GONE);
        tabsBinding.firstLinear.setVisibility(View.GONE);
    }

    /**
     * Panel opened by the iv_equity_question click: secondIcon and fourthLinear change together.
     */
    public final void hideEquityPanel() {
        if (tabsBinding == null)
            return;
        tabsBinding.secondIcon.setVisibility(View.GONE);
        tabsBinding.fourthLinear.setVisibility(View.GONE);
    }

    /**
     * Panel opened by the iv_invested_question click: thirdIcon and fifthLinear change together.
     */
    public final void hideInvestedPanel() {
        if (tabsBinding == null)
            return;
        tabsBinding.thirdIcon.setVisibility(View.GONE);
        tabsBinding.fifthLinear.setVisibility(View.GONE);
    }

    /**
     * Switches the whole layout between demo and real mode, treating isStandardUser() true as
     * demo, and logs the chosen mode under the given event code.
     */
    public final void updateFundsView(String eventCode) {
        boolean demo = IMTradeApp.instance.isStandardUser();
        String userType = (demo ? "demo" : "real");
        EventTracker.getInstance().trackEventWithRemark(eventCode, "ATMFundsFragment", "response", "user type:" + userType);
        if (demo) {
            tabsBinding.demoAccountLayout.setVisibility(View.VISIBLE);
            tabsBinding.tabLayout.setVisibility(View.VISIBLE);
            tabsBinding.viewPager.setVisibility(View.VISIBLE);
            // Tabs are built only when none exist, so a later switch back to demo reuses the
            // existing adapter and pages.
            if (fragments == null || fragments.size() == 0)
                setupTabs();
            // In each mode the hidden part of the other mode is set INVISIBLE rather than GONE for
            // these two layouts, so they keep their space.
            tabsBinding.secondLinear.setVisibility(View.INVISIBLE);
            tabsBinding.realAccountLayout.setVisibility(View.GONE);
            tabsBinding.divider.setBackgroundResource(R.mipmap.ima_fund_account_demo_bg);
            tabsBinding.titleText.setVisibility(View.VISIBLE);
            tabsBinding.titleText.setTextColor(getAppResources().getColor(R.color.color_FF8036));
            // The title is drawn as a faint watermark: 6% opacity in demo mode, 16% in real mode.
            tabsBinding.titleText.setAlpha((float) 0.06);
            tabsBinding.titleText.setText(getAppResources().getString(R.string.tv_demo));
        } else {
            tabsBinding.demoAccountLayout.setVisibility(View.INVISIBLE);
            tabsBinding.tabLayout.setVisibility(View.GONE);
            tabsBinding.viewPager.setVisibility(View.GONE);
            tabsBinding.secondLinear.setVisibility(View.VISIBLE);
            tabsBinding.realAccountLayout.setVisibility(View.VISIBLE);
            tabsBinding.divider.setBackgroundResource(R.mipmap.ima_fund_account_real_bg);
            tabsBinding.titleText.setText(getAppResources().getString(R.string.tv_real));
            tabsBinding.titleText.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            tabsBinding.titleText.setAlpha((float) 0.16);
            tabsBinding.titleText.setVisibility(View.VISIBLE);
            // Only real accounts show the rate line, so only this branch refreshes it.
            updateExchangeRate();
        }
    }

    /**
     * Builds the two record tabs (trade records, then demo-coin get records) and wires the
     * ViewPager2 adapter, the TabLayout listener and the mediator.
     */
    public final void setupTabs() {
        requireAppInstance();
        Bundle bundle = new Bundle();
        tradeRecordFragment = new ATMFundsTradeRecordFragment();
        tradeRecordFragment.setArguments(bundle);
        demoCoinsRecordFragment = DemoGetCoinsRecordFragment.newInstance();
        // The existing list is cleared and refilled rather than replaced, so the adapter below
        // reads the two new fragments from it.
        if (fragments == null)
            fragments = new ArrayList<>();
        else {
            fragments.clear();
        }
        fragments.add(tradeRecordFragment);
        fragments.add(demoCoinsRecordFragment);
        tabTitles = new String[]{
                getAppResources().getString(R.string.tv_demo_coin_trade_records),
                getAppResources().getString(R.string.tv_demo_coin_get_records)};
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves offscreen page retention to the RecyclerView
        // default.
        tabsBinding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // FragmentStateAdapter tied to the child fragment manager and this fragment's lifecycle,
        // so the pages belong to this fragment; it reports tabTitles.length pages, which is 2.
        tabsBinding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // An out-of-range position falls back to the trade-record page instead of
                // throwing; with two fragments, position 2 returns tradeRecordFragment.
                if (position < fragments.size() && position >= 0) {
                    return fragments.get(position);
                }
                return tradeRecordFragment;
            }
        });
        tabsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's custom view holds two stacked TextViews, and selection swaps which
                // one is visible. The custom view is set in onConfigureTab, so this listener needs
                // the mediator to have configured the tab.
                TextView tv_select = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_select);
                TextView tv_normal = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_normal);
                tv_select.setVisibility(View.VISIBLE);
                tv_normal.setVisibility(View.INVISIBLE);
                int position = tab.getPosition();
                // Because currentTabPosition starts at DEFAULT_POSITION, the first selection of
                // tab 0 is logged as "request" and a move from 0 to 1 as "click"; the position is
                // stored only after logging.
                String method = (currentTabPosition == position ? "request" : "click");
                EventTracker.getInstance().trackEventWithRemark("funds", "trade", method, "position:" + position + ", 0:Trade Records,1:Get Records");
                currentTabPosition = position;
                // Passes the selection on to ThinkingData's automatic tab tracking.
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_select = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_select);
                TextView tv_normal = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_normal);
                tv_select.setVisibility(View.INVISIBLE);
                tv_normal.setVisibility(View.VISIBLE);
            }
        });
        tabMediator = new TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflates a fresh custom view per tab with no parent; the mediator calls this for
                // each position whenever it populates the tabs.
                View notice_view = LayoutInflater.from(getContext()).inflate(R.layout.funds_tablayout_item, null, false);
                // ColorStateList uses the first state row that matches, so selected tabs get
                // selectedTabColor and the empty row catches every other state with
                // normalTabColor.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{}
                };
                int[] colors = new int[]{selectedTabColor, normalTabColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                TextView tv_select = (TextView) notice_view.findViewById(R.id.tv_tab_select);
                TextView tv_normal = (TextView) notice_view.findViewById(R.id.tv_tab_normal);
                tv_select.setText(tabTitles[position]);
                tv_select.setTextColor(colorStateList);
                tv_normal.setText(tabTitles[position]);
                tv_normal.setTextColor(colorStateList);
                tab.setCustomView(notice_view);
                // Only the tab at DEFAULT_POSITION starts in the selected look; after that the
                // listener keeps the two TextViews in step with selection.
                if (position == DEFAULT_POSITION) {
                    tv_select.setVisibility(View.VISIBLE);
                    tv_normal.setVisibility(View.INVISIBLE);
                } else {
                    tv_select.setVisibility(View.INVISIBLE);
                    tv_normal.setVisibility(View.VISIBLE);
                }
            }
        });
        // attach() fills the tabs from the adapter and keeps TabLayout and ViewPager2 in sync
        // until onDestroy detaches it.
        tabMediator.attach();
    }

    /**
     * Opens the record list at the given tab index, which onClick passes as 0 for trade records, 1
     * for deposits and 2 for withdrawals; "from" only goes into the tracking remark.
     */
    public final void openTradeList(int position, String from) {
        EventTracker.getInstance().trackEventWithRemark("transaction", "ATMFundsFragment", "click", "select_tab:" + from);
        // Does nothing if the list screen is already on top, so a second open from any path is
        // ignored.
        Activity activity = ActivityManagerTools.getTopActivity();
        if (activity instanceof GallaZoListActivity)
            return;
        Intent intent = new Intent();
        intent.setClass(getActivity(), GallaZoListActivity.class);
        intent.putExtra("tab", position);
        startActivity(intent);
    }

    /**
     * Redraws the equity, balance and position amounts and the demo-coin button from the cached
     * balance; returns without change when no balance has been cached.
     */
    public final void updateBalanceView() {
        String balanceText, equityText, positionText, commentText;
        BigDecimal equity, balanceMoney, positionMoney;
        ImaUserBalanceBean balance = TradeDataCache.Holder.instance.balance;
        if (balance == null)
            return;
        boolean demo = IMTradeApp.instance.isStandardUser();
        // Demo accounts read the simulation fields of the same bean; real accounts read the live
        // fields.
        if (demo) {
            balanceText = balance.getSimulation();
            equityText = balance.getSimulationEquity();
            positionText = balance.getSimulationPositionMargin();
            commentText = balance.getSimulationTotalGrossProfit();
        } else {
            balanceText = balance.getBalance();
            equityText = balance.getEquity();
            positionText = balance.getPositionMargin();
            commentText = balance.getTotalGrossProfit();
        }
        // Empty or null values become "0" so the BigDecimal constructors below get parseable text.
        balanceText = TextUtils.isEmpty(balanceText) ? "0" : balanceText;
        positionText = TextUtils.isEmpty(positionText) ? "0" : positionText;
        commentText = TextUtils.isEmpty(commentText) ? "0" : commentText;
        // Missing equity is derived as balance + position + comment: balance "100", position "20"
        // and comment "-5" give "115". Any non-numeric text makes new BigDecimal throw
        // NumberFormatException.
        equityText = TextUtils.isEmpty(equityText) ? new BigDecimal(balanceText).add(new BigDecimal(positionText)).add(new BigDecimal(commentText)).toString() : equityText;
        equity = new BigDecimal(equityText);
        balanceMoney = new BigDecimal(balanceText);
        positionMoney = new BigDecimal(positionText);
        // The local-currency estimate next to equity is shown only for real accounts when the
        // trade currency is not supported; demo accounts get those views hidden.
        if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            if (demo) {
                tabsBinding.fourthText.setVisibility(View.GONE);
                tabsBinding.eighthIcon.setVisibility(View.GONE);
                tabsBinding.firstView.setVisibility(View.GONE);
            } else {
                tabsBinding.fourthText.setVisibility(View.VISIBLE);
                tabsBinding.eighthIcon.setVisibility(View.VISIBLE);
                tabsBinding.firstView.setVisibility(View.VISIBLE);
                ExchangeRateBean exchange = TradeDataCache.Holder.instance.exchangeRate;
                if (exchange != null) {
                    // A null rate string throws here, and a non-numeric one throws
                    // NumberFormatException.
                    BigDecimal rate = new BigDecimal(exchange.getRate());
                    ImaUserBean user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
                    BigDecimal localEquity;
                    // For Indonesian users, dividing by 1 at scale 0 with RoundingMode.UP rounds
                    // away from zero to a whole number: rate 15000.25 times equity 2.3 is
                    // 34500.575, shown as 34501. This check is case-sensitive and reads the
                    // session user, not the near record used by updateExchangeRate.
                    if (user != null && CountryConstant.INDONESIA.getCountry().equals(user.getCountry()))
                        localEquity = rate.multiply(equity).divide(new BigDecimal(1), 0, RoundingMode.UP);
                    else
                        localEquity = rate.multiply(equity);
                    String currency = AppHelper.getCurrencyName();
                    tabsBinding.fourthText.setText("≈ " + FormatTools.decimalFormatDbLPrice(localEquity.toString()) + " " + currency);
                }
            }

        }
        String unitText = TradeCurrencyHelper.getInstance().getUnitText();
        // The same unit text is used by formatBalance for all three amounts.
        tabsBinding.thirdText.setText(formatBalance(equity, unitText));

        tabsBinding.seventhText.setText(formatBalance(balanceMoney, unitText));
        tabsBinding.sixthText.setText(formatBalance(positionMoney, unitText));
        // Parsed from demoEquityThresholdText when still null, so this works even if
        // updateBalanceView runs before initView set the value.
        if (demoEquityThreshold == null)
            demoEquityThreshold = new BigDecimal(demoEquityThresholdText);
        final List<ActiveTradeOrderBean> activeOrders = TradeDataCache.Holder.instance.activeOrders;
        // Any open order disables the demo-coin button with the grey background and the
        // close-all-orders message, whatever the equity.
        if (activeOrders != null && activeOrders.size() > 0) {
            tabsBinding.fifthText.setText(getAppResources().getString(R.string.tv_please_close_all_orders));
            tabsBinding.fifthText.setBackgroundResource(R.drawable.shape_corner_4_b8bbcb_bg);
            tabsBinding.fifthText.setClickable(false);
            removeTouchAffects(tabsBinding.fifthText);
        } else {
            // With no open orders, equity at or above the threshold also disables it: with
            // threshold 5000, equity 5000.00 compares as 0 and the button is disabled, while
            // 4999.99 leaves it clickable with the blue background.
            if (equity.compareTo(demoEquityThreshold) >= 0) {
                String amount = TradeCurrencyHelper.getInstance().getDefaultAmountText();
                requireAppInstance();
                // This format string takes one argument (the amount); the enabled text below takes
                // two, unit text first and then amount.
                tabsBinding.fifthText.setText(String.format(getAppResources().getString(R.string.tv_equity_above_5000_coin), amount));
                tabsBinding.fifthText.setBackgroundResource(R.drawable.shape_corner_4_b8bbcb_bg);
                tabsBinding.fifthText.setClickable(false);
                removeTouchAffects(tabsBinding.fifthText);
            } else {
                String amount = TradeCurrencyHelper.getInstance().getDefaultAmountText();
                String text = String.format(getAppResources().getString(R.string.tv_get_5000_demo_coin), unitText, amount);
                tabsBinding.fifthText.setText(text);
                tabsBinding.fifthText.setBackgroundResource(R.drawable.shape_corner_4_1f4cff_bg);
                tabsBinding.fifthText.setClickable(true);
                setAlphaTouchAffect(tabsBinding.fifthText);
            }
        }
    }

    /**
     * Subscribed on the main thread, so each case can touch views directly; super.eventCall runs
     * first.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        super.eventCall(event);
        switch (event.getEventCode()) {
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                // Position updates redraw amounts at once, but only when canUpdateUi() allows it.
                if (canUpdateUi())
                    updateBalanceView();
                break;
            case EventCode.EVENT_ACCOUNT_CHANGE:
                // An account switch rebuilds the demo or real layout, resets the demo-coin records
                // page and asks the trade-record page to refresh.
                updateFundsView("update_funds_view");
                requireAppInstance();
                if (demoCoinsRecordFragment != null)
                    demoCoinsRecordFragment.resetState();
                if (tradeRecordFragment != null)
                    tradeRecordFragment.autoRefresh();
                break;
            case EventCode.EVENT_UPDATE_USER_BALANCE:
                // The balance redraw waits 300 ms on a Handler bound to the current thread's
                // looper, and canUpdateUi() is checked again when it fires, since the view may
                // have gone by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (canUpdateUi())
                            updateBalanceView();
                    }
                }, 300);
                requireAppInstance();
                break;
            case EventCode.UPDATE_EXCHANGE_RATE:
                updateExchangeRate();
                break;
            default:
                break;
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The cast must come first, because everything called below reads tabsBinding.
        tabsBinding = (FragmentAtmFundsLayoutBinding) binding;
        // Pairs with the unregister in onDestroy; eventCall receives messages only between the
        // two.
        EventBus.getDefault().register(this);
        // The threshold text and value are replaced by the helper's default amount, so the button
        // rule follows the helper rather than the field's initial "5000".
        demoEquityThresholdText = TradeCurrencyHelper.getInstance().getDefaultAmountText();
        demoEquityThreshold = new BigDecimal(demoEquityThresholdText);
        requireAppInstance();
        UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
        // Sets the demo or real layout before the header and title. For a demo user this already
        // builds the tabs, so the check below skips setupTabs; for a real user the tabs are built
        // below but stay hidden.
        updateFundsView("init_funds_view");
        initAccountHead(tabsBinding.firstStub.getViewStub());
        updateTitle(getString(R.string.tv_funds));
        reloadSocketState();
        if (fragments == null || fragments.size() == 0)
            setupTabs();
        // The loading animation repeats without end once started; delayHideLoading cancels it.
        tabsBinding.animationView.setAnimation("btn_load_anim.json");
        tabsBinding.animationView.setRepeatMode(ValueAnimator.RESTART);
        tabsBinding.animationView.setRepeatCount(ValueAnimator.INFINITE);
        // When the trade currency is supported, the exchange-rate row and the local-equity
        // estimate views are hidden here, and updateBalanceView leaves them alone in that case.
        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            tabsBinding.secondRelative.setVisibility(View.GONE);
            tabsBinding.eighthIcon.setVisibility(View.GONE);
            tabsBinding.fourthText.setVisibility(View.GONE);
            tabsBinding.firstView.setVisibility(View.GONE);
        }
        // Every registered view routes to onClick, which dispatches on the view id.
        tabsBinding.ninthText.setOnClickListener(this);
        tabsBinding.secondText.setOnClickListener(this);
        tabsBinding.fifthText.setOnClickListener(this);
        tabsBinding.firstRelative.setOnClickListener(this);
        tabsBinding.fifthRelative.setOnClickListener(this);
        tabsBinding.fourthRelative.setOnClickListener(this);
        tabsBinding.thirdRelative.setOnClickListener(this);
        tabsBinding.secondRelative.setOnClickListener(this);
        tabsBinding.eighthIcon.setOnClickListener(this);
        tabsBinding.fourthText.setOnClickListener(this);
        tabsBinding.firstView.setOnClickListener(this);
        tabsBinding.sixthIcon.setOnClickListener(this);
        tabsBinding.fifthIcon.setOnClickListener(this);
        tabsBinding.seventhIcon.setOnClickListener(this);
        tabsBinding.divider.setOnClickListener(this);
        tabsBinding.secondView.setOnTouchListener((v, event) -> {
            // Touching outside closes the open panels; the touch goes on to the views below.
            hideAllPanels();
            return false;
        });
        // fifthText is not in this list because updateBalanceView adds or removes its touch effect
        // depending on whether the button is enabled.
        setAlphaTouchAffect(
                tabsBinding.ninthText, tabsBinding.secondText,
                tabsBinding.firstRelative, tabsBinding.fifthRelative,
                tabsBinding.fourthRelative, tabsBinding.secondRelative);
        // ExchangeRateCallback stores the rate in the cache, which updateExchangeRate reads when the
        // page is shown; until then it shows an empty line.
        new TradeApiClient<>().fetchExchangeRate(new ReqBase(), new ExchangeRateCallback());
    }

    /**
     * Handles every click registered in initView; super.onClick runs first.
     */
    @Override
    public final void onClick(View v) {
        super.onClick(v);
        ImaUserBean user;
        String countryName;
        // The three exchange-equity views toggle the currency tip, and demo users get no tip.
        if ((v.getId() == R.id.tv_equity_exchange_question) ||
                (v.getId() == R.id.tv_equity_exchange) ||
                (v.getId() == R.id.vv_equity_exchange_question)) {
            if (IMTradeApp.instance.isStandardUser())
                return;
            EventTracker.getInstance().trackEvent("question_view", "ATMFundsFragment", "click");
            // A second tap closes the tip; thirdLinear and fourthIcon always change together.
            if (tabsBinding.thirdLinear.getVisibility() == View.VISIBLE) {
                tabsBinding.thirdLinear.setVisibility(View.GONE);
                tabsBinding.fourthIcon.setVisibility(View.GONE);
                EventTracker.getInstance().trackEvent("close_question_view", "ATMFundsFragment", "loadComplete");
            } else {
                String text = getAppResources().getString(R.string.tv_for_precise_asset_valuation);
                // BRAZIL's currency is the default; only real users from Indonesia, Nigeria or
                // India get their own, and the result is upper-cased before going into the format
                // string.
                String currency = CountryConstant.BRAZIL.getCurrency();
                if (UserSessionManager.SingletonHolder.instance.isReal()) {
                    user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
                    countryName = user.getCountry();
                    if (CountryConstant.INDONESIA.getCountry().equals(countryName)) {
                        currency = CountryConstant.INDONESIA.getCurrency();
                    } else if (CountryConstant.NIGERIA.getCountry().equals(countryName)) {
                        currency = CountryConstant.NIGERIA.getCurrency();
                    } else if (CountryConstant.INDIA.getCountry().equals(countryName)) {
                        currency = CountryConstant.INDIA.getCurrency();
                    }
                }
                text = String.format(text, currency.toUpperCase());
                tabsBinding.questionTipText.setText(text);
                tabsBinding.thirdLinear.setVisibility(View.VISIBLE);
                tabsBinding.fourthIcon.setVisibility(View.VISIBLE);
                EventTracker.getInstance().trackEvent("show_question_view", "ATMFundsFragment", "loadComplete");
            }
        } else {
            // Any other click first closes an open currency tip, then handles its own action.
            if (tabsBinding.thirdLinear.getVisibility() == View.VISIBLE) {
                tabsBinding.thirdLinear.setVisibility(View.GONE);
                tabsBinding.fourthIcon.setVisibility(View.GONE);
                EventTracker.getInstance().trackEvent("close_question_view", "ATMFundsFragment", "loadComplete");
            }
            switch (v.getId()) {
                case R.id.iv_available_question:
                    EventTracker.getInstance().trackEvent("iv_available_question", "ATMFundsFragment", "click");
                    // Each help icon toggles its own panel: tapping it while open closes every
                    // panel; otherwise the other two close and this one opens, with secondView
                    // shown to catch outside touches.
                    if (tabsBinding.firstIcon.getVisibility() == View.VISIBLE) {
                        hideAllPanels();
                    } else {
                        hideEquityPanel();
                        hideInvestedPanel();
                        if (tabsBinding == null)
                            break;
                        tabsBinding.firstIcon.setVisibility(View.VISIBLE);
                        tabsBinding.firstLinear.setVisibility(View.VISIBLE);
                        tabsBinding.secondView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.iv_equity_question:
                    EventTracker.getInstance().trackEvent("iv_equity_question", "ATMFundsFragment", "click");
                    if (tabsBinding.secondIcon.getVisibility() == View.VISIBLE) {
                        hideAllPanels();
                    } else {
                        hideAvailablePanel();
                        hideInvestedPanel();
                        if (tabsBinding == null)
                            break;
                        tabsBinding.secondIcon.setVisibility(View.VISIBLE);
                        tabsBinding.fourthLinear.setVisibility(View.VISIBLE);
                        tabsBinding.secondView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.iv_invested_question:
                    EventTracker.getInstance().trackEvent("iv_invested_question", "ATMFundsFragment", "click");
                    if (tabsBinding.thirdIcon.getVisibility() == View.VISIBLE) {
                        hideAllPanels();
                    } else {
                        hideEquityPanel();
                        hideAvailablePanel();
                        if (tabsBinding == null)
                            break;
                        tabsBinding.thirdIcon.setVisibility(View.VISIBLE);
                        tabsBinding.fifthLinear.setVisibility(View.VISIBLE);
                        tabsBinding.secondView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.tv_deposit:
                    // Repeat taps on the same id in quick succession are ignored.
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    // Only real users reach deposit screens; others are sent to login.
                    if (UserSessionManager.SingletonHolder.instance.isReal()) {
                        user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
                        countryName = user.getCountry();
                        EventTracker.getInstance().trackEventWithRemark("deposit", "ATMFundsFragment", "click", "to deposit");
                        Activity activity = ActivityManagerTools.getTopActivity();
                        // Ends here if any of the deposit screens is already on top.
                        if (activity instanceof ImaDepositActivity || activity instanceof ImaDepositIndonesiaActivity || activity instanceof ImaDepositNigeriaActivity || activity instanceof ImaDepositIndiaActivity)
                            break;
                        // The country picks the screen: Indonesia matches without case, Nigeria
                        // and India must match exactly, and any other country gets the generic
                        // deposit screen.
                        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryName)) {
                            startActivitySimple(ImaDepositIndonesiaActivity.class);
                            break;
                        }
                        if (CountryConstant.NIGERIA.getCountry().equals(countryName)) {
                            startActivitySimple(ImaDepositNigeriaActivity.class);
                            break;
                        }
                        if (CountryConstant.INDIA.getCountry().equals(countryName)) {
                            startActivitySimple(ImaDepositIndiaActivity.class);
                            break;
                        }
                        startActivitySimple(ImaDepositActivity.class);
                    } else {
                        EventTracker.getInstance().trackEventWithRemark("deposit", "ATMFundsFragment", "click", "to login");
                        goToLogin();
                    }
                    break;
                case R.id.tv_get_coin:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    EventTracker.getInstance().trackEvent("get_coin", "ATMFundsFragment", "click");
                    // The button is swapped for the looping animation before the reset request;
                    // ResetCoinsCallback receives this fragment, and delayHideLoading brings the
                    // button back.
                    if (!tabsBinding.animationView.isAnimating())
                        tabsBinding.animationView.playAnimation();
                    tabsBinding.fifthText.setVisibility(View.GONE);
                    tabsBinding.animationView.setVisibility(View.VISIBLE);
                    EventTracker.getInstance().trackEvent("get_coin", "ATMFundsFragment", "request");
                    new TradeApiClient<>().resetCoins(new ReqBase(), new ResetCoinsCallback(this));
                    break;
                case R.id.tv_withdraw:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    // Withdraw follows the same steps as deposit, but all three country checks
                    // ignore case.
                    if (UserSessionManager.SingletonHolder.instance.isReal()) {
                        user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
                        countryName = user.getCountry();
                        EventTracker.getInstance().trackEventWithRemark("withdrawal", "ATMFundsFragment", "click", "to withdrawal");
                        Activity topA = ActivityManagerTools.getTopActivity();
                        if (topA instanceof ImaWithdrawActivity || topA instanceof ImaWithdrawInniActivity || topA instanceof ImaWithdrawNigeriaActivity || topA instanceof ImaWithdrawIndiaActivity)
                            break;
                        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryName)) {
                            startActivitySimple(ImaWithdrawInniActivity.class);
                            break;
                        }
                        if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(countryName)) {
                            startActivitySimple(ImaWithdrawNigeriaActivity.class);
                            break;
                        }
                        if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(countryName)) {
                            startActivitySimple(ImaWithdrawIndiaActivity.class);
                            break;
                        }
                        startActivitySimple(ImaWithdrawActivity.class);
                    } else {
                        EventTracker.getInstance().trackEventWithRemark("withdrawal", "ATMFundsFragment", "click", "to login");
                        goToLogin();
                    }
                    break;
                case R.id.img_how_keep:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    EventTracker.getInstance().trackEvent("how_keep_winning", "ATMFundsFragment", "click");
                    startActivitySimple(ImaActiveRuleActivity.class);
                    break;
                case R.id.img_get_extra_demo_coins:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    EventTracker.getInstance().trackEvent("extra_demo_coins", "ATMFundsFragment", "click");
                    startActivitySimple(ImaFundsGetDemoCoinActivity.class);
                    break;
                case R.id.img_earn_up_to:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    EventTracker.getInstance().trackEvent("earn_up_to", "ATMFundsFragment", "click");
                    startActivitySimple(ImaFundsRedeemDFMActivity.class);
                    break;
                case R.id.tv_demo_coin_records:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    EventTracker.getInstance().trackEvent("demo_coin_records", "ATMFundsFragment", "click");
                    startActivitySimple(ImaDemoCoinListActivity.class);
                    break;
                // The three record rows open the same list screen at different tabs: 1 for
                // deposits, 2 for withdrawals, 0 for trade records.
                case R.id.layout_deposit_record:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    openTradeList(1, "deposit");
                    break;
                case R.id.layout_withdraw_record:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    openTradeList(2, "withdraw");
                    break;
                case R.id.layout_trade_record:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    openTradeList(0, "trade_record");
                    break;
                case R.id.layout_exchange_rate:
                    if (BtnClickUtils.isFastDoubleClick(v.getId()))
                        break;
                    EventTracker.getInstance().trackEvent("exchange_rate", "ATMFundsFragment", "click");
                    // Returns without navigating when the exchange-rate screen is already on top.
                    Activity atActivity = ActivityManagerTools.getTopActivity();
                    if (atActivity instanceof ExchangeRateActivity)
                        break;
                    startActivitySimple(ExchangeRateActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * EventBus is unregistered and the mediator detached so neither keeps calling into this
     * fragment after it is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        requireAppInstance();
        if (tabMediator != null)
            tabMediator.detach();
    }

    /**
     * When shown, refreshes the rate line. For demo users it then checks that every cached active
     * order appears among the trade records whose result is 0, logs the first missing order number
     * with its result, and returns.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            updateExchangeRate();
        requireAppInstance();
        if (IMTradeApp.instance.isStandardUser()) {
            List<String> tradeOrderNos;
            List<ActiveTradeOrderBean> activeOrders = TradeDataCache.Holder.instance.activeOrders;
            if (tradeRecordFragment != null) {
                // With no trade-record fragment or no record list, tradeOrderNos stays null and no
                // check runs. Records A (result 0) and B (result 1) give [A], so an active order B
                // is reported.
                if (tradeRecordFragment.records == null) {
                    tradeOrderNos = null;
                } else {
                    tradeOrderNos = new ArrayList<>();
                    for (CoinsTradeRecordBean record : (ArrayList<CoinsTradeRecordBean>) tradeRecordFragment.records) {
                        if (record.getResult() == 0)
                            tradeOrderNos.add(record.getOrderNo());
                    }
                }
            } else
                tradeOrderNos = null;
            if (tradeOrderNos != null && activeOrders != null) {
                if (activeOrders.size() != 0) {
                    for (ActiveTradeOrderBean active : activeOrders) {
                        // Null entries in the cached list are skipped.
                        if (active == null)
                            continue;
                        if (!tradeOrderNos.contains(active.getOrderNo())) {
                            String msg = "dataRefreshed=false, orderNo:" + active.getOrderNo() + ", orderResult:" + active.getResult();
                            EventTracker.getInstance().trackEventWithRemark("check_not_closed_order", "ATMFundsFragment", "loadComplete", msg);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume as well as when the fragment is unhidden.
        updateExchangeRate();
    }

    /**
     * After 500 ms, stops the looping animation and shows the demo-coin button again, undoing the
     * tv_get_coin click; it does nothing once isActivityGone() reports true.
     */
    public final void delayHideLoading() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityGone())
                    return;
                tabsBinding.animationView.cancelAnimation();
                tabsBinding.animationView.setVisibility(View.GONE);
                tabsBinding.fifthText.setVisibility(View.VISIBLE);
            }
        }, 500);
    }
}
