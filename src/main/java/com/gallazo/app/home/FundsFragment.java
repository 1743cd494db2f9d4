/*
 * Builds and drives a funds page that shows the current account's balances and switches between a
 * demo view and a real-account view. initView binds the layout, registers for EventBus messages,
 * sizes the banners, wires click handling and requests the exchange rate. Balance, rate and order
 * data are read from the TradeDataCache singleton. Lifecycle callbacks and event messages call
 * updateFundsView, updateExchangeRate and updateBalanceView to redraw from that cache. In demo
 * mode a two-tab pager of record fragments is built once through setupTabs; clicks open deposit,
 * withdraw, record and promotion screens or the login flow.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.user.UserSessionManager;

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
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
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

import app.trade.api.TradeApiClient;
import app.common.AppHelper;
import app.config.TradeDataCache;
import app.callbacks.FundsExchangeRateCallback;
import app.callbacks.FundsResetCoinsCallback;
import app.databinding.FragmentFundsLayoutBinding;
import app.tracking.EventTracker;
import app.tracking.ShadowDrawable;
import app.tracking.TradeCurrencyHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for all views wired in initView and as the EventBus subscriber
 * through eventCall. The register in initView is paired with the unregister in onDestroy.
 */
public class FundsFragment extends ViewTreeFragment {

    /**
     * Tab index that is drawn with the selected label when tabs are configured; it matches the
     * pager's first page, 0.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Used as the tag on tracking events and as the page name returned by getPageName.
     */
    private static final String TAG = "FundsFragment";

    /**
     * Parsed form of demoEquityThresholdText. updateBalanceView disables the get-coin button once
     * equity reaches it, and rebuilds it from the text if it is null.
     */
    public BigDecimal demoEquityThreshold;

    /**
     * Typed view of the base class binding, set first in initView; getNetLoadingStub returns null
     * until then.
     */
    public FragmentFundsLayoutBinding fundsBinding;

    /**
     * Colors for the selected and default states of the ColorStateList that onConfigureTab gives
     * each tab label.
     */
    public int selectedTabColor = Color.parseColor("#FF1F4CFF");
    public int normalTabColor = Color.parseColor("#FF505463");

    /**
     * Starts as "5000", but initView and updateBalanceView overwrite it with the helper's default
     * amount text; it must parse as a BigDecimal.
     */
    public String demoEquityThresholdText = "5000";

    /**
     * Pager pages in tab order, filled by initFragments; an empty or null list is also the signal
     * that setupTabs has not run yet.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Labels for the two tabs. Its length is the adapter's item count, so it must be set before
     * the adapter is queried.
     */
    public String[] tabTitles;

    /**
     * The two tab fragments are kept so that onHiddenChanged can read filled order numbers and an
     * account change can reset both lists.
     */
    public FundsTradeRecordFragment tradeRecordFragment;
    public DemoGetCoinsRecordFragment demoCoinsRecordFragment;
    /**
     * Last selected tab, used in tracking to tell a repeated selection ("request") from a change
     * ("click").
     */
    public int currentTabPosition = 0;
    /**
     * Kept so onDestroy can detach it from the tab layout and the pager.
     */
    public TabLayoutMediator tabMediator;

