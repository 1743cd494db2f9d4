/*
 * Keeps the trade list tabs' two-text-view look in step with selection and logs tab events. On
 * select it shows the selected text view and hides the normal one, and on unselect it does the
 * reverse. Reselecting a tab does nothing. The activity's currentTab decides which tracking event,
 * if any, is sent.
 */
package app.orderdetail;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;
import com.gallazo.trade.GallaZoListActivity;

import app.tracking.EventTracker;

public final class TradeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final GallaZoListActivity activity;

    public TradeTabSelectedListener(GallaZoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView selectTextView = tab.getCustomView().findViewById(R.id.tv_tab_select);
        TextView normalTextView = tab.getCustomView().findViewById(R.id.tv_tab_normal);
        selectTextView.setVisibility(View.VISIBLE);
        normalTextView.setVisibility(View.INVISIBLE);
        int tabId = tab.getPosition();
        // If the selected position equals currentTab, a request event is logged and currentTab is
        // reset to -1. For example, with currentTab 1, selecting tab 1 logs request and sets -1,
        // after which each later selection logs click. If currentTab holds a different tab,
        // nothing is logged.
        if (activity.currentTab == tabId) {
            EventTracker.getInstance().trackEventWithRemark(
                    "trade_list",
                    "trade",
                    "request",
                    "position:" + tabId + ", 0:Trade Records,1:deposit, 2:withdrawal");
            activity.currentTab = -1;
        } else {
            if (activity.currentTab == -1) {
                EventTracker.getInstance().trackEventWithRemark(
                        "trade_list",
                        "trade",
                        "click",
                        "position:" + tabId + ", 0:Trade Records,1:deposit, 2:withdrawal");
            }
        }
        ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView selectTextView = tab.getCustomView().findViewById(R.id.tv_tab_select);
        TextView normalTextView = tab.getCustomView().findViewById(R.id.tv_tab_normal);
        selectTextView.setVisibility(View.INVISIBLE);
        normalTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // ignore
    }
}
