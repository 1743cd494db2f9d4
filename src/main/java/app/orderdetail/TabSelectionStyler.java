/*
 * Switches which of two stacked labels in a tab's custom view is shown: the select label for the
 * chosen tab, the normal label for the rest. Each tab must already carry a custom view with both
 * ids, as TabTextConfigurator provides.
 */
package app.orderdetail;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;

public final class TabSelectionStyler implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tvTabSelect = tab.getCustomView().findViewById(R.id.tv_tab_select);
        TextView tvTabNormal = tab.getCustomView().findViewById(R.id.tv_tab_normal);
        // INVISIBLE rather than GONE keeps the hidden label's space, so the tab width does not
        // shift.
        tvTabSelect.setVisibility(View.VISIBLE);
        tvTabNormal.setVisibility(View.INVISIBLE);
        // Only selection is reported to analytics; unselection and reselection send nothing.
        ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tvTabSelect = tab.getCustomView().findViewById(R.id.tv_tab_select);
        TextView tvTabNormal = tab.getCustomView().findViewById(R.id.tv_tab_normal);
        tvTabSelect.setVisibility(View.INVISIBLE);
        tvTabNormal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
