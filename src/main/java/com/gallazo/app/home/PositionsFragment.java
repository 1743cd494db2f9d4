/*
 * Builds a positions screen with two pager pages, open orders and history, tied to a tab layout,
 * plus a header of account figures and a margin-level readout. initView must run first, because
 * the other methods dereference binding and tabTitles. Event bus messages store the latest
 * position record, refresh the open-order count in the first tab, rewrite the margin-ratio hint
 * and reload the news stub. Each position update posts refreshRunnable, which sends a message with
 * arg1 2001 to uiHandler. The handler reads the cached balance from TradeDataCache and fills
 * equity, free margin, position margin and margin level. Pausing or hiding the screen can send a
 * tracking event when the latest record was never refreshed.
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
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.databinding.FragmentPositionsLayoutBinding;
import com.gallazo.app.dialog.DialogDescProfits;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import app.notification.NotificationPushManager;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.pro.DataRecordBean;
import com.gallazo.beanlib.trade.MarginRationBean;
import app.config.TradeDataCache;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab selection index, the latest record and the dialog are kept as fields, so they carry over
 * between events and clicks while this fragment instance lives.
 */
public class PositionsFragment extends ViewTreeFragment {

    public FragmentPositionsLayoutBinding binding;
    /**
     * Holds the pager pages in tab order, with the open-order page at 0 and history at 1; it is a
     * raw list, so each read casts back to Fragment.
     */
    public ArrayList fragments;
    public OrderActiveFragment activeFragment;
    public OrderHistoryFragment historyFragment;
    public TabLayoutMediator tabMediator;
    /**
     * Its length sets the pager's item count; entry 0 is later rewritten with the open-order count
     * by updateTabTitles.
     */
    public String[] tabTitles;
    public final int selectedTabColor = Color.parseColor("#FF1F4CFF");
    public final int unselectedTabColor = Color.parseColor("#FF505463");
    /**
     * Starts at 0, matching the tab the mediator shows as selected, and is compared in
     * onTabSelected to tell a repeat selection from a user switch.
     */
    public int selectedTabIndex = 0;
    /**
     * Created lazily on the first help click and reused after that.
     */
    public DialogDescProfits profitsDialog;
    /**
     * Last DataRecordBean received with a position update, stamped with the local receive time;
     * reportLoadIncomplete checks whether it was refreshed.
     */
    public DataRecordBean latestRecord;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_positions_layout;
    }

    @Override
    public final String getPageName() {
        return "PositionsFragment";
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        // Returns null until initView has assigned the binding.
        return null == binding ? null : binding.bottomStub.getViewStub();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Copies the base class's generic binding into this class's typed field, which hides it;
        // every later access in this class goes through the typed field.
        binding = (FragmentPositionsLayoutBinding) super.binding;
        binding.imageView.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        setAlphaTouchAffect(binding.imageView, binding.titleText);

        initAccountHead(binding.leftStub.getViewStub());
        updateTitle(getString(R.string.positions_title));
        reloadSocketState();
        initNewsInfo(binding.rightStub.getViewStub(), true);
        // The divider is tinted only when initNewsInfo has set newsBinding.
        if (null != newsBinding) newsBinding.divider.setBackgroundResource(R.color.divider_light);

        // OPEN
        Bundle bundle = new Bundle();
        // Fresh page instances are made on every initView call, each with an empty argument
        // bundle.
        activeFragment = new OrderActiveFragment();
        activeFragment.setArguments(bundle);

        // HISTORY
        Bundle historyArgs = new Bundle();
        historyFragment = new OrderHistoryFragment();
        historyFragment.setArguments(historyArgs);

        // Clearing the reused list keeps a second initView call from adding the two pages twice.
        if (null == fragments) fragments = new ArrayList<>();
        else fragments.clear();
        fragments.add(activeFragment);
        fragments.add(historyFragment);

        // Entry 0 holds the raw format string here; updateTabTitles replaces it with the formatted
        // count once the order list is read.
        tabTitles = new String[]{LanguageContextUtils.getInstance().getResources().getString(R.string.tab_positions_format), LanguageContextUtils.getInstance().getResources().getString(R.string.tab_position_history)};
        // 预加载所有页面（默认是相邻页面：中间 Tab 的左右）
        binding.pager.setOffscreenPageLimit(fragments.size());
        // The adapter must be set before tabMediator.attach, because the mediator builds one tab
        // per adapter item.
        binding.pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // An index outside the list gets a fallback product page instead of an exception;
                // with two titles and two pages, positions 0 and 1 both come from the list.
                if (position < fragments.size() && position >= 0) {
                    return (Fragment) fragments.get(position);
                }
                return ProductListFragment.newInstance("Popular");
            }

            @Override
            public int getItemCount() {
                // Item count follows tabTitles rather than the fragment list, so both arrays must
                // keep the same length.
                return tabTitles.length;
            }
        });
        // Each tab's custom view stacks two text views; selecting a tab shows one of them and
        // hides the other.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTextSelect = tab.getCustomView().findViewById(R.id.tab_select_text);
                TextView tabTextUnSelect = tab.getCustomView().findViewById(R.id.tab_unselect_text);
                tabTextSelect.setVisibility(View.VISIBLE);
                tabTextUnSelect.setVisibility(View.INVISIBLE);
                // Treats a repeat of the same view id within 2000 ms as a fast click; the result
                // is only added to the tracking label.
                boolean isFastClick = BtnClickUtils.isFastDoubleClick(tabTextSelect.getId(), 2000L);
                String label = tab.getPosition() == 0 ? "open_tab" : "history_tab";

                label = label + ", isFastClick:" + isFastClick;
                int position = tab.getPosition();

                // Only a non-fast selection of the first tab asks the active page for its order
                // summary, and a non-empty summary is appended to the label and logged.
                if (!isFastClick && position == 0 && position < fragments.size()) {
                    Fragment fragment = (Fragment) fragments.get(position);
                    if (fragment instanceof OrderActiveFragment) {
                        String refreshStr = ((OrderActiveFragment) fragment).getOrderSummary();
                        if (!TextUtils.isEmpty(refreshStr)) {
                            label = label + ";" + refreshStr;
                            Log.e("list product refresh", "list product refresh:" + "----------------------" + label);
                        }
                    }
                }
                // "request" means the selected position equals the stored index, as when tab 0 is
                // selected at start with the index at 0; a move from 0 to 1 gives "click", then
                // the index becomes 1.
                String refreshStr = selectedTabIndex == position ? "request" : "click";
                selectedTabIndex = position;
                ImaBuriedController.getInstance().trackEventDetail("tab", "position", refreshStr, label);
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextSelect = tab.getCustomView().findViewById(R.id.tab_select_text);
                TextView tabTextUnSelect = tab.getCustomView().findViewById(R.id.tab_unselect_text);
                tabTextSelect.setVisibility(View.INVISIBLE);
                tabTextUnSelect.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each tab gets an inflated custom layout whose two labels share one color list: the
        // selected color when the state is selected, the unselected color otherwise.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // With no context attached, the tab is left without a custom view.
                if (null == getContext()) return;

                View root = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_text_layout, null, false);
                //tab选中和未选中的颜色
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{},
                };
                int[] colors = new int[]{
                        selectedTabColor,
                        unselectedTabColor // 正常状态
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);
                TextView tabTextSelect = root.findViewById(R.id.tab_select_text);
                TextView tabTextUnSelect = root.findViewById(R.id.tab_unselect_text);
                tabTextSelect.setText(tabTitles[position]);
                tabTextSelect.setTextColor(colorStateList);
                tabTextUnSelect.setText(tabTitles[position]);
                tabTextUnSelect.setTextColor(colorStateList);
                tab.setCustomView(root);
                // Tab 0 starts showing the select label, matching the pager's initial page.
                if (0 == position) {
                    tabTextSelect.setVisibility(View.VISIBLE);
                    tabTextUnSelect.setVisibility(View.INVISIBLE);
                } else {
                    tabTextSelect.setVisibility(View.INVISIBLE);
                    tabTextUnSelect.setVisibility(View.VISIBLE);
                }
            }
        });
        // Attaching creates the tabs and calls onConfigureTab for each position.
        tabMediator.attach();

        // Both updates run after the tabs exist, so the first tab's label can be rewritten.
        updateMarginRatio();
        updateTabTitles();
        ImaBuriedController.getInstance().trackEvent("position", "position", "loadComplete");
    }

    /**
     * Shows how many orders are open in the first tab title, and hides priceText when there are
     * none.
     */
    public final void updateTabTitles() {
        List tmpRecords;
        // Standard users count pendingOrders and others count activeOrders; a null list counts as
        // 0.
        if (IMTradeApp.instance.isStandardUser()) tmpRecords = TradeDataCache.getInstance().pendingOrders;
        else tmpRecords = TradeDataCache.getInstance().activeOrders;
        int openCount = null != tmpRecords ? tmpRecords.size() : 0;
        //持仓单为0则隐藏，不为0则显示
        if (0 == openCount) binding.priceText.setVisibility(View.GONE);
        else binding.priceText.setVisibility(View.VISIBLE);
        // Without a context the method stops after setting visibility, so the title keeps its
        // previous text.
        if (null == getContext()) return;

        // With 3 open orders, the tab_positions_format string is formatted with "3".
        tabTitles[0] = String.format(getContext().getString(R.string.tab_positions_format), openCount + "");
        // Each guard below ends the method early, because the tab or its custom view may not have
        // been created yet.
        if (null == binding.tabLayout) return;

        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (null == tab) return;

        View custom = tab.getCustomView();
        if (null == custom) return;

        TextView tabTextSelect = custom.findViewById(R.id.tab_select_text);
        TextView tabTextUnSelect = custom.findViewById(R.id.tab_unselect_text);
        tabTextSelect.setText(tabTitles[0]);
        tabTextUnSelect.setText(tabTitles[0]);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        super.eventCall(event);
        switch (event.getEventCode()) {
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                Object obj = event.getData();
                // A payload of any other type leaves latestRecord unchanged, but the refresh and
                // title update below still run.
                if (obj instanceof DataRecordBean) {
                    latestRecord = (DataRecordBean) obj;
                    latestRecord.setSocket_local_time(System.currentTimeMillis());
                }
                // Posting defers the balance refresh until the current event has been handled.
                uiHandler.post(refreshRunnable);
                updateTabTitles();
                break;
            case EventCode.EVENT_GO_TO_POSITION_TAB:
                // Selecting tab 0 switches the pager back to the open-order page through the
                // mediator.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                if (tab != null) binding.tabLayout.selectTab(tab);
                break;
            case EventCode.EVENT_UPDATE_MARGIN_RATION_EVENT:
                updateMarginRatio();
                break;
            case EventCode.EVENT_UPDATE_POSITION_BROADCAST:
                // Re-inflates or refreshes the news stub when a position broadcast arrives.
                initNewsInfo(binding.rightStub.getViewStub(), true);
                break;
        }
    }

    /**
     * Fills the hint text with the margin ratio as a percentage, using "0.2" when the cache has no
     * bean or an empty ratio.
     */
    public final void updateMarginRatio() {
        MarginRationBean marginRationBean = TradeDataCache.getInstance().marginRation;
        String marginRatio = "0.2";
        marginRatio = marginRationBean != null ? marginRationBean.getMarginRatio() : marginRatio;
        marginRatio = TextUtils.isEmpty(marginRatio) ? "0.2" : marginRatio;
        // For "0.2" the product is 20.0, so "20.0" is passed to the formatter and "%" is added
        // after the result; a non-numeric ratio makes the BigDecimal constructor throw
        // NumberFormatException.
        String decimalFormatRemovePoint = FormatTools.decimalFormatRemovePoint(new BigDecimal(marginRatio).multiply(new BigDecimal("100")).toString());
        binding.hintText.setText(decimalFormatRemovePoint + "%");
    }

    /**
     * Sends a tracking event only when the fragment is not hidden, a record has arrived and that
     * record reports no data refresh.
     */
    public final void reportLoadIncomplete() {
        //没有数据刷新，需要埋点
        if (!isHidden() && null != latestRecord && !latestRecord.isDataRefreshed()) {
            Log.e("0000", "uploadErrorLogicBuried-------------------data not refresh");
            ImaBuriedController.getInstance().trackEventDetail("uploadErrorLogicBuried", "position", "loadComplete", latestRecord.toString());
        }
    }


    @Override
    public final void onClick(View view) {
        // A fast repeat click returns before super.onClick, so the base class does not see it
        // either.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) return;
        super.onClick(view);
        if (view.getId() == R.id.rightStub_Layout) {
            ImaBuriedController.getInstance().trackEvent("question", "position", "click");
            if (null == getActivity()) return;

            ImaBuriedController.getInstance().trackEventDetail("show_DescProfitsDialog", "position", "loadStart", "DialogDescProfits");
            // The dismiss listener is set again on each open, replacing the previous one on the
            // same dialog.
            if (null == profitsDialog) profitsDialog = new DialogDescProfits(getActivity());

            profitsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ImaBuriedController.getInstance().trackEvent("dismiss", "DialogDescProfits", "click");
                }
            });
            profitsDialog.showDialog();
            ImaBuriedController.getInstance().trackEventDetail("show_DescProfitsDialog", "position", "loadComplete", "DialogDescProfits");
        } else if (view.getId() == R.id.tv_fragment_hint) {
            ImaBuriedController.getInstance().trackEvent("deposit", "position", "click");
            // The help dialog and the deposit link are told apart by view id.
            goToDeposit(false, "position");
        }
    }

    /**
     * Runs on the main looper and acts only on arg1 2001; other messages are ignored.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 2001: {
                    // Skips the refresh when the UI cannot be updated, and also when there is no
                    // cached balance or no binding.
                    if (!canUpdateUi()) break;

                    ImaUserBalanceBean iUserMoneyBean = TradeDataCache.getInstance().balance;
                    String balance;
                    String euqity;
                    String freeMargin;
                    String positionMargin;
                    if (null == iUserMoneyBean || null == binding) break;

                    // Standard users see the simulation figures; other users see the real account
                    // figures.
                    if (IMTradeApp.instance.isStandardUser()) {
                        balance = iUserMoneyBean.getSimulation();
                        euqity = iUserMoneyBean.getSimulationEquity();
                        freeMargin = iUserMoneyBean.getSimulationFreeMargin();
                        positionMargin = iUserMoneyBean.getSimulationPositionMargin();
                    } else {
                        balance = iUserMoneyBean.getBalance();
                        euqity = iUserMoneyBean.getEquity();
                        freeMargin = iUserMoneyBean.getFreeMargin();
                        positionMargin = iUserMoneyBean.getPositionMargin();
                    }

                    // Empty equity and position margin become "0". An empty free margin falls back
                    // to the balance, so "" with a balance of "150.5" gives 150.5, and to "0" if
                    // both are empty.
                    euqity = TextUtils.isEmpty(euqity) ? "0" : euqity;
                    positionMargin = TextUtils.isEmpty(positionMargin) ? "0" : positionMargin;
                    freeMargin = TextUtils.isEmpty(freeMargin) ? (TextUtils.isEmpty(balance) ? "0" : balance) : freeMargin;

                    // Non-numeric strings make these constructors throw NumberFormatException.
                    BigDecimal eq = new BigDecimal(euqity);
                    BigDecimal bal = new BigDecimal(freeMargin);
                    BigDecimal marginValue = new BigDecimal(positionMargin);
                    if (IMTradeApp.instance.isStandardUser()) requireAppInstance();
                    String currency = CountryConfigUtils.getInstance().getCurrencySymbol();

                    binding.subtitleText.setText(formatBalance(eq, currency));
                    binding.valueText.setText(formatBalance(bal, currency));
                    binding.amountText.setText(formatBalance(marginValue, currency));
                    // A Boolean true tag is consumed once: it is reset to false and the drawables of
                    // the four figures are cleared.
                    boolean isShanDong = binding.subtitleText.getTag() instanceof Boolean ? (Boolean) binding.subtitleText.getTag() : false;
                    requireAppInstance();
                    if (isShanDong) {
                        binding.subtitleText.setTag(false);
                        clearDrawables(binding.subtitleText, -1);
                        clearDrawables(binding.valueText, -1);
                        clearDrawables(binding.amountText, -1);
                        clearDrawables(binding.captionText, -1);

                    }
                    BigDecimal hundred = new BigDecimal("100");

                    BigDecimal div;
                    // Margin level is equity divided by position margin, to 2 decimals with
                    // HALF_DOWN: 1000 / 400 gives 2.50. A zero margin yields 0 instead of the
                    // ArithmeticException that divide would throw.
                    if (marginValue.compareTo(new BigDecimal("0")) == 0) {
                        div = new BigDecimal(BigInteger.ZERO);
                    } else {
                        div = eq.divide(marginValue, 2, RoundingMode.HALF_DOWN);
                    }


                    // rootLayout is shown only when position margin is non-zero, userType is 11
                    // and the level is below 0.8, for example 0.75; in every other case it is
                    // hidden.
                    if (marginValue.compareTo(new BigDecimal("0")) == 0) {
                        binding.rootLayout.setVisibility(View.GONE);
                    } else {
                        if (IMTradeApp.instance.userType == 11) {
                            if (div.compareTo(new BigDecimal("0.8")) < 0) {
                                binding.rootLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.rootLayout.setVisibility(View.GONE);
                            }
                        } else {
                            binding.rootLayout.setVisibility(View.GONE);
                        }
                    }


                    // The funnel gets the raw level as a float, for example 2.5 for 2.50.
                    binding.funnelView.setPercent(Float.parseFloat(div.toString()));
                    // priceText is white at a level of 8 or more and uses the warning color below
                    // 8.
                    if (div.compareTo(new BigDecimal("8")) >= 0) {
                        AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.pure_white, binding.priceText);
                    } else {
                        AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.margin_level_warning, binding.priceText);
                    }
                    // Same default as updateMarginRatio: a missing bean or an empty ratio uses
                    // 0.2.
                    MarginRationBean marginRationBean = TradeDataCache.getInstance().marginRation;
                    String marginRatio = "0.2";
                    marginRatio = marginRationBean != null ? marginRationBean.getMarginRatio() : marginRatio;
                    marginRatio = TextUtils.isEmpty(marginRatio) ? "0.2" : marginRatio;

                    // A position margin of 400 at ratio 0.2 gives 80.0, shown in captionText with
                    // the currency symbol.
                    BigDecimal valueMargin = marginValue.multiply(new BigDecimal(marginRatio));


                    String symbol = CountryConfigUtils.getInstance().getCurrencySymbol();
                    binding.captionText.setText(formatBalance(valueMargin, symbol));

                    BigDecimal hhTentage = new BigDecimal("12");
                    // 12 × 100 at scale 0 gives 1200, which is the cap shown in the label.
                    BigDecimal capPercent = hhTentage.multiply(hundred).setScale(0, RoundingMode.HALF_DOWN);
                    String hhstr = LanguageContextUtils.getInstance().getResources().getString(R.string.high_low_label);
                    // A level above 12 shows ">1200%". Otherwise the level × 100 is rounded
                    // HALF_DOWN to an integer, so 2.50 shows "=250%" and exactly 12 shows
                    // "=1200%".
                    if (div.compareTo(new BigDecimal("12")) > 0) {
                        hhstr = hhstr + ">" + String.format("%s%%", capPercent);
                    } else {
                        hhstr = hhstr + "=" + String.format("%s%%", div.multiply(hundred).setScale(0, RoundingMode.HALF_DOWN));
                    }
                    binding.priceText.setText(hhstr);
                }
                break;
            }
        }
    };
    /**
     * Builds a pooled message with arg1 2001 each time it runs, so the handler refresh happens one
     * more loop turn after the post.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.arg1 = 2001;
            uiHandler.sendMessage(msg);
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tabMediator != null) {
            // Detaching unlinks the tab layout from the pager so the mediator drops its listeners.
            tabMediator.detach();
        }
        // A null token removes every pending refreshRunnable and 2001 message, so no refresh
        // reaches views after destroy.
        if (null != uiHandler) uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //isHidden()为false时，才触发
        if (!hidden) {
            NotificationPushManager.getInstance().showNotificationDialog(getActivity());
        } else {
            reportLoadIncomplete();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause runs the same check used when the fragment is hidden.
        reportLoadIncomplete();
    }
}
