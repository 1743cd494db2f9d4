/*
 * Drives the funds screen: it reads the cached balance, exchange rate and order lists from
 * TradeDataCache, shows either the demo or the real account layout, and routes taps to deposit,
 * withdraw, record and info screens. initView casts the binding, registers with EventBus, sets the
 * withdraw threshold, lays out the view for the current user type, builds the two-tab pager, wires
 * one click listener for many views and requests the current exchange rate. Later EventBus
 * messages arrive on the main thread and re-run updateAssetDisplay and updateBalanceSummary,
 * relayout after login or account change, or redraw the rate line. Many methods use binding
 * without a null check, so they rely on initView having run; onDestroy unregisters from EventBus
 * and detaches the tab mediator.
 */
package com.gallazo.app.home;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.databinding.FragmentAtmFullFundsLayoutBinding;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserTool;
import com.gallazo.trade.ImaDemoCoinListActivity;
import com.gallazo.trade.GallaZoListActivity;
import com.gallazo.trade.deposit.DepositNavigator;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;
import com.gallazo.trade.withdraw.ImaWithdrawMexicoNActivity;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;
import com.gallazo.user.login.ImaLoginManager;
import com.gallazo.user.otp.ImaLoginOTPActivity;
import com.gallazo.user.otp.ImaRegisterOTPActivity;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资金页
 */
public class ATMFullFundsFragment extends ViewTreeFragment {

