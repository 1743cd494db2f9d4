/*
 * Hosts the trade history screen: three child list fragments for all, profit ("1") and loss ("-1")
 * closed orders, one visible at a time in frame_container, plus a date label that the children
 * read through childListener when they build requests. initViews seeds the all-orders child with
 * any order list from the intent, sets the label from those orders or the current month, and shows
 * the all tab. Radio changes, the date picker and EventBus account or close-position events all
 * end in switchToFragment or refreshCurrentFragment, so the visible child reloads from page one.
 * selectedType records which child is on screen.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callbacks.DatePickerClickListener;
import app.callbacks.DatePickerModeOnClick;
import app.callbacks.TradeDateDismissListener;
import app.callbacks.TradeHistoryRadioListener;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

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

import app.databinding.ActivityTradeHistoryLayoutBinding;
import datewheel.DateWheelUtils;
import app.callbacks.PositionChangeListener;
import app.tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AtmTradeHistoryActivity extends BaseIMActivity implements PositionChangeListener {
    public ActivityTradeHistoryLayoutBinding historyBinding;
    /**
     * The empty string maps to the all-orders child in getFragmentByType. switchToFragment changes
     * this only after it has hidden the child this value names.
     */
    public String selectedType = "";
    /**
     * Orders passed in the intent; here they are used only to choose the initial date label.
     */
    public ArrayList orderList = new ArrayList<>();

    public AtmTradeHistoryChildFragment allFragment;
    public AtmTradeHistoryChildFragment profitFragment;
    public AtmTradeHistoryChildFragment lossFragment;
    /**
     * Set from the picker's isSelectMonthOnly: true gives MM-YYYY labels, false gives DD-MM-YYYY.
     */
    public boolean isMonthMode = true;

    /**
     * Children call getDateText while building requests; it returns "" until the binding is set.
     */
    public AtmTradeHistoryChildFragment.HistoryCallback childListener = new AtmTradeHistoryChildFragment.HistoryCallback() {
        @Override
        public String getDateText() {
            return historyBinding != null ? historyBinding.tvDate.getText().toString() : "";
        }
    };


    @Override
    public void initViews(Bundle savedInstanceState) {
        historyBinding = (ActivityTradeHistoryLayoutBinding) binding;

        // onDestroy undoes this registration, and eventCall receives the messages.
        EventBus.getDefault().register(this);
        ImaStatusBarTool.setDarkMode(this);
        historyBinding.titleBar.titleText.setText(getAppResources().getString(R.string.tv_trade_history));
        setTouchAlphaAffect(historyBinding.layoutDate);

        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                List list = (List) extras.getSerializable("list");
                if (list != null) {
                    orderList.addAll(list);
                }
            }
        }
        // Only the all-orders child gets the intent list as its first content. The profit and loss
        // children start empty and load from the server.
        allFragment = AtmTradeHistoryChildFragment.newInstance("", getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().getSerializable("list") : null, childListener);
        profitFragment = AtmTradeHistoryChildFragment.newInstance("1", null, childListener);
        lossFragment = AtmTradeHistoryChildFragment.newInstance("-1", null, childListener);
        // 默认显示全部订单
        switchToFragment("");

        //默认当前月
        String dateText = "";
        // No orders gives the current month. One order gives the month of its close time. Two or
        // more give the months of the last and first orders' close times: one value if they match,
        // otherwise "last~first", which requestDeals splits at "~".
        if (this.orderList == null || this.orderList.isEmpty()) {
            dateText = DateFormatUtils.getMMYY(System.currentTimeMillis());
        } else {
            AtmTradeHistoryChildFragment fragment = getFragmentByType(selectedType);
            if (fragment != null) {
                // Hides the child's empty and error panels for the preloaded orders. showLoading
                // checks its own binding, so calling it before the child view exists does nothing.
                fragment.showLoading();
            }
            if (this.orderList.size() == 1) {
                //1笔订单日期
                ActiveTradeOrderBean bean = (ActiveTradeOrderBean) this.orderList.get(0);
                dateText = DateFormatUtils.getMMYY(bean.getClosePositionTimestamp());
            } else {
                //2笔以上订单日期
                long maxTime = ((ActiveTradeOrderBean)this.orderList.get(this.orderList.size() - 1)).getClosePositionTimestamp();
                long minTime = ((ActiveTradeOrderBean)this.orderList.get(0)).getClosePositionTimestamp();
                String minTimeText = DateFormatUtils.getMMYY(maxTime);
                String maxTimeText = DateFormatUtils.getMMYY(minTime);
                if (minTimeText.equals(maxTimeText)) {
                    dateText = minTimeText;
                } else {
                    dateText = minTimeText + "~" + maxTimeText;
                }
            }
        }
        historyBinding.tvDate.setText(dateText);
        // Checked before the listener is attached, so this initial check does not reach
        // TradeHistoryRadioListener.
        historyBinding.rbAll.setChecked(true);
        historyBinding.radioGroup.setOnCheckedChangeListener(new TradeHistoryRadioListener(this));
    }


    @Override
    public void initAfterView() {
        this.historyBinding.titleBar.backButton.setOnClickListener(this);
        this.historyBinding.layoutDate.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        // Login, account change, user close and system close each log their own event name, then
        // reload only the visible child; other codes are ignored. The handler runs on the main
        // thread, so the child can update its views.
        if (message.getEventCode() == EventCode.EVENT_LOGIN_SUCCESS || message.getEventCode() == EventCode.EVENT_ACCOUNT_CHANGE) {
            EventTracker.getInstance().trackEvent("account_change_event", "AtmTradeHistoryActivity", "response");
            //交易账户切换
            refreshCurrentFragment();
        } else if (message.getEventCode() == EventCode.EVENT_CLOSE_POSITION_EVENT) {
            //主动平仓协议
            EventTracker.getInstance().trackEvent("close_position_event", "AtmTradeHistoryActivity", "response");
            refreshCurrentFragment();
        } else if (message.getEventCode() == EventCode.EVENT_CLOSE_POSITION_EVENT_SYS) {
            //系统平仓协议
            EventTracker.getInstance().trackEvent("close_by_sys_position_event", "AtmTradeHistoryActivity", "response");
            refreshCurrentFragment();
        }
    }

    /**
     * Month and day below 10 get a leading zero, and the year is used as given. For month 3 and
     * day 7, month mode gives "03-YYYY" and day mode gives "07-03-YYYY". The visible child then
     * reloads with the new label.
     */
    @Override
    public void onRangeChanged(int year, int month, int day, boolean isSelectMonthOnly) {
        EventTracker.getInstance().trackEventWithRemark("confirm", "date_dialog", "click", "year:" + year + ", month:" + month);
        isMonthMode = isSelectMonthOnly;
        String yearText = "";
        String monthText = "";
        String dayText = "";
        if (year < 10) {
            yearText += year;
        } else {
            yearText += year;
        }
        if (month < 10) {
            monthText += "0" + month;
        } else {
            monthText += +month;
        }
        if (day < 10) {
            dayText += "0" + day;
        } else {
            dayText += +day;
        }
        String date = "";
        if (isMonthMode) {
            date = String.format("%s-%s", monthText, yearText);
        } else {
            date = String.format("%s-%s-%s", dayText, monthText, yearText);
        }
        historyBinding.tvDate.setText(date);
        refreshCurrentFragment();
    }

    /**
     * resetAndReload does nothing until the child's view binding exists.
     */
    public void refreshCurrentFragment() {
        AtmTradeHistoryChildFragment fragment = getFragmentByType(selectedType);
        if (fragment != null) {
            fragment.resetAndReload();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_history_layout;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * 根据type获取对应的Fragment
     */
    public AtmTradeHistoryChildFragment getFragmentByType(String type) {
        // Any type other than "1" or "-1", including "" and null, returns the all-orders child.
        if ("1".equals(type)) {
            return profitFragment;
        } else if ("-1".equals(type)) {
            return lossFragment;
        } else {
            return allFragment;
        }
    }

    /**
     * 切换到指定类型的Fragment
     */
    public void switchToFragment(String type) {
        // Both lookups happen before selectedType changes, so currentFragment is the child now on
        // screen. When type equals selectedType, both are the same child, which is hidden and
        // shown again in one transaction.
        Fragment newFragment = getFragmentByType(type);
        // 判断当前fragment是否已存在
        Fragment currentFragment = getFragmentByType(selectedType);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null && currentFragment.isAdded()) {
            fragmentTransaction.hide(currentFragment);
        }
        if (newFragment != null && newFragment.isAdded()) {
            fragmentTransaction.show(newFragment);
        } else {
            // The first visit to a type adds its child to frame_container; later visits only show
            // it.
            fragmentTransaction.add(R.id.frame_container, newFragment);
        }
        fragmentTransaction.commit();
        // Runs the commit immediately, so isAdded is already true on the next switch and a child
        // is never added twice.
        fragmentManager.executePendingTransactions();
        // 更新当前选中类型
        selectedType = type;

        // Every switch reloads the chosen child from page one. It holds the activity lock and then
        // the child's lock, which is the same monitor the child's synchronized requestDeals uses.
        synchronized (this) {
            AtmTradeHistoryChildFragment fragment = getFragmentByType(type);
            if (fragment != null) {
                synchronized (fragment) {
                    fragment.resetAndReload();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is still reported to the tracking helper, but nothing else happens.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        switch (v.getId()) {
            case R.id.layout_back:
                this.finish();
                EventTracker.getInstance().trackEvent("layout_back", "AtmTradeHistoryActivity", "click");
                break;
            case R.id.layout_date:
            //交易历史的月份选择器
            {
                EventTracker.getInstance().trackEvent("show_date_choose_dialog", "AtmTradeHistoryActivity", "click");
                // The picker gets a day-level range from yearStart/monthStart/dayStart to
                // yearEnd/monthEnd/dayEnd with today preselected, wheels that wrap around, a white
                // curtain and no indicator line.
                DatePicker picker = new DatePicker(this);
                int yearStart = 2000;
                int monthStart = 1;
                int yearEnd = 2080;
                int monthEnd = 12;
                int dayStart = 1;
                int dayEnd = 31;
                int curtainColor = getAppResources().getColor(R.color.white);
                int backgroundColor = getAppResources().getColor(R.color.white);
                int textColor = getAppResources().getColor(R.color.color_111111);
                int titleColor = getAppResources().getColor(R.color.color_111111);
                DateWheelLayout wheelLayout = picker.wheelLayout;
                wheelLayout.setDateMode(1);
                // Pads every wheel number to two digits in Locale.US, so 5 shows as "05".
                wheelLayout.setDateFormatter((NumberPicker.Formatter) value -> String.format(Locale.US, "%02d", value));
                wheelLayout.setRange(DateWheelUtils.of(yearStart,monthStart, dayStart), DateWheelUtils.of(yearEnd,monthEnd, dayEnd), DateWheelUtils.today());
                wheelLayout.setCurtainEnabled(true);
                wheelLayout.setCurtainColor(curtainColor);
                wheelLayout.setIndicatorEnabled(false);
                wheelLayout.setCyclicEnabled(true);
                DisplayMetrics metrics = this.getAppResources().getDisplayMetrics();
                // Converts one dp to pixels, so density 2.0 gives 2.0 px. The text size below is
                // likewise 14 × scaledDensity, for example 42 px at 3.0.
                float oneDp = 1.0f * metrics.density;
                wheelLayout.setIndicatorSize(oneDp);
                wheelLayout.setTextColor(0xCC111111);
                wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setSelectedTextColor(textColor);
                picker.setBackgroundColor(backgroundColor);
                // The activity receives the chosen values as the picker's PositionChangeListener.
                // The Ok and Cancel listeners each hold the picker.
                picker.positionChangeListener = this;
                picker.setTitle("Select Date");
                picker.titleView.setTextColor(titleColor);
                picker.wheelLayout.setResetWhenLinkage(false);
                picker.setOnDismissListener(new TradeDateDismissListener(this));
                picker.setCancelClickListener(new DatePickerClickListener(picker));
                picker.setOkClickListener(new DatePickerModeOnClick(picker));
                picker.show();
            }
            break;
        }
        // Reached for both handled ids and any other id, so each click that is not a fast repeat
        // is tracked once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onDestroy() {
        // Undoes the touch effect set in initViews and the EventBus registration, so this activity
        // gets no events after it is destroyed.
        super.onDestroy();
        if (this.historyBinding != null) {
            removeTouchAffect(this.historyBinding.layoutDate);
        }
        EventBus.getDefault().unregister(this);
    }

}
