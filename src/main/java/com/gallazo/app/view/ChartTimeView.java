/*
 * Row of five chart period tabs with single selection. The constructor inflates the tab layout
 * into this view, labels the tabs and marks the first one selected. Each tab's click handler
 * stores its index in selectedIndex and calls notifySelected. That refreshes the selection through
 * updateTabs, passes the matching value from timeValues to the registered OnTimeTypeCallBack and
 * reports a select_chart_time event. Indices 0 to 4 must line up across the tab fields, the label
 * array, timeValues and the switch in updateTabs, or a tab will report another period.
 */
package com.gallazo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.trade.view.TextTabView;

/**
 * @Description: 选择周期的view
 */
public class ChartTimeView extends LinearLayout {
    public final TextTabView oneMinuteTab;
    public final TextTabView fiveMinuteTab;
    public final TextTabView oneHourTab;
    public final TextTabView oneDayTab;
    public final TextTabView oneWeekTab;

    /**
     * Values given to the callback and the event, indexed like the tabs; for day and week they
     * differ from the labels only in case, 1d against 1D.
     */
    public final String[] timeValues = new String[]{"1m", "5m", "1h", "1d", "1w"};

    public int selectedIndex = 0;

    public ChartTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Display text only; the callback receives timeValues, not these labels.
        String[] timeTabsContent = new String[]{"1m", "5m", "1h", "1D", "1W"};
        // Inflating with attachToRoot true returns this view itself, so the finds below search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chart_time, this, true);
        ConstraintLayout constraintLayout = view.findViewById(R.id.chart_time_layout);

        oneMinuteTab = view.findViewById(R.id.one_minute_tab);
        fiveMinuteTab = view.findViewById(R.id.five_minute_tab);
        oneHourTab = view.findViewById(R.id.one_hour_tab);
        oneDayTab = view.findViewById(R.id.one_day_tab);
        oneWeekTab = view.findViewById(R.id.one_week_tab);

        oneMinuteTab.setTextContent(timeTabsContent[0]);
        fiveMinuteTab.setTextContent(timeTabsContent[1]);
        oneHourTab.setTextContent(timeTabsContent[2]);
        oneDayTab.setTextContent(timeTabsContent[3]);
        oneWeekTab.setTextContent(timeTabsContent[4]);

        // Shows the default selection, index 0 (1m), without calling any callback, since none can
        // be set yet.
        updateTabs(selectedIndex);
        oneMinuteTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 0;
                notifySelected();
                // Click tracking runs after the selection has been applied and reported.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        fiveMinuteTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 1;
                notifySelected();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        oneHourTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 2;
                notifySelected();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        oneDayTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 3;
                notifySelected();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        oneWeekTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 4;
                notifySelected();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
    }

    /**
     * Runs on every click, even on the tab already selected, so the callback and the event can
     * fire repeatedly with the same value.
     */
    private void notifySelected() {
        updateTabs(selectedIndex);
        if (timeTypeCallBack != null) {
            timeTypeCallBack.onSelected(timeValues[selectedIndex]);
        }
        // Sent whether or not a callback is registered.
        ImaBuriedController.getInstance().onEvent("select_chart_time", "Chart", "click", timeValues[selectedIndex]);
    }

    /**
     * Clears all five tabs and then selects one; an index outside 0 to 4 leaves every tab
     * unselected.
     */
    public final void updateTabs(int selected) {
        oneMinuteTab.setSelectedState(false);
        fiveMinuteTab.setSelectedState(false);
        oneHourTab.setSelectedState(false);
        oneDayTab.setSelectedState(false);
        oneWeekTab.setSelectedState(false);
        switch (selected) {
            case 0:
                oneMinuteTab.setSelectedState(true);
                break;
            case 1:
                fiveMinuteTab.setSelectedState(true);
                break;
            case 2:
                oneHourTab.setSelectedState(true);
                break;
            case 3:
                oneDayTab.setSelectedState(true);
                break;
            case 4:
                oneWeekTab.setSelectedState(true);
                break;
        }
    }


    /**
     * Null until setOnTimeTypeCallBack is called; notifySelected skips it while null.
     */
    public OnTimeTypeCallBack timeTypeCallBack;

    public interface OnTimeTypeCallBack {
        void onSelected(String timeValue);
    }

    public OnTimeTypeCallBack getOnTimeTypeCallBack() {
        return timeTypeCallBack;
    }

    /**
     * Replacing the callback does not replay the current selection; the new listener hears only
     * later clicks.
     */
    public void setOnTimeTypeCallBack(OnTimeTypeCallBack callBack) {
        this.timeTypeCallBack = callBack;
    }

}