    /**
     * Used only as the state_selected entry of the colour list built in onConfigureTab.
     */
    public final int selectedTabColor = Color.parseColor("#FF1F4CFF");  // 选中文字颜色
    /**
     * Used as the catch-all entry of that colour list, so it applies to every state other than
     * selected.
     */
    public final int unselectedTabColor = Color.parseColor("#FF505463");  // 未选中文字颜色
    /**
     * Cast from the base class binding in initView and null before that; getNetLoadingStub and the
     * hide helpers check it for null, while most other methods assume it is set.
     */
    public FragmentAtmFullFundsLayoutBinding binding;
    /**
     * Raw list holding the two child fragments in tab order; createFragment casts entries back to
     * Fragment, and an empty or null list is what makes setupViewPager run.
     */
    public ArrayList tabFragments;
    /**
     * Its length is the pager item count, and each entry is written into both labels of the
     * matching custom tab.
     */
    public String[] tabTitles;
    /**
     * Kept so onDestroy can detach the mediator from the TabLayout and pager.
     */
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Created in setupViewPager and null until then; event handlers null-check it before asking it
     * to refresh.
     */
    public ATMFundsTradeRecordFragment tradeFragment;
    /**
     * Also created in setupViewPager; the get-coin success path additionally checks its binding
     * before requesting records.
     */
    public AtmDemoGetCoinsRecordFragment getCoinsFragment;
    /**
     * Compared with the newly selected position in onTabSelected to tag the selection as "request"
     * (same tab) or "click" (another tab), then overwritten.
     */
    public int selectedTab = 0; // 默认第一个标签(交易记录)
    /**
     * Equity at or above this value disables the withdraw button in updateAssetDisplay; initView
     * sets it from the configured max withdraw amount.
     */
    public BigDecimal threshold;
    /**
     * initView overwrites this with the configured max withdraw amount, so the literal only
     * matters if updateAssetDisplay runs before initView; any value here must parse as a
     * BigDecimal.
     */
    public String defaultThreshold = "5000";


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_atm_full_funds_layout;
    }

    @Override
    public final String getPageName() {
        return "FundsFragment";
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        // Returns null until initView has assigned binding, otherwise the stub held by stubTwo.
        if (binding == null) {
            return null;
        }
        return binding.stubTwo.getViewStub();
    }

    /**
     * Writes "1 <usd string> = <formatted rate> <country hint>" into textFourteen, choosing the
     * number format by the country in getUserNear; check mode returns before touching the view, so
     * the old text stays.
     */
    public final void refreshExchangeRate() {
        if (AdapterUtils.isCheckMode()) {
            return;
        }
        // A missing cached rate clears the text at the else branch instead of leaving a stale
        // value.
        ExchangeRateBean exchangeRateBean = TradeDataCache.getInstance().exchangeRate;
        if (exchangeRateBean != null) {
            String exchangeRateStr = exchangeRateBean.getRate();
            ImaUserNearBean userNearBean = TradeDataCache.getInstance().getUserNear();
            String exchangeRate = "";
            if (userNearBean != null) {
                // equalsIgnoreCase on a constant string, so a null country simply fails the match
                // and falls to the four-place format.
                if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(userNearBean.getCountry())) {
                    //精度
                    exchangeRateStr = FormatTools.decimalFormatItPrice(exchangeRateStr);
                } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(userNearBean.getCountry())) {
                    exchangeRateStr = FormatTools.decimalFormatDbLPrice(exchangeRateStr);
                } else {
                    //按4位格式化
                    exchangeRateStr = FormatTools.decimalFormatByCount(exchangeRateStr, 4);
                }
            } else {
                //按4位格式化
                exchangeRateStr = FormatTools.decimalFormatByCount(exchangeRateStr, 4);
            }
            // The hint comes from CountryConfigUtils, not from getUserNear, so the suffix and the
            // number format are chosen from two different sources.
            String mCurrencyHint = CountryConfigUtils.getInstance().getCountryHint();
            StringBuilder sb = new StringBuilder();
            sb.append("1").append(" ").append(LanguageContextUtils.getInstance().getResources().getString(R.string.usd)).append(" = ").append(exchangeRateStr).append(" ").append(mCurrencyHint);
            exchangeRate = sb.toString();
            // No null check on binding; callers are onResume, onHiddenChanged, eventCall and the
            // rate callback, all expected after initView.
            binding.textFourteen.setText(exchangeRate);
        } else {
            binding.textFourteen.setText("");
        }
    }

    /**
     * MAIN thread mode means every branch may touch views directly; super handles the message
     * first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventCall(EventBusMessage event) {
        super.eventCall(event);
        switch (event.getEventCode()) {
            case EventCode.EVENT_UPDATE_USER_BALANCE:
                //延迟刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (canUpdateUi()) {
                            updateAssetDisplay();
                            updateBalanceSummary();
                        }
                    }
                }, 300);
                requireAppInstance();
                break;
            // Relayouts for the new user type, then resets the coin-record loading state and
            // refreshes trade records; both fragments exist only after setupViewPager, hence the
            // null checks.
            case EventCode.EVENT_LOGIN_SUCCESS:
                //登录成功
                updateViewForUserType("login success");
                requireAppInstance();
                if (getCoinsFragment != null) {
                    getCoinsFragment.resetLoadingState();
                }
                if (tradeFragment != null) {
                    tradeFragment.autoRefresh();
                }
                break;
            // Same steps as login success, logged under a different event name.
            case EventCode.EVENT_ACCOUNT_CHANGE:
                //刷新资金视图
                updateViewForUserType("update_funds_view");
                requireAppInstance();
                if (getCoinsFragment != null) {
                    getCoinsFragment.resetLoadingState();
                }
                if (tradeFragment != null) {
                    tradeFragment.autoRefresh();
                }
                break;
            // Unlike the balance event, this redraw happens immediately without a delay.
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                //刷新余额数据
                if (canUpdateUi()) {
                    updateAssetDisplay();
                    updateBalanceSummary();
                }
                break;
            case EventCode.UPDATE_EXCHANGE_RATE:
                //更新汇率
                refreshExchangeRate();
                break;
            default:
                break;
        }
    }

    /**
     * Net effect: the three detail panels, imageOne, imageTwo, textTwo and textThree are hidden,
     * and viewThree is left VISIBLE because the last block overwrites the GONE set just above it.
     */
    public final void hideQuestionPanels() {
        if (binding == null) {
            return;
        }
        hideEquityPanel();
        hideAvailablePanel();
        hideInvestedPanel();
        if (binding != null) {
            binding.imageTwo.setVisibility(View.GONE);
            binding.textThree.setVisibility(View.GONE);
            binding.viewThree.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.imageOne.setVisibility(View.GONE);
            binding.textTwo.setVisibility(View.GONE);
            binding.viewThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the available-margin pair; onClick treats imageThree's visibility as the open flag for
     * this panel.
     */
    public final void hideAvailablePanel() {
        if (binding == null) {
            return;
        }
        binding.imageThree.setVisibility(View.GONE);
        binding.linearOne.setVisibility(View.GONE);
    }

    /**
     * Hides the equity pair; imageFour's visibility is the open flag for this panel.
     */
    public final void hideEquityPanel() {
        if (binding == null) {
            return;
        }
        binding.imageFour.setVisibility(View.GONE);
        binding.linearFour.setVisibility(View.GONE);
    }

    /**
     * Hides the invested pair; imageFive's visibility is the open flag for this panel.
     */
    public final void hideInvestedPanel() {
        if (binding == null) {
            return;
        }
        binding.imageFive.setVisibility(View.GONE);
        binding.linearThree.setVisibility(View.GONE);
    }


    /**
     * Chooses between two layouts from isStandardUser: the demo layout shows the tab pager and the
     * real layout shows linearTwo and linearSix and redraws the rate; eventName tags the
     * trackDetail entry with the caller's reason.
     */
    public final void updateViewForUserType(String eventName) {
        // 判断是否是模拟账户
        final boolean isDemoAccount = IMTradeApp.instance.isStandardUser();
        final String userType = isDemoAccount ? "demo" : "real";

        // 记录用户类型和UI更新事件
        ImaBuriedController.getInstance().trackDetail(eventName, "ATMFullFundsFragment", "response", "user type:" + userType);


        // constraintTwo is shown only for real accounts.
        if (isDemoAccount) {
            binding.constraintTwo.setVisibility(View.GONE);
        } else {
            binding.constraintTwo.setVisibility(View.VISIBLE);
        }


        if (isDemoAccount) {
            // 切换UI
            binding.relativeSix.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            // Builds the pager only once; initView repeats the same check, so for real users the
            // pager is built there even though it stays GONE.
            if (tabFragments == null || tabFragments.size() == 0) {
                setupViewPager();
            }
            // INVISIBLE keeps linearTwo's layout space, unlike the GONE used for linearSix.
            binding.linearTwo.setVisibility(View.INVISIBLE);
            binding.linearSix.setVisibility(View.GONE);
            binding.viewOne.setBackgroundResource(R.mipmap.gallazo_wallet_universal_account_bg);
            binding.titleText.setVisibility(View.VISIBLE);
            AdapterUtils.applyTextColor(IMTradeApp.instance, R.color.app_navigation_bar_entry_text_color, binding.titleText);
            // Demo uses 0.06 alpha and real uses 0.16, so the title is faint in both layouts.
            binding.titleText.setAlpha(0.06f);
            AdapterUtils.applyText(R.string.wallet_title_demo_account, binding.titleText);
        } else {
            //切换UI
            binding.relativeSix.setVisibility(View.INVISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.pager.setVisibility(View.GONE);
            binding.linearTwo.setVisibility(View.VISIBLE);
            binding.linearSix.setVisibility(View.VISIBLE);
            binding.viewOne.setBackgroundResource(R.mipmap.gallazo_wallet_consistent_account_bg);
            AdapterUtils.applyText(R.string.wallet_title_realtime_account, binding.titleText);
            AdapterUtils.applyTextColor(IMTradeApp.instance, R.color.trade_rise_green, binding.titleText);
            binding.titleText.setAlpha(0.16f);
            binding.titleText.setVisibility(View.VISIBLE);
            refreshExchangeRate();

        }
        // imageSeven and textOne appear only when both conditions hold: model B and a demo
        // account.
        if (TradingModelManager.isModelB() && isDemoAccount) {
            binding.imageSeven.setVisibility(View.VISIBLE);
            binding.textOne.setVisibility(View.VISIBLE);
        } else {
            binding.imageSeven.setVisibility(View.GONE);
            binding.textOne.setVisibility(View.GONE);
        }
    }

    /**
     * Creates fresh child fragments each call, reuses or creates tabFragments, then sets the
     * adapter, the selection listener and the mediator, in that order.
     */
    public final void setupViewPager() {
        requireAppInstance();
        // 初始化Fragment
        Bundle fundsTradeParams = new Bundle();
        // Both fragments get empty argument bundles.
        tradeFragment = new ATMFundsTradeRecordFragment();
        tradeFragment.setArguments(fundsTradeParams);

        Bundle getDemoCoinsParams = new Bundle();
        getCoinsFragment = new AtmDemoGetCoinsRecordFragment();
        getCoinsFragment.setArguments(getDemoCoinsParams);
        // Clearing instead of replacing keeps the same list object that the adapter's
        // createFragment reads.
        if (tabFragments == null) {
            tabFragments = new ArrayList();
        } else {
            tabFragments.clear();
        }
        tabFragments.add(tradeFragment);
        tabFragments.add(getCoinsFragment);
        // Index 0 holds the tab_coin_records string and index 1 the tab_trade_records string; both
        // labels of each tab take their text from here.
        tabTitles = new String[]{LanguageContextUtils.getInstance().getResources().getString(R.string.tab_coin_records), IMTradeApp.instance.getString(R.string.tab_trade_records)};
        // 设置ViewPager
        binding.pager.setOffscreenPageLimit(-1);
        // The adapter hands out the fragment instances stored in tabFragments rather than building
        // new ones per position.
        binding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Position 1 returns getCoinsFragment; an out-of-range position such as 5 falls
                // back to tradeFragment instead of throwing.
                if (position < tabFragments.size() && position >= 0) {
                    return (Fragment) tabFragments.get(position);
                }
                return tradeFragment;
            }

            @Override
            public int getItemCount() {
                // tabTitles has two entries, so the pager shows two pages.
                return tabTitles.length;
            }
        });

        // 监听页面切换
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is set for every tab in onConfigureTab; amount_eight is the
                // label shown when selected and amount_seven the one shown otherwise.
                TextView label = (TextView) tab.getCustomView().findViewById(R.id.amount_eight);
                TextView labelUnselected = (TextView) tab.getCustomView().findViewById(R.id.amount_seven);
                // 选中时高亮
                label.setVisibility(View.VISIBLE);
                labelUnselected.setVisibility(View.INVISIBLE);
                int position = tab.getPosition();
                String reportType = "";
                // 如果点击的是同一个tab，属于请求数据
                if (selectedTab == position) {
                    reportType = "request";
                } else {
                    reportType = "click";
                }
                // 埋点
                ImaBuriedController.getInstance().trackDetail("funds", "trade", reportType, "position:" + position + ", 0:Trade Records,1:Get Records");
                // Updated only after the comparison above, so the next selection compares against
                // this one.
                selectedTab = position;
                // Passes the listener and tab to the analytics helper's tab-selection hook.
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 取消选中时
                TextView label = (TextView) tab.getCustomView().findViewById(R.id.amount_eight);
                TextView labelUnselected = (TextView) tab.getCustomView().findViewById(R.id.amount_seven);
                // Reverses the swap done in onTabSelected for the tab losing selection.
                label.setVisibility(View.INVISIBLE);
                labelUnselected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 绑定TabLayout与ViewPager
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Inflated without a parent; setCustomView below attaches it to the tab.
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_custom_layout, null, false);
                // 创建颜色状态列表
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_selected},
                                new int[]{}
                        },
                        new int[]{
                                selectedTabColor,
                                unselectedTabColor
                        }
                );
                TextView labelSelected = tabView.findViewById(R.id.amount_eight);
                TextView labelUnselected = tabView.findViewById(R.id.amount_seven);

                // Both labels carry the same title; only their visibility decides which one is
                // seen.
                labelSelected.setText(tabTitles[position]);
                labelSelected.setTextColor(colorStateList);

                labelUnselected.setText(tabTitles[position]);
                labelUnselected.setTextColor(colorStateList);

                tab.setCustomView(tabView);
                // Mirrors the default selectedTab of 0: tab 0 starts with its selected label
                // shown.
                if (position == 0) {
                    labelSelected.setVisibility(View.VISIBLE);
                    labelUnselected.setVisibility(View.INVISIBLE);
                } else {
                    labelSelected.setVisibility(View.INVISIBLE);
                    labelUnselected.setVisibility(View.VISIBLE);
                }
            }
        });

        // attach creates the tabs and needs the pager adapter set first; TabLayoutMediator throws
        // IllegalStateException if the ViewPager2 has no adapter.
        tabLayoutMediator.attach();
    }

    // 打开交易列表并选中指定标签页
    public final void openTradeList(int tabIndex, String from) {
        // Tracked before the top-activity check, so the click is logged even when no screen opens.
        ImaBuriedController.getInstance().trackDetail("transaction", "ATMFullFundsFragment", "click", "select_tab:" + from);
        Activity topActivity = ActivityManagerTools.getTopActivity();
        Intent intent = new Intent();
        // Avoids stacking a second list screen when one is already on top.
        if (topActivity instanceof GallaZoListActivity) {
            return;
        }
        intent.setClass(getActivity(), GallaZoListActivity.class);
        intent.putExtra("tab", tabIndex); // 传递要选中的标签页
        startActivity(intent);
    }


    /**
     * 更新账户余额显示，包括权益、可用保证金等财务数据
     * <p>
     * 此方法从缓存中获取用户余额信息，根据当前模式（演示/实盘）获取相应的余额字段，
     * 计算并显示总权益、可用保证金、占用保证金和总盈亏
     */
    public final void updateBalanceSummary() {
        // 从缓存中获取用户余额信息
        ImaUserBalanceBean userBalanceBean = TradeDataCache.getInstance().balance;
        // With no cached balance nothing is redrawn and the previous texts remain.
        if (userBalanceBean == null) {
            // 如果用户余额信息为空，直接返回
            return;
        }
        // 声明余额相关变量
        String balance;         //余额
        String equity;          //权益
        String positionMargin;  //占用保证金
        String totalGrossProfit;//总盈亏
        String freeMargin;      //可用保证金
        // 判断模拟账户还是真实账户，根据不同账户类型获取对应的余额数据
        if (IMTradeApp.instance.isStandardUser()) {
            // 模拟账户数据获取
            balance = userBalanceBean.getSimulation();                          // 模拟余额
            equity = userBalanceBean.getSimulationEquity();                     // 模拟权益
            positionMargin = userBalanceBean.getSimulationPositionMargin();     // 模拟占用保证金
            totalGrossProfit = userBalanceBean.getSimulationTotalGrossProfit(); // 模拟总盈亏
            freeMargin = userBalanceBean.getSimulationFreeMargin();             // 模拟可用保证金
        } else {
            // 真实账户数据获取
            balance = userBalanceBean.getBalance();                     // 真实余额
            equity = userBalanceBean.getEquity();                       // 真实权益
            positionMargin = userBalanceBean.getPositionMargin();       // 真实占用保证金
            totalGrossProfit = userBalanceBean.getTotalGrossProfit();   // 真实总盈亏
            freeMargin = userBalanceBean.getFreeMargin();               // 真实可用保证金
        }
        // 处理空值，确保所有数值都不为空
        balance = TextUtils.isEmpty(balance) ? "0" : balance;
        positionMargin = TextUtils.isEmpty(positionMargin) ? "0" : positionMargin;
        totalGrossProfit = TextUtils.isEmpty(totalGrossProfit) ? "0" : totalGrossProfit;
        freeMargin = TextUtils.isEmpty(freeMargin) ? "0" : freeMargin;
        // 计算或使用已有的权益值（如果权益为空，则使用公式计算：权益 = 余额 + 占用保证金 + 总盈亏）
        equity = TextUtils.isEmpty(equity) ? new BigDecimal(balance).add(new BigDecimal(positionMargin)).add(new BigDecimal(totalGrossProfit)).toString() : equity;
        BigDecimal equityBD = new BigDecimal(equity);                           //权益
        BigDecimal freeMarginBD = new BigDecimal(freeMargin);                   //可用保证金
        BigDecimal positionMarginBD = new BigDecimal(positionMargin);           //占用保证金
        BigDecimal totalGrossProfitBD = new BigDecimal(totalGrossProfit);       //总盈亏
        BigDecimal balanceBD = new BigDecimal(balance);                         //余额
        //取可用保证金和余额最小值
        if (balanceBD.compareTo(freeMarginBD) >= 0) {
            balanceBD = freeMarginBD;
        }
        //金额不能为负数
        if (freeMarginBD.compareTo(BigDecimal.ZERO) < 0) {
            //金额不能为负数
            freeMarginBD = BigDecimal.ZERO;
        }
        // Clamped after the minimum, so balance 100 with free margin -10 first becomes -10 and
        // then 0.
        if (balanceBD.compareTo(BigDecimal.ZERO) < 0) {
            balanceBD = BigDecimal.ZERO;
        }
        // 获取货币标签
        String coinLabel = CountryConfigUtils.getInstance().getCoinLabel(); // 获取当前货币符号
        // 更新界面各数值显示
        binding.textNine.setText(formatBalance(equityBD, coinLabel));               //总权益
        binding.textSeven.setText(formatBalance(freeMarginBD, coinLabel));          //可用保证金
        binding.textSix.setText(formatBalance(balanceBD, coinLabel));               //余额与可用保证金的较小值
        binding.textTen.setText(formatBalance(positionMarginBD, coinLabel));        //占用保证金
        // Only the absolute value is formatted; the sign is added below, so -12.5 is shown as "-"
        // plus coin label plus the formatted 12.5.
        String shownGrossProfit = FormatTools.decimalFormatDbLPrice(totalGrossProfitBD.abs().toString());  //总盈亏
        // 根据盈亏正负值设置不同颜色和符号
        if (totalGrossProfitBD.compareTo(BigDecimal.ZERO) >= 0) {
            //盈利颜色
            AdapterUtils.applyTextColor(IMTradeApp.instance, R.color.trade_rise_green, binding.textEleven);
            binding.textEleven.setText("+" + coinLabel + shownGrossProfit);
        } else {
            //亏损颜色
            AdapterUtils.applyTextColor(IMTradeApp.instance, R.color.app_contract_position_list_item_trading_account_color, binding.textEleven);
            binding.textEleven.setText("-" + coinLabel + shownGrossProfit);
        }
    }

    /**
     * 更新账户资产显示
     * <p>
     * 此方法从缓存中获取用户余额信息，根据账户类型（模拟/真实）显示相应的资产数据，
     * 包括总权益、可用保证金和占用保证金，并处理汇率转换以支持多货币显示
     */
    public final void updateAssetDisplay() {
        // Shares the same field selection and equity fallback as updateBalanceSummary but writes
        // to the amount views and also sets the withdraw button state.
        ImaUserBalanceBean userBalanceBean = TradeDataCache.getInstance().balance;
        // Returns before any view change, so the withdraw button keeps its previous state when no
        // balance is cached.
        if (userBalanceBean == null) {
            return;
        }

        // 声明余额相关变量，将用于存储不同类型的资金数据
        String balance;         //余额
        String equity;          //权益
        String positionMargin;  //占用保证金
        String totalGrossProfit;//总盈亏
        String freeMargin;      //可用保证金
        // 判断是否为模拟账户，根据不同账户类型获取相应的资金数据
        final boolean isDemoMode = IMTradeApp.instance.isStandardUser();
        if (isDemoMode) {
            // 模拟账户数据获取
            balance = userBalanceBean.getSimulation();                           // 模拟余额
            equity = userBalanceBean.getSimulationEquity();                      // 模拟权益
            positionMargin = userBalanceBean.getSimulationPositionMargin();      // 模拟占用保证金
            totalGrossProfit = userBalanceBean.getSimulationTotalGrossProfit();  // 模拟总盈亏
            freeMargin = userBalanceBean.getSimulationFreeMargin();              // 模拟可用保证金
        } else {
            // 真实账户数据获取
            balance = userBalanceBean.getBalance();                      // 真实余额
            equity = userBalanceBean.getEquity();                        // 真实权益
            positionMargin = userBalanceBean.getPositionMargin();        // 真实占用保证金
            totalGrossProfit = userBalanceBean.getTotalGrossProfit();    // 真实总盈亏
            freeMargin = userBalanceBean.getFreeMargin();                // 真实可用保证金
        }

        // 确保所有数值都不为空，防止计算异常
        balance = TextUtils.isEmpty(balance) ? "0" : balance;
        positionMargin = TextUtils.isEmpty(positionMargin) ? "0" : positionMargin;
        totalGrossProfit = TextUtils.isEmpty(totalGrossProfit) ? "0" : totalGrossProfit;
        freeMargin = TextUtils.isEmpty(freeMargin) ? "0" : freeMargin;
        // 计算或使用已有的权益值
        // 如果权益值为空，则使用公式计算：权益 = 余额 + 占用保证金 + 总盈亏
        equity = TextUtils.isEmpty(equity) ? new BigDecimal(balance).add(new BigDecimal(positionMargin)).add(new BigDecimal(totalGrossProfit)).toString() : equity;
        BigDecimal equityBD = new BigDecimal(equity);                   //权益
        new BigDecimal(balance);                                        //余额（仅做数值解析，结果未使用）
        BigDecimal positionMarginBD = new BigDecimal(positionMargin);   //占用保证金
        BigDecimal freeMarginBD = new BigDecimal(freeMargin);           //可用保证金
        // 处理汇率转换和货币显示

        // 检查是否处于检查模式，如果在检查模式下则跳过UI更新
        if (!AdapterUtils.isCheckMode()) {
            // Demo accounts never show the converted value.
            if (isDemoMode) {
                //模拟账户
                binding.textFive.setVisibility(View.GONE);
                binding.imageThirteen.setVisibility(View.GONE);
                binding.viewTwo.setVisibility(View.GONE);
            } else {
                //真实账户
                binding.textFive.setVisibility(View.VISIBLE);
                binding.imageThirteen.setVisibility(View.VISIBLE);
                binding.viewTwo.setVisibility(View.VISIBLE);
                // With no cached rate the row is made visible but textFive keeps its previous
                // text.
                ExchangeRateBean exchangeRateBean = TradeDataCache.getInstance().exchangeRate; //汇率对象
                if (exchangeRateBean != null) {
                    // The rate string must be numeric or BigDecimal throws.
                    BigDecimal bigDecimal = new BigDecimal(exchangeRateBean.getRate()); //汇率
                    String num = null;
                    // Country here comes from ImaUserTool's user info with exact equals, unlike
                    // refreshExchangeRate, which uses getUserNear with equalsIgnoreCase.
                    ImaUserBean userInfo = ImaUserTool.getInstance().getUserInfo();
                    BigDecimal multiply;
                    if (userInfo != null && CountryConstant.INDONESIA.getCountry().equals(userInfo.getCountry())) {
                        multiply = bigDecimal.multiply(equityBD);
                        //印尼盾向上取整
                        multiply = multiply.divide(new BigDecimal(1), 0, RoundingMode.UP);
                    } else {
                        multiply = bigDecimal.multiply(equityBD);
                    }
                    String mCurrencyHint = CountryConfigUtils.getInstance().getCountryHint(); //货币类型
                    StringBuilder sb = new StringBuilder();
                    // The converted amount is the rate times equity, formatted and followed by the
                    // country hint.
                    String formattedAmount = FormatTools.decimalFormatDbLPrice(multiply.toString());
                    sb.append("\u2248").append(" ").append(formattedAmount).append(" ").append(mCurrencyHint);
                    num = sb.toString();
                    binding.textFive.setText(num);
                }
            }
        }

        // 设置各项资金数据到UI上
        String coinLabel = CountryConfigUtils.getInstance().getCoinLabel(); // 获取当前货币符号
        // Equity is shown unclamped and can be negative.
        binding.amountTwo.setText(formatBalance(equityBD, coinLabel));        //总权益
        //可用保证金最小为0
        if (freeMarginBD.compareTo(BigDecimal.ZERO) < 0) {
            freeMarginBD = BigDecimal.ZERO;
        }
        binding.amountOne.setText(formatBalance(freeMarginBD, coinLabel));    //可用保证金
        binding.amountFour.setText(formatBalance(positionMarginBD, coinLabel)); //占用保证金

        // 阈值为空时使用默认值
        if (threshold == null) {
            threshold = new BigDecimal(defaultThreshold);
        }
        // 存在进行中的订单时禁用按钮
        List<ActiveTradeOrderBean> activeTradeOrderBeans = TradeDataCache.getInstance().activeOrders;
        // Active orders take precedence: the button is disabled whatever the equity is.
        if (activeTradeOrderBeans != null && activeTradeOrderBeans.size() > 0) {
            binding.amountThree.setText(LanguageContextUtils.getInstance().getResources().getString(R.string.funds_withdraw_disabled));
            binding.amountThree.setBackgroundResource(R.drawable.btn_next_step_false_bg);
            binding.amountThree.setClickable(false);  //不可点击
            // Paired with setAlphaTouchAffect in the clickable branch so the touch feedback
            // follows the clickable state.
            removeTouchAffects(binding.amountThree);
        } else {
            // Example: with a threshold of 5000, equity 4999.99 leaves the button clickable and
            // equity 5000 disables it; both branches put the configured max withdraw amount into
            // the text.
            if (equityBD.compareTo(threshold) >= 0) {
                // 权益达到阈值，按钮不可点击
                String maxWithdrawAmount = CountryConfigUtils.getInstance().getMaxWithdrawAmount();
                requireAppInstance();
                binding.amountThree.setText(String.format(IMTradeApp.instance.getString(R.string.withdraw_max_button_format), maxWithdrawAmount));
                binding.amountThree.setBackgroundResource(R.drawable.btn_next_step_false_bg);
                binding.amountThree.setClickable(false);  //不可点击
                removeTouchAffects(binding.amountThree);
            } else {
                // 权益未达到阈值，按钮可点击
                String maxWithdrawAmount = CountryConfigUtils.getInstance().getMaxWithdrawAmount();
                String withdrawText = String.format(IMTradeApp.instance.getString(R.string.withdraw_button_format), coinLabel, maxWithdrawAmount);
                binding.amountThree.setText(withdrawText);
                binding.amountThree.setBackgroundResource(R.drawable.btn_next_step_bg);
                binding.amountThree.setClickable(true);
                setAlphaTouchAffect(binding.amountThree);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // Any of these three ids toggles the currency question view.
        if (v.getId() == R.id.tv_equity_exchange_question || v.getId() == R.id.tv_equity_exchange || v.getId() == R.id.vv_equity_exchange_question) {
            // For demo users these clicks do nothing but still return, so they never reach the
            // branches below.
            if (!IMTradeApp.instance.isStandardUser()) {
                ImaBuriedController.getInstance().track("question_view", "ATMFullFundsFragment", "click");
                // Acts as a toggle: a visible view is closed, otherwise the text is built and
                // shown.
                if (binding.linearFive.getVisibility() == View.VISIBLE) {
                    binding.linearFive.setVisibility(View.GONE);
                    binding.imageSix.setVisibility(View.GONE);
                    ImaBuriedController.getInstance().track("close_question_view", "ATMFullFundsFragment", "loadComplete");
                } else {
                    // 获取提示文本格式
                    String text = IMTradeApp.instance.getString(R.string.currency_hint_depth_mode);

                    // 设置默认货币（巴西雷亚尔）
                    String currency = CountryConstant.BRAZIL.getCurrency();

                    // 根据用户所在国家获取对应的货币
                    if (ImaUserTool.isRealLogin()) {
                        String countryCode = AdapterUtils.getCountryCode(); // 获取当前国家/地区代码

                        // 根据国家/地区代码判断对应的货币
                        if (CountryConstant.INDONESIA.getCountry().equals(countryCode)) {
                            currency = CountryConstant.INDONESIA.getCurrency(); // 印度尼西亚
                        } else if (CountryConstant.NIGERIA.getCountry().equals(countryCode)) {
                            currency = CountryConstant.NIGERIA.getCurrency();   // 尼日利亚
                        } else if (CountryConstant.INDIA.getCountry().equals(countryCode)) {
                            currency = CountryConstant.INDIA.getCurrency();     // 印度
                        } else if (CountryConstant.MEXICO.getCountry().equals(countryCode)) {
                            currency = CountryConstant.MEXICO.getCurrency();    // 墨西哥
                        }
                    }

                    // 替换格式化文本中的占位符，将货币转换为大写
                    final String format = String.format(text, currency.toUpperCase());

                    // 设置文本到UI控件
                    binding.textThirteen.setText(format);
                    // 显示问题视图
                    binding.linearFive.setVisibility(View.VISIBLE);
                    binding.imageSix.setVisibility(View.VISIBLE);
                    ImaBuriedController.getInstance().track("show_question_view", "ATMFullFundsFragment", "loadComplete");
                }
            }
            // Returning here keeps question-view clicks from reaching the dispatch below.
            return;
        } else {
            //关闭状态
            if (binding.linearFive.getVisibility() == View.VISIBLE) {
                binding.linearFive.setVisibility(View.GONE);
                binding.imageSix.setVisibility(View.GONE);
                ImaBuriedController.getInstance().track("close_question_view", "ATMFullFundsFragment", "loadComplete");
            }
        }

        if (v.getId() == R.id.tv_get_coin) {
            //获取demo币
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ImaBuriedController.getInstance().track("get_coin", "ATMFullFundsFragment", "click");
            // Starts the looping animation only if it is not already running, and swaps it in for
            // amountThree while the request is pending.
            if (!binding.lottieAnimation.isAnimating()) {
                binding.lottieAnimation.playAnimation();
            }
            binding.amountThree.setVisibility(View.GONE);
            binding.lottieAnimation.setVisibility(View.VISIBLE);
            ImaBuriedController.getInstance().track("get_coin", "ATMFullFundsFragment", "request");
            GallaZoP<ResetCoinsBean> p = new GallaZoP<>();
            // Every callback first checks isActivityGone and then restores amountThree after 500
            // ms, so the button comes back on error, failure and success alike.
            p.reqResetGetCoins(new ReqBase(), new CommonObserverCallBack() {
                @Override
                public void onError(Throwable e) {
                    if (isActivityGone()) {
                        return;
                    }
                    // onError always shows the generic load_failed text, whereas onFailure uses
                    // the payload when it is a String.
                    String errorMsg = IMTradeApp.instance.getString(R.string.load_failed);
                    ToastUtils.Builder builder = new ToastUtils.Builder();
                    builder.isDismissible = false;

                    //设置标题
                    builder.title = errorMsg;
                    ToastUtils build = builder.build();
                    build.show();
                    // The delayed runnable checks isActivityGone again because the screen may have
                    // gone in the 500 ms since the callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityGone()) {
                                return;
                            }
                            binding.lottieAnimation.pauseAnimation();
                            binding.lottieAnimation.setVisibility(View.GONE);
                            binding.amountThree.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                    // A null exception message appears as "error:null" through string
                    // concatenation.
                    ImaBuriedController.getInstance().trackDetail("get_coin", "ATMFullFundsFragment", "response", "error:" + e.getMessage());
                }

                @Override
                public void onFailure(Object object) {
                    if (isActivityGone()) {
                        return;
                    }
                    String errorMsg = IMTradeApp.instance.getString(R.string.load_failed);
                    // Non-String payloads keep the generic load_failed text.
                    if (object instanceof String) {
                        errorMsg = (String) object;
                    }
                    ToastUtils.Builder builder = new ToastUtils.Builder();
                    builder.isDismissible = false;

                    //设置标题
                    builder.title = errorMsg;
                    ToastUtils build = builder.build();
                    build.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityGone()) {
                                return;
                            }
                            binding.lottieAnimation.pauseAnimation();
                            binding.lottieAnimation.setVisibility(View.GONE);
                            binding.amountThree.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                    ImaBuriedController.getInstance().trackDetail("get_coin", "ATMFullFundsFragment", "response", "failed:" + errorMsg);
                }

                @Override
                public void onSuccess(Object object) {
                    if (isActivityGone()) {
                        return;
                    }
                    ImaBuriedController.getInstance().track("get_coin", "ATMFullFundsFragment", "response");
                    // The button is restored on success too, whatever the response content is.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityGone()) {
                                return;
                            }
                            binding.lottieAnimation.pauseAnimation();
                            binding.lottieAnimation.setVisibility(View.GONE);
                            binding.amountThree.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                    // Only a ResetCoinsBean with getResetSuccess() == 1 changes data; any other
                    // payload restores the button with no message and no balance change.
                    if (object instanceof ResetCoinsBean) {
                        ResetCoinsBean resetCoinsBean = (ResetCoinsBean) object;
                        if (resetCoinsBean.getResetSuccess() == 1) {
                            String simulationBalance = resetCoinsBean.getSimulationBalance();
                            // Writes the new demo balance into the shared cache so the two redraws
                            // below read it.
                            TradeDataCache.getInstance().balance.setSimulation(simulationBalance);
                            if (canUpdateUi()) {
                                updateAssetDisplay();
                                updateBalanceSummary();
                            }
                            //请求一次领币记录
                            if (getCoinsFragment != null && getCoinsFragment.binding != null) {
                                getCoinsFragment.pageNum = 1;
                                getCoinsFragment.requestRecords();
                            }
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.tv_withdraw || v.getId() == R.id.atm_full_funds_fragment_view_7) {
            // Logged-in users go to a withdraw screen chosen by country code; others go to the
            // login flow.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            if (ImaUserTool.isRealLogin()) {
                //已经登录的情况
                String countryCode = AdapterUtils.getCountryCode();
                ImaBuriedController.getInstance().trackDetail("withdrawal", "ATMFullFundsFragment", "click", "to withdrawal");
                //跳转提现
                Activity topActivity = ActivityManagerTools.getTopActivity();
                // Does nothing when any of the five withdraw screens is already on top, so
                // repeated taps do not stack them.
                if (topActivity instanceof ImaWithdrawActivity ||
                        topActivity instanceof ImaWithdrawInniActivity ||
                        topActivity instanceof ImaWithdrawNigeriaActivity ||
                        topActivity instanceof ImaWithdrawIndiaActivity ||
                        topActivity instanceof ImaWithdrawMexicoNActivity) {
                    return;
                }
                //判断提现页面
                if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryCode)) {
                    startActivitySimple(ImaWithdrawInniActivity.class);
                } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(countryCode)) {
                    startActivitySimple(ImaWithdrawNigeriaActivity.class);
                } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(countryCode)) {
                    startActivitySimple(ImaWithdrawIndiaActivity.class);
                } else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(countryCode)) {
                    startActivitySimple(ImaWithdrawMexicoNActivity.class);
                } else {
                    startActivitySimple(ImaWithdrawActivity.class);
                }
            } else {
                //没有登录的情况 跳转登录
                ImaBuriedController.getInstance().trackDetail("withdrawal", "ATMFullFundsFragment", "click", "to login");
                Activity topActivity = ActivityManagerTools.getTopActivity();
                // Likewise skips the login flow when an OTP login or register screen is already on
                // top.
                if (topActivity instanceof ImaLoginOTPActivity ||
                        topActivity instanceof ImaRegisterOTPActivity) {
                    return;
                }
                ImaLoginManager.getInstance().launchLoginFlow(getActivity(), null);
            }
        } else if (v.getId() == R.id.tv_deposit || v.getId() == R.id.atm_full_funds_fragment_view_6) {
            //充值
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // Deposit opens through DepositNavigator with the fragment's context.
            new DepositNavigator(getContext()).openDepositFromCaller();
        } else if (v.getId() == R.id.layout_deposit_record || v.getId() == R.id.atm_full_funds_fragment_view_3) {
            //充值记录
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // Deposit records open the list at tab 1.
            openTradeList(1, "deposit");
        } else if (v.getId() == R.id.layout_withdraw_record || v.getId() == R.id.atm_full_funds_fragment_view_5) {
            //提现记录
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // Withdraw records open the list at tab 2.
            openTradeList(2, "withdraw");
        } else if (v.getId() == R.id.layout_trade_record || v.getId() == R.id.atm_full_funds_fragment_view_4) {
            //交易记录
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // Trade records open the list at tab 0.
            openTradeList(0, "trade_record");
        } else if (v.getId() == R.id.layout_exchange_rate) {
            //汇率
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ImaBuriedController.getInstance().track("exchange_rate", "ATMFullFundsFragment", "click");
            Activity topActivity = ActivityManagerTools.getTopActivity();
            // Skips the launch when the rate screen is already on top.
            if (topActivity instanceof ExchangeRateActivity) {
                return;
            }
            startActivitySimple(ExchangeRateActivity.class);
        } else if (v.getId() == R.id.img_earn_up_to) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            //赚外快
            ImaBuriedController.getInstance().track("earn_up_to", "ATMFullFundsFragment", "click");
            // Opens directly, with no top-activity check, as do the next three branches.
            startActivitySimple(ImaFundsRedeemDFMActivity.class);
        } else if (v.getId() == R.id.img_get_extra_demo_coins) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            //领取额外模拟币
            ImaBuriedController.getInstance().track("extra_demo_coins", "ATMFullFundsFragment", "click");
            startActivitySimple(ImaFundsGetDemoCoinActivity.class);
        } else if (v.getId() == R.id.img_how_keep) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            //怎样保持胜率
            ImaBuriedController.getInstance().track("how_keep_winning", "ATMFullFundsFragment", "click");
            startActivitySimple(ImaActiveRuleActivity.class);
        } else if (v.getId() == R.id.tv_demo_coin_records) {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            //demo币
            ImaBuriedController.getInstance().track("demo_coin_records", "ATMFullFundsFragment", "click");
            startActivitySimple(ImaDemoCoinListActivity.class);
        } else if (v.getId() == R.id.iv_equity_question) {
            //净值详情
            ImaBuriedController.getInstance().track("iv_equity_question", "ATMFullFundsFragment", "click");
            // imageFour's visibility is the open flag: an open panel closes all panels, otherwise
            // the other two panels close and this one opens with viewThree shown.
            if (binding.imageFour.getVisibility() == View.VISIBLE) {
                hideQuestionPanels();
            } else {
                //打开
                hideAvailablePanel();
                hideInvestedPanel();
                if (binding != null) {
                    binding.imageFour.setVisibility(View.VISIBLE);
                    binding.linearFour.setVisibility(View.VISIBLE);
                    binding.viewThree.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.iv_available_question) {
            //可用保证金详情
            ImaBuriedController.getInstance().track("iv_available_question", "ATMFullFundsFragment", "click");
            // Same toggle for the available-margin panel, keyed on imageThree.
            if (binding.imageThree.getVisibility() == View.VISIBLE) {
                hideQuestionPanels();
            } else {
                //打开
                hideEquityPanel();
                hideInvestedPanel();
                if (binding != null) {
                    binding.imageThree.setVisibility(View.VISIBLE);
                    binding.linearOne.setVisibility(View.VISIBLE);
                    binding.viewThree.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.iv_invested_question) {
            //占用保证金详情
            ImaBuriedController.getInstance().track("iv_invested_question", "ATMFullFundsFragment", "click");
            // Same toggle for the invested panel, keyed on imageFive.
            if (binding.imageFive.getVisibility() == View.VISIBLE) {
                hideQuestionPanels();
            } else {
                //打开
                hideEquityPanel();
                hideAvailablePanel();
                if (binding != null) {
                    binding.imageFive.setVisibility(View.VISIBLE);
                    binding.linearThree.setVisibility(View.VISIBLE);
                    binding.viewThree.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.atm_full_funds_fragment_view) {
            //可用保证金详情
            ImaBuriedController.getInstance().track("iv_full_available_question", "ATMFullFundsFragment", "click");
            // Opening first calls hideQuestionPanels, so this tip never shows together with any
            // other panel or tip.
            if (binding.imageOne.getVisibility() == View.VISIBLE) {
                hideQuestionPanels();
            } else {
                hideQuestionPanels();
                //打开
                if (binding != null) {
                    binding.imageOne.setVisibility(View.VISIBLE);
                    binding.textTwo.setVisibility(View.VISIBLE);
                    binding.viewThree.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.atm_full_funds_fragment_view_2) {
            //可提现金额详情
            ImaBuriedController.getInstance().track("iv_full_available_to_withdraw_question", "ATMFullFundsFragment", "click");
            // Same pattern for the withdrawable-amount tip, keyed on imageTwo.
            if (binding.imageTwo.getVisibility() == View.VISIBLE) {
                hideQuestionPanels();
            } else {
                hideQuestionPanels();
                //打开
                if (binding != null) {
                    binding.imageTwo.setVisibility(View.VISIBLE);
                    binding.textThree.setVisibility(View.VISIBLE);
                    binding.viewThree.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        requireAppInstance();
        // 解除TabLayout与ViewPager2的绑定
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //刷新汇率
            refreshExchangeRate();
        }
        requireAppInstance();
        boolean isDemo = IMTradeApp.instance.isStandardUser();
        if (isDemo) {
            // Reads pendingOrders, a different cache list from the activeOrders that
            // updateAssetDisplay checks.
            List<ActiveTradeOrderBean> pendingListL = TradeDataCache.getInstance().pendingOrders;
            if (tradeFragment != null) {
                List<String> dataOrderNoList = tradeFragment.getOrderNoList();
                if (dataOrderNoList != null && pendingListL != null && pendingListL.size() != 0) {
                    // For each non-null pending order the record list is scanned, and the first
                    // order number that differs is logged before the method returns, so at most
                    // one event is sent per call; for example pending [A] with records [A, B] logs
                    // A when B is reached.
                    for (ActiveTradeOrderBean openPositionOrder : pendingListL) {
                        if (openPositionOrder == null) {
                            continue;
                        }
                        // 记录列表中出现与当前订单号不同的记录时上报
                        for (String orderNo : dataOrderNoList) {
                            if (!orderNo.equals(openPositionOrder.getOrderNo())) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("dataRefreshed=false, orderNo:").append(openPositionOrder.getOrderNo())
                                        .append(", orderResult:").append(openPositionOrder.getResult());
                                ImaBuriedController.getInstance().trackDetail("check_not_closed_order", "ATMFullFundsFragment", "loadComplete", sb.toString());
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshExchangeRate();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Must come first: every later step uses binding.
        binding = (FragmentAtmFullFundsLayoutBinding) super.binding;
        // Paired with unregister in onDestroy; eventCall can receive messages from this point on.
        EventBus.getDefault().register(this);
        //可用资金阈值
        defaultThreshold = CountryConfigUtils.getInstance().getMaxWithdrawAmount();
        threshold = new BigDecimal(defaultThreshold);
        requireAppInstance();


        ImaUserTool.getInstance().getUserInfo().getCountry();
        // Runs before setupViewPager below; for demo users it builds the pager itself, which the
        // check at 1034 then skips.
        updateViewForUserType("init_funds_view");
        initAccountHead(binding.stubOne.getViewStub());
        updateTitle(getString(R.string.exchange_rate));
        reloadSocketState();
        // 设置视图页和Tab
        if (tabFragments == null || tabFragments.size() == 0) {
            setupViewPager();
        }

        // Loads the animation from assets; repeat mode 1 matches the animator RESTART mode and -1
        // the INFINITE count, so it loops from the start until a get-coin callback pauses it.
        binding.lottieAnimation.setAnimation("btn_load_anim.json");
        binding.lottieAnimation.setRepeatMode(1);
        binding.lottieAnimation.setRepeatCount(-1);

        //隐藏汇率兑换入口
        boolean isSupportExchangeRate = CountryConfigUtils.getInstance().isCurrentCoinSupported();
        // updateAssetDisplay sets textFive, imageThirteen and viewTwo VISIBLE again for real users
        // outside check mode, so a later balance redraw brings those three back; relativeTwo stays
        // hidden.
        if (isSupportExchangeRate) {
            binding.relativeTwo.setVisibility(View.GONE);
            binding.imageThirteen.setVisibility(View.GONE);
            binding.textFive.setVisibility(View.GONE);
            binding.viewTwo.setVisibility(View.GONE);
        }

        // The fragment is the single listener for all these views, and onClick dispatches on the
        // view id.
        binding.textFifteen.setOnClickListener(this);
        binding.textFour.setOnClickListener(this);
        binding.amountThree.setOnClickListener(this);
        binding.relativeOne.setOnClickListener(this);
        binding.relativeEight.setOnClickListener(this);
        binding.relativeSeven.setOnClickListener(this);
        binding.constraintOne.setOnClickListener(this);
        binding.relativeTwo.setOnClickListener(this);
        binding.imageThirteen.setOnClickListener(this);
        binding.textFive.setOnClickListener(this);
        binding.viewTwo.setOnClickListener(this);
        binding.imageNine.setOnClickListener(this);
        binding.imageEight.setOnClickListener(this);
        binding.imageTwelve.setOnClickListener(this);
        binding.viewOne.setOnClickListener(this);
        binding.constraintTwo.setOnClickListener(this);
        binding.relativeThree.setOnClickListener(this);
        binding.relativeFive.setOnClickListener(this);
        binding.relativeFour.setOnClickListener(this);
        binding.textEight.setOnClickListener(this);
        binding.textTwelve.setOnClickListener(this);
        binding.imageTen.setOnClickListener(this);
        binding.imageEleven.setOnClickListener(this);
        //关闭详情
        binding.viewThree.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideQuestionPanels();
                return false;
            }
        });

        // Only these six views get the alpha touch feedback here; amountThree gets its feedback
        // from updateAssetDisplay.
        setAlphaTouchAffect(binding.textFifteen, binding.textFour, binding.relativeOne, binding.relativeEight, binding.relativeSeven, binding.relativeTwo);

        // 获取汇率数据
        GallaZoP<ExchangeRateBean> gallaZoP = new GallaZoP<>();
        // On success the rate is cached and the rate line redrawn; errors and server failures are
        // ignored, leaving any previously cached rate in place.
        gallaZoP.reqCurrentExchangeRate(new ReqBase(), new CommonObserverCallBack() {

            @Override
            public void onSuccess(Object object) {
                // Payloads of any other type are ignored.
                if (object instanceof ExchangeRateBean) {
                    ExchangeRateBean exchangeRateBean = (ExchangeRateBean) object;
                    TradeDataCache.getInstance().exchangeRate = exchangeRateBean;
                    refreshExchangeRate();
                }
            }

            @Override
            public void onError(Throwable e) {
                //网络请求失败
            }

            @Override
            public void onFailure(Object object) {
                //服务端返回错误
            }

        });


    }

}
