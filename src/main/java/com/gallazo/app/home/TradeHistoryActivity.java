/*
 * Hosts three filtered trade-history lists (all "", profit "1", loss "-1") in one container and
 * keeps the date label that those lists read as their query range. initViews copies any serialized
 * "list" of orders from the intent, builds the three child fragments around one shared
 * HistoryListenerImpl, shows the all-orders one and derives the first label from the orders' close
 * timestamps. Tab changes go through switchFragment, the date picker calls back into
 * onRangeChanged, and EventBus login, account and close-position events call refreshCurrent. Each
 * of these paths ends in refreshList on the fragment named by currentType.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.callbacks.DatePickerDismissListener;
import app.callbacks.DatePickerModeOffClick;
import app.callbacks.DatePickerModeOnClick;
import app.callbacks.TradeTypeCheckListener;
import app.databinding.ActivityTradeHistoryLayoutBinding;
import app.callbacks.PositionChangeListener;
import datewheel.DateWheelUtils;
import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.trade.view.date.wheel.widget.DatePicker;
import com.gallazo.trade.view.date.wheel.widget.DateWheelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeHistoryActivity extends BaseIMActivity implements PositionChangeListener {
    public static final int defaultIndex = 0;
    public ActivityTradeHistoryLayoutBinding historyBinding;
    public TradeHistoryChildFragment allFragment;
    public TradeHistoryChildFragment profitFragment;
    public TradeHistoryChildFragment lossFragment;
    /**
     * Selects the visible fragment through getFragment: "" is all orders, "1" profit, "-1" loss.
     */
    public String currentType = "";
    /**
     * Orders passed in the intent; for the first label index 0 supplies the end month and the last
     * index supplies the start month.
     */
    public ArrayList<ActiveTradeOrderBean> orders = new ArrayList<>();
    public HistoryListenerImpl fragmentListener = new HistoryListenerImpl();
    /**
     * True when the label holds only month and year; set from the picker callback in
     * onRangeChanged.
     */
    public boolean monthMode = true;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Later methods and the child fragments read views through this typed binding, not the
        // generic one.
        historyBinding = (ActivityTradeHistoryLayoutBinding) binding;
        // Paired with the unregister in onDestroy, so eventCall stops receiving events once the
        // screen is destroyed.
        EventBus.getDefault().register(this);
        ImaStatusBarTool.setDarkMode(this);
        historyBinding.titleBar.titleText.setText(getAppResources().getString(R.string.tv_trade_history));
        setTouchAlphaAffect(historyBinding.layoutDate);
        if (orders == null) {
            orders = new ArrayList<>();
        }
        Intent intent = getIntent();
        if (intent != null) {
            // The "list" extra is cast to a list of orders; when it is absent the screen starts
            // with no orders and the label falls back to the current month.
            List<ActiveTradeOrderBean> listData = (List<ActiveTradeOrderBean>) intent.getExtras().getSerializable("list");
            if (listData != null) {
                orders.addAll(listData);
            }
        }
        // Only the all-orders fragment receives the intent list, so it can show data before its
        // first request; the profit and loss fragments start empty.
        allFragment = TradeHistoryChildFragment.newInstance("",
                getIntent() != null ? getIntent().getExtras().getSerializable("list") : null, this.fragmentListener);
        this.profitFragment = TradeHistoryChildFragment.newInstance("1", null, this.fragmentListener);
        this.lossFragment = TradeHistoryChildFragment.newInstance("-1", null, this.fragmentListener);
        // currentType is still "" here, so the old and new fragment are both allFragment; it is
        // not yet added, so nothing is hidden and it is added.
        switchFragment("");
        //initTopStartTime
        String yearStr;
        // With several orders whose first and last close months format differently, the label
        // becomes "start~end"; one order, or both ends in the same month, gives a single month.
        // The child fragment splits on "~" to build its request range.
        if (orders != null && !orders.isEmpty()) {
            TradeHistoryChildFragment tempFragment = getFragment(currentType);
            if (tempFragment != null) {
                tempFragment.showList();
            }
            if (orders.size() == 1) {
                yearStr = DateFormatUtils.getMMYY(orders.get(0).getClosePositionTimestamp());
            } else {
                long startTime = orders.get(orders.size() - 1).getClosePositionTimestamp();
                long endTime = orders.get(0).getClosePositionTimestamp();
                String yearStart = DateFormatUtils.getMMYY(startTime);
                String yearEnd = DateFormatUtils.getMMYY(endTime);
                if (!yearStart.equals(yearEnd)) {
                    yearStr = yearStart + "~" + yearEnd;
                } else {
                    yearStr = yearStart;
                }
            }
        } else {
            yearStr = DateFormatUtils.getMMYY(System.currentTimeMillis());
        }
        historyBinding.tvDate.setText(yearStr);
        // The check listener is attached after this call, so selecting the "all" button here does
        // not trigger a tab switch.
        historyBinding.rbAll.setChecked(true);
        historyBinding.radioGroup.setOnCheckedChangeListener(new TradeTypeCheckListener(this));
    }

    @Override
    public final void initAfterView() {
        historyBinding.titleBar.backButton.setOnClickListener(this);
        historyBinding.layoutDate.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventData) {
        switch (eventData.getEventCode()) {
            case EventCode.EVENT_LOGIN_SUCCESS:
            case EventCode.EVENT_ACCOUNT_CHANGE:
                EventTracker.getInstance().trackEvent("account_change_event", "TradeHistoryActivity", "response");
                refreshCurrent();
                break;
            case EventCode.EVENT_CLOSE_POSITION_EVENT:
                EventTracker.getInstance().trackEvent("close_position_event", "TradeHistoryActivity", "response");
                refreshCurrent();
                break;

            case EventCode.EVENT_CLOSE_POSITION_EVENT_SYS:
                EventTracker.getInstance().trackEvent("close_by_sys_position_event", "TradeHistoryActivity", "response");
                refreshCurrent();
                break;
        }
    }

    @Override
    public final void onRangeChanged(int startSecond, int endSecond, int type, boolean monthMode) {
        EventTracker.getInstance().trackEventWithRemark("confirm", "date_dialog", "click", "year:" + startSecond + ", month:" + endSecond);
        this.monthMode = monthMode;
        // date as year
        String start = startSecond + "";
        // month as month
        String end = (endSecond < 10) ? ("0" + endSecond) : (endSecond + "");
        String day = (type < 10) ? ("0" + type) : (type + "");
        // DDMMYYYY 日月年
        String tempStr = (this.monthMode ? (end + "-" + start) : (day + "-" + end + "-" + start));
        historyBinding.tvDate.setText(tempStr);
        this.refreshCurrent();
    }

    /**
     * 刷新当前列表
     */
    public final void refreshCurrent() {
        // Only the visible fragment reloads; hidden ones keep their old list until switchFragment
        // shows and refreshes them.
        TradeHistoryChildFragment fragment = getFragment(currentType);
        if (fragment != null) {
            fragment.refreshList();
        }
    }

    public final TradeHistoryChildFragment getFragment(String type) {
        if ("1".equals(type)) {
            return profitFragment;
        } else if ("-1".equals(type)) {
            return lossFragment;
        }
        return allFragment;
    }

    /**
     * Hides the fragment named by currentType, shows the requested one or adds it on first use,
     * then records the new type and reloads it.
     */
    public final void switchFragment(String type) {
        TradeHistoryChildFragment fragment = getFragment(type);
        TradeHistoryChildFragment lastFragment = getFragment(currentType);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        if (lastFragment != null && lastFragment.isAdded()) {
            fragmentTransaction.hide(lastFragment);
        }

        if (fragment != null && fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.frame_container, fragment);
        }
        fragmentTransaction.commit();
        // Runs the commit at once so the add or show is applied before refreshList, which does
        // nothing until the fragment's childBinding is set.
        manager.executePendingTransactions();
        // Updated only after the transaction, so the earlier getFragment(currentType) call still
        // named the fragment being hidden.
        currentType = type;
        synchronized (this) {
            TradeHistoryChildFragment tempFragment = getFragment(type);
            if (tempFragment != null) {
                synchronized (tempFragment) {
                    tempFragment.refreshList();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is only reported to the auto-track helper and otherwise ignored.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                EventTracker.getInstance().trackEvent("layout_back", "TradeHistoryActivity", "click");
                break;

            case R.id.layout_date:
                EventTracker.getInstance().trackEvent("show_date_choose_dialog", "TradeHistoryActivity", "click");
                DatePicker picker = new DatePicker(this);
                final int topLineColor = getAppResources().getColor(R.color.white);
                final int centerLineColor = getAppResources().getColor(R.color.white);
                final int textSelectColor = getAppResources().getColor(R.color.color_111111);
                final int confirmColor = getAppResources().getColor(R.color.color_111111);
                final DateWheelLayout wheelLayout = picker.wheelLayout;
                // select mode
                wheelLayout.setDateMode(1);
                // Pads each wheel value to two digits, so 3 shows as "03"; Locale.US keeps the
                // digits ASCII.
                wheelLayout.setDateFormatter((NumberPicker.Formatter) value -> String.format(Locale.US, "%02d", value));
                // set date time
                wheelLayout.setRange(DateWheelUtils.create(2000, 1, 1), DateWheelUtils.create(2080, 12, 31), DateWheelUtils.today());
                // curtain color
                wheelLayout.setCurtainEnabled(true);
                wheelLayout.setCurtainColor(topLineColor);
                // indicator
                wheelLayout.setIndicatorEnabled(false);
                wheelLayout.setCyclicEnabled(true);
                float density = getAppResources().getDisplayMetrics().density;
                // The indicator size is 1 dp in pixels, e.g. 3.0 px at density 3; the text size of
                // 14 uses scaledDensity so it follows the user's font scale.
                wheelLayout.setIndicatorSize(density * 1);
                wheelLayout.setTextColor(0xcc111111);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                wheelLayout.setTextSize(14 * metrics.scaledDensity);
                wheelLayout.setSelectedTextColor(textSelectColor);
                picker.setLineColor(centerLineColor);
                // The chosen date comes back through onRangeChanged, since this activity is the
                // picker's PositionChangeListener.
                picker.positionChangeListener = this;
                picker.setTitle("Select Date");
                picker.confirmView.setTextColor(confirmColor);

                picker.wheelLayout.setResetWhenLinkage(false);
                // dismiss callback
                picker.setOnDismissListener(new DatePickerDismissListener(this));
                // mode off
                picker.setModeOffListener(new DatePickerModeOffClick(picker));
                // mode on
                picker.setModeOnListener(new DatePickerModeOnClick(picker));
                picker.show();
                break;
        }
        // Every click that is not a fast repeat is reported here after it has been handled.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityTradeHistoryLayoutBinding currentBinding = historyBinding;
        if (currentBinding != null) {
            removeTouchAffect(currentBinding.layoutDate);
        }
        // EventBus holds registered subscribers until they unregister, so this stops events
        // reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_trade_history_layout;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    /**
     * Lets the child fragments read the selected date range of this screen.
     */
    public final class HistoryListenerImpl implements TradeHistoryChildFragment.HistoryListener {

        /**
         * Child fragments cast their listener to this class and read tvDate from this binding; it
         * is null until initViews has run.
         */
        public ActivityTradeHistoryLayoutBinding getHistoryBinding() {
            return historyBinding;
        }
    }
}
