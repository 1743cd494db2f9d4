/*
 * Builds a chart interval picker from two parallel twelve-entry arrays of labels and values. Tabs
 * 0 to 5 sit in an always-visible top row and the rest in a collapsible bottom row, toggled by the
 * arrow or the more text. Picking a different tab moves the highlight and sets the chart
 * fragment's interval. It also saves the interval per product, resets the chart, collapses the
 * bottom row after a top-row pick and logs an event. selectedIndex and selectedTab hold the one
 * current selection shared by every tab listener.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.trade.tab.ChartFragment;
import com.gallazo.trade.tab.ChartTimeCallback;

import java.util.ArrayList;

import app.tracking.EventTracker;

/**
 * description: 图表时间选择器
 */
public class TimeRootView extends android.widget.LinearLayout {
    //tab 标题数组
    public String[] timeLabels = new String[]{"Time","1m", "5m", "1h", "1D","1W"
            , "3m", "15m", "30m", "2h", "4h", "1M"};

    //tab 参数数组
    public String[] timeValues = new String[]{"0","1m", "5m", "1h", "1d","1w", "3m", "15m"
            , "30m", "2h", "4h", "1M"};

    /**
     * Holds every TextTabView in label order, so a tab's index matches its entries in timeLabels
     * and timeValues.
     */
    public ArrayList tabList;
    public OnTimeTypeCallBack timeTypeCallBack;

    public LinearLayout topLayout, bottomLayout;
    public TextView moreText;
    public ImageView arrowImage;

    public View bottomBgView;//底部选择时间左右
    /**
     * Index of the current tab; each tab listener compares against it to ignore clicks on the tab
     * already selected.
     */
    public int selectedIndex = 0;//默认选中第一个

    public TextTabView selectedTab;//选中的tab


    public TimeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = LayoutInflater.from(context).inflate(R.layout.view_root_time_layout, this, true);
        topLayout = root.findViewById(R.id.linear_top);
        bottomLayout = root.findViewById(R.id.linear_bottom);
        moreText = root.findViewById(R.id.tv_more);
        arrowImage = root.findViewById(R.id.iv_arrow);
        bottomBgView = root.findViewById(R.id.view_bottom_bg);
        bottomLayout.setVisibility(GONE);

        if (tabList == null) {
            tabList = new ArrayList<>();
        }
        tabList.clear();
        for (int i = 0; i < timeLabels.length; i++) {
            TextTabView tab = new TextTabView(getContext());
            tab.setTextContent(timeLabels[i]);
            tabList.add(tab);
            // With selectedIndex at 0 during construction, the "Time" tab starts highlighted and
            // becomes selectedTab.
            if (i == selectedIndex) {
                tab.setSelectedState(true);
                selectedTab = tab;
            } else {
                tab.setSelectedState(false);
            }
            LayoutParams textParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Weight 1 shares each row's width among the tabs in that row.
            textParams.weight = 1;//控制item之间的宽度

            // A copy of i is captured so each listener knows the index of its own tab.
            int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == selectedIndex) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    // Only one tab is highlighted at a time: the previous tab is cleared before
                    // this one is set and stored.
                    selectedTab.setSelectedState(false);
                    tab.setSelectedState(true);
                    selectedTab = tab;

                    selectedIndex = position;
                    if (timeTypeCallBack != null) {
                        String timeType = timeValues[selectedIndex];
                        // The cast requires the registered callback to be a ChartTimeCallback; any
                        // other implementation throws ClassCastException here.
                        ChartTimeCallback chartCallback = (ChartTimeCallback) timeTypeCallBack;
                        ChartFragment fragment = chartCallback.fragment;
                        fragment.interval = timeType;
                        ProductItemBean productItemBean = fragment.productItem;
                        if (productItemBean != null) {
                            // The interval is saved per product; for example, picking "30m" (index
                            // 8) stores "30m" under time_type_select_ followed by the product id.
                            SPUtils.putString("time_type_select_" + productItemBean.getProductId(), timeType);
                        }
                        // The reset runs after interval is assigned, so it sees the new value.
                        chartCallback.fragment.resetChart("change_time");
                    }
                    // Indices 0 to 5 are in the top row; a pick from the bottom row, such as index
                    // 8, leaves that row open.
                    if (selectedIndex <= 5) {//选中一个后收起折叠view
                        bottomLayout.setVisibility(GONE);
                        bottomBgView.setVisibility(GONE);
                    }
                    arrowImage.setImageResource(R.mipmap.icon_time_down);

                    //时间打点
                    EventTracker.getInstance().trackEventWithRemark("select_chart_time", "Chart", "click",timeValues[selectedIndex]);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            // Tabs 0 to 5 ("Time" through "1W") go in the top row, and tabs 6 to 11 go in the
            // collapsed bottom row.
            if (i > 5) {//1W之后的放到折叠区域
                bottomLayout.addView(tab, textParams);
            } else {
                topLayout.addView(tab, textParams);
            }
        }

        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This delegates to the arrow's listener, so both controls toggle the bottom row
                // the same way.
                arrowImage.callOnClick();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        //点击箭头图标
        arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom row, its background and the arrow icon change together, so the arrow
                // points up while the row is open.
                if (bottomLayout.getVisibility() == VISIBLE) {
                    bottomLayout.setVisibility(GONE);
                    bottomBgView.setVisibility(GONE);
                    arrowImage.setImageResource(R.mipmap.icon_time_down);
                } else {
                    bottomLayout.setVisibility(VISIBLE);
                    bottomBgView.setVisibility(VISIBLE);
                    arrowImage.setImageResource(R.mipmap.icon_time_up);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }


    public OnTimeTypeCallBack getOnTimeTypeCallBack() {
        return timeTypeCallBack;
    }

    public void setOnTimeTypeCallBack(OnTimeTypeCallBack callBack) {
        timeTypeCallBack = callBack;
    }


    //时间切换回调，点击时按ChartTimeCallback处理
    public interface OnTimeTypeCallBack {
    }


}