    /**
     * Runs once with the bound layout. Every later step uses fundsBinding, so the cast has to come
     * first.
     */
    @Override
    public final void initView(Bundle saveInstanceState) {
        fundsBinding = (FragmentFundsLayoutBinding) binding;
        EventBus.getDefault().register(this);
        this.demoEquityThresholdText = TradeCurrencyHelper.getInstance().getDefaultAmountText();
        // new BigDecimal throws NumberFormatException if the helper's amount text is not a plain
        // number, which would abort the rest of the setup.
        this.demoEquityThreshold = new BigDecimal(demoEquityThresholdText);

        requireAppInstance();

        String userCountry = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
        // For a demo user this call already builds the tab pager, so the emptiness check below
        // skips a second build.
        updateFundsView("init_funds_view");

        initAccountHead(fundsBinding.includeTitle.getViewStub());
        updateTitle(getString(R.string.tv_funds));
        reloadSocketState();

        // A real user also gets the pager built here; updateFundsView keeps it hidden for that
        // account type.
        if (fragments == null || fragments.size() == 0) {
            setupTabs();
        }

        // Banner heights scale with the content width, which is the screen width less 32dp. On a
        // 1080 px screen at density 3: contentWidth = 1080 - 96 = 984, the banner height =
        // (int)(0.17291066 * 984) = 170 px, and the third image gets (int)(0.27377522 * 984) = 269
        // px.
        LinearLayout.LayoutParams earnUpToParams = (LinearLayout.LayoutParams) fundsBinding.imgEarnUpTo.getLayoutParams();
        float contentWidth = ImaScreenUtils.Width(getActivity()) - ImaScreenUtils.dip2px(getActivity(), 32);
        int bannerHeight = (int) (0.17291066282420748F * contentWidth);
        earnUpToParams.height = bannerHeight;
        fundsBinding.imgEarnUpTo.setLayoutParams(earnUpToParams);

        // The extra-coins banner reuses the height computed for the earn banner.
        LinearLayout.LayoutParams extraCoinsParams = (LinearLayout.LayoutParams) fundsBinding.imgGetExtraDemoCoins.getLayoutParams();
        extraCoinsParams.height = bannerHeight;
        fundsBinding.imgGetExtraDemoCoins.setLayoutParams(extraCoinsParams);

        LinearLayout.LayoutParams howKeepParams = (LinearLayout.LayoutParams) fundsBinding.imgHowKeep.getLayoutParams();
        howKeepParams.height = (int) (0.2737752161383285F * contentWidth);
        fundsBinding.imgHowKeep.setLayoutParams(howKeepParams);

        // Loops the loading animation without end, restarting each time. It is played only when
        // the get-coin request starts and is paused again in delayHideLoading.
        fundsBinding.lottieView.setAnimation("btn_load_anim.json");
        fundsBinding.lottieView.setRepeatMode(ValueAnimator.RESTART);
        fundsBinding.lottieView.setRepeatCount(ValueAnimator.INFINITE);

        // When the trade currency is supported, the rate row and the equity conversion views are
        // hidden. updateExchangeRate returns and updateBalanceView skips its rate block in the
        // same case, so these views stay hidden.
        if(TradeCurrencyHelper.getInstance().isTradeCurrencySupported()){
            fundsBinding.layoutExchangeRate.setVisibility(View.GONE);
            fundsBinding.equityExchangeQuestion.setVisibility(View.GONE);
            fundsBinding.tvEquityExchange.setVisibility(View.GONE);
            fundsBinding.vvEquityExchangeQuestion.setVisibility(View.GONE);
        }

        // Each view is routed to this fragment's onClick, which dispatches on the view id. The
        // three equity conversion ids toggle the hint bubble; the rest go through the switch.
        fundsBinding.layoutExchangeRate.setOnClickListener(this);
        fundsBinding.equityExchangeQuestion.setOnClickListener(this);
        fundsBinding.tvEquityExchange.setOnClickListener(this);
        fundsBinding.vvEquityExchangeQuestion.setOnClickListener(this);
        fundsBinding.layoutAccountDesc.setOnClickListener(this);
        fundsBinding.tvWithdraw.setOnClickListener(this);
        fundsBinding.tvDeposit.setOnClickListener(this);
        fundsBinding.tvGetCoin.setOnClickListener(this);
        fundsBinding.layoutDepositRecord.setOnClickListener(this);
        fundsBinding.layoutWithdrawRecord.setOnClickListener(this);
        fundsBinding.layoutTradeRecord.setOnClickListener(this);
        fundsBinding.layoutReal.setOnClickListener(this);
        fundsBinding.layoutDemo.setOnClickListener(this);
        fundsBinding.layoutBg.setOnClickListener(this);
        fundsBinding.layoutAccountContainer.setOnClickListener(this);
        fundsBinding.imgEarnUpTo.setOnClickListener(this);
        fundsBinding.imgGetExtraDemoCoins.setOnClickListener(this);
        fundsBinding.imgHowKeep.setOnClickListener(this);
        fundsBinding.tvDemoCoinRecords.setOnClickListener(this);
        fundsBinding.layoutPositions.setOnClickListener(this);

        setAlphaTouchAffect(fundsBinding.layoutAccountDesc, fundsBinding.tvWithdraw, fundsBinding.tvDeposit, fundsBinding.layoutDepositRecord, fundsBinding.layoutWithdrawRecord, fundsBinding.layoutTradeRecord,
                fundsBinding.layoutReal, fundsBinding.layoutDemo, fundsBinding.tvDemoCoinRecords, fundsBinding.layoutExchangeRate);
        setScaleTouchAffect(fundsBinding.imgEarnUpTo);
        setScaleTouchAffect(fundsBinding.imgGetExtraDemoCoins);
        setScaleTouchAffect(fundsBinding.imgHowKeep);

        // In the enabled mode the title texts are shifted down and styled by account type, and the
        // account picker row is hidden. onClick also ignores the picker ids in this mode.
        if (IMTradeApp.getInstance().enabled) {

            ((ConstraintLayout.LayoutParams) fundsBinding.accountTitleText.getLayoutParams()).topMargin = ImaScreenUtils.dip2px(getContext(), 20);
            ((ConstraintLayout.LayoutParams) fundsBinding.titleText.getLayoutParams()).topMargin = ImaScreenUtils.dip2px(getContext(), 12);

            fundsBinding.titleText.setAlpha(0.06F);
            // Demo users get the orange demo title at 0.06 alpha; real users get the green real
            // title at 0.16 alpha. updateFundsView applies the same values.
            if (IMTradeApp.getInstance().isStandardUser()) {
                fundsBinding.layoutPositions.setBackgroundResource(R.mipmap.ima_fund_account_demo_bg);
                fundsBinding.titleText.setAlpha(0.06F);
                fundsBinding.titleText.setTextColor(getAppResources().getColor(R.color.color_FF8036));
                fundsBinding.titleText.setText(getAppResources().getString(R.string.tv_demo));
            } else {
                fundsBinding.layoutPositions.setBackgroundResource(R.mipmap.ima_fund_account_real_bg);
                fundsBinding.titleText.setText(getAppResources().getString(R.string.tv_real));
                fundsBinding.titleText.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                fundsBinding.titleText.setAlpha(0.16F);
            }
            fundsBinding.layoutAccountDesc.setVisibility(View.GONE);
        }

        TradeApiClient tradeApi = new TradeApiClient();
        tradeApi.fetchExchangeRate(new ReqBase(), new FundsExchangeRateCallback(this));

        // All sizes are given in dp and converted to pixels with dip2px before the call.
        ShadowDrawable.attach(fundsBinding.balanceCardLayout,
                Color.parseColor("#FFFFFF"), ImaScreenUtils.dip2px(getContext(), 8),
                Color.parseColor("#1F030E3B"), ImaScreenUtils.dip2px(getContext(), 4),
                ImaScreenUtils.dip2px(getContext(), 0), ImaScreenUtils.dip2px(getContext(), 0));
    }

    /**
     * Returns null before initView has set the binding, so callers must handle a missing loading
     * stub.
     */
    @Override
    public final ViewStub getNetLoadingStub() {
        if (fundsBinding == null) {
            return null;
        }
        return fundsBinding.netLoadingLayout.getViewStub();
    }

    /**
     * Hide and show transactions do not call onResume, so the rate text is refreshed here when the
     * page becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateExchangeRate();
        }
        requireAppInstance();

        // 模拟账户：检查持仓订单是否都在交易记录中
        if(IMTradeApp.getInstance().isStandardUser()) {
            // For demo accounts, checks each cached active order against the order numbers that
            // the trade-record tab reports as filled. It logs the first active order that is
            // missing and stops. Example: active orders A and B with filled list [A]: A matches, B
            // is not found, one event with B's number and result is sent, and the method returns.
            // Nothing happens if the tab fragment or its list is null, or if there are no active
            // orders.
            TradeDataCache tradeDataCache = TradeDataCache.getInstance();
            List<ActiveTradeOrderBean> activeTradeOrderBeans = tradeDataCache.activeOrders;
            if (tradeRecordFragment != null) {
                List<String> filledOrderNo = tradeRecordFragment.getFilledOrderNo();
                if (filledOrderNo != null && activeTradeOrderBeans != null && activeTradeOrderBeans.size() != 0) {
                    for (ActiveTradeOrderBean orderBean : activeTradeOrderBeans) {
                        // Null entries in the cached order list are skipped rather than reported.
                        if (orderBean == null) {
                            continue;
                        }
                        boolean find = false;
                        for (String orderNoBean : filledOrderNo) {
                            if (orderNoBean.equals(orderBean.getOrderNo())) {
                                find = true;
                                break;
                            }
                        }
                        if (!find) {
                            EventTracker.getInstance().trackEventWithRemark("check_not_closed_order", TAG, "loadComplete", "dataRefreshed=false, " + "orderNo:" + orderBean.getOrderNo() + ", orderResult:" + orderBean.getResult());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Works with onHiddenChanged: resume covers coming back from another activity, and showing
     * after a hide is handled there.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateExchangeRate();
    }

    /**
     * Clicks on the three equity conversion views only toggle the hint bubble and return. Any
     * other click first closes an open bubble and then acts on the view id.
     */
    @Override
    public final void onClick(View v) {
        super.onClick(v);

        if(v.getId() == R.id.tv_equity_exchange_question || v.getId() == R.id.tv_equity_exchange || v.getId() == R.id.vv_equity_exchange_question){
            // Demo accounts have no conversion hint, so these clicks do nothing for them.
            if(IMTradeApp.getInstance().isStandardUser()){
                return;
            }

            EventTracker.getInstance().trackEvent("question_view", TAG, "click");
            String showHint = "";
            if(fundsBinding.layoutQuestion.getVisibility() == View.VISIBLE){
                fundsBinding.layoutQuestion.setVisibility(View.GONE);
                fundsBinding.questionArrowImage.setVisibility(View.GONE);
                EventTracker.getInstance().trackEvent("close_question_view", TAG, "loadComplete");
            }else{
                showHint = getAppResources().getString(R.string.tv_for_precise_asset_valuation);

                // The hint template is filled with one upper-cased currency code. Brazil's
                // currency is the default; a real-session user whose country matches Indonesia,
                // Nigeria or India exactly gets that country's currency instead.
                String currency = CountryConstant.BRAZIL.getCurrency();
                if (UserSessionManager.SingletonHolder.instance.isReal()) {
                    String iuserCountry = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
                    if (CountryConstant.INDONESIA.getCountry().equals(iuserCountry)) {
                        currency = CountryConstant.INDONESIA.getCurrency();
                    } else if (CountryConstant.NIGERIA.getCountry().equals(iuserCountry)) {
                        currency = CountryConstant.NIGERIA.getCurrency();
                    }else if (CountryConstant.INDIA.getCountry().equals(iuserCountry)) {
                        currency = CountryConstant.INDIA.getCurrency();
                    }
                }

                showHint = String.format(showHint, currency.toUpperCase());

                fundsBinding.questionText.setText(showHint);
                fundsBinding.layoutQuestion.setVisibility(View.VISIBLE);
                fundsBinding.questionArrowImage.setVisibility(View.VISIBLE);
                EventTracker.getInstance().trackEvent("show_question_view", TAG, "loadComplete");
            }
            return;
        }

        // Any other click dismisses the hint first and logs the close.
        if (fundsBinding.layoutQuestion.getVisibility() == View.VISIBLE) {
            fundsBinding.layoutQuestion.setVisibility(View.GONE);
            fundsBinding.questionArrowImage.setVisibility(View.GONE);
            EventTracker.getInstance().trackEvent("close_question_view", TAG, "loadComplete");
        }
        String accountType;

        switch (v.getId()) {
            case R.id.icon_triangle:
            // Toggles the account picker and turns the arrow 180 degrees while the picker is open.
            // On open, the current account's card is highlighted and its check mark shown. Ignored
            // in the enabled mode, where the picker row is hidden.
            case R.id.layout_account_desc:
            case R.id.tv_account_desc:
                if (IMTradeApp.getInstance().enabled) {
                    return;
                }
                accountType = (IMTradeApp.getInstance().isStandardUser() ? "demo" : "real");
                if (fundsBinding.layoutAccountContainer.getVisibility() != View.GONE) {
                    fundsBinding.layoutAccountContainer.setVisibility(View.GONE);

                    fundsBinding.iconImage.setRotation(0F);

                    EventTracker.getInstance().trackEventWithRemark("account", TAG, "click", "close account," + "type:" + accountType);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("account", TAG, "click", "show account," + "type:" + accountType);
                    fundsBinding.layoutAccountContainer.setVisibility(View.VISIBLE);
                    fundsBinding.iconImage.setRotation(180F);

                    if (IMTradeApp.getInstance().isStandardUser()) {
                        fundsBinding.layoutDemo.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                        fundsBinding.layoutReal.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                        fundsBinding.demoSelectedImage.setVisibility(View.VISIBLE);
                        fundsBinding.realSelectedImage.setVisibility(View.INVISIBLE);
                    } else {
                        fundsBinding.layoutDemo.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                        fundsBinding.layoutReal.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                        fundsBinding.demoSelectedImage.setVisibility(View.INVISIBLE);
                        fundsBinding.realSelectedImage.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Tapping the backdrop or the picker container itself closes the picker.
            case R.id.layout_bg:
            case R.id.layout_account_container:
                fundsBinding.layoutAccountContainer.setVisibility(View.GONE);
                fundsBinding.iconImage.setRotation(0f);
                EventTracker.getInstance().trackEventWithRemark("screen_area_bottom",TAG, "click", "close account change view");
                break;
            // Tapping the positions card also closes the picker.
            case R.id.layout_positions:
                fundsBinding.layoutAccountContainer.setVisibility(View.GONE);
                fundsBinding.iconImage.setRotation(0F);
                EventTracker.getInstance().trackEvent("screen_area_top", TAG, "click");
                break;
            // switchAccountType takes 10 for demo and 11 for real. It closes the picker there, and
            // the arrow is reset here.
            case R.id.layout_demo:
                EventTracker.getInstance().trackEvent("demo", TAG, "click");
                switchAccountType(10);
                fundsBinding.iconImage.setRotation(0F);
                break;
            case R.id.layout_real:
                EventTracker.getInstance().trackEvent("real", TAG, "click");
                switchAccountType(11);
                fundsBinding.iconImage.setRotation(0F);
                break;
            // Fast repeat taps on the same id are dropped. The button is swapped for the looping
            // animation and a coin reset is requested; delayHideLoading reverses the swap.
            case R.id.tv_get_coin:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }

                EventTracker.getInstance().trackEvent("get_coin", TAG, "click");

                if (!fundsBinding.lottieView.isAnimating()) {
                    fundsBinding.lottieView.playAnimation();
                }

                fundsBinding.tvGetCoin.setVisibility(View.GONE);
                fundsBinding.lottieView.setVisibility(View.VISIBLE);
                EventTracker.getInstance().trackEvent("get_coin", TAG, "request");
                TradeApiClient resetCoinsClient = new TradeApiClient();
                resetCoinsClient.resetCoins(new ReqBase(), new FundsResetCoinsCallback(this));
                break;

            case R.id.img_how_keep:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("how_keep_winning", TAG, "click");
                startActivitySimple(ImaActiveRuleActivity.class);
                break;
            case R.id.img_earn_up_to:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("earn_up_to", TAG, "click");
                startActivitySimple(ImaFundsRedeemDFMActivity.class);
                break;

            case R.id.img_get_extra_demo_coins:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("extra_demo_coins", TAG, "click");
                startActivitySimple(ImaFundsGetDemoCoinActivity.class);
                break;

            case R.id.tv_demo_coin_records:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("demo_coin_records", TAG, "click");
                startActivitySimple(ImaDemoCoinListActivity.class);
                break;

            // Only a real session reaches the withdraw screens; other users go to login. If any
            // withdraw screen is already on top nothing opens, so copies do not stack. The
            // country, matched ignoring case, picks the screen, with the general one as the
            // default.
            case R.id.tv_withdraw:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (UserSessionManager.SingletonHolder.instance.isReal()) {
                    String countryFund = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
                    EventTracker.getInstance().trackEventWithRemark("withdrawal", TAG, "click", "to withdrawal");

                    Activity activityW = ActivityManagerTools.getTopActivity();
                    if (activityW instanceof ImaWithdrawActivity
                            || activityW instanceof ImaWithdrawInniActivity
                            || activityW instanceof ImaWithdrawNigeriaActivity
                            || activityW instanceof ImaWithdrawIndiaActivity) {
                        return;
                    }
                    if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryFund)) {
                        startActivitySimple(ImaWithdrawInniActivity.class);
                    } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(countryFund)) {
                        startActivitySimple(ImaWithdrawNigeriaActivity.class);
                    } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(countryFund)) {
                        startActivitySimple(ImaWithdrawIndiaActivity.class);
                    } else{
                        startActivitySimple(ImaWithdrawActivity.class);
                    }
                } else {
                    EventTracker.getInstance().trackEventWithRemark("withdrawal", TAG, "click", "to login");
                    goToLogin();
                }
                break;
            // Same flow as withdraw, but only Indonesia is matched ignoring case. Nigeria and
            // India must match exactly, or the general deposit screen is used.
            case R.id.tv_deposit:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (UserSessionManager.SingletonHolder.instance.isReal()) {
                    String countryFund = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
                    EventTracker.getInstance().trackEventWithRemark("deposit", TAG, "click", "to deposit");

                    Activity activityD = ActivityManagerTools.getTopActivity();
                    if (activityD instanceof ImaDepositActivity
                            || activityD instanceof ImaDepositIndonesiaActivity
                            || activityD instanceof ImaDepositNigeriaActivity
                            || activityD instanceof ImaDepositIndiaActivity) {
                        return;
                    }
                    if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryFund)) {
                        startActivitySimple(ImaDepositIndonesiaActivity.class);
                    } else if (CountryConstant.NIGERIA.getCountry().equals(countryFund)) {
                        startActivitySimple(ImaDepositNigeriaActivity.class);
                    } else if (CountryConstant.INDIA.getCountry().equals(countryFund)) {
                        startActivitySimple(ImaDepositIndiaActivity.class);
                    } else{
                        startActivitySimple(ImaDepositActivity.class);
                    }

                } else {
                    EventTracker.getInstance().trackEventWithRemark("deposit", TAG, "click", "to login");
                    goToLogin();
                }
                break;
            // Opens the rate screen unless it is already the top activity.
            case R.id.layout_exchange_rate:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("exchange_rate", TAG, "click");
                Activity ac = ActivityManagerTools.getTopActivity();
                if (ac instanceof ExchangeRateActivity) {
                    return;
                }
                startActivitySimple(ExchangeRateActivity.class);
                break;
            // The record rows open the transaction list on tab 0 (trades), 1 (deposits) or 2
            // (withdrawals). The tag only labels the tracking event.
            case R.id.layout_trade_record:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                openTradeList(0, "trade_record");
                break;

            case R.id.layout_deposit_record:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                openTradeList(1, "deposit");
                break;
            case R.id.layout_withdraw_record:
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                openTradeList(2, "withdraw");
                break;
        }
    }

    /**
     * Logs the chosen tab, then starts the list activity with the "tab" extra, unless that
     * activity is already on top, so a second copy is not stacked.
     */
    public final void openTradeList(int index, String tag) {
        EventTracker.getInstance().trackEventWithRemark("transaction", TAG, "click", "select_tab:" + tag);

        Activity ac = ActivityManagerTools.getTopActivity();
        if (ac instanceof GallaZoListActivity) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), GallaZoListActivity.class);
        intent.putExtra("tab", index);
        startActivity(intent);
    }

    /**
     * Runs on the main thread for each posted message, including the EVENT_ACCOUNT_CHANGE that
     * switchAccountType posts from this same fragment.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        super.eventCall(event);
        switch (event.getEventCode()) {
            case EventCode.UPDATE_EXCHANGE_RATE:
                updateExchangeRate();
                break;

            // Position updates redraw the balances only when canUpdateUi allows it.
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                if (canUpdateUi()) {
                    updateBalanceView();
                }
                break;

            case EventCode.EVENT_UPDATE_USER_BALANCE: {
                // ThreadMode.MAIN runs this on the main thread, so the no-argument Handler binds
                // to the main looper. checkState runs at once. The runnable runs about 300 ms
                // later and refreshes the balance unless the page is gone by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivityGone()) {
                            return;
                        }
                        updateBalanceView();
                    }
                }, 300L);
                requireAppInstance();
                break;
            }

            // After a demo/real switch the whole view is rebuilt for the new type, and both record
            // tabs are reset if they exist.
            case EventCode.EVENT_ACCOUNT_CHANGE:
                updateFundsView("update_funds_view");
                requireAppInstance();
                if(demoCoinsRecordFragment != null) {
                    demoCoinsRecordFragment.resetState();
                }
                if(tradeRecordFragment != null) {
                    tradeRecordFragment.resetList();
                }
                break;

            // A completed login closes the account picker.
            case EventCode.EVENT_LOGIN_SUCCESS:
                fundsBinding.layoutAccountContainer.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_funds_layout;
    }

    /**
     * Waits 500 ms, then stops the animation and brings back the get-coin button, unless the
     * activity is gone by then. Handler() binds to the calling thread's looper, so this must be
     * called on a thread that has one, such as the main thread.
     */
    public final void delayHideLoading() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (FundsFragment.this.isActivityGone()) {
                    return;
                }
                fundsBinding.lottieView.pauseAnimation();
                fundsBinding.lottieView.setVisibility(View.GONE);
                fundsBinding.tvGetCoin.setVisibility(View.VISIBLE);
            }
        }, 500L);
    }

    /**
     * Code 11 means real; any other value means demo. Choosing real without a real session opens
     * login and changes nothing. Otherwise the app's user type is set before EVENT_ACCOUNT_CHANGE
     * is posted, because eventCall's updateFundsView reads that type when it redraws.
     */
    public final void switchAccountType(int authType) {
        if (11 == authType && !UserSessionManager.SingletonHolder.instance.isReal()) {
            EventTracker.getInstance().trackEvent("to_login", TAG, "response");
            LoginManager.getInstance().showLogin(getActivity(), null);
            return;
        }

        String accountType = (11 == authType ? "real" : "demo");
        EventTracker.getInstance().trackEventWithRemark("account_change", TAG, "request", "user type:" + accountType);

        IMTradeApp.getInstance().setUserType(authType);

        EventBusMessage event = new EventBusMessage(EventCode.EVENT_ACCOUNT_CHANGE);
        EventBus.getDefault().post(event);

        fundsBinding.layoutAccountContainer.setVisibility(View.GONE);
    }

    /**
     * Order matters: the fragments and titles must exist before the adapter is queried, and
     * TabLayoutMediator.attach needs the pager to have an adapter already.
     */
    public final void setupTabs() {
        initFragments();
        initAdapter();
        createTabMediator();
    }

    /**
     * Creates fresh fragment instances on each call and replaces the list contents in place. Page
     * 0 is the trade records and page 1 the coin records, matching the title order.
     */
    private void initFragments() {
        requireAppInstance();
        Bundle bundle = new Bundle();

        // 使用现有的两个Fragment
        tradeRecordFragment = new FundsTradeRecordFragment();
        tradeRecordFragment.setArguments(bundle);
        demoCoinsRecordFragment = DemoGetCoinsRecordFragment.newInstance();

        // 初始化Fragment列表
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }

        fragments.add(tradeRecordFragment);
        fragments.add(demoCoinsRecordFragment);

        // 使用现有字符串资源
        tabTitles = new String[]{
                getAppResources().getString(R.string.tv_demo_coin_trade_records),
                getAppResources().getString(R.string.tv_demo_coin_get_records)
        };
    }

    private void initAdapter() {
        // 设置ViewPager2
        fundsBinding.pager.setOffscreenPageLimit(-1);
        fundsBinding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // A position out of range falls back to the trade-record page instead of throwing.
                if (position >= fragments.size() || position < 0) {
                    return tradeRecordFragment;
                }
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The item count follows the titles, not the fragment list; both hold two entries
                // after initFragments.
                return tabTitles.length;
            }
        });

        // 设置TabLayout的点击事件监听器
        fundsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Shows the selected label and hides the normal one in the custom view that
            // onConfigureTab sets on the tab. Example: with 0 stored, tapping tab 1 logs "click"
            // and stores 1; a selection of the tab already stored logs "request".
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 找到 select 和 normal 状态下的 TextView
                View tabView = tab.getCustomView();
                TextView tvSelect = tabView.findViewById(R.id.tv_tab_select);
                TextView tvNormal = tabView.findViewById(R.id.tv_tab_normal);
                // 更新 tab 状态
                tvSelect.setVisibility(View.VISIBLE);
                tvNormal.setVisibility(View.INVISIBLE);

                int position = tab.getPosition();
                String operate = currentTabPosition == position ? "request" : "click";
                EventTracker.getInstance().trackEventWithRemark("funds", "trade", operate, "position:" + position + ", 0:Trade Records,1:Get Records");
                currentTabPosition = position;
            }

            // The reverse swap, for the tab that loses selection.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 找到 select 和 normal 状态下的 TextView
                View tabView = tab.getCustomView();
                TextView tvSelect = tabView.findViewById(R.id.tv_tab_select);
                TextView tvNormal = tabView.findViewById(R.id.tv_tab_normal);
                // 更新 tab 状态
                tvSelect.setVisibility(View.INVISIBLE);
                tvNormal.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The mediator makes one tab per adapter item and calls onConfigureTab for each.
     * tabTitles[position] stays in range as long as the item count equals its length.
     */
    private void createTabMediator() {
        // 使用 TabLayoutMediator 来连接 TabLayout 和 ViewPager2
        tabMediator = new TabLayoutMediator(fundsBinding.tabLayout, fundsBinding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // 加载自定义布局
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.funds_tablayout_item, null, false);
                // 定义 TextColor 的状态选择器
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected},  // selected 状态
                        new int[]{}                               // 默认状态
                };
                // Both labels share one ColorStateList: the selected color under state_selected
                // and the normal color otherwise. The empty state set matches any state, so it has
                // to come last.
                int[] colors = new int[]{
                        selectedTabColor,  // 选中时的颜色
                        normalTabColor     // 默认时的颜色
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);

                // 找到 select 和 normal 状态下的 TextView
                TextView tvSelect = tabView.findViewById(R.id.tv_tab_select);
                TextView tvNormal = tabView.findViewById(R.id.tv_tab_normal);

                // 设置文本
                tvSelect.setText(tabTitles[position]);
                tvSelect.setTextColor(colorStateList);
                tvNormal.setText(tabTitles[position]);
                tvNormal.setTextColor(colorStateList);

                // 将自定义布局设置为 tab 的视图
                tab.setCustomView(tabView);

                // 初始化 tab 的选择状态
                if (position == DEFAULT_POSITION) {
                    // The first tab starts in the selected look and the others in the normal look,
                    // the same swap the selection listener applies later.
                    tvSelect.setVisibility(View.VISIBLE);
                    tvNormal.setVisibility(View.INVISIBLE);
                } else {
                    tvSelect.setVisibility(View.INVISIBLE);
                    tvNormal.setVisibility(View.VISIBLE);
                }
            }
        });
        // Attaching fills in the tabs and keeps them in step with pager swipes until onDestroy
        // detaches it.
        tabMediator.attach();
    }

    /**
     * The operate string only labels the tracking event. Demo shows the coin area and the tab
     * pager, building the pager on first need, and hides the real-account sections. Real does the
     * reverse and refreshes the rate text.
     */
    public final void updateFundsView(String operate) {
        boolean isDemo = IMTradeApp.getInstance().isStandardUser();
        String accountType = (isDemo ? "demo" : "real");
        EventTracker.getInstance().trackEventWithRemark(operate, TAG, "response", "user type:" + accountType);

        if(isDemo){
            requireAppInstance();
            fundsBinding.demoCoinLayout.setVisibility(View.VISIBLE);
            fundsBinding.tabLayout.setVisibility(View.VISIBLE);
            fundsBinding.pager.setVisibility(View.VISIBLE);

            if (fragments == null || fragments.size() == 0) {
                setupTabs();
            }

            fundsBinding.realAccountInfoLayout.setVisibility(View.GONE);
            fundsBinding.realRecordLayout.setVisibility(View.GONE);
            fundsBinding.layoutPositions.setBackgroundResource(R.mipmap.ima_fund_account_demo_bg);

            fundsBinding.titleText.setVisibility(View.VISIBLE);
            fundsBinding.titleText.setAlpha(0.06F);
            fundsBinding.titleText.setTextColor(getAppResources().getColor(R.color.color_FF8036));
            fundsBinding.titleText.setText(getAppResources().getString(R.string.tv_demo));

            fundsBinding.tvAccountDesc.setText(getText(R.string.tv_demo_account));
            fundsBinding.tvAccountDesc.setTextColor(getAppResources().getColor(R.color.color_FF8036));
            fundsBinding.iconImage.setImageResource(R.mipmap.icon_account_triangle);
        }else{
            fundsBinding.demoTipsLayout.setVisibility(View.GONE);
            fundsBinding.demoCoinLayout.setVisibility(View.GONE);
            fundsBinding.tabLayout.setVisibility(View.GONE);
            fundsBinding.pager.setVisibility(View.GONE);

            fundsBinding.realAccountInfoLayout.setVisibility(View.VISIBLE);
            fundsBinding.realRecordLayout.setVisibility(View.VISIBLE);
            fundsBinding.layoutPositions.setBackgroundResource(R.mipmap.ima_fund_account_real_bg);
            fundsBinding.titleText.setText(getAppResources().getString(R.string.tv_real));
            fundsBinding.titleText.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            fundsBinding.titleText.setAlpha(0.16F);

            fundsBinding.tvAccountDesc.setText(getText(R.string.tv_real_account));
            fundsBinding.tvAccountDesc.setTextColor(getAppResources().getColor(R.color.color_0DC372));
            fundsBinding.iconImage.setImageResource(R.mipmap.icon_account_triangle_green);

            updateExchangeRate();
        }

        TradeDataCache tradeDataCache = TradeDataCache.getInstance();
        ImaUserBalanceBean balanceU = tradeDataCache.balance;
        // When a balance is cached, the drawables on the four amount texts are cleared;
        // updateBalanceView fills in the texts themselves.
        if (balanceU != null) {
            requireAppInstance();
            requireAppInstance();

            clearDrawables(fundsBinding.equityText, -1);
            clearDrawables(fundsBinding.freeMarginText, -1);
            clearDrawables(fundsBinding.positionMarginText, -1);
            clearDrawables(fundsBinding.demoEquityText, -1);
        }
    }

    /**
     * Returns early when the trade currency is supported, matching the hidden rate row. Otherwise
     * the cached rate is formatted by the nearby-user country: Indonesia and Nigeria have their
     * own price formats, and all others use four decimals. The result is shown as 1 USD-label =
     * rate currency name; with no cached rate the text is cleared.
     */
    public final void updateExchangeRate() {
        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            return;
        }
        TradeDataCache tradeDataCache = TradeDataCache.getInstance();

        ExchangeRateBean exchangeRateBean = tradeDataCache.exchangeRate;
        if (exchangeRateBean != null) {
            String rateStr = exchangeRateBean.getRate();

            ImaUserNearBean nearBean = tradeDataCache.getUserNear();
            if (nearBean != null) {
                if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(nearBean.getCountry())) {
                    rateStr = FormatTools.decimalFormatItPrice(rateStr);
                } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(nearBean.getCountry())) {
                    rateStr = FormatTools.decimalFormatDbLPrice(rateStr);
                } else {
                    rateStr = FormatTools.decimalFormatByCount(rateStr, 4);
                }
            } else {
                rateStr = FormatTools.decimalFormatByCount(rateStr, 4);
            }
            String currencyName = AppHelper.getCurrencyName();

            fundsBinding.exchangeRateText.setText("1 " + getAppResources().getString(R.string.tv_usd) + " = " +
                    rateStr + " " + currencyName);
        } else {
            fundsBinding.exchangeRateText.setText("");
        }
    }

    /**
     * Does nothing until a balance is cached. Demo reads the simulation fields and real reads the
     * account fields. Empty equity and position margin become "0"; an empty free margin takes the
     * balance, or "0" if that is empty too. Example: free margin "" with balance "120.5" gives
     * 120.5.
     */
    public final void updateBalanceView() {
        TradeDataCache tradeDataCache = TradeDataCache.getInstance();
        ImaUserBalanceBean balance = tradeDataCache.balance;
        if (balance == null) {
            return;
        }

        boolean isDemo = IMTradeApp.getInstance().isStandardUser();
        String equityStr = "";
        String freeMarginStr = "";
        String balanceStr = "";
        String positionMarginStr = "";

        if (isDemo) {
            balanceStr = balance.getSimulation();
            equityStr = balance.getSimulationEquity();
            freeMarginStr = balance.getSimulationFreeMargin();
            positionMarginStr = balance.getSimulationPositionMargin();
        } else {
            balanceStr = balance.getBalance();
            equityStr = balance.getEquity();
            freeMarginStr = balance.getFreeMargin();
            positionMarginStr = balance.getPositionMargin();
        }

        if(TextUtils.isEmpty(equityStr)){
            equityStr = "0";
        }
        if(TextUtils.isEmpty(positionMarginStr)){
            positionMarginStr = "0";
        }
        if(TextUtils.isEmpty(freeMarginStr) && !TextUtils.isEmpty(balanceStr)){
            freeMarginStr = balanceStr;
        }
        if(TextUtils.isEmpty(freeMarginStr)){
            freeMarginStr = "0";
        }

        // The strings are parsed directly, so a non-numeric value from the cache throws
        // NumberFormatException.
        BigDecimal equityBig = new BigDecimal(equityStr);
        BigDecimal freeMarginBig = new BigDecimal(freeMarginStr);
        BigDecimal positionMarginBig = new BigDecimal(positionMarginStr);

        // For real accounts without trade-currency support, the equity is also shown converted at
        // the cached rate. Indonesian users get the product rounded up to a whole number: rate
        // 15500.5 × equity 10.3 = 159655.15 → 159656. Others get the unrounded product before
        // formatting.
        if(!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()){
            if(isDemo){
                fundsBinding.tvEquityExchange.setVisibility(View.GONE);
                fundsBinding.equityExchangeQuestion.setVisibility(View.GONE);
                fundsBinding.vvEquityExchangeQuestion.setVisibility(View.GONE);
            }else{
                fundsBinding.tvEquityExchange.setVisibility(View.VISIBLE);
                fundsBinding.equityExchangeQuestion.setVisibility(View.VISIBLE);
                fundsBinding.vvEquityExchangeQuestion.setVisibility(View.VISIBLE);

                ExchangeRateBean exchangeRateBean = tradeDataCache.exchangeRate;
                if (exchangeRateBean != null) {
                    String rateStr = exchangeRateBean.getRate();
                    BigDecimal rateBig = new BigDecimal(rateStr);
                    BigDecimal exchangeRes = null;
                    ImaUserBean iuserBean = UserSessionManager.SingletonHolder.instance.getCurrentUser();
                    if (null != iuserBean && CountryConstant.INDONESIA.getCountry().equals(iuserBean.getCountry())) {
                        exchangeRes = (rateBig.multiply(equityBig)).divide(new BigDecimal(1), 0, RoundingMode.UP);
                    } else{
                        exchangeRes = rateBig.multiply(equityBig);
                    }
                    String currencyName = AppHelper.getCurrencyName();
                    fundsBinding.tvEquityExchange.setText("≈ " + FormatTools.decimalFormatDbLPrice(exchangeRes.toString()) + " " + currencyName);
                }
            }
        }

        if( IMTradeApp.getInstance().isStandardUser() ) {
            requireAppInstance();
        }

        // The three main amounts come from the current account type's fields chosen above, each
        // with the helper's unit text.
        fundsBinding.equityText.setText(formatBalance(equityBig, TradeCurrencyHelper.getInstance().getUnitText()));

        fundsBinding.freeMarginText.setText(formatBalance(freeMarginBig, TradeCurrencyHelper.getInstance().getUnitText()));

        fundsBinding.positionMarginText.setText(formatBalance(positionMarginBig, TradeCurrencyHelper.getInstance().getUnitText()));

        String textE = fundsBinding.equityText.getText().toString();
        if(demoEquityThreshold == null){
            demoEquityThreshold = new BigDecimal(this.demoEquityThresholdText);
        }
        // The get-coin button has three states, checked in order. Any open order disables it with
        // a close-orders message; otherwise equity at or above the threshold disables it;
        // otherwise it is enabled and shows the default amount. With a threshold of 5000, equity
        // 5000 gives compareTo 0 and disables it, and 4999.99 enables it.
        List<ActiveTradeOrderBean> activeOrders = tradeDataCache.activeOrders;
        if (activeOrders != null && activeOrders.size() > 0) {
            fundsBinding.tvGetCoin.setText(getAppResources().getString(R.string.tv_please_close_all_orders));
            fundsBinding.tvGetCoin.setBackgroundResource(R.drawable.shape_corner_4_b8bbcb_bg);
            fundsBinding.tvGetCoin.setClickable(false);
            removeTouchAffects(fundsBinding.tvGetCoin);
        } else if(equityBig.compareTo(demoEquityThreshold) >= 0){
            this.demoEquityThresholdText = TradeCurrencyHelper.getInstance().getDefaultAmountText();
            requireAppInstance();
            // The message uses the freshly read default amount text, so it follows the helper
            // rather than the parsed threshold.
            fundsBinding.tvGetCoin.setText(String.format(getAppResources().getString(R.string.tv_equity_above_5000_coin), demoEquityThresholdText));
            fundsBinding.tvGetCoin.setBackgroundResource(R.drawable.shape_corner_4_b8bbcb_bg);
            fundsBinding.tvGetCoin.setClickable(false);
            removeTouchAffects(fundsBinding.tvGetCoin);
        }else{
            String demoCoin = TradeCurrencyHelper.getInstance().getDefaultAmountText();
            String format = String.format(getAppResources().getString(R.string.tv_get_5000_demo_coin), TradeCurrencyHelper.getInstance().getUnitText(), demoCoin);

            fundsBinding.tvGetCoin.setText(format);
            fundsBinding.tvGetCoin.setBackgroundResource(R.drawable.shape_corner_4_1f4cff_bg);
            fundsBinding.tvGetCoin.setClickable(true);
            setAlphaTouchAffect(fundsBinding.tvGetCoin);
        }

        // The real equity line reads the real fields whichever type is active. Without a real
        // session it shows a prompt to open an account; otherwise it shows "label : amount".
        boolean isRealLogin = UserSessionManager.SingletonHolder.instance.isReal();

        String realEquityStr = balance.getEquity();
        String textReal = "";
        if(TextUtils.isEmpty(realEquityStr)){
            realEquityStr = "0";
        }
        if (!isRealLogin) {
            textReal = getAppResources().getString(R.string.tv_open_to_deposit_amp_trade);
        } else {
            textReal = String.format("%s %s %s", getAppResources().getString(R.string.tv_equity), ":", formatBalance(new BigDecimal(realEquityStr), TradeCurrencyHelper.getInstance().getUnitText()));
        }
        fundsBinding.realEquityText.setText(textReal);

        // Demo equity always comes from the simulation field, defaulting to "0". The label and the
        // amount are split across two views.
        String demoEquityStr = balance.getSimulationEquity();
        if(TextUtils.isEmpty(demoEquityStr)){
            demoEquityStr = "0";
        }
        String textB = String.format("%s %s ", getAppResources().getString(R.string.tv_equity), ":");
        String textA = formatBalance(new BigDecimal(demoEquityStr), TradeCurrencyHelper.getInstance().getUnitText());
        fundsBinding.demoEquityLabel.setText(textB);
        requireAppInstance();
        fundsBinding.demoEquityText.setText(textA);
    }

    /**
     * Skips showing login when a login or register OTP screen is already on top, so repeated taps
     * do not stack them.
     */
    @Override
    public final void goToLogin() {
        Activity topActivity = ActivityManagerTools.getTopActivity();
        if (topActivity instanceof ImaLoginOTPActivity ||
                topActivity instanceof ImaRegisterOTPActivity) {
            return;
        }
        LoginManager.getInstance().showLogin(getActivity(), null);
    }

    /**
     * Unregisters from EventBus to balance initView's register, and detaches the mediator if the
     * tabs were built.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        requireAppInstance();
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    /**
     * Returns TAG, so the page name and the tracking tag are the same.
     */
    @Override
    public final String getPageName() {
        return TAG;
    }
}
